/*
 * Supplies a CheckoutDataStorage that StorageModule builds from both a Context and an AppDatabase.
 * get() resolves the two from their providers and delegates to the static
 * provideCheckoutDataStorage method. That method passes them to the module and rejects a null
 * result.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.db.AppDatabase;
import com.welvitix.data.storage.checkout.CheckoutDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCheckoutDataStorageFactory implements Factory<CheckoutDataStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StorageModule_ProvideCheckoutDataStorageFactory(StorageModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CheckoutDataStorage get() {
    // Java evaluates arguments left to right, so the Context provider is called before the
    // AppDatabase provider. If the first call throws, the database is never requested.
    return provideCheckoutDataStorage(module, contextProvider.get(), appDatabaseProvider.get());
  }

  public static StorageModule_ProvideCheckoutDataStorageFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvideCheckoutDataStorageFactory(module, contextProvider, appDatabaseProvider);
  }

  public static CheckoutDataStorage provideCheckoutDataStorage(StorageModule instance,
      Context context, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutDataStorage(context, appDatabase));
  }
}
