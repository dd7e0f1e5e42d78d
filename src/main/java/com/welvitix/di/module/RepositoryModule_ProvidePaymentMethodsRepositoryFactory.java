/*
 * Supplies a PaymentMethodsRepository that RepositoryModule.providePaymentMethodsRepository makes
 * from a PaymentMethodsApi read from its provider.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PaymentMethodsRepository;
import com.welvitix.data.net.api.PaymentMethodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentMethodsRepositoryFactory implements Factory<PaymentMethodsRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentMethodsApi> paymentMethodsApiProvider;

  public RepositoryModule_ProvidePaymentMethodsRepositoryFactory(RepositoryModule module,
      Provider<PaymentMethodsApi> paymentMethodsApiProvider) {
    this.module = module;
    this.paymentMethodsApiProvider = paymentMethodsApiProvider;
  }

  @Override
  public PaymentMethodsRepository get() {
    // Resolves the API provider on each call and builds a new result through the module. This
    // class keeps nothing between calls.
    return providePaymentMethodsRepository(module, paymentMethodsApiProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same two arguments.
   */
  public static RepositoryModule_ProvidePaymentMethodsRepositoryFactory create(
      RepositoryModule module, Provider<PaymentMethodsApi> paymentMethodsApiProvider) {
    return new RepositoryModule_ProvidePaymentMethodsRepositoryFactory(module, paymentMethodsApiProvider);
  }

  public static PaymentMethodsRepository providePaymentMethodsRepository(RepositoryModule instance,
      PaymentMethodsApi paymentMethodsApi) {
    // A null from the module method is turned into a NullPointerException rather than returned to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsRepository(paymentMethodsApi));
  }
}
