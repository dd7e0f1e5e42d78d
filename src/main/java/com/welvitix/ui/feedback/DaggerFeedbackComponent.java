/*
 * Builds the feedback screen's dependency graph. factory() hands out a Factory whose create call
 * null-checks the view, router, checkout flag and shared use-case component, then wraps them in a
 * FeedbackComponentImpl. That component keeps the four values. On each getPresenter call it builds
 * a fresh FeedbackPresenter, pulling the logger, analytics facade, validation use cases and review
 * use cases from the use-case component.
 */
package com.welvitix.ui.feedback;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent {
  private DaggerFeedbackComponent() {
  }

  public static FeedbackComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedbackComponent.Factory {
    @Override
    public FeedbackComponent create(FeedbackView view, NavigationRouter router,
        boolean fromCheckout, UseCasesComponent useCasesComponent) {
      // Each argument is checked before the component is built, so a null view, router or
      // component fails here with a NullPointerException rather than later inside the presenter.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(fromCheckout);
      Preconditions.checkNotNull(useCasesComponent);
      return new FeedbackComponentImpl(useCasesComponent, view, router, fromCheckout);
    }
  }

  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final UseCasesComponent useCasesComponent;

    private final FeedbackView view;

    private final Boolean fromCheckout;

    private final NavigationRouter router;

    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private FeedbackComponentImpl(UseCasesComponent useCasesComponentParam,
        FeedbackView viewParam, NavigationRouter routerParam, Boolean fromCheckoutParam) {


      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.fromCheckout = fromCheckoutParam;
      this.router = routerParam;
    }

    @Override
    public FeedbackPresenter getPresenter() {
      // Every dependency taken from the use-case component passes through
      // checkNotNullFromComponent, so a null from any of those getters throws here instead of
      // reaching the presenter; no presenter is cached, so each call returns a new one.
      return new FeedbackPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), fromCheckout, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getValidationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getReviewUseCases()));
    }
  }
}
