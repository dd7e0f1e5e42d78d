/*
 * Assembles the presenter for the internet store list screen from values set on a fluent builder
 * plus services taken from a shared use-case component. A caller gets a Builder from builder(),
 * sets the view, router, request codes and use-case component, and optionally a category, then
 * calls build(), which fails if any required value was never set. Each later getPresenter() call
 * creates a new InternetStoreListPresenter, fetching the logger, analytics, A/B metrics and
 * cashback use cases from the use-case component at that moment.
 */
package com.welvitix.cashback.internet;

import com.welvitix.common.model.cashback.InternetCategory;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerInternetStoreListComponent {
  private DaggerInternetStoreListComponent() {}

  public static InternetStoreListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InternetStoreListComponent.Builder {
    private InternetStoreListView view;

    /**
     * The category is the only optional input: its setter skips the null check and build() does
     * not require it, so a component built without a category passes null to the presenter.
     */
    private InternetCategory selectedCategory;

    private NavigationRouter router;

    private RootRequestCodes rootRequestCodes;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {}

    @Override
    public Builder view(InternetStoreListView view) {
      // Null is rejected when a value is set; build() separately catches a setter that was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder selectedCategory(InternetCategory selectedCategory) {
      this.selectedCategory = selectedCategory;
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder rootRequestCodes(RootRequestCodes rootRequestCodes) {
      this.rootRequestCodes = Preconditions.checkNotNull(rootRequestCodes);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public InternetStoreListComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the type if that value
      // was never set; the category is not in this list.
      Preconditions.checkBuilderRequirement(view, InternetStoreListView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(rootRequestCodes, RootRequestCodes.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // Arguments go in the constructor's order, not the builder's field order, so reordering the
      // constructor means updating this call too.
      return new InternetStoreListComponentImpl(iUseCaseComponent, view, selectedCategory, router, rootRequestCodes);
    }
  }

  public static final class InternetStoreListComponentImpl implements InternetStoreListComponent {
    private final InternetStoreListView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private final RootRequestCodes rootRequestCodes;

    private final InternetCategory selectedCategory;

    private final InternetStoreListComponentImpl internetStoreListComponentImpl = this;

    private InternetStoreListComponentImpl(IUseCaseComponent iUseCaseComponentParam, InternetStoreListView viewParam, InternetCategory selectedCategoryParam, NavigationRouter routerParam, RootRequestCodes rootRequestCodesParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
      this.rootRequestCodes = rootRequestCodesParam;
      this.selectedCategory = selectedCategoryParam;
    }

    @Override
    public InternetStoreListPresenter getPresenter() {
      // No presenter is cached, so each call returns a new one; checkNotNullFromComponent throws
      // if the use-case component returns null for any service it supplies.
      return new InternetStoreListPresenter(view,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()),
          router,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()),
          rootRequestCodes,
          selectedCategory,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()));
    }
  }
}
