/*
 * Supplies the PushService by passing a chat key string, the PushUseCase, a Logger and a Context
 * to ServicesModule.providePushService. Providers are held from construction and resolved only
 * when get runs, once each per call and in the order the module method takes them. Nothing is
 * requested from them until a PushService is needed.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.push.PushService;
import com.welvitix.common.usecase.push.PushUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final ServicesModule module;

  private final Provider<String> chatKeyProvider;

  private final Provider<PushUseCase> pushUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvidePushServiceFactory(ServicesModule module,
      Provider<String> chatKeyProvider, Provider<PushUseCase> pushUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.chatKeyProvider = chatKeyProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushService get() {
    // chatKey is the only String argument, so it cannot be confused by position with another
    // argument; it is forwarded without any check for null or emptiness.
    return providePushService(module, chatKeyProvider.get(), pushUseCaseProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static ServicesModule_ProvidePushServiceFactory create(ServicesModule module,
      Provider<String> chatKeyProvider, Provider<PushUseCase> pushUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new ServicesModule_ProvidePushServiceFactory(module, chatKeyProvider, pushUseCaseProvider, loggerProvider, contextProvider);
  }

  public static PushService providePushService(ServicesModule instance, String chatKey,
      PushUseCase pushUseCase, Logger logger, Context context) {
    // A null PushService from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushService(chatKey, pushUseCase, logger, context));
  }
}
