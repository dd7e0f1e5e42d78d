/*
 * Wires the Google Pay payment presenter from three inputs: a view, a GooglePay instance, and a
 * use-case component that supplies logging, analytics and checkout use cases. Callers get a
 * Builder from builder(), set all three values and call build(). The resulting component creates a
 * new presenter on every getPresenter() call, fetching the shared services from the use-case
 * component at that moment.
 */
package com.welvitix.checkout.googlepay;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.tools.GooglePay;

import dagger.internal.Preconditions;

public final class DaggerGooglePayPaymentComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerGooglePayPaymentComponent() {
  }

  public static GooglePayPaymentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the three builder inputs for its whole lifetime but holds no presenter, so two
   * getPresenter() calls return two distinct objects.
   */
  public static final class GooglePayPaymentComponentImpl implements GooglePayPaymentComponent {
    private final GooglePayPaymentComponentImpl googlePayPaymentComponentImpl = this;

    private final GooglePayPaymentView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final GooglePay googlePay;

    private GooglePayPaymentComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        GooglePayPaymentView viewParam,
        GooglePay googlePayParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.googlePay = googlePayParam;
    }

    @Override
    public GooglePayPaymentPresenter getPresenter() {
      // Every service is fetched again on each call. checkNotNullFromComponent throws
      // NullPointerException if the use-case component returns null, so a missing service fails
      // here rather than later inside the presenter. Argument order follows the presenter
      // constructor: logger, view, googlePay, analytics, checkout use cases, checkout data use
      // case.
      return new GooglePayPaymentPresenter(Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), view, googlePay, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()));
    }
  }

  public static final class Builder implements GooglePayPaymentComponent.Builder {
    private GooglePayPaymentView view;

    private GooglePay googlePay;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(GooglePayPaymentView view) {
      // Rejects a null view at once with NullPointerException; calling a setter twice just
      // replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder googlePay(GooglePay googlePay) {
      this.googlePay = Preconditions.checkNotNull(googlePay);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public GooglePayPaymentComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. For example, build() right after builder().view(v) fails on GooglePay.
      Preconditions.checkBuilderRequirement(view, GooglePayPaymentView.class);
      Preconditions.checkBuilderRequirement(googlePay, GooglePay.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The constructor takes the use-case component first, not in setter order.
      return new GooglePayPaymentComponentImpl(iUseCaseComponent, view, googlePay);
    }
  }
}
