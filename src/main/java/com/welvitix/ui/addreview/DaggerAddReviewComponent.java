/*
 * Implements AddReviewComponent.Factory. create rejects any null argument, then returns a
 * component holding the view, the router, the deal fields and the UseCasesComponent. Each
 * getPresenter call builds a new AddReviewPresenter from those stored values plus the logger,
 * review use cases and feature toggle use cases, all fetched from UseCasesComponent at that
 * moment.
 */
package com.welvitix.ui.addreview;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerAddReviewComponent {
  private DaggerAddReviewComponent() {}

  public static AddReviewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddReviewComponent.Factory {
    @Override
    public AddReviewComponent create(AddReviewView view, NavigationRouter router, String dealId,
        String placeId, String dealName, String dealImage, UseCasesComponent useCasesComponent) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails here
      // rather than later inside the presenter.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(dealId);
      Preconditions.checkNotNull(placeId);
      Preconditions.checkNotNull(dealName);
      Preconditions.checkNotNull(dealImage);
      Preconditions.checkNotNull(useCasesComponent);
      // The dealId argument is stored as dealOfferId. The constructor takes useCasesComponent
      // first, unlike create.
      return new AddReviewComponentImpl(useCasesComponent, view, router, dealId, placeId, dealName, dealImage);
    }
  }

  private static final class AddReviewComponentImpl implements AddReviewComponent {
    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final String dealOfferId;

    private final String placeId;

    private final String dealName;

    private final String dealImage;

    private final AddReviewView view;

    private final AddReviewComponentImpl addReviewComponentImpl = this;

    private AddReviewComponentImpl(UseCasesComponent useCasesComponent, AddReviewView viewParam,
        NavigationRouter routerParam, String dealOfferIdParam, String placeIdParam,
        String dealNameParam, String dealImageParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.router = routerParam;
      this.dealOfferId = dealOfferIdParam;
      this.placeId = placeIdParam;
      this.dealName = dealNameParam;
      this.dealImage = dealImageParam;


    }

    @Override
    public AddReviewPresenter getPresenter() {
      // Each value returned by UseCasesComponent is checked, and a null one throws
      // NullPointerException instead of reaching the presenter.
      return new AddReviewPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getReviewUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), dealOfferId, placeId, dealName, dealImage);
    }
  }
}
