/*
 * Declares the chainable setters a caller uses to configure an Epoxy model for RefundTypeView:
 * each method returns the builder, so identity, lifecycle listeners, view attributes and span size
 * can all be set in one expression.
 */
package com.welvitix.ui.refund.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating Epoxy models from {@link com.welvitix.ui.refund.views.RefundTypeView}.
 */
@EpoxyBuildScope
public interface RefundTypeViewModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match models across rebuilds, so
   * two models with the same id are treated as the same item.
   */
  RefundTypeViewModelBuilder id(long id);

  RefundTypeViewModelBuilder id(long id1, long id2);

  RefundTypeViewModelBuilder id(CharSequence key);

  RefundTypeViewModelBuilder id(CharSequence key1, CharSequence... key2);

  RefundTypeViewModelBuilder id(CharSequence key, long id);

  RefundTypeViewModelBuilder id(Number... ids);

  RefundTypeViewModelBuilder onBind(
      OnModelBoundListener<RefundTypeViewModel_, RefundTypeView> listener);

  RefundTypeViewModelBuilder onUnbind(
      OnModelUnboundListener<RefundTypeViewModel_, RefundTypeView> listener);

  RefundTypeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundTypeViewModel_, RefundTypeView> listener);

  RefundTypeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundTypeViewModel_, RefundTypeView> listener);

  RefundTypeViewModelBuilder cardTypeEnabled(boolean cardTypeEnabled);

  /**
   * Takes a Kotlin one-argument function over RefundTypeView.RefundType, so a Kotlin lambda can be
   * passed directly.
   */
  RefundTypeViewModelBuilder refundTypeListener(
      Function1<? super RefundTypeView.RefundType, Unit> refundTypeListener);

  RefundTypeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
