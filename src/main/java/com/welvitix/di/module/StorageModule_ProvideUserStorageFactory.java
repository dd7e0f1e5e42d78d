/*
 * Creates a UserStorage from a Context and an AppDatabase by calling
 * StorageModule.provideUserStorage. Both are requested from their providers on each get(), so
 * resolving the AppDatabase waits until a UserStorage is asked for.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.db.AppDatabase;
import com.welvitix.data.storage.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideUserStorageFactory implements Factory<UserStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StorageModule_ProvideUserStorageFactory(StorageModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserStorage get() {
    // The Context is obtained before the AppDatabase because arguments evaluate left to right. The
    // factory keeps no instance, so every call repeats both lookups.
    return provideUserStorage(module, contextProvider.get(), appDatabaseProvider.get());
  }

  public static StorageModule_ProvideUserStorageFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvideUserStorageFactory(module, contextProvider, appDatabaseProvider);
  }

  public static UserStorage provideUserStorage(StorageModule instance, Context context,
      AppDatabase appDatabase) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStorage(context, appDatabase));
  }
}
