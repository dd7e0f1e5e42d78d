/*
 * Supplies a File by resolving a Context from its provider and handing it to
 * AppModule.provideExternalFileDir on every get call.
 */
package com.welvitix.di.module;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideExternalFileDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideExternalFileDirFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is fetched anew on each call. The result is not passed through Preconditions as
    // in the other factories here, so a null File from the module reaches the caller as is.
    return provideExternalFileDir(module, contextProvider.get());
  }

  public static AppModule_ProvideExternalFileDirFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideExternalFileDirFactory(module, contextProvider);
  }

  public static File provideExternalFileDir(AppModule instance, Context context) {
    return instance.provideExternalFileDir(context);
  }
}
