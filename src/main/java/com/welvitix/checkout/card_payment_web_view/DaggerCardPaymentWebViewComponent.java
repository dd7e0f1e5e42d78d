/*
 * Builds the payment screen's component. builder() returns a Builder that collects the view, the
 * start URL, the Google Pay flag and the use-case component, and rejects null for each. build
 * fails if any of the four was never set. The resulting CardPaymentWebViewComponentImpl keeps
 * those values and assembles a presenter from them, plus services fetched from the use-case
 * component.
 */
package com.welvitix.checkout.card_payment_web_view;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerCardPaymentWebViewComponent {
  private DaggerCardPaymentWebViewComponent() {
  }

  public static CardPaymentWebViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CardPaymentWebViewComponent.Builder {
    private CardPaymentWebView view;

    private String requestUrl;

    /**
     * Boxed so that an unset flag stays null and build can detect it; a primitive false could not
     * be told apart from never set.
     */
    private Boolean isGooglePay;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(CardPaymentWebView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder requestUrl(String requestUrl) {
      this.requestUrl = Preconditions.checkNotNull(requestUrl);
      return this;
    }

    @Override
    public Builder isGooglePay(boolean isGooglePay) {
      // Autoboxing always yields a non-null value, so this check always passes.
      this.isGooglePay = Preconditions.checkNotNull(isGooglePay);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public CardPaymentWebViewComponent build() {
      // Each check throws IllegalStateException naming the missing type when a setter was skipped;
      // for example, building without requestUrl reports String.
      Preconditions.checkBuilderRequirement(view, CardPaymentWebView.class);
      Preconditions.checkBuilderRequirement(requestUrl, String.class);
      Preconditions.checkBuilderRequirement(isGooglePay, Boolean.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new CardPaymentWebViewComponentImpl(iUseCaseComponent, view, requestUrl, isGooglePay);
    }
  }

  public static final class CardPaymentWebViewComponentImpl implements CardPaymentWebViewComponent {
    private final CardPaymentWebView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final CardPaymentWebViewComponentImpl cardPaymentWebViewComponentImpl = this;

    private final String requestUrl;

    private final Boolean isGooglePay;

    private CardPaymentWebViewComponentImpl(IUseCaseComponent iUseCaseComponent,
        CardPaymentWebView viewParam, String requestUrlParam, Boolean isGooglePayParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.requestUrl = requestUrlParam;
      this.isGooglePay = isGooglePayParam;
    }

    @Override
    public CardPaymentWebViewPresenter getPresenter() {
      // Creates a new presenter on every call and reads every service from iUseCaseComponent at
      // that moment. It throws NullPointerException if any of those getters returns null, and
      // isGooglePay is unboxed here.
      return new CardPaymentWebViewPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), requestUrl, isGooglePay, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCookieUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getPushService()));
    }
  }
}
