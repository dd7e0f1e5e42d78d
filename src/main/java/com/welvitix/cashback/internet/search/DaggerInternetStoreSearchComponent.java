/*
 * Wires the internet store search screen. A builder collects four values: the search query, the
 * view, the navigation router and a use-case component. It checks that all four are set and hands
 * them to a component whose getPresenter builds an InternetStoreSearchPresenter from them. The
 * logger, cashback use cases and analytics facade are not stored in the component; every
 * getPresenter call fetches them again from the use-case component.
 */
package com.welvitix.cashback.internet.search;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerInternetStoreSearchComponent {
  /**
   * The class is never instantiated; the static builder() is its only entry point.
   */
  private DaggerInternetStoreSearchComponent() {
  }

  public static InternetStoreSearchComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InternetStoreSearchComponent.Builder {
    private String query;

    private InternetStoreSearchView view;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder query(String query) {
      // Each setter throws NullPointerException at once on null. Calling the same setter again
      // replaces the earlier value. Setter order does not matter, because build checks everything
      // at the end.
      this.query = Preconditions.checkNotNull(query);
      return this;
    }

    @Override
    public Builder view(InternetStoreSearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(
        IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public InternetStoreSearchComponent build() {
      // An unset value makes build throw IllegalStateException naming its type. The checks run in
      // this order, so only the first missing value is reported.
      Preconditions.checkBuilderRequirement(query, String.class);
      Preconditions.checkBuilderRequirement(view, InternetStoreSearchView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new InternetStoreSearchComponentImpl(iUseCaseComponent, query, view, router);
    }
  }

  public static final class InternetStoreSearchComponentImpl 
	  implements InternetStoreSearchComponent {
    private final InternetStoreSearchComponentImpl internetStoreSearchComponentImpl = this;

    private final InternetStoreSearchView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final String query;

    private final NavigationRouter router;

    private InternetStoreSearchComponentImpl(IUseCaseComponent iUseCaseComponent, String query,
        InternetStoreSearchView view, NavigationRouter router) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.query = query;
      this.router = router;
    }

    /**
     * Returns a new presenter on every call; nothing is cached. If any of the three use-case
     * component getters returns null, this call fails with NullPointerException before the
     * presenter is constructed.
     */
    @Override
    public InternetStoreSearchPresenter getPresenter() {
      return new InternetStoreSearchPresenter(
          view, 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), 
          query, 
          router, 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCashbackUseCases()), 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade())
      );
    }
  }
}
