/*
 * Builds AttachPhonePresenter instances for Dagger. The factory holds one Provider for each
 * constructor argument. On each get() it pulls a value from every provider and passes them to
 * newInstance, which calls the presenter constructor. The private constructor means create() is
 * the only way to get a factory. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers. The argument order is fixed: view, logger, context, user use
 * case, validation use cases, analytics, then ABMetrics.
 */
package com.welvitix.settings.attachphone;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachPhonePresenter_Factory implements Factory<AttachPhonePresenter> {
  private final Provider<AttachPhoneView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private AttachPhonePresenter_Factory(Provider<AttachPhoneView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABMetrics> abMetricsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
  }

  @Override
  public AttachPhonePresenter get() {
    // Every call reads all seven providers and builds a new presenter, so nothing is cached here.
    // Whether a provider returns the same object each time is up to that provider.
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), userUseCasesProvider.get(), validationUseCasesProvider.get(), analyticsProvider.get(), abMetricsProvider.get());
  }

  // Stores the providers without calling them, so no dependency is resolved until get() runs. Null
  // providers are not checked here and would only fail, with NullPointerException, inside get().
  public static AttachPhonePresenter_Factory create(Provider<AttachPhoneView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<UserUseCase> userUseCasesProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<ABMetrics> abMetricsProvider) {
    return new AttachPhonePresenter_Factory(viewProvider, loggerProvider, contextProvider, userUseCasesProvider, validationUseCasesProvider, analyticsProvider, abMetricsProvider);
  }

  // Passes its arguments straight through by position, so the parameter order must stay matched to
  // the AttachPhonePresenter constructor.
  public static AttachPhonePresenter newInstance(AttachPhoneView view, Logger logger,
      Context context, UserUseCase uuc, ValidationUseCases validationUseCases,
      AnalyticsFacade analytics, ABMetrics abMetrics) {
    return new AttachPhonePresenter(view, logger, context, uuc, validationUseCases, analytics, abMetrics);
  }
}
