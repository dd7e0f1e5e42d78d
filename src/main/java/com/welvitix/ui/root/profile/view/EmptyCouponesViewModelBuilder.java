/*
 * Declares the chainable setters for an empty-coupons list row, each returning the builder so
 * calls can be strung together. The id overloads set the row's identity, listener takes a
 * no-argument callback returning Unit, the on* methods attach bind, unbind and visibility
 * callbacks typed to EmptyCouponesViewModel_ and EmptyCouponesView, and spanSizeOverride changes
 * how many grid columns the row takes.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface EmptyCouponesViewModelBuilder {

  EmptyCouponesViewModelBuilder id(long id);

  EmptyCouponesViewModelBuilder id(long id1, long id2);

  EmptyCouponesViewModelBuilder id(CharSequence key);

  EmptyCouponesViewModelBuilder id(CharSequence key, long id);

  EmptyCouponesViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyCouponesViewModelBuilder id(Number... ids);

  /**
   * Unlike the categories builder, this callback receives no value when it fires.
   */
  EmptyCouponesViewModelBuilder listener(Function0<Unit> listener);

  EmptyCouponesViewModelBuilder onBind(
      OnModelBoundListener<EmptyCouponesViewModel_, EmptyCouponesView> listener);

  EmptyCouponesViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyCouponesViewModel_, EmptyCouponesView> listener);

  EmptyCouponesViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> listener);

  EmptyCouponesViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyCouponesViewModel_, EmptyCouponesView> listener);

  EmptyCouponesViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
