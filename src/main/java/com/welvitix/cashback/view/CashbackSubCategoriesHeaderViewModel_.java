/*
 * Epoxy model for a CashbackSubCategoriesHeaderView with no data properties: it builds the view in
 * code, leaves binding to EpoxyModel and adds four optional callback hooks. Each setter calls
 * onMutation() before storing its value. handlePreBind and handlePostBind check that the model was
 * not changed between being added and being bound, or during the bind. equals and hashCode look
 * only at whether each listener is set, so replacing one non-null listener with another does not
 * count as a change when lists are diffed. The model always spans the full row, and layout
 * resources are rejected.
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

public class CashbackSubCategoriesHeaderViewModel_ extends EpoxyModel<CashbackSubCategoriesHeaderView> implements GeneratedModel<CashbackSubCategoriesHeaderView>, CashbackSubCategoriesHeaderViewModelBuilder {
  private OnModelBoundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller, then records its state so handlePreBind can later
    // detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CashbackSubCategoriesHeaderView buildView(ViewGroup parent) {
    // There is no layout resource, so the view is built directly; MATCH_PARENT width fills the row
    // and WRAP_CONTENT height sizes it to its content.
    CashbackSubCategoriesHeaderView v = new CashbackSubCategoriesHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CashbackSubCategoriesHeaderView viewToBind, final int position) {
    // Fails if any setter ran after addTo(), because the diff already computed for the controller
    // would no longer match the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CashbackSubCategoriesHeaderView view) {
    super.bind(view);
  }

  @Override
  public void bind(CashbackSubCategoriesHeaderView view, EpoxyModel previousModel) {
    // There are no properties to compare with the previous model, so both branches end up in a
    // plain super.bind.
    if (!(previousModel instanceof CashbackSubCategoriesHeaderViewModel_)) {
      bind(view);
      return;
    }
    super.bind(view);
  }

  @Override
  public void handlePostBind(CashbackSubCategoriesHeaderView object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during
    // binding is caught by the validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ onBind(
      OnModelBoundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener) {
    // onMutation() runs first so a model already added to a controller is rejected before the
    // listener field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CashbackSubCategoriesHeaderView view) {
    // The base unbind runs first, then the unbound listener, if one is set, sees the view just
    // after it was released.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CashbackSubCategoriesHeaderView view) {
    // Unlike unbind, the listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CashbackSubCategoriesHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ layout(int layoutRes) {
    // Always throws, because the view is created in buildView and never inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Throws for the same reason as layout(); any code path that asks for a default layout fails
    // rather than inflating one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CashbackSubCategoriesHeaderViewModel_ reset() {
    // Clears all four listeners and then lets the base reset clear its own fields, such as the id,
    // so the model can be reconfigured from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashbackSubCategoriesHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashbackSubCategoriesHeaderViewModel_ that = (CashbackSubCategoriesHeaderViewModel_) o;
    // Compares only whether each listener is present, not which listener it is: two models with
    // different non-null bound listeners are equal if everything else matches.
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
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. With a base hash h and only
    // the bound listener set, the result is ((((h*31+1)*31)*31)*31).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces because the model has no properties of its own, followed by the base
    // description.
    return "CashbackSubCategoriesHeaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the header fills the whole row; in a three-column grid it
    // takes all three spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed value instead of the base layout-based type, since getDefaultLayout throws.
    return 0;
  }
}
