/*
 * Dagger factory that builds PushServiceImpl from four providers: create stores the providers, get
 * pulls one value from each and passes them to newInstance, and newInstance calls the constructor
 * directly. The argument order must match the PushServiceImpl constructor: logger, push use case,
 * chat token, context.
 */
package com.welvitix.service.push;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.push.PushUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushServiceImpl_Factory implements Factory<PushServiceImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<PushUseCase> pushUseCaseProvider;

  private final Provider<String> chatTokenProvider;

  private final Provider<Context> contextProvider;

  public PushServiceImpl_Factory(
      Provider<Logger> loggerProvider,
      Provider<PushUseCase> pushUseCaseProvider,
      Provider<String> chatTokenProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.pushUseCaseProvider = pushUseCaseProvider;
    this.chatTokenProvider = chatTokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushServiceImpl get() {
    // Each call asks every provider again, so whether the four dependencies are shared or fresh
    // depends on how each provider is scoped.
    return newInstance(
        loggerProvider.get(),
        pushUseCaseProvider.get(),
        chatTokenProvider.get(),
        contextProvider.get());
  }

  public static PushServiceImpl_Factory create(
      Provider<Logger> loggerProvider,
      Provider<PushUseCase> pushUseCaseProvider,
      Provider<String> chatTokenProvider,
      Provider<Context> contextProvider) {
    return new PushServiceImpl_Factory(
        loggerProvider, pushUseCaseProvider, chatTokenProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four values build the service without providers.
   */
  public static PushServiceImpl newInstance(
      Logger logger, PushUseCase pushUseCase, String chatToken, Context context) {
    return new PushServiceImpl(logger, pushUseCase, chatToken, context);
  }
}
