/*
 * Declares the chainable builder for the EmptyView row shown in the multi-select list. Each method
 * returns the builder, so one chain can set the row's id, its bind and visibility listeners and
 * its span-size override.
 */
package com.welvitix.core.view.multiselectwithsearch;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EmptyViewModel_ implements this interface and narrows every return type to itself.
 */
@EpoxyBuildScope
public interface EmptyViewModelBuilder {
  EmptyViewModelBuilder id(long id);

  EmptyViewModelBuilder id(long id1, long id2);

  EmptyViewModelBuilder id(CharSequence key);

  EmptyViewModelBuilder id(CharSequence key1, long key2);

  /**
   * The first key is required and any number of further keys may follow, so the combined id always
   * has at least one part.
   */
  EmptyViewModelBuilder id(CharSequence key1, CharSequence... key2);

  EmptyViewModelBuilder id(Number... ids);

  EmptyViewModelBuilder onBind(
      OnModelBoundListener<EmptyViewModel_, EmptyView> listener);

  EmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyViewModel_, EmptyView> listener);

  EmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyViewModel_, EmptyView> listener);

  EmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyView> listener);

  EmptyViewModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
