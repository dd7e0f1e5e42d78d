/*
 * Builds the QR scan feature's dependency graph by hand. The nested Factory checks its four inputs
 * for null and stores them in a QrScanComponentImpl. Each getPresenter call then builds a
 * presenter from those four inputs plus six values taken from the IUseCaseComponent.
 */
package com.welvitix.cashback.qrscan;

import com.welvitix.core.di.IUseCaseComponent;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Preconditions;

public final class DaggerQrScanComponent {
  private DaggerQrScanComponent() {
  }

  public static QrScanComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements QrScanComponent.Factory {
    private Factory() {
    }

    @Override
    public QrScanComponent create(QrScanView view, NavigationRouter router, FeatureMediator mediator,
        IUseCaseComponent iUseCaseComponent) {
      // The inputs are checked when the component is created, so a missing input throws
      // NullPointerException at once rather than later, when a presenter is built.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(mediator);
      Preconditions.checkNotNull(iUseCaseComponent);
      return new QrScanComponentImpl(iUseCaseComponent, view, router, mediator);
    }
  }

  public static final class QrScanComponentImpl implements QrScanComponent {
    private final IUseCaseComponent iUseCaseComponent;

    private final NavigationRouter router;

    private final FeatureMediator mediator;

    private final QrScanComponentImpl qrScanComponentImpl = this;

    private final QrScanView view;

    private QrScanComponentImpl(IUseCaseComponent iUseCaseComponent, QrScanView view,
        NavigationRouter router, FeatureMediator mediator) {
      this.view = view;
      this.iUseCaseComponent = iUseCaseComponent;
      this.router = router;
      this.mediator = mediator;
    }

    @Override
    public QrScanPresenter getPresenter() {
      // No presenter is cached, so two calls yield two presenters that share the same view, router
      // and mediator. Each value taken from iUseCaseComponent is checked, and a null one throws
      // with a message saying the component returned null.
      return new QrScanPresenter(view, Preconditions.checkNotNullFromComponent(
          iUseCaseComponent.getLogger()), Preconditions.checkNotNullFromComponent(iUseCaseComponent
          .getContext()), router, mediator, Preconditions.checkNotNullFromComponent(iUseCaseComponent
          .getFirebaseAnalytics()), Preconditions.checkNotNullFromComponent(iUseCaseComponent
          .getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(iUseCaseComponent
          .getAbTesting()), Preconditions.checkNotNullFromComponent(iUseCaseComponent.getQrScanUseCases
          ()));
    }
  }
}
