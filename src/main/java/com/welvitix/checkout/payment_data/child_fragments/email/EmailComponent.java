/*
 * Declares the Dagger component for the email screen. It depends on IUseCaseComponent for use
 * cases, exposes the EmailPresenter, and takes the view as a bound instance through its builder.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = IUseCaseComponent.class)
@PerScreenScope
public interface EmailComponent {

    EmailPresenter getPresenter();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EmailView emailView);

        Builder useCasesComponent(IUseCaseComponent useCasesComponent);

        EmailComponent build();
    }
}
