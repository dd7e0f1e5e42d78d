/*
 * Wires the add-promo-code screen with Dagger: factory().create(view, useCaseComponent) returns a
 * component that keeps both. Its getPresenter() builds an AddPromoCodePresenter from the view plus
 * the logger, checkout-data, feature-toggle and user use cases taken from the use-case component.
 */
package com.welvitix.checkout.addpromocode;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerAddPromoCodeComponent {
  private DaggerAddPromoCodeComponent() {
  }

  public static AddPromoCodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AddPromoCodeComponent.Factory {
    private Factory() {
    }

    @Override
    public AddPromoCodeComponent create(AddPromoCodeView view, IUseCaseComponent iUseCaseComponent) {
      // Both arguments are checked here, so a null fails with NullPointerException at creation
      // rather than later in getPresenter().
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new AddPromoCodeComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class AddPromoCodeComponentImpl implements AddPromoCodeComponent {
    private final AddPromoCodeComponentImpl addPromoCodeComponentImpl = this;

    private final AddPromoCodeView view;

    private final IUseCaseComponent iUseCaseComponent;

    private AddPromoCodeComponentImpl(IUseCaseComponent iUseCaseComponent,
        AddPromoCodeView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public AddPromoCodePresenter getPresenter() {
      // Builds a new presenter per call; a null from any use-case getter throws
      // NullPointerException.
      return new AddPromoCodePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()));
    }
  }
}
