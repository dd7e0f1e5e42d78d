/*
 * Supplies a DealCardModeRepository: get() pulls a Context from the stored provider and passes it
 * through the static provideDealCardModeRepository to
 * RepositoryModule.provideDealCardModeRepository. Nothing is cached here, so every get() repeats
 * the module call.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.common.repository.DealCardModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDealCardModeRepositoryFactory implements Factory<DealCardModeRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDealCardModeRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealCardModeRepository get() {
    return provideDealCardModeRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideDealCardModeRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDealCardModeRepositoryFactory(module, contextProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides rather than being handed on to the caller.
   */
  public static DealCardModeRepository provideDealCardModeRepository(RepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealCardModeRepository(context));
  }
}
