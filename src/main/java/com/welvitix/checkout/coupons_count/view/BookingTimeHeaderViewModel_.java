/*
 * Describes one full-width BookingTimeHeaderView row in an Epoxy list. The view is built in code
 * rather than inflated, and the model binds no attributes of its own. Four optional listeners
 * receive bind, unbind and visibility events. Setters call onMutation and return this for
 * chaining. State recorded by addTo is checked again before and after each bind, so changing a
 * model once it is in a controller is reported. The listener fields are all the state there is,
 * and equality depends only on which of them are set.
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
public class BookingTimeHeaderViewModel_ extends EpoxyModel<BookingTimeHeaderView> implements GeneratedModel<BookingTimeHeaderView>, BookingTimeHeaderViewModelBuilder {
  /**
   * Called from handlePostBind once per bind when non-null. This field and the three below each
   * add only a set-or-unset bit to equals and hashCode.
   */
  private OnModelBoundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BookingTimeHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the state just after adding, as the baseline for the two
    // validateStateHasNotChangedSinceAdded calls made during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public BookingTimeHeaderView buildView(ViewGroup parent) {
    // Uses the parent's context. The view takes the parent's full width and its own content
    // height, and MarginLayoutParams allows margins on the view.
    BookingTimeHeaderView v = new BookingTimeHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingTimeHeaderView view,
      final int position) {
    // Throws before binding if the model changed after addTo. Setting or clearing a listener is
    // such a change, because it alters hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BookingTimeHeaderView view) {
    super.bind(view);
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public void bind(BookingTimeHeaderView view, EpoxyModel previousModel) {
    // With no attributes to compare, previousModel gives nothing to diff, so either path simply
    // ends in the base bind.
    if (!(previousModel instanceof BookingTimeHeaderViewModel_)) {
      bind(view);
      return;
    }
    super.bind(view);
  }

  @Override
  public void handlePostBind(final BookingTimeHeaderView view, final int position) {
    // The bound listener is called first and the check comes after, so a listener that changes the
    // model here causes the validation to throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BookingTimeHeaderViewModel_ onBind(
      OnModelBoundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation must precede the assignment so the base model can flag edits to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(BookingTimeHeaderView view) {
    // The unbound listener is only called after the base class has unbound the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  public BookingTimeHeaderViewModel_ onUnbind(
      OnModelUnboundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingTimeHeaderView view) {
    // The listener gets the state change before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public BookingTimeHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingTimeHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public BookingTimeHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The id overloads all delegate to the base model and return this typed as the subclass, so
   * chained calls stay on this class.
   */
  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(CharSequence key1, CharSequence... extraKeys) {
    super.id(key1, extraKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingTimeHeaderViewModel_ layout(int layoutRes) {
    // This model only supports views built in buildView, so any call to layout fails with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BookingTimeHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingTimeHeaderViewModel_ reset() {
    // Clearing all four listeners before super.reset gives a model equal to a newly built one.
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
    if (!(o instanceof BookingTimeHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    BookingTimeHeaderViewModel_ that = (BookingTimeHeaderViewModel_) o;
    // Presence is compared, not identity: replacing one non-null listener with another leaves the
    // two models equal, as long as the base fields match.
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
    // Folds in one 0-or-1 term per listener, multiplying by 31 at each step. With base hash h and
    // only the visibility-changed listener set, the result is h*923521 + 1. With the bound and
    // unbound listeners set instead, it is h*923521 + 30752, wrapping on int overflow.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model carries no attributes.
    return "BookingTimeHeaderViewModel_{}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole span count, so in a 4-column grid this returns 4 and the header covers the
    // full row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns the constant 0, regardless of state or position.
    return 0;
  }
}
