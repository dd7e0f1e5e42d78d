/*
 * Declares the per-screen injection graph for the offer-price screen. The builder binds the view
 * and mediator as instances, and getPresenter returns a presenter wired from them.
 */
package com.welvitix.checkout.offer_price;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.mediator.FeatureMediator;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = {IUseCaseComponent.class})
public interface ChooseOfferPriceComponent {
    ChooseOfferPricePresenter getPresenter();

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(ChooseOfferPriceView view);

        @BindsInstance
        Builder mediator(FeatureMediator mediator);

        /**
         * Supplied as a dependency rather than bound as an instance, so its getters provide the
         * presenter's other inputs.
         */
        Builder useCasesComponent(IUseCaseComponent component);

        ChooseOfferPriceComponent build();

    }
}
