/*
 * Describes one full-width ExpandableItemView row for an Epoxy list: a required text, a selected
 * flag and a no-argument callback, plus optional bind, unbind and visibility listeners. The fluent
 * setters store each value after calling onMutation, and text also records its assignment in a bit
 * set that addTo checks. When a view is shown, bind pushes every value to it, while the overload
 * that receives the previous model pushes only what differs. unbind clears the view's callback.
 * equals and hashCode compare listeners only by whether they are set, and compare text and
 * selected by value.
 */
package com.welvitix.ui.refund.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExpandableItemViewModel_ extends EpoxyModel<ExpandableItemView> implements GeneratedModel<ExpandableItemView>, ExpandableItemViewModelBuilder {
  private OnModelBoundListener<ExpandableItemViewModel_, ExpandableItemView> onModelBoundListener;
  private OnModelUnboundListener<ExpandableItemViewModel_, ExpandableItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ExpandableItemViewModel_, ExpandableItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ExpandableItemViewModel_, ExpandableItemView> onModelVisibilityChangedListener;
  /**
   * Only bit 0 is used here: text sets it, reset clears it, and addTo fails when it is missing.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private String text;

  private boolean selected = false;

  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public ExpandableItemView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated from a layout, and it spans the parent's
    // width while its height wraps its content.
    ExpandableItemView v = new ExpandableItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandableItemView view, final int position) {
    // Fails if any field changed after the model was added to the controller and before the view
    // is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandableItemView view) {
    super.bind(view);
    // Sets all three values on every full bind, even when they match what the view already shows.
    view.listener(listener);
    view.text(text);
    view.selected(selected);
  }

  @Override
  public void bind(ExpandableItemView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof ExpandableItemViewModel_)) {
      bind(view);
      return;
    }
    ExpandableItemViewModel_ that = (ExpandableItemViewModel_) previousModel;
    super.bind(view);
    // Listeners are compared only by presence: replacing one non-null callback with another leaves
    // the view's callback unchanged, while going from null to set, or set to null, pushes the new
    // value.
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
    // Null-safe comparison: two null texts count as equal, and a null and a non-null text count as
    // different.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.text(text);
    }
    if (selected != that.selected) {
      view.selected(selected);
    }
  }

  @Override
  public void handlePostBind(final ExpandableItemView view, final int position) {
    // The bound listener runs after the view has its values, and the validation that follows
    // catches any change to the model made during bind or by that listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableItemViewModel_ onBind(
      OnModelBoundListener<ExpandableItemViewModel_, ExpandableItemView> listener) {
    // onMutation is called before the field changes, so Epoxy can check whether a model that was
    // already added is being changed.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ExpandableItemView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clearing the callback keeps a recycled view from calling this model's listener after it
    // shows another item.
    view.listener(null);
  }

  @Override
  public ExpandableItemViewModel_ onUnbind(
      OnModelUnboundListener<ExpandableItemViewModel_, ExpandableItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ExpandableItemView view) {
    // The user's listener runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ExpandableItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableItemViewModel_, ExpandableItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ExpandableItemView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ExpandableItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableItemViewModel_, ExpandableItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ExpandableItemViewModel_ text(String text) {
    // A null text is rejected before the assignment bit is set, so a failed call leaves the model
    // unchanged.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ExpandableItemViewModel_ selected(boolean selected) {
    // selected is optional and stays false unless set.
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public ExpandableItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ExpandableItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ layout(int layoutRes) {
    // Views of this model are built only in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandableItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole grid row: with totalSpanCount 3 it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public ExpandableItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this programmatic view, so asking for one always fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExpandableItemViewModel_ reset() {
    // Returns every field, including the assignment bit, to its starting value, so text must be
    // set again before the model is next added.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    text = null;
    selected = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExpandableItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExpandableItemViewModel_ that = (ExpandableItemViewModel_) o;
    // Listeners count only by presence, so two models with different non-null callbacks are equal
    // when their text and selected match.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For example, a model whose only set value is
    // text "A" differs in hash from an identical model that also has a callback.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only text and selected, followed by the base class's own description.
    return "ExpandableItemViewModel_{"
        + "text_String=" + text
        + ", selected_Boolean=" + selected
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this view has no layout resource.
    return 0;
  }
}
