/*
 * Wires an OfferPresenter from three inputs given at creation: the view, a navigation router and a
 * use-case component that supplies the logger. factory() returns a Factory whose create rejects a
 * null for any of the three and then builds OfferComponentImpl, which keeps them in fields.
 * getPresenter assembles a presenter from those fields.
 */
package com.welvitix.settings.offer;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerOfferComponent {
  private DaggerOfferComponent() {
  }

  public static OfferComponent.Factory factory() {
    return new Factory();
  }

  public static final class OfferComponentImpl implements OfferComponent {
    private final OfferView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final OfferComponentImpl offerComponentImpl = this;

    public OfferComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        OfferView viewParam, NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;

    }

    private final NavigationRouter router;

    @Override
    public OfferPresenter getPresenter() {
      // Each call builds a new presenter and reads the logger from the use-case component at that
      // moment; checkNotNullFromComponent throws if that getter returns null.
      return new OfferPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router);
    }
  }

  public static final class Factory implements OfferComponent.Factory {
    private Factory() {
    }

    @Override
    public OfferComponent create(OfferView view, NavigationRouter router,
        IUseCaseComponent iUseCaseComponent) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new OfferComponentImpl(iUseCaseComponent, view, router);
    }
  }
}
