/*
 * Declares the chained setters for building a ReceiptStoreViewG list item as an Epoxy model. Every
 * method returns the builder, so calls chain. The id overloads give the model a stable identity.
 * The remaining methods set the item's shown data, its no-argument Kotlin callbacks, its grid span
 * and its bind and visibility listeners. The model type ReceiptStoreViewGModel_ and the view type
 * ReceiptStoreViewG fix the listener generics.
 */
package com.welvitix.cashback.receipt.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Epoxy build-scope annotation marks the DSL scope, so inside a nested builder block, methods
 * of an outer builder cannot be called implicitly.
 */
@EpoxyBuildScope
public interface ReceiptStoreViewGModelBuilder {

  /**
   * Epoxy uses the id to tell models apart when diffing, so each item in one list should get a
   * distinct id.
   */
  ReceiptStoreViewGModelBuilder id(long id);

  ReceiptStoreViewGModelBuilder id(long id1, long id2);

  ReceiptStoreViewGModelBuilder id(CharSequence key);

  ReceiptStoreViewGModelBuilder id(CharSequence key, long seed);

  /**
   * Combines several keys into one id, for items that have no single unique value.
   */
  ReceiptStoreViewGModelBuilder id(CharSequence key, CharSequence... keys);

  ReceiptStoreViewGModelBuilder id(Number... keys);

  ReceiptStoreViewGModelBuilder logo(String logo);

  ReceiptStoreViewGModelBuilder info(String info);

  ReceiptStoreViewGModelBuilder isSubscribe(boolean isSubscribe);

  /**
   * Both callbacks are Kotlin Function0<Unit>, a lambda with no arguments and no result, which the
   * view invokes.
   */
  ReceiptStoreViewGModelBuilder listener(Function0<Unit> listener);

  ReceiptStoreViewGModelBuilder activateListener(
      Function0<Unit> activateListener);

  ReceiptStoreViewGModelBuilder activateLoading(boolean activateLoading);

  /**
   * The callback decides how many grid columns this item spans, letting one item differ from the
   * layout's default.
   */
  ReceiptStoreViewGModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These listeners receive both the model and its view, so they can act on the bound
   * ReceiptStoreViewG when it is bound, unbound or changes visibility.
   */
  ReceiptStoreViewGModelBuilder onBind(
      OnModelBoundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> listener);

  ReceiptStoreViewGModelBuilder onUnbind(
      OnModelUnboundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> listener);

  ReceiptStoreViewGModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> listener);

  ReceiptStoreViewGModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> listener);
}
