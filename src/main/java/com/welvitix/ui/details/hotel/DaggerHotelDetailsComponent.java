/*
 * Assembles the dependency scope of the hotel details screen by hand. A Builder collects the view,
 * offer id and slug, banner name, router and a parent UseCasesComponent. build checks the required
 * inputs and returns a HotelDetailsComponentImpl, whose getPresenter combines the stored values
 * with services fetched from the parent to create a HotelDetailsPresenter. The builder must be
 * configured before build, and the component cannot change afterwards.
 */
package com.welvitix.ui.details.hotel;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

/**
 * Cannot be instantiated; the static builder method is the only way in.
 */
public final class DaggerHotelDetailsComponent {
  private DaggerHotelDetailsComponent() {
  }

  public static HotelDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs captured by the Builder in final fields, so one component always serves the
   * same offer, view and router.
   */
  private static final class HotelDetailsComponentImpl implements HotelDetailsComponent {
    private final HotelDetailsView view;

    private final UseCasesComponent useCasesComponent;

    private final String offerId;

    private final String offerSlug;

    private final String bannerName;

    private final NavigationRouter router;

    private final HotelDetailsComponentImpl hotelDetailsComponentImpl = this;

    private HotelDetailsComponentImpl(UseCasesComponent useCasesComponent, String offerId,
        String offerSlug, HotelDetailsView view, String bannerName,
        NavigationRouter router) {

      this.view = view;
      this.useCasesComponent = useCasesComponent;
      this.offerId = offerId;
      this.offerSlug = offerSlug;
      this.bannerName = bannerName;
      this.router = router;


    }

    @Override
    public HotelDetailsPresenter getPresenter() {
      // Creates a new presenter on every call and reads all fifteen services from
      // useCasesComponent again each time. checkNotNullFromComponent throws a NullPointerException
      // if any of them returns null, while offerSlug and bannerName are passed through even when
      // they are null.
      return new HotelDetailsPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), offerId, offerSlug, bannerName, Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealDetailUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHotelsUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForDetails()), Preconditions.checkNotNullFromComponent(useCasesComponent.getConversionFilterForMain()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalytics()));
    }
  }

  private static final class Builder implements HotelDetailsComponent.Builder {
    private UseCasesComponent useCasesComponent;

    private String offerId;

    private String offerSlug;

    private HotelDetailsView view;

    private String bannerName;

    private NavigationRouter router;

    /**
     * Required inputs (offerId, view, router, useCasesComponent) are rejected at once if null.
     * Calling a setter a second time simply overwrites the earlier value.
     */
    @Override
    public Builder offerId(String offerId) {
      this.offerId = Preconditions.checkNotNull(offerId);
      return this;
    }

    /**
     * offerSlug and bannerName are optional: null is accepted and build does not demand them, so
     * the presenter may receive null for either.
     */
    @Override
    public Builder offerSlug(String offerSlug) {
      this.offerSlug = offerSlug;
      return this;
    }

    @Override
    public Builder view(HotelDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bannerName(String bannerName) {
      this.bannerName = bannerName;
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
    public HotelDetailsComponent build() {
      // For each required field that was never set, checkBuilderRequirement throws an
      // IllegalStateException naming the missing type. An incomplete builder therefore fails here
      // rather than later inside getPresenter.
      Preconditions.checkBuilderRequirement(offerId, String.class);
      Preconditions.checkBuilderRequirement(view, HotelDetailsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new HotelDetailsComponentImpl(useCasesComponent, offerId, offerSlug, view, bannerName, router);
    }
  }
}
