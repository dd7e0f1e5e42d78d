/*
 * Provides the AppDatabase by fetching a Context from contextProvider and calling
 * DataModule.provideDataBase$data_prodRelease with it. get() keeps no instance, so every call
 * reaches the module method again with a newly requested Context.
 */
package com.welvitix.data.di.module;

import android.content.Context;

import com.welvitix.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataBase$data_prodReleaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataBase$data_prodReleaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is requested at call time rather than at construction, so building the factory
    // does not need a Context yet.
    return provideDataBase$data_prodRelease(module, contextProvider.get());
  }

  public static DataModule_ProvideDataBase$data_prodReleaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDataBase$data_prodReleaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDataBase$data_prodRelease(DataModule instance, Context context) {
    // A null database from the module is reported as a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase$data_prodRelease(context));
  }
}
