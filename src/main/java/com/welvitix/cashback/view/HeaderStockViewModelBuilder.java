/*
 * Declares the chainable setters for configuring a HeaderStockViewModel_. Besides the usual Epoxy
 * id overloads, lifecycle and visibility callbacks and span override, it exposes two model
 * properties: a no-argument Kotlin callback and an int header. Every method returns the builder,
 * so calls can be chained in one expression.
 */
package com.welvitix.cashback.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface HeaderStockViewModelBuilder {
  /**
   * The id overloads let Epoxy turn numbers or strings into the single stable id it uses to diff
   * models within a controller.
   */
  HeaderStockViewModelBuilder id(Number... ids);

  HeaderStockViewModelBuilder id(long id);

  HeaderStockViewModelBuilder id(CharSequence key);

  HeaderStockViewModelBuilder id(long id1, long id2);

  HeaderStockViewModelBuilder id(CharSequence key, long id);

  HeaderStockViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderStockViewModelBuilder onBind(
      OnModelBoundListener<HeaderStockViewModel_, HeaderStockView> listener);

  HeaderStockViewModelBuilder onUnbind(
      OnModelUnboundListener<HeaderStockViewModel_, HeaderStockView> listener);

  HeaderStockViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderStockViewModel_, HeaderStockView> listener);

  HeaderStockViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderStockViewModel_, HeaderStockView> listener);

  HeaderStockViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A Kotlin zero-argument function returning Unit; when set from Java, the lambda's invoke must
   * return Unit.INSTANCE.
   */
  HeaderStockViewModelBuilder listener(Function0<Unit> listener);

  /**
   * Sets the int header property that the model passes on to its HeaderStockView.
   */
  HeaderStockViewModelBuilder header(int header);
}
