/*
 * Declares the promo codes screen's component. It depends on the use case component, takes the
 * view directly as a bound instance, and returns the screen's presenter.
 */
package com.welvitix.checkout.promo_codes;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = IUseCaseComponent.class)
public interface PromoCodesComponent {

    PromoCodesPresenter getPresenter();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PromoCodesView view);
        Builder useCasesComponent(IUseCaseComponent component);
        PromoCodesComponent build(); }

}
