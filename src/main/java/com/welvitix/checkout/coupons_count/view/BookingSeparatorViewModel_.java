/*
 * Describes one full-width BookingSeparatorView row in an Epoxy list. It builds the view in code,
 * binds no attributes of its own, and passes bind, unbind and visibility events to optional
 * listeners. Each setter calls onMutation and returns this, so a model is configured by chaining
 * before it goes into a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind check it again, so a setter called after adding is detected. The four listener
 * fields are the only state, and equals and hashCode look only at whether each one is set.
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

/**
 * Generated file. Do not modify! 
 */
public class BookingSeparatorViewModel_ extends EpoxyModel<BookingSeparatorView> implements GeneratedModel<BookingSeparatorView>, BookingSeparatorViewModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; null means none. For this field
   * and the three below, only whether it is null counts in equals and hashCode.
   */
  private OnModelBoundListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BookingSeparatorViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added; the validate calls in handlePreBind and
    // handlePostBind later compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public BookingSeparatorView buildView(ViewGroup parent) {
    // The view is created with the parent's context. It fills the parent's width and wraps its
    // content height, and MarginLayoutParams lets margins set on the view take effect.
    BookingSeparatorView v = new BookingSeparatorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingSeparatorView view,
      final int position) {
    // Runs before binding and throws if state changed after addTo. Setting or clearing a listener
    // counts as a change, because it flips that listener's term in hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingSeparatorView view) {
    super.bind(view);
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public void bind(BookingSeparatorView view, EpoxyModel previousModel) {
    // The model has no bindable attributes, so there is nothing to diff against previousModel, and
    // both branches end in the base bind.
    if (!(previousModel instanceof BookingSeparatorViewModel_)) {
      bind(view);
      return;
    }
    super.bind(view);
  }

  @Override
  public void handlePostBind(final BookingSeparatorView view, final int position) {
    // The listener runs before the check, so a listener that changes this model, for example by
    // calling onBind, makes the validation that follows fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BookingSeparatorViewModel_ onBind(
      OnModelBoundListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is written, so the base model can catch a change to a model
    // that is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(BookingSeparatorView view) {
    // The base unbind runs first, so the listener sees the view after the base class has finished
    // with it.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  public BookingSeparatorViewModel_ onUnbind(
      OnModelUnboundListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingSeparatorView view) {
    // The listener is told of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public BookingSeparatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingSeparatorView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public BookingSeparatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Each id overload forwards to the base model and only narrows the return type, so a chain keeps
   * this class.
   */
  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(CharSequence key1, CharSequence... extraKeys) {
    super.id(key1, extraKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingSeparatorViewModel_ layout(int layoutRes) {
    // Views come from buildView, not from a layout resource, so this always throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingSeparatorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingSeparatorViewModel_ reset() {
    // All four listeners are cleared before super.reset, so the model ends up in the same state as
    // a new instance and equals sees every listener as unset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingSeparatorViewModel_)) return false;
    if (!super.equals(o)) return false;
    BookingSeparatorViewModel_ that = (BookingSeparatorViewModel_) o;
    // Only whether each listener is set is compared, not which object it is. Two models with
    // different non-null bound listeners are equal here if the base fields match.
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
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds one 0-or-1 term after a multiply by 31. With base hash h and only the
    // bound listener set: (((h*31+1)*31+0)*31+0)*31+0 = h*923521 + 29791, and int overflow wraps.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own.
    return "BookingSeparatorViewModel_{}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count. In a 3-column grid this gives 3, so the separator takes
    // a whole row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns the constant 0 for every instance, whatever its state or position.
    return 0;
  }
}
