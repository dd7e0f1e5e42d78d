/*
 * Builds CheckoutUseCases from eleven dependencies: five repositories, a CardPaymentRequestBuilder
 * and five other use cases. The factory keeps one Provider per dependency and resolves none of
 * them until get, which asks every provider in constructor order and hands the values to
 * newInstance. create and the public constructor do the same thing, and newInstance also accepts
 * ready objects. Each get yields a new CheckoutUseCases.
 */
package com.welvitix.common.usecase.checkout;

import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.OrderRepository;
import com.welvitix.common.repository.PaymentMethodsRepository;
import com.welvitix.common.repository.PaymentRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.common.usecase.purchase.PurchaseUseCases;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger's Factory contract: get returns a CheckoutUseCases each time it is called, and the
 * providers decide whether the objects behind it are new or shared.
 */
public final class CheckoutUseCases_Factory implements Factory<CheckoutUseCases> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The only dependency from this package that is neither a repository nor a use case; it goes in
   * sixth, between the order repository and CheckoutDataUseCases.
   */
  private final Provider<CardPaymentRequestBuilder> requestBuilderProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<DealOffersUseCases> dealOffersUseCasesProvider;

  private final Provider<HotelsUseCases> hotelsUseCasesProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<PurchaseUseCases> purchaseUseCasesProvider;

  /**
   * Only stores the providers without calling them, so creating the factory builds no dependency;
   * nulls are not checked here.
   */
  public CheckoutUseCases_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CardPaymentRequestBuilder> requestBuilderProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<HotelsUseCases> hotelsUseCasesProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.dealOffersUseCasesProvider = dealOffersUseCasesProvider;
    this.hotelsUseCasesProvider = hotelsUseCasesProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.purchaseUseCasesProvider = purchaseUseCasesProvider;
  }

  @Override
  public CheckoutUseCases get() {
    // Calls all eleven providers left to right on every get. PurchaseUseCases takes a
    // CheckoutDataUseCases of its own, so one get can ask for a CheckoutDataUseCases twice,
    // directly here and again inside the purchase use case; the two are the same object only if
    // the providers hand out a shared one.
    return newInstance(locationRepositoryProvider.get(), userDataRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), paymentRepositoryProvider.get(), orderRepositoryProvider.get(), requestBuilderProvider.get(), checkoutDataUseCasesProvider.get(), dealOffersUseCasesProvider.get(), hotelsUseCasesProvider.get(), analyticsUseCaseProvider.get(), purchaseUseCasesProvider.get());
  }

  /**
   * Same as the constructor; adding a dependency means changing the fields, this list, the
   * constructor, get and newInstance together, in one order.
   */
  public static CheckoutUseCases_Factory create(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CardPaymentRequestBuilder> requestBuilderProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<HotelsUseCases> hotelsUseCasesProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<PurchaseUseCases> purchaseUseCasesProvider) {
    return new CheckoutUseCases_Factory(locationRepositoryProvider, userDataRepositoryProvider, paymentMethodsRepositoryProvider, paymentRepositoryProvider, orderRepositoryProvider, requestBuilderProvider, checkoutDataUseCasesProvider, dealOffersUseCasesProvider, hotelsUseCasesProvider, analyticsUseCaseProvider, purchaseUseCasesProvider);
  }

  /**
   * Passes its arguments straight to the CheckoutUseCases constructor in the same order; the
   * eleven types all differ, so a swapped argument does not compile.
   */
  public static CheckoutUseCases newInstance(LocationRepository locationRepository, UserDataRepository userDataRepository, PaymentMethodsRepository paymentMethodsRepository, PaymentRepository paymentRepository, OrderRepository orderRepository, CardPaymentRequestBuilder requestBuilder, CheckoutDataUseCases checkoutDataUseCases, DealOffersUseCases dealOffersUseCases, HotelsUseCases hotelsUseCases, AnalyticsUseCase analyticsUseCase, PurchaseUseCases purchaseUseCases) {
    return new CheckoutUseCases(locationRepository, userDataRepository, paymentMethodsRepository, paymentRepository, orderRepository, requestBuilder, checkoutDataUseCases, dealOffersUseCases, hotelsUseCases, analyticsUseCase, purchaseUseCases);
  }
}
