/*
 * Declares the per-screen dependency graph for the card CVC screen. Its builder takes the shared
 * use-case component, the view and the total price, and the graph yields a CardCvcPresenter.
 */
package com.welvitix.checkout.card_cvc;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = IUseCaseComponent.class)
public interface CardCvcComponent {

    @Component.Builder
    interface Builder {
        Builder useCasesComponent(IUseCaseComponent useCasesComponent);
        @BindsInstance Builder view(CardCvcView view);
        @BindsInstance Builder totalPrice(String totalPrice);

        CardCvcComponent build();
    }

    CardCvcPresenter getPresenter();
}
