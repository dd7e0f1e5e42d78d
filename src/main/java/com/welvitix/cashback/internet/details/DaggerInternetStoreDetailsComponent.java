/*
 * Assembles the presenter for a single internet store's details screen from builder-supplied
 * values and services held by a shared use-case component. A caller sets the view, router and
 * use-case component, and may also set a store object and a store name, then calls build(), which
 * fails if any of the three required values is missing. Each getPresenter() call creates a new
 * InternetStoreDetailsPresenter, taking the logger, analytics, A/B metrics and cashback use cases
 * from the use-case component and failing if any comes back null.
 */
package com.welvitix.cashback.internet.details;

import com.welvitix.common.model.cashback.InternetStore;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerInternetStoreDetailsComponent {
  private DaggerInternetStoreDetailsComponent() {}

  public static InternetStoreDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InternetStoreDetailsComponent.Builder {
    private InternetStoreDetailsView view;

    /**
     * The store and the store name are both optional: their setters skip the null check and
     * build() does not require them, so the presenter may receive either one, both or neither.
     */
    private InternetStore cashbackStore;

    private String cashbackStoreName;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {}

    @Override
    public Builder view(InternetStoreDetailsView view) {
      // Null is refused here; a setter that is never called is caught later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder cashbackStore(InternetStore cashbackStore) {
      this.cashbackStore = cashbackStore;
      return this;
    }

    @Override
    public Builder cashbackStoreName(String cashbackStoreName) {
      this.cashbackStoreName = cashbackStoreName;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public InternetStoreDetailsComponent build() {
      // Only the view, router and use-case component are required; a missing one makes build()
      // throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, InternetStoreDetailsView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // Arguments follow the constructor's order, which differs from the builder's field order.
      return new InternetStoreDetailsComponentImpl(iUseCaseComponent, view, cashbackStore, cashbackStoreName, router);
    }
  }

  public static final class InternetStoreDetailsComponentImpl implements InternetStoreDetailsComponent {
    private final InternetStoreDetailsView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final InternetStore cashbackStore;

    private final String cashbackStoreName;

    private final NavigationRouter router;

    private final InternetStoreDetailsComponentImpl internetStoreDetailsComponentImpl = this;

    private InternetStoreDetailsComponentImpl(IUseCaseComponent iUseCaseComponentParam, InternetStoreDetailsView viewParam, InternetStore cashbackStoreParam, String cashbackStoreNameParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.cashbackStore = cashbackStoreParam;
      this.cashbackStoreName = cashbackStoreNameParam;
      this.router = routerParam;
    }

    @Override
    public InternetStoreDetailsPresenter getPresenter() {
      // A new presenter per call; the store and its name are passed between the logger and the
      // analytics arguments, matching the presenter constructor, and are not null-checked, unlike
      // the services.
      return new InternetStoreDetailsPresenter(view,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()),
          cashbackStore,
          cashbackStoreName,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()),
          router,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()));
    }
  }
}
