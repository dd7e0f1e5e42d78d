/*
 * Declares the chainable setters a controller uses to configure a MapHeaderView row: model
 * lifecycle and visibility listeners, id overloads, span size, a click listener and placesCount.
 * Each method returns the builder, so calls can be chained on the MapHeaderViewModel_ the listener
 * types refer to.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MapHeaderViewModelBuilder {

  MapHeaderViewModelBuilder onBind(
          OnModelBoundListener<MapHeaderViewModel_, MapHeaderView> listener);

  MapHeaderViewModelBuilder onUnbind(
          OnModelUnboundListener<MapHeaderViewModel_, MapHeaderView> listener);

  MapHeaderViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<MapHeaderViewModel_, MapHeaderView> listener);

  MapHeaderViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<MapHeaderViewModel_, MapHeaderView> listener);

  /**
   * The id overloads accept numbers, character sequences or mixes of both, all returning the
   * builder for further calls.
   */
  MapHeaderViewModelBuilder id(long id);

  MapHeaderViewModelBuilder id(long id1, long id2);

  MapHeaderViewModelBuilder id(CharSequence key);

  MapHeaderViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MapHeaderViewModelBuilder id(CharSequence key, long id);

  MapHeaderViewModelBuilder id(Number... ids);

  MapHeaderViewModelBuilder spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Sets the click listener handed to the MapHeaderView.
   */
  MapHeaderViewModelBuilder listener(
          MapHeaderView.MapHeaderClickListener listener);

  MapHeaderViewModelBuilder placesCount(int placesCount);
}
