/*
 * Holds the data for one CategoryWithGridlistButton row in an Epoxy list: optional text, a
 * no-argument callback, a callback that takes a DisplayMode, and the current DisplayMode. It
 * builds the view in code at full width and copies those values onto it on bind. Setters call
 * onMutation so that changes after the model is added can be detected. handlePreBind and
 * handlePostBind check the model was not changed between adding and binding, or during bind. The
 * required setters mark bits that addTo checks before accepting the model. equals, hashCode and
 * the diffing bind compare callbacks only by whether they are null.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CategoryWithGridlistButtonModel_ extends EpoxyModel<CategoryWithGridlistButton> implements GeneratedModel<CategoryWithGridlistButton>, CategoryWithGridlistButtonModelBuilder {
  private OnModelBoundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> onModelBoundListener;
  private OnModelUnboundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> onModelVisibilityChangedListener;
  /**
   * Bits 1, 2 and 3 record that listener, gridListListener and displayMode have been set; bit 0 is
   * never set here, and text has no bit because it is optional.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private String text;

  private Function0<Unit> listener;

  private Function1<? super DisplayMode, Unit> gridListListener;

  private DisplayMode displayMode;

  public CategoryWithGridlistButtonModel_() {
    super();
    // text starts null and addTo does not require it, so a model with no text binds null onto the
    // view.
    this.text = null;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Checks run in the order gridListListener, listener, displayMode, and the first one missing
    // throws; a model given only text and an id fails on the gridListListener check.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for gridListListener");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for displayMode");
    }
  }

  @Override
  public CategoryWithGridlistButton buildView(ViewGroup parent) {
    CategoryWithGridlistButton v = new CategoryWithGridlistButton(parent.getContext());
    // Width fills the parent and height wraps content; no layout resource is involved, which is
    // why layout() and getDefaultLayout() throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final CategoryWithGridlistButton object,
      final int position) {
    // Throws if any setter called onMutation after addTo and before this bind, using the state
    // Epoxy recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final CategoryWithGridlistButton object) {
    super.bind(object);
    // A full bind always pushes all four values, even when text is null, so the view never keeps
    // stale text from a recycled row.
    object.gridListListener(this.gridListListener);
    object.listener(this.listener);
    object.text(this.text);
    object.displayMode(this.displayMode);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void bind(final CategoryWithGridlistButton object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof CategoryWithGridlistButtonModel_)) {
      bind(object);
      return;
    }
    CategoryWithGridlistButtonModel_ that = (CategoryWithGridlistButtonModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by null versus non-null; when both the old and new models hold a
    // non-null callback, this step does not call the setter, so the view keeps the callback from
    // the earlier bind.
    if ((this.gridListListener == null) != (that.gridListListener == null)) {
      object.gridListListener(this.gridListListener);
    }
    if ((this.listener == null) != (that.listener == null)) {
      object.listener(this.listener);
    }
    // Null-safe comparison: old "Deals" and new "Deals" skips the call, old null and new "Deals"
    // sets it, and old "Deals" and new null sets null.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.text(this.text);
    }
    if (this.displayMode != null ? !this.displayMode.equals(that.displayMode) : that.displayMode != null) {
      object.displayMode(this.displayMode);
    }
  }

  @Override
  public void handlePostBind(CategoryWithGridlistButton object, int position) {
    // The bound listener runs before the validation, so a listener that changes this model makes
    // the check below throw.
    final OnModelBoundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> boundListener = onModelBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryWithGridlistButtonModel_ onBind(
      OnModelBoundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener) {
    // onMutation runs before the field changes so a change after the model was added is detected.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void unbind(CategoryWithGridlistButton object) {
    // The base unbind runs first, then the listener is told the view is released.
    super.unbind(object);
    OnModelUnboundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener = onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryWithGridlistButtonModel_ onUnbind(
      OnModelUnboundListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void onVisibilityStateChanged(int visibilityState, CategoryWithGridlistButton object) {
    OnModelVisibilityStateChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener = onModelVisibilityStateChangedListener;
    if (listener != null) {
      // The user listener sees the state change before the base class handles it.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryWithGridlistButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryWithGridlistButton object) {
    OnModelVisibilityChangedListener<CategoryWithGridlistButtonModel_, CategoryWithGridlistButton> listener = onModelVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryWithGridlistButtonModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public CategoryWithGridlistButtonModel_ listener(Function0<Unit> listener) {
    // A null argument throws before the bit is set, so a failed call leaves the field and the
    // addTo check unchanged.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // Marks this required attribute as assigned; the bit persists until reset(), even if the value
    // is later replaced.
    assignedAttributes.set(1);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public CategoryWithGridlistButtonModel_ gridListListener(
      Function1<? super DisplayMode, Unit> gridListListener) {
    if (gridListListener == null) {
      throw new IllegalArgumentException("gridListListener cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.gridListListener = gridListListener;
    return this;
  }

  public Function1<? super DisplayMode, Unit> gridListListener() {
    return gridListListener;
  }

  @Override
  public CategoryWithGridlistButtonModel_ displayMode(DisplayMode displayMode) {
    if (displayMode == null) {
      throw new IllegalArgumentException("displayMode cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  public DisplayMode displayMode() {
    return displayMode;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model so builder calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ layout(int layoutRes) {
    // Always throws, because the view is built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CategoryWithGridlistButtonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryWithGridlistButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CategoryWithGridlistButtonModel_ reset() {
    // Clears listeners, required-attribute bits and values, so listener, gridListListener and
    // displayMode must be set again before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    text = null;
    listener = null;
    gridListListener = null;
    displayMode = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryWithGridlistButtonModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryWithGridlistButtonModel_ that = (CategoryWithGridlistButtonModel_) o;
    // Listeners count only by presence, so two models holding different non-null lambdas compare
    // equal.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((gridListListener == null) != (that.gridListListener == null)) {
      return false;
    }
    if (displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals so that equal models hash alike; text and
    // displayMode use their own hash codes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (gridListListener != null ? 1 : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out; only text and displayMode are printed, followed by the base
    // description.
    return "CategoryWithGridlistButtonModel_{" +
        "text_String=" + text +
        ", displayMode_DisplayMode=" + displayMode +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so with spanCount 3 the row takes all 3 columns.
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
