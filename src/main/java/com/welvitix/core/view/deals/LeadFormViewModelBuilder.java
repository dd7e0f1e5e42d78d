package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link LeadFormViewModel_} instances.
 */
@EpoxyBuildScope
public interface LeadFormViewModelBuilder {

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   */
  LeadFormViewModelBuilder id(long id);

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   *
   * @param id An ID that is unique across all possible models in your adapter.
   * @param idN More IDs so you can provide one unique to different collections of models
   */
  LeadFormViewModelBuilder id(long id, long idN);

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   *
   * @param id A CharSequence ID that is unique across all possible models in your adapter.
   */
  LeadFormViewModelBuilder id(CharSequence id);

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   *
   * @param key A key that for these items, combined with index for the id.
   * @param index The index within the collection of items using the key to use as an id.
   */
  LeadFormViewModelBuilder id(CharSequence key, long index);

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   *
   * @param key A key that for this item, combined with ids for the id.
   * @param idN More CharSequences to include so you can provide a unique id for a collection of
   * models
   */
  LeadFormViewModelBuilder id(CharSequence key, CharSequence... idN);

  /**
   * Change the ID for this model.
   *
   * If no ID or another type of identifier such as {@link #id(CharSequence)} is set then the
   * adapter position is used as the ID.
   *
   * Only one ID can be set for the model.
   *
   * @param idN Numbers combined into a unique id for a collection of models
   */
  LeadFormViewModelBuilder id(Number... idN);

  /**
   * Set a listener that is called when the model is bound to a view.
   * <p>
   *
   * Use {@link #hashCode()} to check for changes, so make sure to override
   * that method when creating your model if you want to use this.
   */
  LeadFormViewModelBuilder onBind(OnModelBoundListener<LeadFormViewModel_, LeadFormView> listener);

  /**
   * Set a listener that is called when the model is unbound from a view.
   * <p>
   *
   * Use {@link #hashCode()} to check for changes, so make sure to override
   * that method when creating your model if you want to use this.
   */
  LeadFormViewModelBuilder onUnbind(
      OnModelUnboundListener<LeadFormViewModel_, LeadFormView> listener);

  /**
   * Set a listener that is called when the visible part of the view changes.
   * <p>
   *
   * Use {@link #hashCode()} to check for changes, so make sure to override
   * that method when creating your model if you want to use this.
   */
  LeadFormViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LeadFormViewModel_, LeadFormView> listener);

  /**
   * Set a listener that is called when the visibility state of the view changes.
   * <p>
   *
   * Use {@link #hashCode()} to check for changes, so make sure to override
   * that method when creating your model if you want to use this.
   */
  LeadFormViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeadFormViewModel_, LeadFormView> listener);

  /**
   * Set the spanSizeGetter for this model.
   * <p>
   *  @see EpoxyModel#getSpanSize(int, int, int)
   * <p>
   * Use {@link #hashCode()} to check for changes, so make sure to override
   * that method when creating your model if you want to use this.
   */
  LeadFormViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Setter for a no-argument callback; like the other setters it returns the builder so calls can
   * be chained.
   */
  LeadFormViewModelBuilder onCloseLeadFormClickListener(
      Function0<Unit> onCloseLeadFormClickListener);

  /**
   * Setter for a callback that takes a String and returns a Boolean; this interface does not say
   * how that result is used.
   */
  LeadFormViewModelBuilder onConnectToClickListener(
      Function1<? super String, Boolean> onConnectToClickListener);
}
