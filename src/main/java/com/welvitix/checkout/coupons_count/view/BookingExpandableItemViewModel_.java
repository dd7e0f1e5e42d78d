/*
 * Epoxy model that creates a BookingExpandableItemView in code and pushes three values into it: a
 * required text, a selected flag that defaults to false, and an optional no-argument callback.
 * Each fluent setter calls onMutation before storing its value. The text setter also marks bit 0
 * of assignedAttributes, so addTo can reject a model that never received text. On a first bind
 * every value is copied to the view. When diffing against a previous model of the same type, only
 * the values that differ are sent again. Four optional lifecycle listeners fire from the
 * post-bind, unbind and visibility hooks.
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

public class BookingExpandableItemViewModel_ extends EpoxyModel<BookingExpandableItemView> implements GeneratedModel<BookingExpandableItemView>, BookingExpandableItemViewModelBuilder {
  private OnModelBoundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> onModelBoundListener;
  private OnModelUnboundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> onModelVisibilityChangedListener;
  /**
   * Only bit 0, standing for text, is ever set or read here, and reset clears it again.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  /**
   * Stays null until text(String) is called, because that setter refuses null.
   */
  private String text;
  private boolean selected = false;
  /**
   * equals, hashCode and the diffing bind compare this callback only by whether it is null, never
   * by identity.
   */
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-text check runs only after the model has been handed to the controller and
    // debug validation has been set up, so a model without text fails on add with
    // IllegalStateException rather than later at bind time.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public BookingExpandableItemView buildView(ViewGroup parent) {
    // The view is built directly from the parent's context instead of being inflated; it fills the
    // parent's width and wraps its content height.
    BookingExpandableItemView view = new BookingExpandableItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingExpandableItemView object, final int position) {
    // Compares the model against the state recorded when it was added, so a setter called between
    // addTo and bind is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingExpandableItemView object) {
    super.bind(object);
    // A full bind sends all three values whatever the view showed before, with the callback first.
    object.listener(listener);
    object.text(text);
    object.selected(selected);
  }

  @Override
  public void bind(BookingExpandableItemView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof BookingExpandableItemViewModel_)) {
      bind(object);
      return;
    }
    BookingExpandableItemViewModel_ that = (BookingExpandableItemViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared by nullness only, matching equals, so only a switch between set and
    // unset reaches the view.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
    // Null-safe comparison: previous "A" and new "B" re-sends the text, while equal strings skip
    // the call.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.text(text);
    }
    if (selected != that.selected) {
      object.selected(selected);
    }
  }

  @Override
  public void handlePostBind(BookingExpandableItemView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener sees the view after all values are applied; the validation that follows
      // also catches setters called from inside bind or this listener.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookingExpandableItemViewModel_ onBind(
      OnModelBoundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BookingExpandableItemView object) {
    // The unbind listener runs while the view still holds the callback, and the callback is
    // cleared afterwards so a recycled view no longer points at this model's callback.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public BookingExpandableItemViewModel_ onUnbind(
      OnModelUnboundListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingExpandableItemView object) {
    // The model's own listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookingExpandableItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BookingExpandableItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookingExpandableItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingExpandableItemViewModel_, BookingExpandableItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ text(String text) {
    // Null is rejected before the bit is marked, so assignedAttributes never records text without
    // a stored value.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public BookingExpandableItemViewModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public BookingExpandableItemViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public BookingExpandableItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BookingExpandableItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingExpandableItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No default layout exists for a view built in code, so this throws just as layout(int) does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingExpandableItemViewModel_ reset() {
    // Clears the four lifecycle listeners, the assigned-attribute bits and every value back to its
    // initial state before the base class resets its own fields.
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
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingExpandableItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingExpandableItemViewModel_ that = (BookingExpandableItemViewModel_) o;
    // Listeners count only by presence, so two models whose listeners are both non-null but
    // different objects still compare equal here.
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
    // Mirrors equals: each listener and the callback add 1 or 0. For example, two models with text
    // "A", selected true and the same listeners set produce the same hash.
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
    // Listeners and the callback are left out; only text, selected and the base class description
    // are printed.
    return "BookingExpandableItemViewModel_{"
        + "text_String=" + text
        + ", selected_Boolean=" + selected
        + "}"
        + super.toString();
  }


  @Override
  public int getViewType() {
    // Every instance reports view type 0, whatever its values.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid of 3 spans it returns 3 and the item fills a
    // whole row.
    return totalSpanCount;
  }
}
