/*
 * Wraps one InternetStore as an Epoxy list item backed by an InternetStoreInfoView built in code
 * rather than from a layout resource. Callers chain the setters, each calling onMutation before
 * changing state, then add the model to an EpoxyController, where addTo rejects it unless
 * cashbackStore was set. During binding the store is pushed into the view; the push is skipped
 * when the previous model of the same class held an equal store. Optional listeners are invoked
 * around bind, unbind and visibility events. equals and hashCode cover the store but only whether
 * each listener is present.
 */
package com.welvitix.cashback.internet.details.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.InternetStore;

import java.util.BitSet;

public class InternetStoreInfoViewModel_ extends EpoxyModel<InternetStoreInfoView>
    implements GeneratedModel<InternetStoreInfoView>, InternetStoreInfoViewModelBuilder {
  private OnModelBoundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether cashbackStore was assigned: cashbackStore(...) sets it, reset() clears
   * it, and addTo reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private InternetStore cashbackStore;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-store check runs only after the model has been handed to the controller, so a
    // missing store surfaces as an exception from addTo rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for cashbackStore");
    }
  }

  @Override
  public InternetStoreInfoView buildView(ViewGroup parent) {
    InternetStoreInfoView internetStoreInfoView = new InternetStoreInfoView(parent.getContext());
    // The view always spans the parent's width and wraps its content height, matching getSpanSize,
    // which gives it the whole row.
    internetStoreInfoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return internetStoreInfoView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InternetStoreInfoView object,
      final int position) {
    // Fails if the model was mutated after being added to the controller, before this bind begins;
    // the position is passed in for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InternetStoreInfoView object) {
    super.bind(object);
    object.cashbackStore(cashbackStore);
  }

  @Override
  public void bind(InternetStoreInfoView object, EpoxyModel previousModel) {
    // Partial binding is only possible against a model of this same class; anything else,
    // including null, falls back to a full bind.
    if (!(previousModel instanceof InternetStoreInfoViewModel_)) {
      bind(object);
      return;
    }
    InternetStoreInfoViewModel_ that = (InternetStoreInfoViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality test: the view is updated only when the stores differ. For example, if
    // the old and new models hold equal stores, the view keeps its current content and
    // cashbackStore(...) is not called on it.
    if ((cashbackStore != null ? !cashbackStore.equals(that.cashbackStore) : that.cashbackStore != null)) {
      object.cashbackStore(cashbackStore);
    }
  }

  @Override
  public void handlePostBind(final InternetStoreInfoView object, final int position) {
    // The bound listener runs before the second state check, so a listener that mutates this model
    // during binding makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InternetStoreInfoViewModel_ onBind(
      OnModelBoundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener) {
    // onMutation must run before the field changes so that Epoxy can reject edits to a model that
    // has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InternetStoreInfoView object) {
    super.unbind(object);
    // The unbind listener fires after the base unbind has run, and receives this model and the
    // view being released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InternetStoreInfoViewModel_ onUnbind(
      OnModelUnboundListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InternetStoreInfoView object) {
    // The listener is notified first and the base implementation second; the visibility state
    // value is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InternetStoreInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InternetStoreInfoView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Receives the visible percentages and pixel sizes exactly as reported, with this model and
      // the view.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InternetStoreInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InternetStoreInfoViewModel_, InternetStoreInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ cashbackStore(InternetStore cashbackStore) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the
    // model's state unchanged.
    if (cashbackStore == null) {
      throw new IllegalArgumentException("cashbackStore cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.cashbackStore = cashbackStore;
    return this;
  }

  public InternetStore cashbackStore() {
    return cashbackStore;
  }

  @Override
  public InternetStoreInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ layout(int layoutRes) {
    // Only programmatic views are supported; the view always comes from buildView, so any layout
    // id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InternetStoreInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InternetStoreInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: with a grid of 3 spans, this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public InternetStoreInfoViewModel_ reset() {
    // Clears every listener, the assigned bit and the store, so a reset model fails addTo again
    // until cashbackStore is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    cashbackStore = null;
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InternetStoreInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InternetStoreInfoViewModel_ that = (InternetStoreInfoViewModel_) o;
    // Listeners are compared only by presence: two models holding different listener objects are
    // equal if both have one or both lack one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Same null-safe comparison as the partial bind, so equal models never cause the view to be
    // re-bound with a store.
    if ((cashbackStore != null ? !cashbackStore.equals(that.cashbackStore) : that.cashbackStore != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 to the hash, matching equals, which tests only presence. With
    // hash h from super, no listeners and store s, the result is h·31⁵ + s.hashCode(), with int
    // overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cashbackStore != null ? cashbackStore.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the store, followed by the base model's own description.
    return "InternetStoreInfoViewModel_{" +
        "cashbackStore_InternetStore=" + cashbackStore +
        "}" + super.toString();
  }
}
