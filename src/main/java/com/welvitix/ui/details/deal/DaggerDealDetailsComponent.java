/*
 * Builds the component that supplies the deal details presenter. It takes a view, router and
 * use-case component, plus four optional strings identifying the offer and banner. The builder
 * accepts the strings as given, null included. build() enforces only the view, router and use-case
 * component, whose setters also reject null immediately. getPresenter() creates a new presenter on
 * each call, combining the stored values with sixteen dependencies fetched from the use-case
 * component.
 */
package com.welvitix.ui.details.deal;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealDetailsComponent {
  private DaggerDealDetailsComponent() {
  }

  public static DealDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DealDetailsComponent.Builder {
    private String offerId;

    private String offerSlug;

    private String offerName;

    private String bannerName;

    private DealDetailsView view;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder offerId(String offerId) {
      // There is no null check here, and build() does not require the four strings. If only
      // offerSlug is set, offerId, offerName and bannerName reach the presenter as null.
      this.offerId = offerId;
      return this;
    }

    @Override
    public Builder offerSlug(String offerSlug) {
      this.offerSlug = offerSlug;
      return this;
    }

    @Override
    public Builder offerName(String offerName) {
      this.offerName = offerName;
      return this;
    }

    @Override
    public Builder bannerName(String bannerName) {
      this.bannerName = bannerName;
      return this;
    }

    @Override
    public Builder view(DealDetailsView view) {
      // Unlike the string setters, the view, router and use-case setters throw
      // NullPointerException on null at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCases) {
      this.useCasesComponent = Preconditions.checkNotNull(useCases);
      return this;
    }

    @Override
    public DealDetailsComponent build() {
      // Only these three inputs are mandatory. A missing one throws IllegalStateException naming
      // its class, and the first missing one in this order is the one reported.
      Preconditions.checkBuilderRequirement(view, DealDetailsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      // The component's constructor takes the use cases first, then the four strings, then the
      // view and router. Since all four strings share a type, their relative order is what keeps
      // each value in its slot.
      return new DealDetailsComponentImpl(useCasesComponent, offerId, offerSlug, offerName, bannerName, view, router);
    }
  }

  private static final class DealDetailsComponentImpl implements DealDetailsComponent {
    private final UseCasesComponent useCasesComponent;

    private final DealDetailsView view;

    private final NavigationRouter router;

    private final String offerId;

    private final String offerSlug;

    private final String offerName;

    private final String bannerName;

    private final DealDetailsComponentImpl dealDetailsComponentImpl = this;

    private DealDetailsComponentImpl(UseCasesComponent useCasesComponentParam, String offerIdParam,
        String offerSlugParam, String offerNameParam, String bannerNameParam,
        DealDetailsView viewParam, NavigationRouter routerParam) {
      this.useCasesComponent = useCasesComponentParam;
      // Fields are assigned in a different order from the parameters. Each field is still matched
      // by name, so the order here has no effect.
      this.view = viewParam;
      this.router = routerParam;
      this.offerId = offerIdParam;
      this.offerSlug = offerSlugParam;
      this.offerName = offerNameParam;
      this.bannerName = bannerNameParam;


    }

    @Override
    public DealDetailsPresenter getPresenter() {
      // Every dependency drawn from the use-case component is checked, so a null from any of the
      // sixteen getters throws NullPointerException and no presenter is created. The two
      // conversion filters come from separate getters, one for main and one for details, and sit
      // at different positions in the argument list. The stored strings sit between the router and
      // the Firebase analytics argument, in the order id, slug, name, banner.
      return new DealDetailsPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), view, Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), router, offerId, offerSlug, offerName, bannerName, Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealDetailUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForMain()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getPurchasesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserBehaviorAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForDetails()));
    }
  }
}
