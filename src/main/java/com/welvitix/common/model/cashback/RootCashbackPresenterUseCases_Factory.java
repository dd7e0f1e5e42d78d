/*
 * Dagger factory that builds a RootCashbackPresenterUseCases from providers of banner, cashback
 * and QR cashback use cases. The providers are held from construction, and each get call pulls one
 * instance from every provider and hands them to newInstance, which calls the constructor. create
 * wraps the same three providers in a new factory, while newInstance can be called directly when
 * the dependencies are already built.
 */
package com.welvitix.common.model.cashback;

import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootCashbackPresenterUseCases_Factory implements Factory<RootCashbackPresenterUseCases> {
  /**
   * Providers are stored rather than resolved here, so nothing is created until get runs.
   */
  private final Provider<BannersUseCases> bannersUseCasesProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  public RootCashbackPresenterUseCases_Factory(
      Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    this.bannersUseCasesProvider = bannersUseCasesProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public RootCashbackPresenterUseCases get() {
    // Whether repeated calls share instances depends on each provider's scope, not on this
    // factory.
    return newInstance(bannersUseCasesProvider.get(), cashbackUseCasesProvider.get(), qrCashbackUseCasesProvider.get());
  }

  public static RootCashbackPresenterUseCases_Factory create(
      Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    return new RootCashbackPresenterUseCases_Factory(bannersUseCasesProvider, cashbackUseCasesProvider, qrCashbackUseCasesProvider);
  }

  /**
   * Arguments must stay in this order to match the constructor's banner, cashback, QR parameter
   * order.
   */
  public static RootCashbackPresenterUseCases newInstance(BannersUseCases bannersUseCases,
                                                          CashbackUseCases cashbackUseCases,
                                                          QrCashbackUseCases qrCashbackUseCases) {
    return new RootCashbackPresenterUseCases(bannersUseCases, cashbackUseCases, qrCashbackUseCases);
  }
}
