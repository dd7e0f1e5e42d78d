/*
 * Declares the payment method screen's graph. The builder takes the view as a bound instance and
 * an IUseCaseComponent that supplies the rest of ChoosePaymentMethodPresenter's dependencies; both
 * must be set before build.
 */
package com.welvitix.checkout.payment_method;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(
        dependencies = IUseCaseComponent.class
)
public interface ChoosePaymentMethodComponent {

    ChoosePaymentMethodPresenter getPresenter();

    @Component.Builder
    interface Builder{
        Builder useCasesComponent(IUseCaseComponent component);

        @BindsInstance
        Builder view(ChoosePaymentMethodView view);

        ChoosePaymentMethodComponent build();
    }
}
