/*
 * EmptyViewModel_ is an Epoxy model that creates an EmptyView in code, with no layout resource,
 * and spans it across the whole list. It has no display attributes of its own. It only stores four
 * optional lifecycle listeners, which the bind, unbind and visibility callbacks forward to. Each
 * listener setter calls onMutation before storing its listener. After the model is added to a
 * controller, handlePreBind and handlePostBind check that its hashCode has not changed. Setting a
 * listener after that point alters the hash, and the check catches it.
 */
package com.welvitix.core.view.multiselectwithsearch;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The model has no attributes, so two instances differ only in which listeners are set.
 */
public class EmptyViewModel_ extends EpoxyModel<EmptyView> implements GeneratedModel<EmptyView>, EmptyViewModelBuilder {
  private OnModelBoundListener<EmptyViewModel_, EmptyView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyViewModel_, EmptyView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyViewModel_, EmptyView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later pre-bind and post-bind
    // validation compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full count, so in a 3-span grid the empty row takes all 3 spans whatever
    // its position.
    return totalSpanCount;
  }

  @Override
  public EmptyView buildView(ViewGroup parent) {
    EmptyView emptyView = new EmptyView(parent.getContext());
    // MATCH_PARENT in both directions makes the empty state fill the list area rather than wrap
    // its content.
    emptyView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return emptyView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyView viewToBind,
      final int position) {
    int epoxyPosition = position;
    // Fails if the model's hashCode differs from the value recorded in addTo. For example, this
    // happens when onBind is called on a model that has already been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", epoxyPosition);
  }

  @Override
  public void bind(EmptyView object) {
    super.bind(object);
  }

  @Override
  public void bind(EmptyView object, EpoxyModel previousModel) {
    // Either branch ends in the base bind. There are no attributes to compare against
    // previousModel, so no partial update is possible.
    if (!(previousModel instanceof EmptyViewModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
  }

  @Override
  public void handlePostBind(EmptyView object, int epoxyPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second validation, so a listener that mutates this model is
      // reported as a change made during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, epoxyPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyPosition);
  }

  @Override
  public EmptyViewModel_ onBind(
      OnModelBoundListener<EmptyViewModel_, EmptyView> listener) {
    // Gives the base class a chance to reject the change before the field is overwritten. The same
    // step comes first in every listener setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyView object) {
    // The base unbind runs first and the listener afterwards, which is the reverse of the order
    // used for the visibility callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptyViewModel_ onUnbind(
      OnModelUnboundListener<EmptyViewModel_, EmptyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyView object) {
    // The listener receives the arguments in the order (model, view, state), which differs from
    // this method's own parameter order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyViewModel_, EmptyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyViewModel_, EmptyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmptyViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmptyViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so no layout resource can apply. The same reason applies to
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmptyViewModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EmptyViewModel_ reset() {
    // Clears all four listeners before the base reset, so a reused instance carries none of its
    // previous callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyViewModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyViewModel_ that = (EmptyViewModel_) o;
    // Only presence is compared, not identity. Replacing one non-null listener with another
    // therefore leaves two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 0 or 1 bit. For a base hash h with only the bound listener set, the
    // result is 923521h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no attributes of its own to print.
    return "EmptyViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 because the model has no layout resource to use as its view type.
    return 0;
  }
}
