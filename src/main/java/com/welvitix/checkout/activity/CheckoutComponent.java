/*
 * Declares the per-screen graph for checkout. Values known only when the screen opens, such as the
 * view, offer id, chosen purchase, router, ticket parameters, mediator, Google Pay helper, payment
 * flag and banks list, are bound through Builder. getPresenter() yields a CheckoutPresenter whose
 * remaining constructor arguments must come from IUseCaseComponent or from types with @Inject
 * constructors.
 */
package com.welvitix.checkout.activity;

import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.GooglePay;

import dagger.BindsInstance;
import dagger.Component;

import java.util.List;

@PerScreenScope
@Component(dependencies = IUseCaseComponent.class)
public interface CheckoutComponent {
    CheckoutPresenter getPresenter();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CheckoutView view);

        @BindsInstance
        Builder offerId(String offerId);

        @BindsInstance
        Builder myPurchase(MyPurchase selectedPurchase);

        @BindsInstance
        Builder router(NavigationRouter router);

        @BindsInstance
        Builder ticketWebViewParams(TicketWebViewParams ticketWebViewParams);

        @BindsInstance
        Builder mediator(FeatureMediator mediator);

        @BindsInstance
        Builder googlePay(GooglePay googlePay);

        @BindsInstance
        Builder purchaseWithGooglePay(boolean isPurchaseWithGooglePay);

        @BindsInstance
        Builder purchaseWithBanksList(List<String> banksList);

        /**
         * Unlike the other setters this supplies the parent component rather than a bound value,
         * and build() requires it too.
         */
        Builder useCasesComponent(IUseCaseComponent iUseCaseComponent);

        CheckoutComponent build();
    }
}
