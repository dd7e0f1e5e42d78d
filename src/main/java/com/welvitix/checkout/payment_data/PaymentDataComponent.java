/*
 * Declares the per-screen injection graph for the payment-data screen. The builder binds the view
 * and DealsNavigationData as instances and takes the use-case component as a dependency, and
 * getPresenter returns the wired presenter.
 */
package com.welvitix.checkout.payment_data;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.tools.DealsNavigationData;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = {IUseCaseComponent.class})
public interface PaymentDataComponent {
    PaymentDataPresenter getPresenter();

    @Component.Builder
    public interface Builder {
        @BindsInstance
        Builder view(PaymentDataView view);

        @BindsInstance
        Builder dealsNavigationData(DealsNavigationData dealsNavigationData);

        Builder useCasesComponent(IUseCaseComponent component);

        PaymentDataComponent build();

    }
}
