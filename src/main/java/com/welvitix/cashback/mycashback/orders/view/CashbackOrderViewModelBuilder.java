/*
 * Declares the chained setters used to configure a cashback order row: id overloads, bind and
 * unbind listeners, visibility listeners, a span override and the CashbackOrder to show. Every
 * method returns the builder, so calls can be strung together in one expression.
 */
package com.welvitix.cashback.mycashback.orders.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashbackorders.CashbackOrder;

/**
 * Builder interface for the cashback order model.
 */
@EpoxyBuildScope
public interface CashbackOrderViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixes of both, and they all identify the same row.
   */
  CashbackOrderViewModelBuilder id(long id);

  CashbackOrderViewModelBuilder id(Number... ids);

  CashbackOrderViewModelBuilder id(long id1, long id2);

  CashbackOrderViewModelBuilder id(CharSequence key);

  CashbackOrderViewModelBuilder id(CharSequence key1, CharSequence... keys);

  CashbackOrderViewModelBuilder id(CharSequence key, long id2);

  /**
   * The listener types are tied to CashbackOrderViewModel_ and CashbackOrderView, so callbacks
   * receive those concrete types.
   */
  CashbackOrderViewModelBuilder onBind(
      OnModelBoundListener<CashbackOrderViewModel_, CashbackOrderView> listener);

  CashbackOrderViewModelBuilder onUnbind(
      OnModelUnboundListener<CashbackOrderViewModel_, CashbackOrderView> listener);

  CashbackOrderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackOrderViewModel_, CashbackOrderView> listener);

  CashbackOrderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackOrderViewModel_, CashbackOrderView> listener);

  CashbackOrderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the order whose data the row displays.
   */
  CashbackOrderViewModelBuilder cashbackOrder(CashbackOrder cashbackOrder);
}
