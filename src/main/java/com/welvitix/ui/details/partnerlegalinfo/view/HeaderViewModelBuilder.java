/*
 * Declares the chainable setters that HeaderViewModel_ exposes for adding a header row to an Epoxy
 * controller: overloads that choose the model's id, plus hooks for bind, unbind, visibility
 * changes and span size.
 */
package com.welvitix.ui.details.partnerlegalinfo.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this as a DSL receiver, so Kotlin builder blocks cannot silently call an
 * enclosing builder's methods.
 */
@EpoxyBuildScope
public interface HeaderViewModelBuilder {
  /**
   * Each id overload returns the builder so calls can chain. Several parts combine into one model
   * id; for example, id("header", 3) ties a string key to a number.
   */
  HeaderViewModelBuilder id(long id);

  HeaderViewModelBuilder id(long id1, long id2);

  HeaderViewModelBuilder id(CharSequence key);

  HeaderViewModelBuilder id(CharSequence key1, long id1);

  HeaderViewModelBuilder id(CharSequence key, CharSequence... keys);

  HeaderViewModelBuilder id(Number... ids);

  HeaderViewModelBuilder onBind(
      OnModelBoundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> listener);

  /**
   * The callback decides how many grid columns the header takes; without one, the model's own
   * getSpanSize result applies.
   */
  HeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
