/*
 * Declares the chained setters a caller uses to configure one receipt-on-check list item. They
 * cover the id overloads, listeners for bind, unbind and visibility events, the receipt to display
 * and a span-size override. ReceiptOnCheckViewModel_ implements every method and returns itself,
 * so calls can be chained in any order before the model is added.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.ReceiptOnCheck;

/**
 * A builder interface to generate {@link ReceiptOnCheckViewModel_} models.
 */
@EpoxyBuildScope
public interface ReceiptOnCheckViewModelBuilder {
  /**
   * Each id overload passes a different key form to the Epoxy base model, which turns it into the
   * item's id.
   */
  ReceiptOnCheckViewModelBuilder id(CharSequence key);

  ReceiptOnCheckViewModelBuilder id(CharSequence key, long id);

  ReceiptOnCheckViewModelBuilder id(long id);

  ReceiptOnCheckViewModelBuilder id(Number... arg1);

  ReceiptOnCheckViewModelBuilder id(long arg0, long arg1);

  ReceiptOnCheckViewModelBuilder id(CharSequence arg0, CharSequence... arg1);

  ReceiptOnCheckViewModelBuilder onBind(
      OnModelBoundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener);

  ReceiptOnCheckViewModelBuilder onUnbind(
      OnModelUnboundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener);

  ReceiptOnCheckViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener);

  ReceiptOnCheckViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener);

  /**
   * Required: the implementing model rejects null here and fails in addTo if this was never
   * called.
   */
  ReceiptOnCheckViewModelBuilder receipt(ReceiptOnCheck receipt);

  ReceiptOnCheckViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
