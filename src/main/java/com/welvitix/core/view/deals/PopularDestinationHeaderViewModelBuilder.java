/*
 * Declares the chainable calls offered while building a popular-destination header model inside an
 * Epoxy build scope: six ways to set the id, four listener setters and a span-size override. Each
 * call returns the builder, so they can be chained. The listener types name
 * PopularDestinationHeaderViewModel_ and PopularDestinationHeaderView, so callbacks receive that
 * model and view.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PopularDestinationHeaderViewModelBuilder {
  PopularDestinationHeaderViewModelBuilder id(long id);

  PopularDestinationHeaderViewModelBuilder id(long id1, long id2);

  PopularDestinationHeaderViewModelBuilder id(CharSequence key);

  PopularDestinationHeaderViewModelBuilder id(CharSequence key, long id);

  PopularDestinationHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PopularDestinationHeaderViewModelBuilder id(Number... ids);

  PopularDestinationHeaderViewModelBuilder onBind(
      OnModelBoundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> callback);

  PopularDestinationHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> callback);

  PopularDestinationHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> callback);

  PopularDestinationHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> callback);

  PopularDestinationHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
