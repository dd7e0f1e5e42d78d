/*
 * Generated implementation of AttachedCardComponent. A Builder collects the view and the use-case
 * component, checking each for null, and build returns an AttachedCardComponentImpl that assembles
 * presenters from them. The view is passed straight through, while the logger and use cases are
 * fetched from the IUseCaseComponent when a presenter is requested.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerAttachedCardComponent {

  private DaggerAttachedCardComponent() {
  }

  public static AttachedCardComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AttachedCardComponent.Builder {

    private AttachedCardView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(AttachedCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public AttachedCardComponent build() {
      // Fails with an exception if view or useCasesComponent was never called before build.
      Preconditions.checkBuilderRequirement(view, AttachedCardView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new AttachedCardComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class AttachedCardComponentImpl implements AttachedCardComponent {

    private final AttachedCardComponentImpl attachedCardComponentImpl = this;

    private final AttachedCardView view;

    private final IUseCaseComponent iUseCaseComponent;

    private AttachedCardComponentImpl(IUseCaseComponent iUseCaseComponent, AttachedCardView viewParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public AttachedCardPresenter getPresenter() {
      // Each call creates a new presenter. A null returned by any of the four use-case component
      // getters raises an exception instead of reaching the constructor.
      return new AttachedCardPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()));
    }
  }
}
