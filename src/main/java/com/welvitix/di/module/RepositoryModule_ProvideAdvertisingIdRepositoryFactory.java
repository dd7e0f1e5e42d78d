/*
 * Supplies an AdvertisingIdRepository built by RepositoryModule from an Android Context. Each get
 * fetches the Context from its provider and asks the module for a repository, throwing
 * NullPointerException if it gets null.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.repository.AdvertisingIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdvertisingIdRepositoryFactory implements Factory<AdvertisingIdRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideAdvertisingIdRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdRepository get() {
    // Nothing is cached in this class, so every call fetches a Context and asks the module again.
    return provideAdvertisingIdRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideAdvertisingIdRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAdvertisingIdRepositoryFactory(module, contextProvider);
  }

  /**
   * Static form for a caller that already has a Context.
   */
  public static AdvertisingIdRepository provideAdvertisingIdRepository(RepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdRepository(context));
  }
}
