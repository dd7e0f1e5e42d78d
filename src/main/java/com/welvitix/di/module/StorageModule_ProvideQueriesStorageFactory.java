/*
 * Supplies a QueriesStorage that StorageModule.provideQueriesStorage builds from a Context. The
 * result is the same type that the suggest repository factory in this package takes as its storage
 * dependency.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.queries.QueriesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideQueriesStorageFactory implements Factory<QueriesStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideQueriesStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public QueriesStorage get() {
    return provideQueriesStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideQueriesStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideQueriesStorageFactory(module, contextProvider);
  }

  public static QueriesStorage provideQueriesStorage(StorageModule instance, Context context) {
    // checkNotNullFromProvides turns a null module result into NullPointerException and otherwise
    // returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideQueriesStorage(context));
  }
}
