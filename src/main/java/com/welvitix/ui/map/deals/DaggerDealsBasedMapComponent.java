/*
 * Wires the deals map screen with Dagger. A builder takes four inputs: a view, a list of deal
 * offers, a navigation router and a UseCasesComponent. build() turns them into a component whose
 * getPresenter() assembles a DealsBasedMapPresenter. Each setter rejects null at once, and build()
 * fails if any of the four was never set, so every built component holds all four inputs. The
 * presenter's other dependencies are not stored in the component; they are read from the
 * UseCasesComponent on each getPresenter() call.
 */
package com.welvitix.ui.map.deals;

import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;
import com.welvitix.ui.map.base.BaseMapView;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerDealsBasedMapComponent {
  private DaggerDealsBasedMapComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so no state is shared between builders.
   */
  public static DealsBasedMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class DealsBasedMapComponentImpl implements DealsBasedMapComponent {
    private final NavigationRouter router;

    private final UseCasesComponent useCasesComponent;

    private final DealsBasedMapComponentImpl dealsBasedMapComponentImpl = this;

    /**
     * The wildcard type lets callers pass a list of any DealOffer subtype without copying it into
     * a List<DealOffer>.
     */
    private final List<? extends DealOffer> dealOffers;

    private final BaseMapView view;

    /**
     * The parameter order here differs from the order of the builder's setters, and build() passes
     * arguments by position, so the two places must be changed together.
     */
    private DealsBasedMapComponentImpl(UseCasesComponent useCasesComponentParam,
        BaseMapView viewParam, List<? extends DealOffer> dealOffersParam,
        NavigationRouter routerParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.router = routerParam;
      this.dealOffers = dealOffersParam;

    }

    /**
     * Builds a new BaseMapPresenterUseCases on every call from six services on the
     * UseCasesComponent. Each getter result is checked, so a null service makes the call fail here
     * instead of reaching the presenter.
     */
    private BaseMapPresenterUseCases baseMapPresenterUseCases() {
      return new BaseMapPresenterUseCases(Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()));
    }

    @Override
    public DealsBasedMapPresenter getPresenter() {
      // Each call constructs a new presenter and a new use-case bundle; only view, router and
      // dealOffers are the same objects across calls. getAbTesting() is read twice per call, once
      // here and once inside baseMapPresenterUseCases().
      return new DealsBasedMapPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), router, dealOffers, baseMapPresenterUseCases());
    }
  }

  /**
   * Setters may be called in any order and more than once; the last value set wins, and each
   * setter returns this for chaining.
   */
  private static final class Builder implements DealsBasedMapComponent.Builder {
    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    private List<? extends DealOffer> dealOffers;

    private BaseMapView view;

    @Override
    public Builder view(BaseMapView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder dealOffers(List<? extends DealOffer> dealOffers) {
      this.dealOffers = Preconditions.checkNotNull(dealOffers);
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
    public DealsBasedMapComponent build() {
      // Checks run in this order and the first missing input stops the build with its type named.
      // For example, a builder given only view and router fails on the List check before router is
      // looked at.
      Preconditions.checkBuilderRequirement(view, com.welvitix.ui.map.base.BaseMapView.class);
      Preconditions.checkBuilderRequirement(dealOffers, java.util.List.class);
      Preconditions.checkBuilderRequirement(router, com.welvitix.core.navigation.NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, com.welvitix.di.component.UseCasesComponent.class);
      // Arguments are reordered here to match the impl constructor, which takes useCasesComponent
      // first.
      return new DealsBasedMapComponentImpl(useCasesComponent, view, dealOffers, router);
    }
  }
}
