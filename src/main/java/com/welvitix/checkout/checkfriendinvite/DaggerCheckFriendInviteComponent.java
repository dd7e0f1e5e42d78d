/*
 * Builds the check-friend-invite component from a view and an IUseCaseComponent. Its presenters
 * take the logger, user, validation, checkout-data and analytics dependencies from that upstream
 * component. factory() returns a Factory whose create() null-checks both inputs before
 * constructing the implementation.
 */
package com.welvitix.checkout.checkfriendinvite;

import com.welvitix.core.di.IUseCaseComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckFriendInviteComponent {
  private DaggerCheckFriendInviteComponent() {
  }

  public static CheckFriendInviteComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CheckFriendInviteComponent.Factory {
    private Factory() {
    }

    @Override
    public CheckFriendInviteComponent create(CheckFriendInviteView view,
        IUseCaseComponent iUseCaseComponent) {
      // Both checks throw NullPointerException at once, so a missing view or upstream component
      // fails at creation rather than later in getPresenter().
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new CheckFriendInviteComponentImpl(iUseCaseComponent, view);
    }
  }

  public static final class CheckFriendInviteComponentImpl implements CheckFriendInviteComponent {
    private final CheckFriendInviteComponentImpl checkFriendInviteComponentImpl = this;

    private final CheckFriendInviteView view;

    private final IUseCaseComponent iUseCaseComponent;

    private CheckFriendInviteComponentImpl(IUseCaseComponent iUseCaseComponent,
        CheckFriendInviteView viewParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
    }

    @Override
    public CheckFriendInvitePresenter getPresenter() {
      // Each call constructs a new presenter and queries the upstream component again.
      // checkNotNullFromComponent throws NullPointerException if any of those getters returns
      // null.
      return new CheckFriendInvitePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()));
    }
  }
}
