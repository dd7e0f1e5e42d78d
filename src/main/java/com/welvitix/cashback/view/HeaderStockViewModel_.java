/*
 * Describes one full-width header row for an Epoxy RecyclerView. The row is backed by a
 * HeaderStockView that is built in code, not from a layout resource. The model holds an int header
 * and a required no-argument callback and pushes both into the view on bind. When a previous model
 * of the same type is given, only changed values are pushed. Every setter calls onMutation before
 * writing, so changes made after the model is added to a controller are caught by the pre-bind and
 * post-bind checks. Callbacks count in equals and hashCode only by whether they are present, so a
 * new lambda does not by itself make a model differ.
 */
package com.welvitix.cashback.view;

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

public class HeaderStockViewModel_ extends EpoxyModel<HeaderStockView> implements GeneratedModel<HeaderStockView>, HeaderStockViewModelBuilder {
  /**
   * Bit 1 records that listener has been assigned; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private OnModelBoundListener<HeaderStockViewModel_, HeaderStockView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderStockViewModel_, HeaderStockView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderStockViewModel_, HeaderStockView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderStockViewModel_, HeaderStockView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults to 0, and reset restores 0, so header never has to be set before addTo.
   */
  private int header = 0;
  private Function0<Unit> listener;

  /**
   * Registers with the controller first, then rejects the model with IllegalStateException if
   * listener was never set; header has no such requirement.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public HeaderStockView buildView(ViewGroup parent) {
    // The view gets MATCH_PARENT width and WRAP_CONTENT height as margin layout params, because no
    // layout resource supplies them.
    HeaderStockView view = new HeaderStockView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderStockView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HeaderStockView object) {
    super.bind(object);
    // A full bind always sets the listener first and the header second.
    object.listener(listener);
    object.header(header);
  }

  @Override
  public void bind(HeaderStockView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so the view is fully rebound.
    if (!(previousModel instanceof HeaderStockViewModel_)) {
      bind(object);
      return;
    }
    HeaderStockViewModel_ that = (HeaderStockViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when exactly one of the two models has one, so replacing one
    // non-null callback with another leaves the view's callback as it was.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
    // Header is compared by value; for example, previous 2 and new 3 calls header(3), while equal
    // values skip the call.
    if (header != that.header) {
      object.header(header);
    }
  }

  @Override
  public void handlePostBind(final HeaderStockView object, int position) {
    // The bound callback runs before the second state check, so a callback that mutates this model
    // makes the check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderStockViewModel_ onBind(
      OnModelBoundListener<HeaderStockViewModel_, HeaderStockView> listener) {
    // onMutation runs before the assignment so a change after addTo is caught before the field is
    // written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderStockView object) {
    // The base unbind runs before the unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderStockViewModel_ onUnbind(
      OnModelUnboundListener<HeaderStockViewModel_, HeaderStockView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderStockView view) {
    // The callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HeaderStockViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderStockViewModel_, HeaderStockView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderStockView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public HeaderStockViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderStockViewModel_, HeaderStockView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderStockViewModel_ header(int header) {
    // Unlike listener, this does not mark an assigned bit, because the default of 0 is acceptable.
    onMutation();
    this.header = header;
    return this;
  }

  public int header() {
    return header;
  }

  @Override
  public HeaderStockViewModel_ listener(Function0<Unit> listener) {
    // A null listener is rejected before any state changes, so the assigned bit stays accurate.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public HeaderStockViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderStockViewModel_ id(Number... _epoxyIdHashCodeSum) {
    super.id(_epoxyIdHashCodeSum);
    return this;
  }

  @Override
  public HeaderStockViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderStockViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderStockViewModel_ id(CharSequence key1, CharSequence... _epoxyIdHashCodeSum) {
    super.id(key1, _epoxyIdHashCodeSum);
    return this;
  }

  @Override
  public HeaderStockViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * There is no layout resource because the view is built in buildView, so any layout id is
   * refused.
   */
  @Override
  public HeaderStockViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HeaderStockViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public HeaderStockViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderStockViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderStockViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * After reset the listener and its bit are cleared, so addTo throws again until listener is set
   * anew.
   */
  @Override
  public HeaderStockViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    header = 0;
    listener = null;
    super.reset();
    return this;
  }

  /**
   * Two models with header 5 and different non-null listeners are equal, because callbacks and
   * listener are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderStockViewModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderStockViewModel_ that = (HeaderStockViewModel_) o;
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
    if (header != that.header) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each callback and the listener add 1 when present and 0 when absent, and
   * header adds its value, so equal models share a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + header;
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only header is printed; callbacks are left out.
    return "HeaderStockViewModel_{"
        + "header_Int=" + header
        + "}"
        + super.toString();
  }

  /**
   * Returning the full span count makes the header fill a whole row; with 3 spans it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
