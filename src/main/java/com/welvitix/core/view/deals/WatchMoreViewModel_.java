/*
 * Epoxy model that builds a WatchMoreView in code, holds a required Category and an optional click
 * callback, and passes both to the view when Epoxy binds it. Each builder setter calls onMutation
 * before changing a field and returns this for chaining. fillContent also sets bit 0 of
 * assignedAttributes, which addTo checks so that a model with no content is rejected when it is
 * added to a controller. The pre-bind and post-bind hooks check that the model did not change
 * after it was added, and the diff-aware bind passes only changed values to the view. equals and
 * hashCode drive Epoxy's diffing: they compare the Category by value and the listeners only by
 * whether they are set.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.category.Category;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WatchMoreViewModel_ extends EpoxyModel<WatchMoreView> implements GeneratedModel<WatchMoreView>, WatchMoreViewModelBuilder {
  /**
   * The four lifecycle listeners are optional and stay null until their on* setter is called;
   * reset clears them.
   */
  private OnModelBoundListener<WatchMoreViewModel_, WatchMoreView> onModelBoundListener;
  private OnModelUnboundListener<WatchMoreViewModel_, WatchMoreView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<WatchMoreViewModel_, WatchMoreView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<WatchMoreViewModel_, WatchMoreView> onModelVisibilityChangedListener;
  // Bit 0: fillContent has been assigned
  private final BitSet assignedAttributes = new BitSet(2);
  /**
   * Required content; it can only be set to a non-null value, and it is null only before the first
   * set or after reset.
   */
  private Category fillContent;

  private Function1<? super Category, Unit> onClickListener = null;


  /**
   * The required-attribute check runs after the model is registered with the controller, so a
   * missing fillContent fails when the model is added rather than later at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for fillContent");
    }
  }


  /**
   * The view is constructed from the parent's context instead of inflated, which is why layout()
   * and getDefaultLayout() throw; it wraps its content in both dimensions.
   */
  @Override
  public WatchMoreView buildView(ViewGroup parent) {
    WatchMoreView v = new WatchMoreView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Compares the model's current state with the snapshot Epoxy took when it was added; a change in
   * between raises an error naming this phase.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final WatchMoreView view, final int position) {
    int tmpPosition = position;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", tmpPosition);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(WatchMoreView view) {
    super.bind(view);
    view.fillContent(fillContent);
    view.onClickListener(onClickListener);
  }

  /**
   * Rebinds only what differs from the model previously shown in this view. For example, with an
   * equal Category and both click listeners non-null, neither view setter is called; a previous
   * model of another type gets a full bind.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(WatchMoreView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof WatchMoreViewModel_)) {
      bind(view);
      return;
    }
    WatchMoreViewModel_ that = (WatchMoreViewModel_) previousModel;
    super.bind(view);
    // Null-safe inequality: two nulls count as equal, and a non-null Category uses its own equals.
    if ((this.fillContent != null ? !this.fillContent.equals(that.fillContent) : that.fillContent != null)) {
      view.fillContent(fillContent);
    }
    // Listeners are compared only by presence, not identity
    if ((onClickListener == null) != (that.onClickListener == null)) {
      view.onClickListener(onClickListener);
    }
  }

  /**
   * The bound listener runs before the second state check, so a listener that changes this model
   * triggers the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(final WatchMoreView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    int tmpPosition = position;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", tmpPosition);
  }

  /**
   * onMutation runs before the assignment so that changing a model already added to a controller
   * is caught before the field changes; the same order holds in every setter below.
   */
  @Override
  public WatchMoreViewModel_ onBind(OnModelBoundListener<WatchMoreViewModel_, WatchMoreView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(WatchMoreView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public WatchMoreViewModel_ onUnbind(OnModelUnboundListener<WatchMoreViewModel_, WatchMoreView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The user listener sees the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, WatchMoreView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WatchMoreViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WatchMoreViewModel_, WatchMoreView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WatchMoreView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public WatchMoreViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WatchMoreViewModel_, WatchMoreView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * A null argument is rejected before the bit is set, so a failed call leaves the model marked as
   * unassigned and unchanged.
   */
  @Override
  public WatchMoreViewModel_ fillContent(Category fillContent) {
    if (fillContent == null) {
      throw new IllegalArgumentException("fillContent cannot be null");
    }
    this.assignedAttributes.set(0);
    onMutation();
    this.fillContent = fillContent;
    return this;
  }

  public Category fillContent() {
    return fillContent;
  }

  /**
   * Null is accepted here and clears the callback; the view receives whatever is stored at bind
   * time.
   */
  @Override
  public WatchMoreViewModel_ onClickListener(
      Function1<? super Category, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super Category, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public WatchMoreViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WatchMoreViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WatchMoreViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WatchMoreViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WatchMoreViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WatchMoreViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Both layout entry points throw because the view comes from buildView and not from a layout
   * resource.
   */
  @Override
  public WatchMoreViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WatchMoreViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WatchMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WatchMoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WatchMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the full row. In a three-span grid, for example, this returns 3, so no other item
   * shares the row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Clearing assignedAttributes means fillContent must be set again before the next addTo; the
   * base state is reset last.
   */
  @Override
  public WatchMoreViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    fillContent = null;
    onClickListener = null;
    super.reset();
    return this;
  }


  /**
   * The base fields are compared first; listeners then count as equal if both or neither are set,
   * so two different lambdas do not make models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WatchMoreViewModel_)) return false;
    if (!super.equals(o)) return false;
    WatchMoreViewModel_ that = (WatchMoreViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((this.fillContent != null ? !this.fillContent.equals(that.fillContent) : that.fillContent != null)) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so models that differ only in which callback
   * they hold produce the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (fillContent != null ? fillContent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only the Category is printed here; the base class appends its own fields after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "WatchMoreViewModel_{"
        + "fillContent_Category=" + fillContent
        + "}"
        + super.toString();
  }
}
