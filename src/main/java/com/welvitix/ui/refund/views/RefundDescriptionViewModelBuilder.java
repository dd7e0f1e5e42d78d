/*
 * Declares the chainable builder for a refund description model, where every setter returns the
 * builder so calls can chain. The setters cover an id from numbers or text, a callback that
 * receives a String, bind, unbind and visibility listeners typed to RefundDescriptionViewModel_
 * and RefundDescriptionView, and a span size override.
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
 * A builder interface to ease constructing the corresponding Epoxy model.
 */
@EpoxyBuildScope
public interface RefundDescriptionViewModelBuilder {
  /**
   * The id overloads accept text, text with more text or a number, one or more numbers, or two
   * longs, giving callers several ways to form a stable identity.
   */
  RefundDescriptionViewModelBuilder id(CharSequence p0);

  RefundDescriptionViewModelBuilder id(CharSequence p0,
      CharSequence... p1);

  RefundDescriptionViewModelBuilder id(CharSequence p0, long p1);

  RefundDescriptionViewModelBuilder id(Number... p0);

  RefundDescriptionViewModelBuilder id(long p0);

  RefundDescriptionViewModelBuilder id(long p0, long p1);

  /**
   * Unlike the expandable item's no-argument callback, this listener receives a String.
   */
  RefundDescriptionViewModelBuilder listener(Function1<? super String, Unit> p0);

  /**
   * The listener receives the concrete model and view types, so no cast is needed inside it.
   */
  RefundDescriptionViewModelBuilder onBind(
      OnModelBoundListener<RefundDescriptionViewModel_, RefundDescriptionView> p0);

  RefundDescriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<RefundDescriptionViewModel_, RefundDescriptionView> p0);

  RefundDescriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> p0);

  RefundDescriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RefundDescriptionViewModel_, RefundDescriptionView> p0);

  /**
   * Lets a caller supply a callback that decides how many grid spans the row takes.
   */
  RefundDescriptionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);
}
