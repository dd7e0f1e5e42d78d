/*
 * Declares the chained setters that a controller can call on a receipt header model: id overloads,
 * four lifecycle and visibility listeners, a span size override and the receipt. Each method
 * returns the builder, so calls chain. The listener types name ReceiptHeaderViewModel_ and
 * ReceiptHeaderView, so callbacks receive those concrete types.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.Receipt;

/**
 * Builder interface for the receipt header model.
 */
@EpoxyBuildScope
public interface ReceiptHeaderViewModelBuilder {
  /**
   * The six id overloads accept different key shapes, such as numbers, pairs or strings, but all
   * give the model one id.
   */
  ReceiptHeaderViewModelBuilder id(long id);

  ReceiptHeaderViewModelBuilder id(Number... ids);

  ReceiptHeaderViewModelBuilder id(long id1, long id2);

  ReceiptHeaderViewModelBuilder id(CharSequence key);

  ReceiptHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReceiptHeaderViewModelBuilder id(CharSequence key, long id);

  ReceiptHeaderViewModelBuilder onBind(OnModelBoundListener<ReceiptHeaderViewModel_, ReceiptHeaderView> listener);

  ReceiptHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ReceiptHeaderViewModel_, ReceiptHeaderView> listener);

  ReceiptHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiptHeaderViewModel_, ReceiptHeaderView> listener);

  ReceiptHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReceiptHeaderViewModel_, ReceiptHeaderView> listener);

  ReceiptHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The receipt is the only data setter here. Show, hide and layout are not declared, so code
   * typed as this builder cannot reach them.
   */
  ReceiptHeaderViewModelBuilder receipt(Receipt receipt);
}
