/*
 * Builds EmailPresenter instances. builder() returns a Builder that collects the EmailView and the
 * use-case component, rejecting nulls as each is set. build then checks that both were supplied
 * before creating EmailComponentImpl. getPresenter constructs a new presenter from the view plus
 * four dependencies read from the use-case component.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerEmailComponent {
  private DaggerEmailComponent() {
  }

  public static EmailComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EmailComponent.Builder {
    private EmailView view;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(EmailView view) {
      // A null is rejected immediately in the setter, while a value that was never set is only
      // detected in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public EmailComponent build() {
      // Calling build without view or useCasesComponent throws here, naming the missing type.
      Preconditions.checkBuilderRequirement(view, EmailView.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new EmailComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class EmailComponentImpl implements EmailComponent {
    private final EmailComponentImpl emailComponentImpl = this;

    private final EmailView view;

    private final IUseCaseComponent iUseCaseComponent;

    private EmailComponentImpl(IUseCaseComponent iUseCaseComponent, EmailView view) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public EmailPresenter getPresenter() {
      // Builds a new presenter on every call. Each getter result is null-checked, so a use-case
      // component that returns null for the logger, user, validation or checkout-data use case
      // fails here.
      return new EmailPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()));
    }
  }
}
