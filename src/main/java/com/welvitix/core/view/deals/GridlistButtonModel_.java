/*
 * Describes a full-width GridlistButton view, built in code, for an Epoxy list, with two required
 * values: a listener that takes a DisplayMode, and the DisplayMode itself. Each setter marks a bit
 * in a two-bit set and calls onMutation, so Epoxy can tell whether the model changed after it was
 * added. addTo refuses the model until both bits are set. Binding pushes both values onto the
 * view, and the diff bind re-applies only what changed since the previous model. equals and
 * hashCode compare listeners only by whether they are present, and compare displayMode by value.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GridlistButtonModel_ extends EpoxyModel<GridlistButton> implements GeneratedModel<GridlistButton>, GridlistButtonModelBuilder {
  private OnModelBoundListener<GridlistButtonModel_, GridlistButton> onModelBoundListener;

  private OnModelUnboundListener<GridlistButtonModel_, GridlistButton> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<GridlistButtonModel_, GridlistButton> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GridlistButtonModel_, GridlistButton> onModelVisibilityChangedListener;

  /**
   * Bit 0 records that gridListListener was given and bit 1 that displayMode was given; only the
   * setters set them and only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Function1<? super DisplayMode, Unit> gridListListener_Function1 = null;

  private DisplayMode displayMode_DisplayMode = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is checked first, so a model given only displayMode fails with the gridListListener
    // message, and a model given neither fails the same way.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for gridListListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for displayMode");
    }
  }

  @Override
  public GridlistButton buildView(ViewGroup parent) {
    GridlistButton view = new GridlistButton(parent.getContext());
    // Fills the parent's width and wraps its content's height; the margin params let list
    // decorations apply margins to the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GridlistButton object,
      final int position) {
    // Catches setters called after addTo: if the model's state differs from when it was added,
    // this check reports it with this message before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GridlistButton object) {
    super.bind(object);
    // A full bind always pushes both values, including nulls on a model that has been reset.
    object.gridListListener(gridListListener_Function1);
    object.displayMode(displayMode_DisplayMode);
  }

  @Override
  public void bind(GridlistButton object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so every value is bound
    // fresh.
    if (!(previousModel instanceof GridlistButtonModel_)) {
      bind(object);
      return;
    }
    GridlistButtonModel_ that = (GridlistButtonModel_) previousModel;
    super.bind(object);
    // The listener is re-applied only when it changes between null and non-null. Replacing one
    // non-null listener with another leaves the view holding the earlier one, because no call is
    // made.
    if ((this.gridListListener_Function1 == null) != (that.gridListListener_Function1 == null)) {
      object.gridListListener(gridListListener_Function1);
    }
    // A null-safe equality test: if the previous model bound the same DisplayMode, no call is
    // made. A different mode, or null on one side only, pushes the new value.
    if (displayMode_DisplayMode != null ? !displayMode_DisplayMode.equals(that.displayMode_DisplayMode) : that.displayMode_DisplayMode != null) {
      object.displayMode(displayMode_DisplayMode);
    }
  }

  @Override
  public void handlePostBind(final GridlistButton object, final int position) {
    // The bound listener runs before the check below, so any change it makes to this model is
    // reported as a change during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GridlistButtonModel_ onBind(OnModelBoundListener<GridlistButtonModel_, GridlistButton> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(GridlistButton object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GridlistButtonModel_ onUnbind(
      OnModelUnboundListener<GridlistButtonModel_, GridlistButton> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GridlistButton object) {
    // The model's own listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GridlistButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridlistButtonModel_, GridlistButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, GridlistButton object) {
    // The four measurements are forwarded unchanged, in the same order, to the listener and then
    // to the base class.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public GridlistButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GridlistButtonModel_, GridlistButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GridlistButtonModel_ gridListListener(Function1<? super DisplayMode, Unit> gridListListener
      ) {
    // Null is rejected before the bit is set, so the addTo check only passes once a real listener
    // has been supplied.
    if (gridListListener == null) {
      throw new IllegalArgumentException("gridListListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so a change to an already-added model is detected
    // while the old state still holds.
    onMutation();
    this.gridListListener_Function1 = gridListListener;
    return this;
  }

  public Function1<? super DisplayMode, Unit> gridListListener() {
    return gridListListener_Function1;
  }

  @Override
  public GridlistButtonModel_ displayMode(DisplayMode displayMode) {
    // Same rule as the listener: a null mode throws and leaves bit 1 unset.
    if (displayMode == null) {
      throw new IllegalArgumentException("displayMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.displayMode_DisplayMode = displayMode;
    return this;
  }

  public DisplayMode displayMode() {
    return displayMode_DisplayMode;
  }

  @Override
  public GridlistButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridlistButtonModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public GridlistButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridlistButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridlistButtonModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GridlistButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GridlistButtonModel_ layout(int arg0) {
    // The view is created in buildView, so a layout resource id can never be used; any call
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GridlistButtonModel_ spanSizeOverride(SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public GridlistButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GridlistButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GridlistButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Same reason as layout: there is no resource id to return, and getViewType below supplies 0
    // instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GridlistButtonModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits means a reused model must be given both values again before addTo accepts
    // it.
    assignedAttributes_epoxyGeneratedModel.clear();
    gridListListener_Function1 = null;
    displayMode_DisplayMode = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GridlistButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GridlistButtonModel_ that = (GridlistButtonModel_) o;
    // Listeners count only by presence, so two models with different non-null lambdas still
    // compare equal and Epoxy sees no change.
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
    if ((gridListListener_Function1 == null) != (that.gridListListener_Function1 == null)) {
      return false;
    }
    if (displayMode_DisplayMode != null ? !displayMode_DisplayMode.equals(that.displayMode_DisplayMode) : that.displayMode_DisplayMode != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals comparing presence only. For example, with
    // every field null except the bound listener, the hash is the base hash times 31 to the sixth
    // power, plus 31 to the fifth power.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (gridListListener_Function1 != null ? 1 : 0);
    result = 31 * result + (displayMode_DisplayMode != null ? displayMode_DisplayMode.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only displayMode is printed; the listeners are left out.
    return "GridlistButtonModel_{"
        + "displayMode_DisplayMode=" + displayMode_DisplayMode
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 3 columns the model returns 3 and fills a whole
    // row.
    return totalSpanCount;
  }

  // Programmatic views have no layout resource to derive a view type from.
  @Override
  public int getViewType() {
    return 0;
  }
}
