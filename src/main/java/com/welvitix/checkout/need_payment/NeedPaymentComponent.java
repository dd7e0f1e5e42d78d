/*
 * Declares the per-screen component for the need-payment screen: the view, router and total price
 * are bound as instances through the builder, while the presenter's remaining dependencies are
 * read from the required IUseCaseComponent.
 */
package com.welvitix.checkout.need_payment;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = IUseCaseComponent.class)
public interface NeedPaymentComponent {
    NeedPaymentPresenter getPresenter();

    @Component.Builder
    interface Builder {
        Builder useCasesComponent(IUseCaseComponent component);

        @BindsInstance
        Builder view(NeedPaymentView view);

        @BindsInstance
        Builder router(NavigationRouter router);

        @BindsInstance
        Builder totalPrice(int totalPrice);

        NeedPaymentComponent build();
    }
}
