/*
 * Assembles the review list screen's objects. The Builder collects a deal offer, the marks flag,
 * the view, a router and a UseCasesComponent, and build() checks that all five were supplied. The
 * resulting ReviewListComponentImpl hands out presenters wired from those values plus services
 * taken from the UseCasesComponent. Every input must be set before build(), and getPresenter() is
 * then the only way to get a presenter from the component.
 */
package com.welvitix.ui.reviewlist;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerReviewListComponent {
  private DaggerReviewListComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so inputs set on one builder are never shared with
   * another component.
   */
  public static ReviewListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs, and build() relies on that null to detect a missing
   * input.
   */
  private static final class Builder implements ReviewListComponent.Builder {
    private DealOffer dealOffer;

    private NavigationRouter router;

    private Boolean showMarks;

    private ReviewListView view;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder dealOffer(DealOffer dealOffer) {
      // Each setter throws NullPointerException on a null argument at once, rather than leaving
      // the failure for build().
      this.dealOffer = Preconditions.checkNotNull(dealOffer);
      return this;
    }

    @Override
    public Builder showMarks(boolean showMarks) {
      // The boolean is boxed to Boolean here, so the field becomes non-null once this setter runs,
      // which is what build() checks.
      this.showMarks = Preconditions.checkNotNull(showMarks);
      return this;
    }

    @Override
    public Builder view(ReviewListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public ReviewListComponent build() {
      // Throws IllegalStateException naming the first missing type in this order, so an unset
      // dealOffer is reported before an unset router.
      Preconditions.checkBuilderRequirement(dealOffer, DealOffer.class);
      Preconditions.checkBuilderRequirement(showMarks, Boolean.class);
      Preconditions.checkBuilderRequirement(view, ReviewListView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new ReviewListComponentImpl(useCasesComponent, dealOffer, showMarks, view, router);
    }
  }

  private static final class ReviewListComponentImpl implements ReviewListComponent {
    private final DealOffer dealOffer;

    private final Boolean showMarks;

    private final ReviewListView view;

    private final NavigationRouter router;

    private final UseCasesComponent useCasesComponent;

    private final ReviewListComponentImpl reviewListComponentImpl = this;

    private ReviewListComponentImpl(UseCasesComponent useCasesComponent, DealOffer dealOfferParam,
        Boolean showMarksParam, ReviewListView viewParam, NavigationRouter routerParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.dealOffer = dealOfferParam;
      this.showMarks = showMarksParam;
      this.router = routerParam;
    }

    @Override
    public ReviewListPresenter getPresenter() {
      // Builds a new presenter on every call with no caching. Each dependency pulled from
      // useCasesComponent must be non-null or checkNotNullFromComponent throws, and showMarks is
      // unboxed for the constructor's boolean parameter.
      return new ReviewListPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), dealOffer, showMarks, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getReviewUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()));
    }
  }
}
