/*
 * Holds the data for one full-width row built with the Epoxy library and pushes it onto a
 * BookingExpandableHeaderView: an int headerText, an expended flag, a required text string and a
 * no-argument callback. A controller calls addTo, which rejects the model unless text was set.
 * buildView creates the view in code. bind then copies every value onto it, or, when given the
 * previously bound model, copies only the values that differ. Each setter calls onMutation before
 * writing, so handlePreBind and handlePostBind can detect changes made after the model was added.
 * equals and hashCode look only at whether listeners are set, so two models that differ only in
 * which callback they hold compare equal.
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
import kotlin.jvm.functions.Function0;

public class BookingExpandableHeaderViewModel_ extends EpoxyModel<BookingExpandableHeaderView> implements GeneratedModel<BookingExpandableHeaderView>, BookingExpandableHeaderViewModelBuilder {
  private OnModelBoundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned; in this class only index 2 is set and read, marking
   * that text was given, which addTo requires.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private int headerText_Int;

  private boolean expended_Boolean;

  private String text_String;

  private Function0<Unit> listener_Function0;

  /**
   * headerText starts at 0, expended at false and listener at null; text stays null until
   * text(String) is called, and addTo enforces that call.
   */
  public BookingExpandableHeaderViewModel_() {
    super();
    this.headerText_Int = 0;
    this.expended_Boolean = false;
    this.listener_Function0 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and the debug validation, so a model without text fails
    // here with IllegalStateException instead of binding a null string later.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public BookingExpandableHeaderView buildView(ViewGroup parent) {
    BookingExpandableHeaderView v = new BookingExpandableHeaderView(parent.getContext());
    // Width MATCH_PARENT and height WRAP_CONTENT; together with getSpanSize returning every span,
    // the row fills the list's width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingExpandableHeaderView object,
      final int position) {
    // Fails with this message if a setter changed the model between addTo and binding, since such
    // a change would not have gone through the controller's diffing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingExpandableHeaderView object) {
    super.bind(object);
    // A full bind pushes all four values, including a null listener when none was set, so a reused
    // view drops any earlier callback.
    object.headerText(headerText_Int);
    object.listener(listener_Function0);
    object.expended(expended_Boolean);
    object.text(text_String);
  }

  @Override
  public void bind(BookingExpandableHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives no baseline to compare against, so the full bind
    // sets every value.
    if (!(previousModel instanceof BookingExpandableHeaderViewModel_)) {
      bind(object);
      return;
    }
    BookingExpandableHeaderViewModel_ that = (BookingExpandableHeaderViewModel_) previousModel;
    super.bind(object);
    if (headerText_Int != that.headerText_Int) {
      object.headerText(headerText_Int);
    }
    // The listener is applied again only when one model has it and the other does not; replacing
    // one non-null callback with another does not reach the view through this path.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
    if (expended_Boolean != that.expended_Boolean) {
      object.expended(expended_Boolean);
    }
    // Null-safe string comparison: previous "A" and current "A" skips the call, while previous
    // null and current "A" sets it.
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
      object.text(text_String);
    }
  }

  @Override
  public void handlePostBind(final BookingExpandableHeaderView object, final int position) {
    // The bound listener runs before the post-bind check, so any change it makes to this model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookingExpandableHeaderViewModel_ onBind(
      OnModelBoundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookingExpandableHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the view's callback here means a recycled view cannot invoke this model's listener
    // after the model leaves it.
    object.listener(null);
  }

  @Override
  public BookingExpandableHeaderViewModel_ onUnbind(
      OnModelUnboundListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingExpandableHeaderView object) {
    // The registered listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookingExpandableHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingExpandableHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookingExpandableHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingExpandableHeaderViewModel_, BookingExpandableHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ headerText(int headerText) {
    onMutation();
    this.headerText_Int = headerText;
    return this;
  }

  public int headerText() {
    return headerText_Int;
  }

  @Override
  public BookingExpandableHeaderViewModel_ expended(boolean expended) {
    onMutation();
    this.expended_Boolean = expended;
    return this;
  }

  public boolean expended() {
    return expended_Boolean;
  }

  @Override
  public BookingExpandableHeaderViewModel_ text(String text) {
    // Null is rejected before the assigned bit is set, so a failed call leaves the model still
    // counted as missing text.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.text_String = text;
    return this;
  }

  public String text() {
    return text_String;
  }

  @Override
  public BookingExpandableHeaderViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ layout(int layoutRes) {
    // Views are created in code by buildView, so a layout resource has no use here and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BookingExpandableHeaderViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingExpandableHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // This datamodel is for a non-standard type of view such as custom views
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingExpandableHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means text must be set again before the next addTo; the other fields
    // return to their constructor defaults.
    assignedAttributes_epoxyGeneratedModel.clear();
    headerText_Int = 0;
    expended_Boolean = false;
    text_String = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingExpandableHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    BookingExpandableHeaderViewModel_ that = (BookingExpandableHeaderViewModel_) o;
    // Listeners count only by presence: two models that both hold a bound listener are equal even
    // if the listeners differ.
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
    if (headerText_Int != that.headerText_Int) {
      return false;
    }
    if (expended_Boolean != that.expended_Boolean) {
      return false;
    }
    if (text_String != null ? !text_String.equals(that.text_String) : that.text_String != null) {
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
    // Mirrors equals so that equal models hash equally: each listener adds 1 or 0, headerText adds
    // its value, the flag adds 1 or 0, and text adds its own hash or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerText_Int;
    result = 31 * result + (expended_Boolean ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed; listeners are left out.
    return "BookingExpandableHeaderViewModel_{" +
        "headerText_Int=" + headerText_Int +
        ", expended_Boolean=" + expended_Boolean +
        ", text_String=" + text_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; in a grid of 3 spans it occupies all 3, so nothing sits
    // beside it.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
