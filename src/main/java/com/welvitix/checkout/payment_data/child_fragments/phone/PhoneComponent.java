/*
 * Declares the phone screen's dependency graph. The view is bound as an instance through the
 * builder, and the IUseCaseComponent given as a dependency supplies everything else PhonePresenter
 * needs.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.di.PerScreenScope;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(
    dependencies = IUseCaseComponent.class
)
public interface PhoneComponent {

  PhonePresenter getPresenter();

  @Component.Builder
  interface Builder {

    Builder useCasesComponent(IUseCaseComponent component);

    @BindsInstance
    Builder view(PhoneView phoneView);

    PhoneComponent build();
  }
}
