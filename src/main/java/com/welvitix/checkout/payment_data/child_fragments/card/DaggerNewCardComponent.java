/*
 * Builds NewCardPresenter instances for the new-card screen. factory() returns a Factory whose
 * create rejects a null view, router or use-case component and wraps all three in
 * NewCardComponentImpl. Each getPresenter call then builds a fresh presenter. It pulls the logger,
 * validation, checkout-data, user, analytics-facade and analytics dependencies from the use-case
 * component and fails if any of them is null.
 */
package com.welvitix.checkout.payment_data.child_fragments.card;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerNewCardComponent {
  private DaggerNewCardComponent() {
  }

  public static NewCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NewCardComponent.Factory {
    private Factory() {
    }

    @Override
    public NewCardComponent create(NewCardView view, NavigationRouter router,
        IUseCaseComponent useCasesComponent) {
      // A null argument fails here, when the component is created, rather than later inside
      // getPresenter.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(useCasesComponent);
      return new NewCardComponentImpl(useCasesComponent, view, router);
    }
  }

  public static final class NewCardComponentImpl implements NewCardComponent {
    private final NewCardComponentImpl newCardComponentImpl = this;

    private final NewCardView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private NewCardComponentImpl(IUseCaseComponent iUseCaseComponent, NewCardView view,
        NavigationRouter router) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.router = router;
    }

    @Override
    public NewCardPresenter getPresenter() {
      // Nothing is cached: every call returns a new presenter and re-reads each dependency from
      // the use-case component, so a getter that returns null throws at this point.
      return new NewCardPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
