/*
 * Builds the need-payment screen's dependency graph. The static builder() hands out a Builder that
 * collects the view, router, total price and a use-case component, and build() checks that all
 * four were set before wrapping them in NeedPaymentComponentImpl. That implementation keeps no
 * cached instances, so each getPresenter() call creates a fresh NeedPaymentPresenter. It reads the
 * logger, checkout data use case, analytics facade, context and statistic use cases from the
 * use-case component at that moment. If any of those five is null, getPresenter throws through
 * Preconditions instead of handing null to the presenter.
 */
package com.welvitix.checkout.need_payment;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerNeedPaymentComponent {
  /**
   * Never instantiated; the only entry point is the static builder().
   */
  private DaggerNeedPaymentComponent() {
  }

  public static NeedPaymentComponent.Builder builder() {
    return new Builder();
  }

  public static final class NeedPaymentComponentImpl implements NeedPaymentComponent {
    private final NeedPaymentComponentImpl needPaymentComponentImpl = this;

    private final IUseCaseComponent iUseCaseComponent;

    private final NeedPaymentView view;

    private final NavigationRouter router;

    /**
     * Boxed so that the builder can keep it in a nullable field; it is unboxed when passed to the
     * presenter's int parameter.
     */
    private final Integer totalPrice;

    private NeedPaymentComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        NeedPaymentView viewParam, NavigationRouter routerParam, Integer totalPriceParam) {

      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.router = routerParam;
      this.totalPrice = totalPriceParam;

    }

    @Override
    public NeedPaymentPresenter getPresenter() {
      return new NeedPaymentPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), router, totalPrice, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getContext()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getStatisticUseCases()));
    }
  }

  public static final class Builder implements NeedPaymentComponent.Builder {
    private NeedPaymentView view;

    private NavigationRouter router;

    private Integer totalPrice;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(NeedPaymentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder totalPrice(int totalPrice) {
      // Autoboxing turns the int into a non-null Integer, so this check always passes; totalPrice
      // stays null only when this setter was never called.
      this.totalPrice = Preconditions.checkNotNull(totalPrice);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public NeedPaymentComponent build() {
      // Each requirement that was never set makes build() throw and names the missing type; the
      // checks run in this order, so a missing view is reported before the others.
      Preconditions.checkBuilderRequirement(view, NeedPaymentView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(totalPrice, Integer.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      return new NeedPaymentComponentImpl(iUseCaseComponent, view, router, totalPrice);
    }
  }
}
