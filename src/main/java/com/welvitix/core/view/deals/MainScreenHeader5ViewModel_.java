/*
 * Describes one full-width header row for a list built by an Epoxy controller: a required text, an
 * optional show-all flag and an optional click callback, rendered by a MainScreenHeader5View
 * created in code. Setters store values after calling onMutation so that changes made after the
 * model is added can be caught, and a bit set records whether text was given, which addTo checks.
 * A fresh view receives every value when bound; a view rebound from an earlier model of this class
 * receives only the values that differ. equals and hashCode drive the diffing, and they compare
 * listeners only by whether they are null.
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

/**
 * Generated file. Do not modify! 
 */
public class MainScreenHeader5ViewModel_ extends EpoxyModel<MainScreenHeader5View> implements GeneratedModel<MainScreenHeader5View>, MainScreenHeader5ViewModelBuilder {
  private OnModelBoundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by text(String) and read by addTo; reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String text;

  private boolean showAllButton = false;

  private Function0<Unit> allButtonListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after super.addTo, so the model is already handed to the controller when this fails: a
    // model given only an id and showAllButton(true) throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public MainScreenHeader5View buildView(ViewGroup parent) {
    // The view is constructed in code, so no layout resource is inflated; the params fill the
    // parent's width and wrap the content's height.
    MainScreenHeader5View view = new MainScreenHeader5View(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MainScreenHeader5View object, int position) {
    // Reports any setter that ran between addTo and this bind by checking the model against the
    // state recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MainScreenHeader5View object) {
    super.bind(object);
    // Used for a new view and when the previous model was of another class; the callback is
    // applied before text and the flag.
    object.allButtonListener(allButtonListener);
    object.text(text);
    object.showAllButton(showAllButton);
  }

  @Override
  public void bind(MainScreenHeader5View object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof MainScreenHeader5ViewModel_)) {
      bind(object);
      return;
    }
    MainScreenHeader5ViewModel_ that = (MainScreenHeader5ViewModel_) previousModel;
    super.bind(object);
    // The callback is re-sent only when it changes between null and non-null; replacing one
    // non-null callback with another leaves the view's current one in place.
    if ((allButtonListener == null) != (that.allButtonListener == null)) {
      object.allButtonListener(allButtonListener);
    }
    // Example: previous text "Deals" and new text "Deals" skip the call; "Deals" to "Top" fails
    // the equals test below and sets the new text.
    if ((text == null) != (that.text == null)) {
      object.text(text);
    } else if (text != null && !text.equals(that.text)) {
        object.text(text);
    }
    // The flag is also re-applied whenever the callback's nullness changed, even when the flag
    // itself is the same.
    if (showAllButton != that.showAllButton
        || (allButtonListener == null) != (that.allButtonListener == null)) {
      object.showAllButton(showAllButton);
    }
  }

  @Override
  public void handlePostBind(MainScreenHeader5View object, int position) {
    // The bound listener sees the view after bind, and the state is checked again afterwards so a
    // bind or listener that mutates the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MainScreenHeader5ViewModel_ onBind(
      OnModelBoundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener) {
    // onMutation comes before the assignment so the base class can flag a change made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MainScreenHeader5View object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from invoking this model's callback once it is
    // bound to another item.
    object.allButtonListener(null);
  }

  @Override
  public MainScreenHeader5ViewModel_ onUnbind(
      OnModelUnboundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainScreenHeader5View object) {
    // The custom listener fires before the base class handles the event; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainScreenHeader5ViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MainScreenHeader5View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainScreenHeader5ViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ text(String text) {
    // Rejecting null here means text is null only before the first call or after reset.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // Marks text as supplied, which satisfies the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public MainScreenHeader5ViewModel_ showAllButton(boolean showAllButton) {
    onMutation();
    this.showAllButton = showAllButton;
    return this;
  }

  public boolean showAllButton() {
    return showAllButton;
  }

  @Override
  public MainScreenHeader5ViewModel_ allButtonListener(Function0<Unit> allButtonListener) {
    onMutation();
    this.allButtonListener = allButtonListener;
    return this;
  }

  public Function0<Unit> allButtonListener() {
    return allButtonListener;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as the subclass, so
    // calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ layout(int layoutRes) {
    // With the view built in buildView, a layout resource has no role, so setting one always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainScreenHeader5ViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainScreenHeader5ViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MainScreenHeader5ViewModel_ reset() {
    // Restores the field defaults and clears the bit set, so text must be supplied again before
    // the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text = null;
    showAllButton = false;
    allButtonListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainScreenHeader5ViewModel_)) return false;
    if (!super.equals(o)) return false;
    MainScreenHeader5ViewModel_ that = (MainScreenHeader5ViewModel_) o;
    // Listeners count only as null or not: two models with different non-null callbacks but equal
    // text and flag compare equal, so the differ sees no change.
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (showAllButton != that.showAllButton) {
      return false;
    }
    if ((allButtonListener == null) != (that.allButtonListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 rather than its own hash, so hashes agree whenever
    // equals returns true.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (showAllButton ? 1 : 0);
    result = 31 * result + (allButtonListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the text and the flag appear, followed by the base class's
    // string.
    return "MainScreenHeader5ViewModel_{"
        + "text_String=" + text
        + ", showAllButton_Boolean=" + showAllButton
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span in a grid: with 3 spans per row the header gets 3 and sits alone on its
    // row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed type of 0 rather than one drawn from a layout resource, which this model
    // does not have.
    return 0;
  }
}
