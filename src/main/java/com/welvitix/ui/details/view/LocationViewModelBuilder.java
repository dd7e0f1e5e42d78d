/*
 * Declares the chained setters for a location row model: the id overloads, a span-size override,
 * the four lifecycle listeners, and the row's own values, which are a Site, a work-time string and
 * call, map and navigator click listeners. Each method returns the builder so calls can be
 * chained, and the listeners are typed against LocationViewModel_ and LocationView.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.Site;

/**
 * EpoxyBuildScope marks the builder for Epoxy's Kotlin builder blocks, so that inside a nested
 * block the outer builder's methods cannot be called without naming it.
 */
@EpoxyBuildScope
public interface LocationViewModelBuilder {
  LocationViewModelBuilder id(long id);

  LocationViewModelBuilder id(long id1, long id2);

  LocationViewModelBuilder id(CharSequence key);

  LocationViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocationViewModelBuilder id(CharSequence key, long id);

  LocationViewModelBuilder id(Number... ids);

  LocationViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LocationViewModelBuilder onBind(
      OnModelBoundListener<LocationViewModel_, LocationView> onModelBoundListener);

  LocationViewModelBuilder onUnbind(
      OnModelUnboundListener<LocationViewModel_, LocationView> onModelUnboundListener);

  LocationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationViewModel_, LocationView> onModelVisibilityChangedListener);

  LocationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> onModelVisibilityStateChangedListener);

  /**
   * The site is given as a Site object.
   */
  LocationViewModelBuilder site(Site site);

  LocationViewModelBuilder workTime(String workTime);

  /**
   * The three click setters each take a callback type declared inside LocationView.
   */
  LocationViewModelBuilder callClickListener(LocationView.CallClickListener callClickListener);

  LocationViewModelBuilder mapClickListener(LocationView.MapClickListener mapClickListener);

  LocationViewModelBuilder navigatorClickListener(
      LocationView.NavigatorClickListener navigatorClickListener);
}
