/*
 * Assembles the phone screen's presenter. builder() returns a Builder that needs both a PhoneView
 * and an IUseCaseComponent before build() returns a PhoneComponentImpl. That object keeps the two
 * values and builds a PhonePresenter from them on each getPresenter call.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerPhoneComponent {
  private DaggerPhoneComponent() {
  }

  public static PhoneComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A null argument is rejected in the setter itself. A setter that was never called is caught
   * only in build, which fails if either field is still null.
   */
  public static final class Builder implements PhoneComponent.Builder {
    private PhoneView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(PhoneView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public PhoneComponent build() {
      Preconditions.checkBuilderRequirement(view, PhoneView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new PhoneComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class PhoneComponentImpl implements PhoneComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final PhoneView view;

    private final PhoneComponentImpl phoneComponentImpl = this;

    private PhoneComponentImpl(IUseCaseComponent iUseCaseComponentParam, PhoneView viewParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
    }

    @Override
    public PhonePresenter getPresenter() {
      // No presenter is cached, so every call returns a new instance. Each of the four values
      // taken from the use case component is checked for null before it reaches the constructor.
      return new PhonePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()));
    }
  }
}
