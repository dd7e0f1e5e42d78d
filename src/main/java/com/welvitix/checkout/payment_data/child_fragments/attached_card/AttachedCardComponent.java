/*
 * Dagger component that hands out the attached-card presenter in the per-screen scope. Its builder
 * binds the view as an instance, and the logger and use cases come from an IUseCaseComponent
 * dependency.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = IUseCaseComponent.class)
@PerScreenScope
public interface AttachedCardComponent {

    AttachedCardPresenter getPresenter();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AttachedCardView view);

        Builder useCasesComponent(IUseCaseComponent iUseCaseComponent);

        AttachedCardComponent build();
    }
}
