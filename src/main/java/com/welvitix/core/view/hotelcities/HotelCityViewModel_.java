/*
 * Row model for one city entry in an Epoxy list: it holds the city name, a selected flag and a
 * click listener, builds a full-width HotelCityView in code, and pushes its values onto that view
 * when bound. Each setter calls onMutation so Epoxy can reject changes once the model is added,
 * and equals and hashCode cover the same fields so the adapter can tell when a row changed.
 * Optional bound, unbound and visibility callbacks are forwarded to listeners the caller supplies.
 */
package com.welvitix.core.view.hotelcities;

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

public class HotelCityViewModel_ extends EpoxyModel<HotelCityView> implements GeneratedModel<HotelCityView>, HotelCityViewModelBuilder
   {
  
  private OnModelBoundListener<HotelCityViewModel_, HotelCityView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelCityViewModel_, HotelCityView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelCityViewModel_, HotelCityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelCityViewModel_, HotelCityView> onModelVisibilityChangedListener_epoxyGeneratedModel;
 /**
  * Only bit 2 is set or read in this class; it records that listener() has been called, and
  * reset() clears it.
  */
 private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private String city_String = null;
  private boolean selected_Boolean = false;
  private HotelCitiesController.HotelCityClickListener listener_HotelCityClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The listener is mandatory: adding a model whose listener was never set, or was cleared by
    // reset(), fails here after the base add and debug validation have run.
    if(!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public HotelCityView buildView(ViewGroup parent) {
    HotelCityView v = new HotelCityView(parent.getContext());
    // Fills the parent's width and sizes height to content; there is no layout resource, so this
    // is the only place the view is made.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HotelCityView object, final int position) {

    // Compares the model's state with what it was when added, so a setter called after addTo is
    // caught before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HotelCityView object) {
    // Pushes all three attributes every time; the two-argument bind below falls back to this when
    // it cannot diff.
    super.bind(object);
    object.city(city_String);
    object.listener(listener_HotelCityClickListener);
    object.selected(selected_Boolean);
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   * The listener is compared by presence only.
   */
  @Override
  public void bind(HotelCityView object, EpoxyModel previousModel) 
  {
    // A previous model of another class has nothing comparable, so every attribute is bound in
    // full.
    if (!(previousModel instanceof HotelCityViewModel_)) {
      bind(object);
      return;
    }
    HotelCityViewModel_ that = (HotelCityViewModel_) previousModel;
    super.bind(object);
    // The null check catches a change to or from null, such as null to "Rome"; the equals check
    // then catches "Paris" to "Rome", while "Paris" to "Paris" skips the call.
    if((city_String == null) != (that.city_String == null)) {
      object.city(city_String);
    } else if (city_String != null && !city_String.equals(that.city_String)) {
      object.city(city_String);
    }
        if((listener_HotelCityClickListener == null) != (that.listener_HotelCityClickListener == null)) {
      object.listener(listener_HotelCityClickListener);
    }
        // Only a flip of the flag, false to true or back, reaches the view.
        if(selected_Boolean != that.selected_Boolean) {
      object.selected(selected_Boolean);
    }
      }


  @Override
  public void handlePostBind(HotelCityView object, int position) {
    // The caller's bound callback runs after the view has its values, and the second validation
    // then catches a setter called from inside that callback or bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelCityViewModel_ onBind(OnModelBoundListener<HotelCityViewModel_, HotelCityView> listener) {
    // Each setter notifies Epoxy before changing a field, which lets it refuse edits to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotelCityView object) {
    super.unbind(object);
    // The unbound callback runs after the base unbind, while the visibility callbacks below run
    // before their base calls.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelCityViewModel_ onUnbind(OnModelUnboundListener<HotelCityViewModel_, HotelCityView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotelCityView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotelCityViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelCityViewModel_, HotelCityView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, HotelCityView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public HotelCityViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HotelCityViewModel_, HotelCityView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelCityViewModel_ city(String city) {
    onMutation();
    this.city_String = city;
    return this;
  }

  public String city() {
    return city_String;
  }

  @Override
  public HotelCityViewModel_ selected(boolean selected) {
    onMutation();
    this.selected_Boolean = selected;
    return this;
  }

  public boolean selected() {
    return selected_Boolean;
  }

  @Override
  public HotelCityViewModel_ listener(HotelCitiesController.HotelCityClickListener listener) {
    // Null is rejected up front, so a set bit always means a non-null listener until reset()
    // clears both.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener_HotelCityClickListener = listener;
    return this;
  }

  public HotelCitiesController.HotelCityClickListener listener() {
    return listener_HotelCityClickListener;
  }

  @Override
  public HotelCityViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelCityViewModel_ id(Number... _epoxyIdHashCodeInputs) {
    super.id(_epoxyIdHashCodeInputs);
    return this;
  }

  @Override
  public HotelCityViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelCityViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelCityViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HotelCityViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelCityViewModel_ layout(int layoutRes) {
    // Views come from buildView, so any attempt to set a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HotelCityViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // With no override callback, a grid of 3 spans gets 3 here, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  public HotelCityViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelCityViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelCityViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HotelCityViewModel_ reset() {
    // Returns every attribute and callback to its starting value and clears the listener bit, so
    // the model must get a listener again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    city_String = null;
    selected_Boolean = false;
    listener_HotelCityClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotelCityViewModel_)) return false;
    if (!super.equals(o)) return false;
    HotelCityViewModel_ that = (HotelCityViewModel_) o;
    // Callbacks and the click listener count only by whether they are set, so two models with
    // different non-null listeners still compare equal; the city is compared by value.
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
    if (city_String != null ? !city_String.equals(that.city_String) : that.city_String != null) {
      return false;
    }
    if (selected_Boolean != that.selected_Boolean) {
      return false;
    }
    if ((listener_HotelCityClickListener == null) != (that.listener_HotelCityClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback and the listener add 1 or 0, and the city adds its own hash,
    // so the terms added here agree with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (city_String != null ? city_String.hashCode() : 0);
    result = 31 * result + (selected_Boolean ? 1 : 0);
    result = 31 * result + (listener_HotelCityClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener through its own toString and appends the base model's text.
    return "HotelCityViewModel_{" +
        "city_String=" + city_String +
        ", selected_Boolean=" + selected_Boolean +
        ", listener_HotelCityClickListener=" + listener_HotelCityClickListener +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // No layout resource exists to serve as the view type; returning 0 leaves the type to Epoxy.
    return 0;
  }
}
