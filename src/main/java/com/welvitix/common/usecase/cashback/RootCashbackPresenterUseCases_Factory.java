/*
 * Builds a RootCashbackPresenterUseCases from a BannersUseCases, a CashbackUseCases, a
 * QrCashbackUseCases and a LocationUseCases, each taken from a stored provider. Two of these are
 * built by the other factories in this package, and those factories also ask for a
 * BannersUseCases. So whether the banners object given here is the same one held inside the
 * cashback use cases depends only on the providers passed in.
 */
package com.welvitix.common.usecase.cashback;

import com.welvitix.common.usecase.banners.BannersUseCases;
import com.welvitix.common.usecase.location.LocationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootCashbackPresenterUseCases_Factory implements Factory<RootCashbackPresenterUseCases> {
  private final Provider<BannersUseCases> bannersUseCasesProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  public RootCashbackPresenterUseCases_Factory(Provider<BannersUseCases> bannersUseCasesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<LocationUseCases> locationUseCasesProvider) {
    this.bannersUseCasesProvider = bannersUseCasesProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
  }

  @Override
  public RootCashbackPresenterUseCases get() {
    // Each call resolves the four providers in order and returns a new presenter use case object.
    // If the cashback providers are unscoped, one call also runs the whole chain of sixteen
    // lookups inside the cashback and QR cashback factories.
    return newInstance(bannersUseCasesProvider.get(), cashbackUseCasesProvider.get(), qrCashbackUseCasesProvider.get(), locationUseCasesProvider.get());
  }

  public static RootCashbackPresenterUseCases_Factory create(
      javax.inject.Provider<BannersUseCases> bannersUseCasesProvider,
      javax.inject.Provider<CashbackUseCases> cashbackUseCasesProvider,
      javax.inject.Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      javax.inject.Provider<LocationUseCases> locationUseCasesProvider) {
    // Static form of the constructor, taking the same four providers in the same order.
    return new RootCashbackPresenterUseCases_Factory(bannersUseCasesProvider, cashbackUseCasesProvider, qrCashbackUseCasesProvider, locationUseCasesProvider);
  }

  public static RootCashbackPresenterUseCases newInstance(BannersUseCases bannersUseCases,
      CashbackUseCases cashbackUseCases, QrCashbackUseCases qrCashbackUseCases,
      LocationUseCases locationUseCases) {
    // Builds the object from use cases the caller already holds, skipping every provider.
    return new RootCashbackPresenterUseCases(bannersUseCases, cashbackUseCases, qrCashbackUseCases, locationUseCases);
  }
}
