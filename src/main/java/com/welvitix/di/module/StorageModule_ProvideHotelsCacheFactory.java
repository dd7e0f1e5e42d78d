/*
 * Supplies a HotelsCache created by StorageModule.provideHotelsCache from an Android Context. The
 * factory stores the module and the Context provider and does its work only in get().
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.hotels.HotelsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideHotelsCacheFactory implements Factory<HotelsCache> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideHotelsCacheFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotelsCache get() {
    return provideHotelsCache(module, contextProvider.get());
  }

  public static StorageModule_ProvideHotelsCacheFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideHotelsCacheFactory(module, contextProvider);
  }

  public static HotelsCache provideHotelsCache(StorageModule instance, Context context) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null. A
    // non-null cache is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsCache(context));
  }
}
