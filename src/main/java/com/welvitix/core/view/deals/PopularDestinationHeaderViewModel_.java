/*
 * Describes a list row for Epoxy that builds a PopularDestinationHeaderView in code and holds no
 * content of its own, only four optional callbacks for bind, unbind and visibility events. Each
 * callback setter calls onMutation before storing its listener, and handlePreBind and
 * handlePostBind then check that the model's state has not changed since it was added to a
 * controller. Equality and hashing look only at whether each listener is set, not at which one.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PopularDestinationHeaderViewModel_ extends EpoxyModel<PopularDestinationHeaderView>
    implements GeneratedModel<PopularDestinationHeaderView>, PopularDestinationHeaderViewModelBuilder {
  /**
   * Stays null until set through onBind; reset sets it back to null, and handlePostBind skips the
   * call while it is null.
   */
  private OnModelBoundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> onModelBoundListener;
  private OnModelUnboundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the model is already on the controller when the extra checks
    // run.
    addWithDebugValidation(controller);
  }

  @Override
  public PopularDestinationHeaderView buildView(ViewGroup parent) {
    PopularDestinationHeaderView view = new PopularDestinationHeaderView(parent.getContext());
    // The header spans the full row width and takes only the height its content needs;
    // MarginLayoutParams leaves room for margins to be set later.
    view.setLayoutParams( new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularDestinationHeaderView view, final int position) {
    // Fails if the model was changed after it was added to the controller, for example by a
    // listener set after addTo, since the list diff was computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(PopularDestinationHeaderView object) {
    // With no bindable properties, binding is only the base class behaviour.
    super.bind(object);
    
  }

  @Override
  public void bind(PopularDestinationHeaderView object, EpoxyModel previousModel) {
    // A model of another type cannot be diffed against, so a full bind is done; for a model of
    // this type there are no fields to compare, so both paths end in the same base bind.
    if (!(previousModel instanceof PopularDestinationHeaderViewModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
    
  }

  @Override
  public void handlePostBind(PopularDestinationHeaderView object, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is reported.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularDestinationHeaderViewModel_ onBind(
      OnModelBoundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> listener) {
    // Marking the mutation first means a listener set after the model was added to a controller is
    // caught at bind time.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PopularDestinationHeaderView object) {
    super.unbind(object);
    // The base unbind runs first, then the listener is told.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PopularDestinationHeaderViewModel_ onUnbind(
      OnModelUnboundListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PopularDestinationHeaderView view) {
    // The listener sees the new state before the base class handles it; note the argument order
    // differs, with the view before the state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PopularDestinationHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, PopularDestinationHeaderView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
  }

  @Override
  public PopularDestinationHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDestinationHeaderViewModel_, PopularDestinationHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base class and returns this, so chained calls keep the
   * concrete model type.
   */
  @Override
  public PopularDestinationHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ layout(int layoutRes) {
    // buildView creates the view directly, so there is no layout resource to set and this call
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularDestinationHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularDestinationHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // As with layout, there is no layout resource, so asking for one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the header fill its row in a grid; with a span count of 3 it returns
    // 3.
    return totalSpanCount;
  }

  @Override
  public PopularDestinationHeaderViewModel_ reset() {
    // Listeners are cleared before the base reset so a reused model carries no callbacks from its
    // earlier use.
    onModelBoundListener= null;
    onModelUnboundListener= null;
    onModelVisibilityStateChangedListener= null;
    onModelVisibilityChangedListener= null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PopularDestinationHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    PopularDestinationHeaderViewModel_ that = (PopularDestinationHeaderViewModel_) o;
    // Only null-ness is compared: two models with different non-null listeners are equal, so
    // passing a new lambda on each build does not count as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not, folded with 31, so models equal by
    // null-ness always hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no own fields to print, so the braces are empty and the base description follows.
    return "PopularDestinationHeaderViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns zero instead of a layout id, since this model has no layout resource.
    return 0;
  }
}
