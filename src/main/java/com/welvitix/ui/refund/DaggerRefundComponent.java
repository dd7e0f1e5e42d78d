/*
 * Wires the refund screen's presenter. factory() returns a Factory whose create rejects a null
 * view, purchase or use-cases component, then stores all three in a RefundComponentImpl. Each
 * getPresenter call builds a fresh RefundPresenter from the stored view and purchase, plus the
 * logger and refund use cases read from the use-cases component at that moment.
 */
package com.welvitix.ui.refund;

import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerRefundComponent {
  private DaggerRefundComponent() {
  }

  public static RefundComponent.Factory factory() {
    return new Factory();
  }

  private static final class RefundComponentImpl implements RefundComponent {
    private final RefundComponentImpl refundComponentImpl = this;

    private final UseCasesComponent useCasesComponent;

    private final RefundView view;

    private final MyPurchase purchase;

    /**
     * The parameter order here differs from create's: the use-cases component comes first, so
     * positional edits must follow this signature.
     */
    private RefundComponentImpl(UseCasesComponent useCasesComponentParam, RefundView viewParam,
        MyPurchase purchaseParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.purchase = purchaseParam;
    }

    @Override
    public RefundPresenter getPresenter() {
      // Nothing is cached, so two calls give two presenters that share the same view and purchase.
      // A null logger or use case from the component fails here, not in create.
      return new RefundPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getRefundUseCases()), purchase);
    }
  }

  private static final class Factory implements RefundComponent.Factory {
    @Override
    public RefundComponent create(RefundView view, MyPurchase purchase,
        UseCasesComponent useCasesComponent) {
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(purchase);
      Preconditions.checkNotNull(useCasesComponent);
      // Null checks happen before construction, so a component never exists with a missing input.
      return new RefundComponentImpl(useCasesComponent, view, purchase);
    }
  }
}
