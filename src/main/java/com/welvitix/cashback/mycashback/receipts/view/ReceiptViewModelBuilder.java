/*
 * Declares the chainable setters for a receipt row model: ids, bind, unbind and visibility
 * callbacks, span size, the Receipt to show and a no-argument listener. The callback types are
 * parameterised on ReceiptViewModel_ and ReceiptView, so registered listeners get both the model
 * and the view.
 */
package com.welvitix.cashback.mycashback.receipts.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.Receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ReceiptViewModelBuilder {

  /**
   * Every id overload gives the row its identity, from longs, char sequences or numbers.
   */
  ReceiptViewModelBuilder id(long id);

  ReceiptViewModelBuilder id(long id1, long id2);

  ReceiptViewModelBuilder id(CharSequence key);

  ReceiptViewModelBuilder id(CharSequence key, long id);

  ReceiptViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ReceiptViewModelBuilder id(Number... ids);

  ReceiptViewModelBuilder onBind(
      OnModelBoundListener<ReceiptViewModel_, ReceiptView> onModelBoundListener);

  ReceiptViewModelBuilder onUnbind(
      OnModelUnboundListener<ReceiptViewModel_, ReceiptView> onModelUnboundListener);

  ReceiptViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptViewModel_, ReceiptView> onModelVisibilityChangedListener);

  ReceiptViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptViewModel_, ReceiptView> onModelVisibilityStateChangedListener);

  ReceiptViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The Receipt object is passed as it is, and the interface places no rule on null.
   */
  ReceiptViewModelBuilder receipt(Receipt receipt);

  ReceiptViewModelBuilder listener(Function0<Unit> listener);
}
