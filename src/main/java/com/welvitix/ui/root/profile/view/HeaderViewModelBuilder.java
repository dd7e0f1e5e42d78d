/*
 * Chainable setup for the header row's model: each call returns the builder, so an id, bind,
 * unbind and visibility callbacks and a span override can be set in one expression. The builder
 * offers no content setters, so the model is configured here only by its id and these callbacks.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HeaderViewModelBuilder {
  HeaderViewModelBuilder id(long id);

  HeaderViewModelBuilder id(long id1, long id2);

  HeaderViewModelBuilder id(CharSequence key);

  HeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderViewModelBuilder id(CharSequence key, long id);

  HeaderViewModelBuilder id(Number... ids);

  HeaderViewModelBuilder onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderViewModel_, HeaderView> listener);

  /**
   * Lets a grid give the row a span size other than its default.
   */
  HeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
