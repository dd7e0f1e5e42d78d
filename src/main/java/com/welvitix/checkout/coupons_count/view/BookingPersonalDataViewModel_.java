/*
 * Holds the name, phone number and two text callbacks for one BookingPersonalDataView row in an
 * Epoxy list, and pushes them onto that view. Chained setters store the values, and name and phone
 * also set a bit so that addTo can refuse a model that lacks either one. During binding, bind
 * copies the properties onto the view, or with a previous model only the changed ones, and then
 * handlePostBind runs the bound listener and calls afterProp. unbind clears both callbacks on the
 * view, and equals and hashCode give Epoxy's diffing the values it uses to decide whether anything
 * changed.
 */
package com.welvitix.checkout.coupons_count.view;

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
import kotlin.jvm.functions.Function1;

public class BookingPersonalDataViewModel_ extends EpoxyModel<BookingPersonalDataView>
    implements GeneratedModel<BookingPersonalDataView>, BookingPersonalDataViewModelBuilder {
  private OnModelBoundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that name was set and bit 1 that phone was set; addTo checks both bits and reset
   * clears them. The 4 is only an initial size for the BitSet.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Callback handed to the view for phone text. equals, hashCode and the diffing bind compare it
   * only as null or non-null, so swapping one non-null lambda for another does not count as a
   * change.
   */
  private Function1<? super String, Unit> phoneListener_Function1;

  private Function1<? super String, Unit> fioListener_Function1;

  private String name_String;

  @Override
  public BookingPersonalDataViewModel_ name(String name) {
    // Null is rejected here, so name_String is null only before the first call or after reset.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so Epoxy's check against editing a model
    // already added to a controller fires before any state is altered.
    onMutation();
    this.name_String = name;
    return this;
  }

  public String name() {
    return name_String;
  }

  private String phone_String;

  @Override
  public BookingPersonalDataViewModel_ phone(String phone) {
    if (phone == null) {
      throw new IllegalArgumentException("phone cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.phone_String = phone;
    return this;
  }

  public String phone() {
    return phone_String;
  }

  @Override
  public BookingPersonalDataViewModel_ phoneListener(Function1<? super String, Unit> value) {
    // Unlike name and phone, null is accepted and no bit is set, so addTo does not require this
    // callback.
    onMutation();
    phoneListener_Function1 = value;
    return this;
  }

  public Function1<? super String, Unit> phoneListener() {
    return phoneListener_Function1;
  }

  @Override
  public BookingPersonalDataViewModel_ fioListener(Function1<? super String, Unit> value) {
    onMutation();
    fioListener_Function1 = value;
    return this;
  }

  public Function1<? super String, Unit> fioListener() {
    return fioListener_Function1;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run after super.addTo and the debug validation. Phone is checked before name,
    // so a model built with only name(...) fails with "A value is required for phone".
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for phone");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for name");
    }
  }

  @Override
  public BookingPersonalDataView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout and getDefaultLayout
    // throw. It fills the parent's width and wraps its content height.
    BookingPersonalDataView v = new BookingPersonalDataView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * This sets the custom span size override for this model, which allows you to change how many
   * spans the model takes up in a grid.
   */
  @Override
  public BookingPersonalDataViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always takes up the full span count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingPersonalDataView object,
      final int position) {
    // Catches edits made between add and bind by comparing hashCode with the value Epoxy recorded
    // at add time, which is why hashCode covers every property.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingPersonalDataView object) {
    super.bind(object);
    // All four properties are set unconditionally. afterProp is left to handlePostBind, so the
    // view gets it only after every property has been set.
    object.fioListener(fioListener_Function1);
    object.phone(phone_String);
    object.name(name_String);
    object.phoneListener(phoneListener_Function1);
  }

  @Override
  public void bind(BookingPersonalDataView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof BookingPersonalDataViewModel_)) {
      bind(object);
      return;
    }
    BookingPersonalDataViewModel_ that = (BookingPersonalDataViewModel_) previousModel;
    super.bind(object);
    // A callback is re-sent only when one side is null and the other is not. For example, a
    // previous fioListener of null and a current non-null one pushes the new callback, but one
    // non-null lambda replacing another is not pushed here.
    if ((fioListener_Function1 == null) != (that.fioListener_Function1 == null)) {
      object.fioListener(fioListener_Function1);
    }
    // Null-safe string comparison: "A" against "A" skips the call, while "A" against "B", or null
    // against "A", pushes the current value.
    if (phone_String != null ? !phone_String.equals(that.phone_String) : that.phone_String != null) {
      object.phone(phone_String);
    }
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
      object.name(name_String);
    }
    if ((phoneListener_Function1 == null) != (that.phoneListener_Function1 == null)) {
      object.phoneListener(phoneListener_Function1);
    }
  }

  @Override
  public void handlePostBind(BookingPersonalDataView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // afterProp comes last, after the bound listener and the validation, once all properties for
    // this bind are in place.
    object.afterProp();
  }

  @Override
  public BookingPersonalDataViewModel_ onBind(
      OnModelBoundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookingPersonalDataView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's callbacks so that a recycled view stops reporting text changes to this
    // model's listeners. Name and phone are left alone and are overwritten on the next bind.
    object.phoneListener(null);
    object.fioListener(null);
  }

  @Override
  public BookingPersonalDataViewModel_ onUnbind(
      OnModelUnboundListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingPersonalDataView object) {
    // The model's own listener is told about the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookingPersonalDataViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingPersonalDataView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookingPersonalDataViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingPersonalDataViewModel_, BookingPersonalDataView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BookingPersonalDataViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingPersonalDataViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingPersonalDataViewModel_ reset() {
    // Returns the model to its unset state: listeners and properties become null and both bits are
    // cleared, so addTo throws until name and phone are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    name_String = null;
    phone_String = null;
    phoneListener_Function1 = null;
    fioListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingPersonalDataViewModel_)) return false;
    if (!super.equals(o)) return false;
    BookingPersonalDataViewModel_ that = (BookingPersonalDataViewModel_) o;
    // Listeners count only by presence, matching hashCode, so two models that hold different
    // non-null listeners are still equal.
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
    if (name_String != null ? !name_String.equals(that.name_String) : that.name_String != null) {
      return false;
    }
    if (phone_String != null ? !phone_String.equals(that.phone_String) : that.phone_String != null) {
      return false;
    }
    if ((phoneListener_Function1 == null) != (that.phoneListener_Function1 == null)) {
      return false;
    }
    if ((fioListener_Function1 == null) != (that.fioListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in with the multiplier 31. A listener adds 1 if present and 0 if absent,
    // so the hash changes when a listener is set or cleared but not when it is replaced.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
    result = 31 * result + (phone_String != null ? phone_String.hashCode() : 0);
    result = 31 * result + (phoneListener_Function1 != null ? 1 : 0);
    result = 31 * result + (fioListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; only the two strings and the base class's text appear.
    return "BookingPersonalDataViewModel_{" +
        "name_String=" + name_String +
        ", phone_String=" + phone_String +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
