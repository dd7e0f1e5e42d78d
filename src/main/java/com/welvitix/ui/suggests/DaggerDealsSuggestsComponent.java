/*
 * Assembles the deal-suggestions screen's dependencies through a builder. The builder takes the
 * view, screen, query text, in-search flag, router, customization and a use-case component.
 * build() verifies that every value except the query was set and stores them in a
 * DealsSuggestsComponentImpl. Its getPresenter() builds a new DealsSuggestsPresenter on every
 * call, using the stored values plus five services read from the use-case component at that time.
 */
package com.welvitix.ui.suggests;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.customization.Customization;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerDealsSuggestsComponent {
  private DaggerDealsSuggestsComponent() {
  }

  public static DealsSuggestsComponent.Builder builder() {
    return new DaggerDealsSuggestsComponent.Builder();
  }

  private static final class DealsSuggestsComponentImpl implements DealsSuggestsComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final DealsSuggestsView view;

    private final NavigationRouter router;

    private final Screen screen;

    private final String query;

    private final Boolean inSearch;

    private final Customization customization;

    private final DaggerDealsSuggestsComponent.DealsSuggestsComponentImpl dealsSuggestsComponentImpl = this;

    /**
     * The parameter order here differs from the presenter's: screen precedes query and inSearch
     * here but follows them there. So build() and getPresenter() each place values separately, and
     * both must be edited when a value is added.
     */
    private DealsSuggestsComponentImpl(IUseCaseComponent iUseCaseComponent,
        DealsSuggestsView view, Screen screen, String query, Boolean inSearch,
        NavigationRouter router, Customization customization) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.query = query;
      this.inSearch = inSearch;
      this.screen = screen;
      this.router = router;
      this.customization = customization;
    }

    @Override
    public DealsSuggestsPresenter getPresenter() {
      // The five use-case component getters throw if they return null. The query goes through
      // unchecked and may be null.
      return new DealsSuggestsPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), query, inSearch, screen, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getSuggestUseCases()), customization);
    }
  }

  /**
   * Each field starts null and is filled by its setter, and build() treats a field that is still
   * null as never set.
   */
  private static final class Builder implements DealsSuggestsComponent.Builder {
    private DealsSuggestsView view;

    private Screen screen;

    private String query;

    private Boolean inSearch;

    private NavigationRouter router;

    private Customization customization;

    private IUseCaseComponent iUseCaseComponent;

    @Override
    public Builder view(DealsSuggestsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder screen(Screen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public Builder query(String query) {
      // The query is the only value with no null check, either here or in build(), so it may be
      // left unset or set to null.
      this.query = query;
      return this;
    }

    @Override
    public Builder inSearch(boolean inSearch) {
      // The primitive is boxed before the check, so the check cannot fail. The Boolean field lets
      // build() tell a call with false apart from no call at all.
      this.inSearch = Preconditions.checkNotNull(inSearch);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder customization(Customization customization) {
      this.customization = Preconditions.checkNotNull(customization);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent useCasesComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public DealsSuggestsComponent build() {
      Preconditions.checkBuilderRequirement(view, DealsSuggestsView.class);
      Preconditions.checkBuilderRequirement(screen, Screen.class);
      Preconditions.checkBuilderRequirement(inSearch, Boolean.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(customization, Customization.class);
      // Throws, naming the missing type, for whichever required value is still null. The query is
      // the only value not listed.
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new DaggerDealsSuggestsComponent.DealsSuggestsComponentImpl(iUseCaseComponent, view, screen, query, inSearch, router, customization);
    }
  }
}
