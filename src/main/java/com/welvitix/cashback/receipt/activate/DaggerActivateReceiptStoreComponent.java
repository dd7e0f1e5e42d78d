/*
 * Wires the activate-receipt-store screen. The nested Factory takes the view, router, mediator,
 * store id and a use-case component, rejects any null, and returns a component that builds
 * presenters on demand. The component keeps the four direct inputs. It pulls the logger, user use
 * cases and QR cashback use cases from the use-case component each time getPresenter is called.
 */
package com.welvitix.cashback.receipt.activate;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerActivateReceiptStoreComponent {
  private DaggerActivateReceiptStoreComponent() {
  }

  public static ActivateReceiptStoreComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ActivateReceiptStoreComponent.Factory {
    private Factory() {
    }

    @Override
    public ActivateReceiptStoreComponent create(ActivateReceiptStoreView view,
        NavigationRouter router, FeatureMediator mediator, String storeId,
        IUseCaseComponent useCasesComponent) {
      // All five inputs are checked before the component exists, so a null fails here with a
      // NullPointerException instead of later inside getPresenter.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(mediator);
      Preconditions.checkNotNull(storeId);
      Preconditions.checkNotNull(useCasesComponent);
      // The implementation constructor takes the use-case component first, unlike create, so the
      // arguments are reordered on this call.
      return new ActivateReceiptStoreComponentImpl(useCasesComponent, view, router, mediator, storeId);
    }
  }

  public static final class ActivateReceiptStoreComponentImpl implements ActivateReceiptStoreComponent {
    private final ActivateReceiptStoreComponentImpl activateReceiptStoreComponentImpl = this;

    private final ActivateReceiptStoreView view;

    private final IUseCaseComponent iUseCaseComponent;

    private final String storeId;

    private final NavigationRouter router;

    private final FeatureMediator featureMediator;

    private ActivateReceiptStoreComponentImpl(IUseCaseComponent iUseCaseComponent,
        ActivateReceiptStoreView viewParam, NavigationRouter routerParam,
        FeatureMediator featureMediatorParam, String storeIdParam) {
      this.view = viewParam;
      this.iUseCaseComponent = iUseCaseComponent;
      this.storeId = storeIdParam;
      this.router = routerParam;
      this.featureMediator = featureMediatorParam;
    }

    @Override
    public ActivateReceiptStorePresenter getPresenter() {
      // Builds a new presenter on every call and fetches the three shared services anew. A null
      // returned by the use-case component fails here through checkNotNullFromComponent rather
      // than reaching the presenter.
      return new ActivateReceiptStorePresenter(view, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getLogger()), storeId, router, featureMediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrCashbackUseCases()));
    }
  }
}
