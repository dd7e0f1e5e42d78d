/*
 * Builds the GooglePayComponent for one Activity. factory() returns a Factory, and its create
 * method checks the arguments and wraps them, together with a new GooglePayModule, in a
 * GooglePayComponentImpl. The impl only holds those three values. Each provideGooglePay call
 * passes them straight to the module's static provide helper, and nothing here caches the result,
 * so what each call returns is decided by the module.
 */
package com.welvitix.service;

import android.app.Activity;

import com.welvitix.core.tools.GooglePay;

import dagger.internal.Preconditions;

public final class DaggerGooglePayComponent {
  private DaggerGooglePayComponent() {
  }

  public static GooglePayComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GooglePayComponent.Factory {
    private Factory() {
    }

    @Override
    public GooglePayComponent create(Activity activity, boolean isDevelop) {
      // A null Activity fails here with a NullPointerException, before any component is built.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(isDevelop);
      return new GooglePayComponentImpl(new GooglePayModule(), activity, isDevelop);
    }
  }

  public static final class GooglePayComponentImpl implements GooglePayComponent {
    private final Boolean isDevelop;

    private final Activity activity;

    private final GooglePayModule googlePayModule;

    private final GooglePayComponentImpl googlePayComponentImpl = this;

    private GooglePayComponentImpl(GooglePayModule googlePayModuleParam, Activity activityParam,
        Boolean isDevelopParam) {

      this.googlePayModule = googlePayModuleParam;
      this.activity = activityParam;
      this.isDevelop = isDevelopParam;
    }

    @Override
    public GooglePay provideGooglePay() {
      return GooglePayModule_ProvideGooglePay$services_prodReleaseFactory.provideGooglePay$services_prodRelease(googlePayModule, activity, isDevelop);
    }
  }
}
