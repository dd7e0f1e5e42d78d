/*
 * Produces a UserOrdersStorage from a Logger and a File directory by delegating to
 * StorageModule.provideUserOrdersStorage. The constructor only stores the providers. The Logger
 * and File are fetched when get() runs, so any failure in resolving them surfaces at that call.
 */
package com.welvitix.di.module;

import com.welvitix.common.logger.Logger;
import com.welvitix.data.storage.userorder.UserOrdersStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StorageModule_ProvideUserOrdersStorageFactory implements Factory<UserOrdersStorage> {
  private final StorageModule module;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the directory File passed to the module. Which directory it is depends on the binding
   * behind this provider.
   */
  private final Provider<File> externalFileDirProvider;

  public StorageModule_ProvideUserOrdersStorageFactory(StorageModule module,
      Provider<Logger> loggerProvider, Provider<File> externalFileDirProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.externalFileDirProvider = externalFileDirProvider;
  }

  @Override
  public UserOrdersStorage get() {
    return provideUserOrdersStorage(module, loggerProvider.get(), externalFileDirProvider.get());
  }

  public static StorageModule_ProvideUserOrdersStorageFactory create(StorageModule module,
      Provider<Logger> loggerProvider, Provider<File> externalFileDirProvider) {
    return new StorageModule_ProvideUserOrdersStorageFactory(module, loggerProvider, externalFileDirProvider);
  }

  public static UserOrdersStorage provideUserOrdersStorage(StorageModule instance, Logger logger,
      File externalFileDir) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserOrdersStorage(logger, externalFileDir));
  }
}
