/*
 * Describes one full-width list row that shows a city name and offers optional close and
 * change-city callbacks, pushing them onto a CurrentCityView that it builds in code. A controller
 * first calls the chained setters and then addTo, which rejects the model if no city name was set.
 * Epoxy then calls buildView for new views, then handlePreBind, bind and handlePostBind, and later
 * unbind and the visibility hooks. Each setter calls onMutation before storing its value, so the
 * base class can react to changes made after the model was added. equals and hashCode compare the
 * city name by value but compare listeners only by whether they are set, and this decides when a
 * row counts as changed.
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

public class CurrentCityViewModel_ extends EpoxyModel<CurrentCityView> implements GeneratedModel<CurrentCityView>, CurrentCityViewModelBuilder {
  private OnModelBoundListener<CurrentCityViewModel_, CurrentCityView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CurrentCityViewModel_, CurrentCityView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CurrentCityViewModel_, CurrentCityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CurrentCityViewModel_, CurrentCityView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is used: showCityName sets it, addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String showCityName_String;

  /**
   * Both callbacks start as null, and a full bind passes null through to the view unchanged.
   */
  private Function0<Unit> closeListener_Function0 = null;

  private Function0<Unit> changeCityListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is already added, and the exception stops the controller's
    // build before any binding happens.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for showCityName");
    }
  }

  @Override
  public CurrentCityView buildView(ViewGroup parent) {
    CurrentCityView view = new CurrentCityView(parent.getContext());
    // Matching the parent's width and wrapping the height gives the full-line row that getSpanSize
    // also asks for in a grid.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CurrentCityView object, final int position) {
    // Fails if the model was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CurrentCityView object) {
    super.bind(object);
    // A full bind pushes all three values every time, listeners first and the city name last,
    // including listeners that are null.
    object.changeCityListener(changeCityListener_Function0);
    object.closeListener(closeListener_Function0);
    object.showCityName(showCityName_String);
  }

  @Override
  public void bind(CurrentCityView object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so the full bind
    // runs instead.
    if (!(previousModel instanceof CurrentCityViewModel_)) {
      bind(object);
      return;
    }
    CurrentCityViewModel_ that = (CurrentCityViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by whether they are null, as in equals. For example, if the old
    // close listener was set and the new one is null, true != false holds and null is pushed to
    // the view.
    if ((changeCityListener_Function0 == null) != (that.changeCityListener_Function0 == null)) {
      object.changeCityListener(changeCityListener_Function0);
    }
    if ((closeListener_Function0 == null) != (that.closeListener_Function0 == null)) {
      object.closeListener(closeListener_Function0);
    }
    // This is a null-safe string comparison: old "A" and new "A" skips the call, while old null
    // and new "A" pushes "A".
    if ((showCityName_String != null ? !showCityName_String.equals(that.showCityName_String) : that.showCityName_String != null)) {
      object.showCityName(showCityName_String);
    }
  }

  @Override
  public void handlePostBind(final CurrentCityView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // makes that validation fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CurrentCityViewModel_ onBind(
      OnModelBoundListener<CurrentCityViewModel_, CurrentCityView> listener) {
    // As in every setter here, onMutation comes before the assignment so the base class sees the
    // change first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CurrentCityView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CurrentCityViewModel_ onUnbind(
      OnModelUnboundListener<CurrentCityViewModel_, CurrentCityView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CurrentCityView object) {
    // The caller's listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CurrentCityViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrentCityViewModel_, CurrentCityView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CurrentCityView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CurrentCityViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrentCityViewModel_, CurrentCityView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CurrentCityViewModel_ showCityName(String showCityName) {
    // Null is rejected, so after a successful call the stored name stays non-null until reset. The
    // required bit is set before onMutation.
    if (showCityName == null) {
      throw new IllegalArgumentException("showCityName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.showCityName_String = showCityName;
    return this;
  }

  public String showCityName() {
    return showCityName_String;
  }

  @Override
  public CurrentCityViewModel_ closeListener(Function0<Unit> closeListener) {
    // Unlike showCityName, this accepts null, which clears the callback, and it marks no required
    // bit.
    onMutation();
    this.closeListener_Function0 = closeListener;
    return this;
  }

  public Function0<Unit> closeListener() {
    return closeListener_Function0;
  }

  @Override
  public CurrentCityViewModel_ changeCityListener(Function0<Unit> changeCityListener) {
    onMutation();
    this.changeCityListener_Function0 = changeCityListener;
    return this;
  }

  public Function0<Unit> changeCityListener() {
    return changeCityListener_Function0;
  }

  /**
   * Each id overload only narrows the return type so that calls keep chaining, and the key itself
   * is handled by the base class.
   */
  @Override
  public CurrentCityViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CurrentCityViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CurrentCityViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CurrentCityViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CurrentCityViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CurrentCityViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CurrentCityViewModel_ layout(int arg0) {
    // Views come only from buildView, so any request for a layout resource throws, as
    // getDefaultLayout does too.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CurrentCityViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CurrentCityViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CurrentCityViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CurrentCityViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public CurrentCityViewModel_ reset() {
    // Returns the model to its freshly created state. A reused model must have showCityName set
    // again, or addTo will throw.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    showCityName_String = null;
    closeListener_Function0 = null;
    changeCityListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CurrentCityViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CurrentCityViewModel_ that = (CurrentCityViewModel_) o;
    // Listeners only count by whether they are set, so two models with different non-null
    // callbacks still compare equal.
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
    if ((showCityName_String != null ? !showCityName_String.equals(that.showCityName_String) : that.showCityName_String != null)) {
      return false;
    }
    if ((closeListener_Function0 == null) != (that.closeListener_Function0 == null)) {
      return false;
    }
    if ((changeCityListener_Function0 == null) != (that.changeCityListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0, and only the city name adds its real hash.
    // With base hash h, no listeners and name hash n, the result is h*31^7 + n*31^2, wrapping on
    // int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showCityName_String != null ? showCityName_String.hashCode() : 0);
    result = 31 * result + (closeListener_Function0 != null ? 1 : 0);
    result = 31 * result + (changeCityListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the city name is printed, and listeners are left out.
    return "CurrentCityViewModel_{"
        + "showCityName_String=" + showCityName_String
        + "}"
        + super.toString();
  }
}
