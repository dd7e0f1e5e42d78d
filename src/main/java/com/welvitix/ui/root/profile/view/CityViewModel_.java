/*
 * Describes one full-width Epoxy list row that shows a city name and carries a no-argument click
 * callback, building its view in code rather than from a layout resource. Callers set cityName and
 * listener through the chained setters, which record each assignment in a bit set and call
 * onMutation. addTo then rejects the model if either value was never set. On bind the model pushes
 * both values into the view, and when rebinding against a previous CityViewModel_ it pushes only
 * what differs. Optional bind, unbind and visibility listeners are stored here and called from the
 * matching lifecycle hooks.
 */
package com.welvitix.ui.root.profile.view;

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
public class CityViewModel_ extends EpoxyModel<CityView> implements GeneratedModel<CityView>, CityViewModelBuilder {
  private OnModelBoundListener<CityViewModel_, CityView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CityViewModel_, CityView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CityViewModel_, CityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CityViewModel_, CityView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that cityName was set and bit 1 that listener was set; only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private String cityName_String;
  private Function0<Unit> listener_Function0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Both required values are checked once the model is added, so a model given only cityName
    // fails at the second check with the listener message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for cityName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public CityView buildView(ViewGroup parent) {
    CityView view = new CityView(parent.getContext());
    // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants, so the row fills the
    // parent's width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CityView object,
      final int position) {
    // Fails if any setter changed the model after addTo, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CityView view) {
    super.bind(view);
    view.cityName(cityName_String);
    view.listener(listener_Function0);
  }

  @Override
  public void bind(CityView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so every value is
    // bound.
    if (!(previousModel instanceof CityViewModel_)) {
      bind(view);
      return;
    }
    CityViewModel_ that = (CityViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: the view gets the city name only when the text differs from the
    // previous model's.
    if (cityName_String != null ? !cityName_String.equals(that.cityName_String) : that.cityName_String != null) {
      view.cityName(cityName_String);
    }
    // Listeners are compared only by whether they are null, the same rule equals and hashCode use,
    // so a different non-null listener is not passed to the view on this path.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      view.listener(listener_Function0);
    }
  }

  @Override
  public void handlePostBind(final CityView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a setter called from inside that listener is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CityViewModel_ onBind(
      OnModelBoundListener<CityViewModel_, CityView> listener) {
    // Each setter calls onMutation before assigning, so the base class can detect a change to a
    // model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CityView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public CityViewModel_ onUnbind(
      OnModelUnboundListener<CityViewModel_, CityView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CityView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The registered listener runs before the base class handler.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CityViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CityViewModel_, CityView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CityView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CityViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CityViewModel_, CityView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CityViewModel_ cityName(String cityName) {
    // Null is rejected before the bit is set, so a failed call leaves cityName unassigned and
    // addTo still reports it.
    if (cityName == null) {
      throw new IllegalArgumentException("cityName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.cityName_String = cityName;
    return this;
  }

  public String cityName() {
    return cityName_String;
  }

  public CityViewModel_ listener(Function0<Unit> listener) {
    // Same rule as cityName: null throws and the bit stays clear.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public CityViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CityViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CityViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CityViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CityViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CityViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CityViewModel_ layout(int res) {
    // The view comes from buildView, so any layout resource is refused; this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CityViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CityViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CityViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CityViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CityViewModel_ reset() {
    // Clears the listeners, both values and their assigned bits, so both values must be set again
    // before addTo accepts the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.cityName_String = null;
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CityViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CityViewModel_ that = (CityViewModel_) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // callbacks still compare equal; cityName is compared by value.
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
    if (cityName_String != null ? !cityName_String.equals(that.cityName_String) : that.cityName_String != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the nullness-only test in equals, keeping equal models at
    // equal hash codes. For example, two models with all listeners set can differ in hash only
    // through cityName and the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cityName_String != null ? cityName_String.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only cityName is printed; the listeners are left out.
    return "CityViewModel_{" +
        "cityName_String=" + cityName_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole row when the list is laid out as a
    // grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
