/*
 * Adapts GooglePayModule's provide method to Dagger's Factory interface. An instance holds the
 * module plus providers for the Activity and the develop flag, and resolves them only when get is
 * called. The static provideGooglePay$services_prodRelease helper is the shared path: both get and
 * DaggerGooglePayComponent use it to call the module and reject a null result.
 */
package com.welvitix.service;

import android.app.Activity;

import com.welvitix.core.tools.GooglePay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePayModule_ProvideGooglePay$services_prodReleaseFactory implements Factory<GooglePay> {
  private final GooglePayModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<Boolean> isDevelopProvider;

  public GooglePayModule_ProvideGooglePay$services_prodReleaseFactory(GooglePayModule module,
      Provider<Activity> activityProvider, Provider<Boolean> isDevelopProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.isDevelopProvider = isDevelopProvider;
  }

  @Override
  public GooglePay get() {
    // isDevelopProvider yields a Boolean that is unboxed into the boolean parameter, so a null
    // from it would throw NullPointerException before the module is called.
    return provideGooglePay$services_prodRelease(module, activityProvider.get(), isDevelopProvider.get());
  }

  public static GooglePayModule_ProvideGooglePay$services_prodReleaseFactory create(
      GooglePayModule module, Provider<Activity> activityProvider,
      Provider<Boolean> isDevelopProvider) {
    return new GooglePayModule_ProvideGooglePay$services_prodReleaseFactory(module, activityProvider, isDevelopProvider);
  }

  public static GooglePay provideGooglePay$services_prodRelease(GooglePayModule instance,
      Activity activity, boolean isDevelop) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePay$services_prodRelease(activity, isDevelop));
  }
}
