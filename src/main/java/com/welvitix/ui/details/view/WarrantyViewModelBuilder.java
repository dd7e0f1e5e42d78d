package com.welvitix.ui.details.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder form of the warranty model's setters; each call returns the builder so setters chain
 * within one build scope.
 */
@EpoxyBuildScope
public interface WarrantyViewModelBuilder {
  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(long id);

  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(long id1, long id2);

  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(CharSequence id);

  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(CharSequence id1, long id2);

  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * Set the model's id.
   */
  WarrantyViewModelBuilder id(Number... ids);

  /**
   * Set the click listener of the view.
   */
  WarrantyViewModelBuilder listener(
      OnModelClickListener<WarrantyViewModel_, WarrantyView> listener);

  /**
   * Set the click listener of the view.
   */
  WarrantyViewModelBuilder listener(View.OnClickListener listener);

  /**
   * Set a callback to listen for when this model is bound.
   */
  WarrantyViewModelBuilder onBind(
      OnModelBoundListener<WarrantyViewModel_, WarrantyView> onBind);

  /**
   * Set a callback to listen for when this model is unbound.
   */
  WarrantyViewModelBuilder onUnbind(
      OnModelUnboundListener<WarrantyViewModel_, WarrantyView> onUnbind);

  /**
   * Set a callback to listen for when this model's visibility state changes.
   */
  WarrantyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WarrantyViewModel_, WarrantyView> onVisibilityStateChanged);

  /**
   * Set a callback to listen for a change in visibility of this model's view.
   */
  WarrantyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WarrantyViewModel_, WarrantyView> onVisibilityChanged);

  /**
   * Specify a callback to override getSpanSize on the model.
   */
  WarrantyViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
