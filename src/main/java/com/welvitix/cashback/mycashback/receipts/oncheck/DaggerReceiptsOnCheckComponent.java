/*
 * Assembles the receipts-on-check presenter from five inputs. The nested Builder collects the
 * view, router, mediator, receipts count and use-case component, checking each for null when it is
 * set. build() then confirms all five were supplied before passing them to
 * ReceiptsOnCheckComponentImpl. That component keeps them and builds a presenter on request,
 * pulling the logger, analytics facade and QR cashback use cases from the use-case component. The
 * setters may be called in any order, but build() must come after all of them.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerReceiptsOnCheckComponent {
  private DaggerReceiptsOnCheckComponent() {
  }

  /**
   * Each call returns a new Builder, so values set on one builder never leak into another.
   */
  public static ReceiptsOnCheckComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReceiptsOnCheckComponent.Builder {
    private ReceiptsOnCheckView view;

    private NavigationRouter router;

    private FeatureMediator mediator;

    /**
     * Boxed so that null can mean "not yet set", which build() relies on.
     */
    private Integer receiptsCount;

    private IUseCaseComponent iUseCaseComponent;

    private Builder() {
    }

    @Override
    public Builder view(ReceiptsOnCheckView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder mediator(FeatureMediator mediator) {
      this.mediator = Preconditions.checkNotNull(mediator);
      return this;
    }

    @Override
    public Builder receiptsCount(int receiptsCount) {
      // The int argument is autoboxed, so this null check always passes; what matters is that the
      // field stops being null once this setter has run.
      this.receiptsCount = Preconditions.checkNotNull(receiptsCount);
      return this;
    }

    @Override
    public Builder useCasesComponent(IUseCaseComponent iUseCaseComponent) {
      this.iUseCaseComponent = Preconditions.checkNotNull(iUseCaseComponent);
      return this;
    }

    @Override
    public ReceiptsOnCheckComponent build() {
      // Each check throws if its value was never set. For example, a caller that skips
      // receiptsCount(...) fails here, naming Integer, rather than later inside the presenter.
      Preconditions.checkBuilderRequirement(view, ReceiptsOnCheckView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(mediator, FeatureMediator.class);
      Preconditions.checkBuilderRequirement(receiptsCount, Integer.class);
      Preconditions.checkBuilderRequirement(iUseCaseComponent, IUseCaseComponent.class);
      // The use-case component is passed first, which differs from the setter order; the
      // constructor maps each argument to its own field.
      return new ReceiptsOnCheckComponentImpl(iUseCaseComponent, view, router, mediator, receiptsCount);
    }
  }

  public static final class ReceiptsOnCheckComponentImpl implements ReceiptsOnCheckComponent {
    private final ReceiptsOnCheckView view;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private final IUseCaseComponent iUseCaseComponent;

    private final Integer receiptsCount;

    private final ReceiptsOnCheckComponentImpl receiptsOnCheckComponentImpl = this;

    private ReceiptsOnCheckComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        ReceiptsOnCheckView viewParam, NavigationRouter routerParam, FeatureMediator mediatorParam,
        Integer receiptsCountParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.receiptsCount = receiptsCountParam;
      this.router = routerParam;
      this.mediator = mediatorParam;
    }

    @Override
    public ReceiptsOnCheckPresenter getPresenter() {
      // Builds a new presenter on every call rather than caching one. The logger, analytics facade
      // and QR cashback use cases are fetched from iUseCaseComponent each time, and each result is
      // checked so that a null from that component fails here.
      return new ReceiptsOnCheckPresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), receiptsCount, router, mediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }
}
