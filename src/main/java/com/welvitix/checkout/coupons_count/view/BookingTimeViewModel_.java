/*
 * Describes one booking-time row for an Epoxy list as a chainable model that builds a
 * BookingTimeView in code and pushes three attributes onto it: a required text value, a selected
 * flag and an optional click callback. Setters record attributes and call onMutation, so the base
 * model can detect edits made after addTo. addTo enforces that value was set, and binding then
 * copies the fields to the view, either all at once or only those differing from a previous model.
 * Optional bound, unbound and visibility listeners are invoked around the base class's own
 * handling, and equals and hashCode let the list tell whether a row changed.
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

public class BookingTimeViewModel_ extends EpoxyModel<BookingTimeView> implements GeneratedModel<BookingTimeView>, BookingTimeViewModelBuilder {
  private OnModelBoundListener<BookingTimeViewModel_, BookingTimeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookingTimeViewModel_, BookingTimeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookingTimeViewModel_, BookingTimeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookingTimeViewModel_, BookingTimeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 1 is read or written here; it becomes true once value(String) succeeds and is cleared
   * by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private boolean selected = false;

  private Function0<Unit> listener = null;

  private String value;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // A model reaching a controller without a value fails here, for example one built with only id
    // and selected; reset() also clears the bit, so a reused model needs value set again.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for value");
    }
  }


  @Override
  public BookingTimeView buildView(ViewGroup parent) {
    BookingTimeView v = new BookingTimeView(parent.getContext());
    // Fills the parent's width and takes the height the view measures.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingTimeView view,
      final int position) {
    // Fails if a setter ran after addTo but before this bind, keeping the bound view in step with
    // the state the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingTimeView view) {
    super.bind(view);
    // Listener is applied before value and selected, and all three are pushed on every full bind.
    view.listener(listener);
    view.value(value);
    view.selected(selected);
  }

  /**
   * Bind only changed attributes 
   */
  @Override
  public void bind(BookingTimeView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof BookingTimeViewModel_)) {
      bind(view);
      return;
    }
    BookingTimeViewModel_ that = (BookingTimeViewModel_) previousModel;
    super.bind(view);
    // The callback is compared only by nullness, so two different non-null callbacks count as
    // unchanged and the view keeps the one it already holds.
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
    // Null-safe text comparison: two nulls count as equal, otherwise String.equals decides whether
    // the view's text is replaced.
    if ((value != null ? !value.equals(that.value) : that.value != null)) {
      view.value(value);
    }
    if (selected != that.selected) {
      view.selected(selected);
    }
  }

  @Override
  public void handlePostBind(BookingTimeView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // The user bound listener runs first, then the check confirms neither it nor bind changed the
    // model during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookingTimeViewModel_ onBind(OnModelBoundListener<BookingTimeViewModel_, BookingTimeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookingTimeView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the click callback on the view once the model no longer owns it, after the unbound
    // listener has seen the view.
    view.listener(null);
  }

  @Override
  public BookingTimeViewModel_ onUnbind(OnModelUnboundListener<BookingTimeViewModel_, BookingTimeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingTimeView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the same visibility event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BookingTimeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingTimeViewModel_, BookingTimeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingTimeView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BookingTimeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BookingTimeViewModel_, BookingTimeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingTimeViewModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public BookingTimeViewModel_ value(String value) {
    // Rejects null so the required-value check in addTo can rely on the bit alone; bit and field
    // are set only after this check passes.
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.value = value;
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public BookingTimeViewModel_ listener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  /**
   * Each id overload delegates to the base model and returns this typed model so calls keep
   * chaining.
   */
  @Override
  public BookingTimeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingTimeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingTimeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingTimeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingTimeViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public BookingTimeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingTimeViewModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource has no meaning here and both
    // layout methods throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BookingTimeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BookingTimeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingTimeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingTimeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingTimeViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selected = false;
    value = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BookingTimeViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingTimeViewModel_ that = (BookingTimeViewModel_) o;
    // Listeners count only by whether they are present, so two models with different non-null
    // listeners of one kind still compare equal.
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
    if (selected != that.selected) {
      return false;
    }
    // Value is compared by content; together with selected it is the only state compared by more
    // than nullness.
    if ((value != null ? !value.equals(that.value) : that.value != null)) {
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
    // Each term adds 1 or 0; value also contributes only its nullness, so equal models still hash
    // alike. With super hash h, no listeners, selected true and a value set, the steps give
    // ((((((h*31)*31)*31)*31+1)*31+1)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (value != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only selected and value are printed; listeners are left out.
    return "BookingTimeViewModel_{" +
        "selected_Boolean=" + selected +
        ", value_String=" + value +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row, for example 4 in a four-column grid, so each time occupies its
    // own line.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A constant view type of 0 is returned regardless of the model's state.
    return 0;
  }
}
