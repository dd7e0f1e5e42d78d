/*
 * Declares the per-screen injection graph for the payment page: the builder takes the view, the
 * start URL and the Google Pay flag as bound instances, plus a use-case component that supplies
 * the services, and getPresenter returns a presenter wired from all of them.
 */
package com.welvitix.checkout.card_payment_web_view;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = {IUseCaseComponent.class})
public interface CardPaymentWebViewComponent {

    CardPaymentWebViewPresenter getPresenter();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CardPaymentWebView view);

        @BindsInstance
        Builder requestUrl(String requestUrl);

        @BindsInstance
        Builder isGooglePay(boolean isGooglePay);

        Builder useCasesComponent(IUseCaseComponent iUseCaseComponent);

        CardPaymentWebViewComponent build();
    }
}
