/*
 * Builds the component that produces presenters for the room price selection screen. A caller gets
 * a Builder from builder(), supplies a view, a NavigationRouter and a use-case component, then
 * calls build(). The component creates a new ChooseRoomPricePresenter on every getPresenter()
 * call. It passes the view and router as given and fetches the logger, checkout use cases,
 * checkout data, analytics and A/B testing from the use-case component.
 */
package com.welvitix.checkout.hotel_price;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerChooseRoomPriceComponent {
  private DaggerChooseRoomPriceComponent() {
  }

  public static ChooseRoomPriceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are final and set once from the builder, so every presenter from one component gets the
   * same view, router and use-case component.
   */
  public static final class ChooseRoomPriceComponentImpl implements ChooseRoomPriceComponent {
    private final ChooseRoomPriceComponentImpl chooseRoomPriceComponentImpl = this;

    private final ChooseRoomPriceView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private ChooseRoomPriceComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        ChooseRoomPriceView viewParam,
        NavigationRouter routerParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
    }

    @Override
    public ChooseRoomPricePresenter getPresenter() {
      // checkNotNullFromComponent throws NullPointerException when the use-case component returns
      // null for a service. The view and router skip this check because the builder setters
      // already rejected null for them.
      return new ChooseRoomPricePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbTesting()));
    }
  }

  public static final class Builder implements ChooseRoomPriceComponent.Builder {
    private ChooseRoomPriceView view;

    private NavigationRouter router;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(ChooseRoomPriceView view) {
      // A null argument fails immediately with NullPointerException instead of at build().
      this.view = Preconditions.checkNotNull(view);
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
    public ChooseRoomPriceComponent build() {
      // If any setter was skipped, build() throws IllegalStateException for the first missing
      // value, checked in this order: view, router, then use-case component.
      Preconditions.checkBuilderRequirement(view, ChooseRoomPriceView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new ChooseRoomPriceComponentImpl(iUseCaseComponent, view, router);
    }
  }
}
