/*
 * Supplies RefundPresenter instances from four Providers. create only wraps the providers without
 * calling them, and get resolves all four on every call. newInstance builds a presenter straight
 * from ready values, for callers that already hold the objects.
 */
package com.welvitix.ui.refund;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.refund.RefundUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final Provider<RefundView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RefundUseCase> refundUseCaseProvider;

  private final Provider<MyPurchase> purchaseProvider;

  public RefundPresenter_Factory(Provider<RefundView> viewProvider,
      Provider<Logger> loggerProvider, Provider<RefundUseCase> refundUseCaseProvider,
      Provider<MyPurchase> purchaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.refundUseCaseProvider = refundUseCaseProvider;
    this.purchaseProvider = purchaseProvider;
  }

  @Override
  public RefundPresenter get() {
    // The providers are queried in the order view, logger, use case, purchase on each call.
    // Whether two presenters share a dependency therefore depends on each provider, not on this
    // factory.
    return newInstance(viewProvider.get(), loggerProvider.get(), refundUseCaseProvider.get(), purchaseProvider.get());
  }

  public static RefundPresenter_Factory create(Provider<RefundView> viewProvider,
      Provider<Logger> loggerProvider, Provider<RefundUseCase> refundUseCaseProvider,
      Provider<MyPurchase> purchaseProvider) {
    // Equivalent to the constructor; no provider is invoked until get.
    return new RefundPresenter_Factory(viewProvider, loggerProvider, refundUseCaseProvider, purchaseProvider);
  }

  public static RefundPresenter newInstance(RefundView view, Logger logger,
      RefundUseCase refundUseCase, MyPurchase purchase) {
    return new RefundPresenter(view, logger, refundUseCase, purchase);
  }
}
