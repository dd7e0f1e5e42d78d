/*
 * Builds the component that supplies the coupon viewer presenter. The factory takes all five
 * inputs in a single create() call and throws NullPointerException for the first null one, so no
 * component exists with a missing value. getPresenter() returns a new presenter on each call. It
 * combines the stored view, file path, chooser title and router with the logger and analytics
 * facade drawn from the use-case component.
 */
package com.welvitix.ui.coupondetails.viewer;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerCouponViewerComponent {
  private DaggerCouponViewerComponent() {
  }

  public static CouponViewerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CouponViewerComponent.Factory {
    @Override
    public CouponViewerComponent create(CouponViewerView view, NavigationRouter router,
        String pdfFilePath, String chooserTitle,
        UseCasesComponent useCases) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(pdfFilePath);
      Preconditions.checkNotNull(chooserTitle);
      Preconditions.checkNotNull(useCases);
      // The argument order here differs from create(): the use cases come first, and the router
      // comes before the path and title.
      return new CouponViewerComponentImpl(useCases, view, router, pdfFilePath, chooserTitle);
    }
  }

  private static final class CouponViewerComponentImpl implements CouponViewerComponent {
    private final UseCasesComponent useCasesComponent;

    private final CouponViewerView view;

    private final String pdfFilePath;

    private final String chooserTitle;

    private final NavigationRouter router;

    private final CouponViewerComponentImpl couponViewerComponentImpl = this;

    private CouponViewerComponentImpl(UseCasesComponent useCasesComponentParam,
        CouponViewerView viewParam, NavigationRouter routerParam, String pdfFilePathParam,
        String chooserTitleParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
      this.pdfFilePath = pdfFilePathParam;
      this.chooserTitle = chooserTitleParam;
      this.router = routerParam;


    }

    @Override
    public CouponViewerPresenter getPresenter() {
      // checkNotNullFromComponent throws NullPointerException if the use-case component returns
      // null for the logger or the analytics facade.
      return new CouponViewerPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), pdfFilePath, chooserTitle, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()));
    }
  }
}
