/*
 * Describes one full-width list item that shows a ReceiptOnCheck in a ReceiptOnCheckView built in
 * code. Setters record the receipt and optional listeners, calling onMutation before each change,
 * and addTo insists that a receipt was set. When binding, handlePreBind and handlePostBind check
 * the model did not change. bind pushes the receipt into the view, and the diffing overload skips
 * that push when the previous model's receipt is equal. equals and hashCode compare the receipt
 * but only whether each listener is present.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.ReceiptOnCheck;

import java.util.BitSet;

public class ReceiptOnCheckViewModel_ extends EpoxyModel<ReceiptOnCheckView> implements GeneratedModel<ReceiptOnCheckView>, ReceiptOnCheckViewModelBuilder {
  private OnModelBoundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether receipt(...) was called; the receipt is the only required attribute.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private ReceiptOnCheck receipt_ReceiptOnCheck;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // For example, a model given only id(...) and then added to a controller throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for receipt");
    }
  }

  @Override
  public ReceiptOnCheckView buildView(ViewGroup parent) {
    // The view is built from the parent's context with full-width, wrap-height margin params,
    // which matches getSpanSize claiming the whole row.
    ReceiptOnCheckView v = new ReceiptOnCheckView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReceiptOnCheckView v, final int position) {
    // Throws, with this message, if the model was mutated after being added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReceiptOnCheckView object) {
    super.bind(object);
    // A full bind always pushes the receipt, whatever the view showed before.
    object.receipt(receipt_ReceiptOnCheck);
  }

  @Override
  public void bind(ReceiptOnCheckView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so this falls back to a full
    // bind.
    if (!(previousModel instanceof ReceiptOnCheckViewModel_)) {
      bind(object);
      return;
    }
    ReceiptOnCheckViewModel_ that = (ReceiptOnCheckViewModel_) previousModel;
    super.bind(object);
    // The receipt is re-pushed only when it differs from the previous model's. An equal receipt
    // leaves the view untouched, and the null-safe test covers a model that was reset.
    if ((receipt_ReceiptOnCheck == null ? that.receipt_ReceiptOnCheck != null : !receipt_ReceiptOnCheck.equals(that.receipt_ReceiptOnCheck))) {
      object.receipt(receipt_ReceiptOnCheck);
    }
  }

  @Override
  public void handlePostBind(final ReceiptOnCheckView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that mutates this model during
      // binding is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReceiptOnCheckViewModel_ onBind(
      OnModelBoundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller is reported before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptOnCheckView object) {
    super.unbind(object);
    // The unbind listener fires after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReceiptOnCheckViewModel_ onUnbind(
      OnModelUnboundListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptOnCheckView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility state before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReceiptOnCheckViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReceiptOnCheckView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Visibility listener first, then the base model, the same order as the state callback
      // above.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReceiptOnCheckViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptOnCheckViewModel_, ReceiptOnCheckView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ receipt(ReceiptOnCheck receipt) {
    // Null is rejected before the required bit is set, so a failed call leaves the model still
    // marked as missing its receipt.
    if (receipt == null) {
      throw new IllegalArgumentException("receipt cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.receipt_ReceiptOnCheck = receipt;
    return this;
  }

  public ReceiptOnCheck receipt() {
    return receipt_ReceiptOnCheck;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ layout(int layoutRes) {
    // Views are created in buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public ReceiptOnCheckViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptOnCheckViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Same rule as layout(...): this model has no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
        + "programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the row; for example, in a 3-span grid it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public ReceiptOnCheckViewModel_ reset() {
    // Clears the listeners, the required bit and the receipt before the base state, so a reset
    // model fails addTo until a receipt is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    receipt_ReceiptOnCheck = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReceiptOnCheckViewModel_)) return false;
    if (!super.equals(o)) return false;
    ReceiptOnCheckViewModel_ that = (ReceiptOnCheckViewModel_) o;
    // Listeners are compared by presence only: two models with different non-null bound listeners
    // and equal receipts are equal, so swapping a listener alone does not count as a change.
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
    if ((receipt_ReceiptOnCheck == null ? that.receipt_ReceiptOnCheck != null : !receipt_ReceiptOnCheck.equals(that.receipt_ReceiptOnCheck))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if present or 0 if absent, and the receipt adds its own
    // hash, so equal models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (receipt_ReceiptOnCheck != null ? receipt_ReceiptOnCheck.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the receipt is listed, followed by the base model's text.
    return "ReceiptOnCheckViewModel_{"
        + "receipt_ReceiptOnCheck=" + receipt_ReceiptOnCheck
        + "}"
        + super.toString();
  }

  // Programmatic views have no layout resource, so a fixed view type is used.
  @Override
  public int getViewType() {
    return 0;
  }
}
