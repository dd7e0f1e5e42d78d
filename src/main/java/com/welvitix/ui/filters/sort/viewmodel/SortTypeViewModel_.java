/*
 * Describes one SortTypeView row in an Epoxy list and pushes its values into the view. Setters
 * record the click callback, the FilterSort to show and the checked flag, and mark the required
 * values in a BitSet that addTo checks. buildView creates the view in code, and bind copies values
 * across, or only the changed ones when a previous model is given. The pre- and post-bind hooks
 * confirm the model was not edited after being added, and equals and hashCode let Epoxy decide
 * whether a row needs rebinding.
 */
package com.welvitix.ui.filters.sort.viewmodel;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.filters.FilterSort;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for SortTypeView
 */
public class SortTypeViewModel_ extends EpoxyModel<SortTypeView> implements GeneratedModel<SortTypeView>, SortTypeViewModelBuilder {
  private OnModelBoundListener<SortTypeViewModel_, SortTypeView> onModelBoundListener;

  private OnModelUnboundListener<SortTypeViewModel_, SortTypeView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SortTypeViewModel_, SortTypeView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SortTypeViewModel_, SortTypeView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set once onClickListener is given and bit 1 once fillData is given. isChecked has a
   * default and sets no bit, and reset clears both bits.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private Function1<? super FilterSort, Unit> onClickListener;

  private FilterSort fillData;

  /**
   * Stays false unless isChecked is called, so unchecked rows need no call.
   */
  private boolean isChecked = false;

  public SortTypeViewModel_() {
    super();
  }

  /**
   * Rejects the model with IllegalStateException if either required value is missing; these checks
   * run after super.addTo and the debug validation step.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for onClickListener");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for fillData");
    }
  }

  @Override
  public SortTypeView buildView(ViewGroup parent) {
    // Built in code from the parent's context, filling the parent's width and wrapping its content
    // height; no layout resource is involved.
    SortTypeView v = new SortTypeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SortTypeView object,
      final int position) {
    // Compares the model against its state when it was added and throws with this message if it
    // changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SortTypeView object) {
    super.bind(object);
    // A full bind pushes all three values in this order: listener, checked flag, then data.
    object.onClickListener(onClickListener);
    object.isChecked(isChecked);
    object.fillData(fillData);
  }

  @Override
  public void bind(SortTypeView object, EpoxyModel previousModel) {
    // When the old model is also a SortTypeViewModel_, only values that differ are pushed. The
    // click listener is compared by presence alone, so replacing one non-null callback with
    // another does not reach the view. Example: if the old isChecked is false, the new one is true
    // and the FilterSort is the same, only isChecked(true) runs and fillData is skipped.
    if (!(previousModel instanceof SortTypeViewModel_)) {
      bind(object);
      return;
    }
    SortTypeViewModel_ that = (SortTypeViewModel_) previousModel;
    super.bind(object);
    if ((onClickListener == null) != (that.onClickListener == null)) {
      object.onClickListener(onClickListener);
    }
    if (isChecked != that.isChecked) {
      object.isChecked(isChecked);
    }
    if ((fillData != null ? !fillData.equals(that.fillData) : that.fillData != null)) {
      object.fillData(fillData);
    }
  }

  @Override
  public void handlePostBind(final SortTypeView object, final int position) {
    // The bound listener runs before the second check, so a listener that edits this model makes
    // that check throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SortTypeViewModel_ onBind(
      OnModelBoundListener<SortTypeViewModel_, SortTypeView> listener) {
    // onMutation runs before the field changes so that Epoxy can refuse edits to a model already
    // added to a controller; every setter here follows this pattern.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SortTypeView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SortTypeViewModel_ onUnbind(
      OnModelUnboundListener<SortTypeViewModel_, SortTypeView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SortTypeView object) {
    // The registered listener is told first and the base class handles the state change
    // afterwards; onVisibilityChanged keeps the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SortTypeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortTypeViewModel_, SortTypeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortTypeView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SortTypeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortTypeViewModel_, SortTypeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SortTypeViewModel_ onClickListener(
      Function1<? super FilterSort, Unit> onClickListener) {
    // Null is rejected with IllegalArgumentException before any state changes, so a failed call
    // leaves bit 0 unset and addTo will still fail.
    if (onClickListener == null) {
      throw new IllegalArgumentException("onClickListener cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function1<? super FilterSort, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public SortTypeViewModel_ fillData(FilterSort fillData) {
    // Same guard as onClickListener: bit 1 is marked only after the null check passes.
    if (fillData == null) {
      throw new IllegalArgumentException("fillData cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.fillData = fillData;
    return this;
  }

  public FilterSort fillData() {
    return fillData;
  }

  @Override
  public SortTypeViewModel_ isChecked(boolean isChecked) {
    // The value is optional, so no bit is set and addTo never complains about it.
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public SortTypeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SortTypeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SortTypeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SortTypeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SortTypeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SortTypeViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SortTypeViewModel_ layout(int layoutRes) {
    // Always throws, because rows come from buildView and never from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SortTypeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SortTypeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SortTypeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortTypeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SortTypeViewModel_ reset() {
    // Puts every field back to its starting value, including the required-value bits, so both
    // required setters must be called again before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    onClickListener = null;
    fillData = null;
    isChecked = false;
    super.reset();
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SortTypeViewModel_)) return false;
    if (!super.equals(o)) return false;
    SortTypeViewModel_ that = (SortTypeViewModel_) o;
    // Listeners, including the click callback, count only as present or absent. fillData is
    // compared with its own equals and isChecked by value, so two rows with different non-null
    // callbacks but equal data are equal.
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((fillData != null ? !fillData.equals(that.fillData) : that.fillData != null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, fillData adds its own hash and isChecked adds 1
    // or 0, folded with the multiply-by-31 step so that equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (fillData != null ? fillData.hashCode() : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Prints the data and the checked flag, then the base model's own text; listeners are left
    // out.
    return "SortTypeViewModel_{"
        + "fillData_FilterSort=" + fillData
        + ", isChecked_Boolean=" + isChecked
        + "}"
         + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total makes each row span the full width, so in a 3-span grid a row takes all
    // 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed type of 0 is used, because layout and getDefaultLayout throw in this class and there
    // is no layout id to derive one from.
    return 0;
  }
}
