package com.welvitix.core.view.hotelfilters;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build a {@link HotelFilteringButtonsModel_} object.
 */
@EpoxyBuildScope
public interface HotelFilteringButtonsModelBuilder {
  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(long id);

  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(long id, long secondaryId);

  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(CharSequence key);

  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(CharSequence key, long id);

  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model's id.
   *
   */
  HotelFilteringButtonsModelBuilder id(Number... ids);

  /**
   * Set a listener to be invoked when this model is bound
   *
   */
  HotelFilteringButtonsModelBuilder onBind(
      OnModelBoundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener);

  /**
   * Set a listener to be invoked when a model is unbound
   *
   */
  HotelFilteringButtonsModelBuilder onUnbind(
      OnModelUnboundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener);

  /**
   * Set a listener to be invoked when visibility changes.
   * The model and view are passed back.
   *
   */
  HotelFilteringButtonsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener);

  /**
   * Set a listener to be invoked when visibility state changes. The model and view being shown
   * or hidden are passed back.
   *
   */
  HotelFilteringButtonsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener);

  /**
   * Label shown on the cities button. No null check or required flag is declared here.
   */
  HotelFilteringButtonsModelBuilder citiesButtonTitle(String citiesButtonTitle);

  /**
   * The plain View listener and the model-aware overload below both target the cities button.
   * Setting one of them is expected to replace the other.
   */
  HotelFilteringButtonsModelBuilder citiesClickListener(View.OnClickListener citiesClickListener);

  /**
   * This variant passes the model and view back to the callback along with the click, so the
   * handler can read the bound state.
   */
  HotelFilteringButtonsModelBuilder citiesClickListener(
      OnModelClickListener<HotelFilteringButtonsModel_, HotelFilteringButtons> citiesClickListener);

  /**
   * Switches the sorting button's active-state appearance on or off. The value is a plain boolean
   * with no default shown.
   */
  HotelFilteringButtonsModelBuilder showSortingActive(boolean showSortingActive);

  /**
   * Click handler for the sorting button. It has the same two overload forms as the cities
   * listener.
   */
  HotelFilteringButtonsModelBuilder sortingClickListener(View.OnClickListener sortingClickListener);

  HotelFilteringButtonsModelBuilder sortingClickListener(
      OnModelClickListener<HotelFilteringButtonsModel_, HotelFilteringButtons> sortingClickListener);

  /**
   * Set a callback to override the span size of this model in Epoxy's span
   * lookup.
   */
  HotelFilteringButtonsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
