package com.welvitix.core.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate "com.welvitix.core.view.SetCategoryButtonModel_" models.
 */
@EpoxyBuildScope
public interface SetCategoryButtonModelBuilder {
  /**
   * Set the value for argument {@code buttonText} on this model instance before it is added to an
   * EpoxyController.
   * @param buttonText the button's text
   */
  SetCategoryButtonModelBuilder buttonText(String buttonText);

  /**
   * Set an OnClickListener that will be set on the created instance of this model's view.
   * @param listener The listener that will be set on all instances of this model.
   */
  SetCategoryButtonModelBuilder onClickListener(OnModelClickListener<com.welvitix.core.view.SetCategoryButtonModel_, com.welvitix.core.view.SetCategoryButton> listener);

  /**
   * Set a View.OnClickListener that will be set on the created instance of this model's view.
   * @param listener The listener that will be used by all instances of this model.
   */
  SetCategoryButtonModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Id of the model.
   * @param id the key as a long
   */
  SetCategoryButtonModelBuilder id(long id);

  /**
   * Id of the model.
   * @param key The key as a charsequence.
   */
  SetCategoryButtonModelBuilder id(CharSequence key);

  /**
   * Id of the model.
   * @param key The key as a charsequence.
   * @param keys Additional keys that make up the id.
   */
  SetCategoryButtonModelBuilder id(
      CharSequence key, CharSequence... keys);

  /**
   * Id of the model.
   * @param keys Keys that make up the id.
   */
  SetCategoryButtonModelBuilder id(Number... keys);

  /**
   * Id of the model, made from two keys.
   * @param key1 the first key
   * @param key2 the second key
   */
  SetCategoryButtonModelBuilder id(long key1, long key2);

  /**
   * Id of the model, made from two keys.
   * @param key1 the first key
   * @param key2 the second key
   */
  SetCategoryButtonModelBuilder id(CharSequence key1, long key2);

  /**
   * Set the span size callback for this model in a grid.
   * @param spanSizeOverride A sizeOverride to use for only this model.
   */
  SetCategoryButtonModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a listener that will be called when the model is bound to a view.
   * @param listener Listener to be called
   */
  SetCategoryButtonModelBuilder onBind(
      OnModelBoundListener<SetCategoryButtonModel_, com.welvitix.core.view.SetCategoryButton> listener);
  /**
   * Add a listener that will be called when the model is unbound from a view.
   * @param listener Listener to be called
   */
  SetCategoryButtonModelBuilder onUnbind(
      OnModelUnboundListener<SetCategoryButtonModel_, com.welvitix.core.view.SetCategoryButton> listener);
  /**
   * Add a listener that will be called when the model's visible portion changes.
   */
  SetCategoryButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SetCategoryButtonModel_, com.welvitix.core.view.SetCategoryButton> listener);
  /**
   * Add a listener that will be called when the model's visibility state changes.
   */
  SetCategoryButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SetCategoryButtonModel_, com.welvitix.core.view.SetCategoryButton> listener);
}
