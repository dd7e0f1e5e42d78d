/*
 * An Epoxy model that creates a SelectMetroFilterView in code and pushes three values into it when
 * bound: a no-argument callback, the selectedMetros text and selectedMetrosCount. The chained
 * setters call onMutation and mark required values in a bit set, so addTo can refuse a model whose
 * callback or selectedMetros was never set. Binding runs in this order: handlePreBind checks that
 * nothing changed since the model was added, then bind runs, then handlePostBind fires the bound
 * listener and checks again. When the previous model is of this type, bind pushes only the values
 * that differ. equals and hashCode compare the callback and listeners by presence only.
 */
package com.welvitix.ui.filters.viewmodel;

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

public class SelectMetroFilterViewModel_ extends EpoxyModel<SelectMetroFilterView> implements GeneratedModel<SelectMetroFilterView>, SelectMetroFilterViewModelBuilder {
  private OnModelBoundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that callback was set and bit 1 that selectedMetros was set; addTo reads both
   * and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Function0<Unit> callback;

  private String selectedMetros;

  /**
   * Optional: it has no bit and no check in addTo, so an unset count binds as 0.
   */
  private int selectedMetrosCount = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Setting only selectedMetrosCount(3) fails here on callback before selectedMetros is checked,
    // because callback is tested first.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for callback");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for selectedMetros");
    }
  }

  @Override
  public SelectMetroFilterView buildView(ViewGroup parent) {
    SelectMetroFilterView v = new SelectMetroFilterView(parent.getContext());
    // The view fills the parent's width and wraps its height; MarginLayoutParams leaves room for
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectMetroFilterView object,
      final int position) {
    // Compares the model's state with the state recorded when it was added, so a setter called
    // after addTo makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SelectMetroFilterView object) {
    super.bind(object);
    // A full bind pushes all three values every time, even when they equal the view's current
    // ones.
    object.selectedMetrosCount(selectedMetrosCount);
    object.callback(callback);
    object.selectedMetros(selectedMetros);
  }

  @Override
  public void bind(SelectMetroFilterView object, EpoxyModel previousModel) {
    // A null or foreign previous model cannot be diffed, so the full bind runs instead.
    if (!(previousModel instanceof SelectMetroFilterViewModel_)) {
      bind(object);
      return;
    }
    SelectMetroFilterViewModel_ that = (SelectMetroFilterViewModel_) previousModel;
    super.bind(object);
    if (selectedMetrosCount != that.selectedMetrosCount) {
      object.selectedMetrosCount(selectedMetrosCount);
    }
    // Callbacks are compared by null-ness only; since the setter rejects null, two bound models
    // both hold one, and a new lambda is not pushed to a view that is being rebound.
    if ((callback == null) != (that.callback == null)) {
      object.callback(callback);
    }
    // Uses null-safe string equality, so "A, B" followed by "A, B" skips the call, while "A"
    // followed by "A, B" pushes the new text.
    if ((selectedMetros != null ? !selectedMetros.equals(that.selectedMetros) : that.selectedMetros != null)) {
      object.selectedMetros(selectedMetros);
    }
  }

  @Override
  public void handlePostBind(final SelectMetroFilterView object, int position) {
    // The listener runs before the second validation, so a listener that changes this model makes
    // that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectMetroFilterViewModel_ onBind(
      OnModelBoundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject an edit made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectMetroFilterView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectMetroFilterViewModel_ onUnbind(
      OnModelUnboundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectMetroFilterView object) {
    // The user listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectMetroFilterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectMetroFilterView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectMetroFilterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ callback(Function0<Unit> callback) {
    // Null is rejected before the bit is set, so a failed call leaves the model unmarked and addTo
    // still throws.
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function0<Unit> callback() {
    return callback;
  }

  @Override
  public SelectMetroFilterViewModel_ selectedMetros(String selectedMetros) {
    if (selectedMetros == null) {
      throw new IllegalArgumentException("selectedMetros cannot be null");
    }
    // The bit is set before onMutation; both happen before the field is assigned.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.selectedMetros = selectedMetros;
    return this;
  }

  public String selectedMetros() {
    return selectedMetros;
  }

  @Override
  public SelectMetroFilterViewModel_ selectedMetrosCount(int selectedMetrosCount) {
    // Any int is accepted, including negative values, and no required bit is involved.
    onMutation();
    this.selectedMetrosCount = selectedMetrosCount;
    return this;
  }

  public int selectedMetrosCount() {
    return selectedMetrosCount;
  }

  @Override
  public SelectMetroFilterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot apply; calling this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectMetroFilterViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectMetroFilterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes a whole grid row: with 3 spans in total it returns 3 at every
    // position.
    return totalSpanCount;
  }

  // Programmatic views have no layout resource to derive the view type from.
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SelectMetroFilterViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo again demands callback and selectedMetros after a reset.
    assignedAttributes_epoxyGeneratedModel.clear();
    callback = null;
    selectedMetros = null;
    selectedMetrosCount = 0;
    // Base state is reset last, after this class's own fields are back to their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectMetroFilterViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectMetroFilterViewModel_ that = (SelectMetroFilterViewModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // still equal here.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    // The same null-safe string test is used as in the diffing bind, so equality and rebinding
    // agree on selectedMetros.
    if (selectedMetros != null ? !selectedMetros.equals(that.selectedMetros) : that.selectedMetros != null) {
      return false;
    }
    if (selectedMetrosCount != that.selectedMetrosCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the callback add 1 when present and 0 when absent, folded
    // with the usual factor of 31. For example, from a base hash h with only callback set, the
    // result is roughly h·31⁷ plus 31² plus the later terms.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (selectedMetros != null ? selectedMetros.hashCode() : 0);
    // The count is added raw, so a negative count lowers the hash without breaking it.
    result = 31 * result + selectedMetrosCount;
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out; only the two data fields and the base description
    // are printed.
    return "SelectMetroFilterViewModel_{"
        + "selectedMetros_String=" + selectedMetros
        + ", selectedMetrosCount_Int=" + selectedMetrosCount
        + "}"
        + super.toString();
  }
}
