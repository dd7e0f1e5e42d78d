/*
 * Supplies a ScreenStorage by calling StorageModule.screenStorage with a Context fetched from its
 * provider at get() time. Unlike the sibling factories, the module method has no provide prefix,
 * and the static helper mirrors that name.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.screen.ScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ScreenStorageFactory implements Factory<ScreenStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ScreenStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenStorage get() {
    return screenStorage(module, contextProvider.get());
  }

  public static StorageModule_ScreenStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ScreenStorageFactory(module, contextProvider);
  }

  public static ScreenStorage screenStorage(StorageModule instance, Context context) {
    // Each call reaches the module again, and a null result throws NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.screenStorage(context));
  }
}
