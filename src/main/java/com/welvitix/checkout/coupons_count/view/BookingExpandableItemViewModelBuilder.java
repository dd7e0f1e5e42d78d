package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link BookingExpandableItemViewModel_}.
 */
@EpoxyBuildScope
public interface BookingExpandableItemViewModelBuilder {
  /**
   * @param id The stable id for this model that will be used for RecyclerView.
   */
  BookingExpandableItemViewModelBuilder id(long id);

  /**
   * Sets a stable id for this model, generated from two numbers.
   */
  BookingExpandableItemViewModelBuilder id(long id1, long id2);

  /**
   * @param key The key to use to generate a stable id for this model that will be used for
   *            RecyclerView. It is generated from a CharSequence so that you can use a String id
   *            like a resource identifier. This is useful if you need to ensure that ids are not
   *            hardcoded, but not required.
   */
  BookingExpandableItemViewModelBuilder id(CharSequence key);

  /**
   * Sets a stable id for this model, generated from one or more CharSequences.
   */
  BookingExpandableItemViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * Sets a stable id for this model, generated from a CharSequence and a number.
   */
  BookingExpandableItemViewModelBuilder id(CharSequence key, long id);

  /**
   * @param ids The numbers to use to generate a stable id for this model that will be used for
   *            RecyclerView.
   */
  BookingExpandableItemViewModelBuilder id(Number... ids);

  /**
   * Sets the selected flag. Like every method here, it returns the builder so calls can be
   * chained.
   */
  BookingExpandableItemViewModelBuilder selected(boolean selected);

  /**
   * Sets the callback taking no arguments. Passing null is accepted by the signature.
   */
  BookingExpandableItemViewModelBuilder listener(Function0<Unit> listener);

  /**
   * Sets the item's text as a String value.
   */
  BookingExpandableItemViewModelBuilder text(String text);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  BookingExpandableItemViewModelBuilder onBind(
      OnModelBoundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  BookingExpandableItemViewModelBuilder onUnbind(
      OnModelUnboundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  BookingExpandableItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener);

  /**
   * Register a listener that will be called when the visible part of this model changes.
   */
  BookingExpandableItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener);

  /**
   * Set a callback to override the span size set on this model.
   */
  BookingExpandableItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
