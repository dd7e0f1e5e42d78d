/*
 * Declares the per-screen dependency graph for the coupons-count screen. Screen-specific values
 * are bound through the Builder, and shared services come from IUseCaseComponent, which is listed
 * as a dependency.
 */
package com.welvitix.checkout.coupons_count;

import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.core.tools.GooglePay;
import com.welvitix.core.tools.Sbp;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

@PerScreenScope
@Component(dependencies = IUseCaseComponent.class)
public interface CouponsCountComponent {

    /**
     * Qualifier name for the isOnlyDiscount boolean, so this binding is told apart from any other
     * boolean in the graph.
     */
    String IS_ONLY_DISCOUNT = "is_only_discount";

    CouponsCountPresenter getPresenter();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponsCountView view);

        @BindsInstance
        Builder price(Price price);

        @BindsInstance
        Builder ticketWebViewParams(TicketWebViewParams ticketWebViewParams);

        @BindsInstance
        Builder isOnlyDiscount(@Named(IS_ONLY_DISCOUNT) boolean isOnlyDiscount);

        @BindsInstance
        Builder googlePay(GooglePay googlePay);

        @BindsInstance
        Builder sbp(Sbp sbp);

        @BindsInstance
        Builder dealsNavigationData(DealsNavigationData dealsNavigationData);

        /**
         * Unlike the other setters, this supplies the dependency component whose getters provide
         * the use cases; it does not bind the object itself.
         */
        Builder useCasesComponent(IUseCaseComponent useCaseComponent);

        CouponsCountComponent build();
    }
}
