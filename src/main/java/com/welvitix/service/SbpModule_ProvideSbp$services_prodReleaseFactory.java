/*
 * Adapts SbpModule's provide method to Dagger's Factory interface, holding the module and three
 * providers for the application Context, CheckoutUseCases and CheckoutDataUseCases. get resolves
 * all three providers at call time, in declaration order, and routes them through the static
 * provideSbp$services_prodRelease helper. DaggerSbpComponent also calls that helper directly, with
 * values taken from IUseCaseComponent.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.tools.Sbp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbpModule_ProvideSbp$services_prodReleaseFactory implements Factory<Sbp> {
  private final SbpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  public SbpModule_ProvideSbp$services_prodReleaseFactory(SbpModule module,
      Provider<Context> applicationContextProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
  }

  @Override
  public Sbp get() {
    // Every call queries each provider again and calls the module again, so repeated gets return
    // whatever the module returns per call; this class keeps no instance.
    return provideSbp$services_prodRelease(module, applicationContextProvider.get(), checkoutUseCasesProvider.get(), checkoutDataUseCasesProvider.get());
  }

  public static SbpModule_ProvideSbp$services_prodReleaseFactory create(SbpModule module,
      Provider<Context> applicationContextProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new SbpModule_ProvideSbp$services_prodReleaseFactory(module, applicationContextProvider, checkoutUseCasesProvider, checkoutDataUseCasesProvider);
  }

  public static Sbp provideSbp$services_prodRelease(SbpModule instance,
      Context applicationContext, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataUseCases) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Sbp.
    return Preconditions.checkNotNullFromProvides(instance.provideSbp$services_prodRelease(applicationContext, checkoutUseCases, checkoutDataUseCases));
  }
}
