/*
 * Builds the checkout-result dependency graph. factory() returns a Factory whose create(...)
 * checks its inputs and wraps them in a CheckoutResultComponentImpl. getPresenter() on that object
 * then assembles a CheckoutResultPresenter from the screen-specific values passed to create plus
 * sixteen services read from the supplied IUseCaseComponent.
 */
package com.welvitix.checkout.result;

import com.welvitix.common.model.Status;
import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;

import dagger.internal.Preconditions;

public final class DaggerCheckoutResultComponent {
  private DaggerCheckoutResultComponent() {
  }

  /**
   * Returns a new stateless Factory on every call, so callers need no instance of the outer class,
   * whose constructor is private.
   */
  public static CheckoutResultComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CheckoutResultComponent.Factory {
    private Factory() {
    }

    /**
     * Six of the seven inputs are checked with Preconditions.checkNotNull, which throws
     * NullPointerException at once. errorMsg is left unchecked, so a null message is accepted and
     * later handed to the presenter as is.
     */
    @Override
    public CheckoutResultComponent create(CheckoutResultView view, NavigationRouter router,
        FeatureMediator mediator, Status status, String errorMsg,
        DealsNavigationData dealsNavigationData, IUseCaseComponent iUseCaseComponent) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(mediator);
      Preconditions.checkNotNull(status);
      Preconditions.checkNotNull(dealsNavigationData);
      Preconditions.checkNotNull(iUseCaseComponent);
      // The implementation constructor takes iUseCaseComponent first, unlike create, so the
      // parameter order differs between the two signatures.
      return new CheckoutResultComponentImpl(iUseCaseComponent,view,router,mediator,status,errorMsg,dealsNavigationData);
    }
  }

  public static final class CheckoutResultComponentImpl implements CheckoutResultComponent {
    private final CheckoutResultComponentImpl checkoutResultComponentImpl = this;

    private final CheckoutResultView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final Status status;

    private final String errorMsg;

    private final DealsNavigationData dealsNavigationData;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    /**
     * Stores references only. Nothing is fetched from iUseCaseComponent until getPresenter runs.
     */
    private CheckoutResultComponentImpl(IUseCaseComponent iUseCaseComponentParam,
        CheckoutResultView viewParam, NavigationRouter routerParam, FeatureMediator mediatorParam,
        Status statusParam, String errorMsgParam,
        DealsNavigationData dealsNavigationDataParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponentParam;
      this.status = statusParam;
      this.errorMsg = errorMsgParam;
      this.dealsNavigationData = dealsNavigationDataParam;
      this.router = routerParam;
      this.mediator = mediatorParam;


    }

    /**
     * Each call builds a new presenter and reads all sixteen services from iUseCaseComponent
     * again. Each service goes through checkNotNullFromComponent, which throws
     * NullPointerException if its getter returns null. The six screen values were already checked
     * in create, apart from errorMsg. The FeedbackUseCases parameter is filled from
     * getStatisticUseCases().
     */
    @Override
    public CheckoutResultPresenter getPresenter() {
      return new CheckoutResultPresenter(view, 
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()),
           status,
           errorMsg,
           dealsNavigationData,
           router,
           mediator,
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsFacade()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalytics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserBehaviorAnalytics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAbMetrics()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getAnalyticsUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getCheckoutDataUseCase()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getStatisticUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getFeatureToggleUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForDetails()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForMain()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForSearch()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getConversionFilterForQrScan()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLeadFormUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getDealOfferUseCases()),
          Preconditions.checkNotNullFromComponent(iUseCaseComponent.getBookingUseCases()));
    }
  }
}
