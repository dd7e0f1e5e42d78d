package com.welvitix.core.view.hotelfilters;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build a {@link FiltersBoldHeaderViewModel_} object.
 */
@EpoxyBuildScope
public interface FiltersBoldHeaderViewModelBuilder {
  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(long id);

  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(long id, long secondaryId);

  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(CharSequence key);

  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model's id.
   *
   */
  FiltersBoldHeaderViewModelBuilder id(Number... ids);

  /**
   * Set a listener to be invoked when this model is bound
   *
   */
  FiltersBoldHeaderViewModelBuilder onBind(
      OnModelBoundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener);

  /**
   * Set a listener to be invoked when a model is unbound
   *
   */
  FiltersBoldHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener);

  /**
   * Set a listener to be invoked when visibility changes.
   * The model and view are passed back.
   *
   */
  FiltersBoldHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener);

  /**
   * Set a listener to be invoked when visibility state changes. The model and view being shown
   * or hidden are passed back.
   *
   */
  FiltersBoldHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FiltersBoldHeaderViewModel_, FiltersBoldHeaderView> listener);

  /**
   * Required.
   *
   */
  FiltersBoldHeaderViewModelBuilder text(String text);

  /**
   *
   *
   * @param marginTop Default: {@code 0}
   */
  FiltersBoldHeaderViewModelBuilder marginTop(int marginTop);

  /**
   *
   *
   * @param marginBottom Default: {@code 0}
   */
  FiltersBoldHeaderViewModelBuilder marginBottom(int marginBottom);

  /**
   *
   *
   * @param marginRight Default: {@code 0}
   */
  FiltersBoldHeaderViewModelBuilder marginRight(int marginRight);

  /**
   *
   *
   * @param marginLeft Default: {@code 0}
   */
  FiltersBoldHeaderViewModelBuilder marginLeft(int marginLeft);

  /**
   * Set a callback to override the span size of this model in Epoxy's span
   * lookup.
   */
  FiltersBoldHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
