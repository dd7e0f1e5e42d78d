/*
 * Builds the cashback banner screen's component. The Builder gathers the view, an optional banner
 * id and URL, a required show-button flag, the router and a parent IUseCaseComponent, and build
 * turns them into a CashbackBannerComponentImpl. getPresenter combines those stored values with
 * the logger and banner use cases taken from the parent component, constructing a new
 * CashbackBannerPresenter on each call.
 */
package com.welvitix.cashback.banner;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerCashbackBannerComponent {
  private DaggerCashbackBannerComponent() {
  }

  public static CashbackBannerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CashbackBannerComponent.Builder {
    private IUseCaseComponent iUseCaseComponent;

    private CashbackBannerView view;

    private String bannerId;

    private String url;

    /**
     * Kept boxed so that null means the setter was never called, which build checks; a plain
     * boolean would default to false and the check could not tell the difference.
     */
    private Boolean showButton;

    private NavigationRouter router;

    private Builder() {
    }

    @Override
    public Builder view(CashbackBannerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder url(String url) {
      // url and bannerId accept null without complaint and build does not require them, so the
      // presenter can receive null for either.
      this.url = url;
      return this;
    }

    @Override
    public Builder bannerId(String bannerId) {
      this.bannerId = bannerId;
      return this;
    }

    @Override
    public Builder showButton(boolean showButton) {
      // The boolean is autoboxed before the check, so checkNotNull never fails here; its only
      // effect is that the field stops being null, which build depends on.
      this.showButton = Preconditions.checkNotNull(showButton);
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
    public CashbackBannerComponent build() {
      Preconditions.checkBuilderRequirement(view, CashbackBannerView.class);
      Preconditions.checkBuilderRequirement(showButton, Boolean.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The impl constructor takes url before bannerId, the reverse of the presenter's order; both
      // are Strings, so a swapped pair here would still compile.
      return new CashbackBannerComponentImpl(iUseCaseComponent, view, url, bannerId, showButton, router);
    }
  }

  public static final class CashbackBannerComponentImpl implements CashbackBannerComponent {
    private final CashbackBannerComponentImpl cashbackBannerComponentImpl = this;

    private final IUseCaseComponent iUseCaseComponent;

    private final Boolean showButton;

    private final CashbackBannerView view;

    private final String bannerId;

    private final String url;

    private final NavigationRouter router;

    private CashbackBannerComponentImpl(IUseCaseComponent iUseCaseComponent,
        CashbackBannerView view, String url, String bannerId, Boolean showButton,
        NavigationRouter router) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.bannerId = bannerId;
      this.url = url;
      this.showButton = showButton;
      this.router = router;
    }

    @Override
    public CashbackBannerPresenter getPresenter() {
      // Passes bannerId before url to match the presenter, and showButton is non-null here because
      // build required it. The presenter constructor is called directly, not through
      // CashbackBannerPresenter_Factory, so parameter changes must be made in both places.
      return new CashbackBannerPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), bannerId, url, showButton, router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBannersUseCases()));
    }
  }
}
