/*
 * Describes and binds a full-width header row in an Epoxy list, carrying a closed flag and a close
 * callback that it pushes into a BookingHeaderView built in code. Each setter calls onMutation and
 * returns the model so calls chain, and the controller checks that nothing changes between adding
 * the model and binding it. Equality and hashing look only at the flag and at whether each
 * listener is set, so diffing rebinds when the flag flips or a listener appears or disappears.
 * Unbind and reset clear the callback state.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class BookingHeaderViewModel_ extends EpoxyModel<BookingHeaderView> implements GeneratedModel<BookingHeaderView>, BookingHeaderViewModelBuilder {
  private OnModelBoundListener<BookingHeaderViewModel_, BookingHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BookingHeaderViewModel_, BookingHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BookingHeaderViewModel_, BookingHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BookingHeaderViewModel_, BookingHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false, and reset returns it to false.
   */
  private boolean closed_Boolean = false;
  /**
   * The view receives this on bind and receives null on unbind, so it holds the callback only
   * while bound.
   */
  private Function0<Unit> closeListener_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state being recorded is the state the model is added with;
    // handlePreBind and handlePostBind later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public BookingHeaderView buildView(ViewGroup parent) {
    BookingHeaderView v = new BookingHeaderView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the header span the list's width while its
    // height follows its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookingHeaderView object,
      final int position) {
    // Throws through Epoxy's validation if a setter was called after addTo, because the diff
    // already used the old state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Bind all attributes present. 
   */
  @Override
  public void bind(BookingHeaderView object) {
    // A full bind pushes both values whatever they are, unlike the diff-based overload below.
    super.bind(object);
    object.closeListener(closeListener_Function0);
    object.closed(closed_Boolean);
  }

  @Override
  public void bind(BookingHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof BookingHeaderViewModel_)) {
      bind(object);
      return;
    }
    BookingHeaderViewModel_ that = (BookingHeaderViewModel_) previousModel;
    super.bind(object);
    // Only presence is compared: with a null previous and a set current callback, the call is
    // made, but when both are set it is skipped and the view keeps what it already holds.
    if ((closeListener_Function0 == null) != (that.closeListener_Function0 == null)) {
      object.closeListener(closeListener_Function0);
    }
    // The flag is pushed only when it differs, so an unchanged header costs no view call.
    if (closed_Boolean != that.closed_Boolean) {
      object.closed(closed_Boolean);
    }
  }

  @Override
  public void handlePostBind(BookingHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener so a setter called from inside that listener is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookingHeaderViewModel_ onBind(
      OnModelBoundListener<BookingHeaderViewModel_, BookingHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookingHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the view's callback on unbind means a recycled view no longer calls back into this
    // model.
    object.closeListener(null);
  }

  @Override
  public BookingHeaderViewModel_ onUnbind(
      OnModelUnboundListener<BookingHeaderViewModel_, BookingHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BookingHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookingHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingHeaderViewModel_, BookingHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BookingHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookingHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingHeaderViewModel_, BookingHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingHeaderViewModel_ closed(boolean closed) {
    // onMutation comes before the assignment so a change to an already added model is reported
    // before any state changes.
    onMutation();
    this.closed_Boolean = closed;
    return this;
  }

  public boolean closed() {
    return closed_Boolean;
  }

  @Override
  public BookingHeaderViewModel_ closeListener(Function0<Unit> closeListener) {
    onMutation();
    this.closeListener_Function0 = closeListener;
    return this;
  }

  public Function0<Unit> closeListener() {
    return closeListener_Function0;
  }

  @Override
  public BookingHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ layout(int layout) {
    // The view comes from buildView rather than from inflation, so any layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BookingHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BookingHeaderViewModel_ reset() {
    // Reset returns every field to its declared default, then lets the base class clear its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    closed_Boolean = false;
    closeListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookingHeaderViewModel_)) return false;
    // The base comparison runs first, so models that differ in fields held by the base class stop
    // here.
    if (!super.equals(o)) return false;
    BookingHeaderViewModel_ that = (BookingHeaderViewModel_) o;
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
    // For listeners only null versus non-null matters, so two different non-null callbacks still
    // compare equal.
    if (closed_Boolean != that.closed_Boolean) {
      return false;
    }
    if ((closeListener_Function0 == null) != (that.closeListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals. For example, with every listener null, closed true and a close
    // callback set, the last two steps are result*31+1 and then that times 31 plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (closed_Boolean ? 1 : 0);
    result = 31 * result + (closeListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is printed, because the listeners have no readable value.
    return "BookingHeaderViewModel_{"
        + "closed_Boolean=" + closed_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count means that in a 3-column grid the header takes all 3 columns.
    return totalSpanCount;
  }
}
