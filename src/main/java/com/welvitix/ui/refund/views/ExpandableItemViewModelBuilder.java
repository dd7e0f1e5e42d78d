/*
 * Declares the chainable calls a caller uses to configure an ExpandableItemViewModel_ for an Epoxy
 * controller, with every setter returning the builder so calls can be strung together. The
 * annotation limits which builder's methods can be called inside nested Kotlin build blocks.
 */
package com.welvitix.ui.refund.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link ExpandableItemViewModel_}.
 */
@EpoxyBuildScope
public interface ExpandableItemViewModelBuilder {

  ExpandableItemViewModelBuilder selected(boolean selected);

  ExpandableItemViewModelBuilder text(String text);

  ExpandableItemViewModelBuilder listener(Function0<Unit> listener);

  ExpandableItemViewModelBuilder id(long id);

  /**
   * These overloads give several ways to form the item's id, from plain numbers or from a string
   * key with extra parts.
   */
  ExpandableItemViewModelBuilder id(Number... ids);

  ExpandableItemViewModelBuilder id(long id1, long id2);

  ExpandableItemViewModelBuilder id(CharSequence key);

  ExpandableItemViewModelBuilder id(CharSequence key, CharSequence... others);

  ExpandableItemViewModelBuilder id(CharSequence key, long id);

  /**
   * The four listener types receive the concrete model and view types, so callbacks reach the
   * typed fields without a cast.
   */
  ExpandableItemViewModelBuilder onBind(
      OnModelBoundListener<ExpandableItemViewModel_, ExpandableItemView> listener);

  ExpandableItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ExpandableItemViewModel_, ExpandableItemView> listener);

  ExpandableItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableItemViewModel_, ExpandableItemView> listener);

  ExpandableItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableItemViewModel_, ExpandableItemView> listener);

  /**
   * The callback decides the item's span width in a grid.
   */
  ExpandableItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
