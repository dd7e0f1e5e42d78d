/*
 * Describes one receipt row for an Epoxy-driven list, building a ReceiptView in code rather than
 * from a layout resource, and feeding it a Receipt and a no-argument callback. The two setters
 * record in a BitSet that they ran, and addTo refuses the model unless both were set. Binding
 * pushes both values into the view, and a later rebind pushes only what differs from the previous
 * model. equals and hashCode compare the receipt by value but the listeners only by whether they
 * are null. The optional lifecycle and visibility listeners are called from the matching hooks.
 */
package com.welvitix.cashback.mycashback.receipts.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.Receipt;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class ReceiptViewModel_ extends EpoxyModel<ReceiptView> implements GeneratedModel<ReceiptView>, ReceiptViewModelBuilder {
  /**
   * Optional hooks for bind, unbind and the two visibility callbacks; null means no hook, and
   * equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener<ReceiptViewModel_, ReceiptView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReceiptViewModel_, ReceiptView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReceiptViewModel_, ReceiptView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReceiptViewModel_, ReceiptView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that receipt(...) was called and bit 1 that listener(...) was called; reset
   * clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Receipt receipt_Receipt;

  private Function0<Unit> listener_Function0;

  /**
   * Checks run after the model is handed to the controller; the listener is checked first, so a
   * model missing both values reports the listener.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
        throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
        throw new IllegalStateException("A value is required for receipt");
    }
  }

  @Override
  public ReceiptView buildView(ViewGroup parent) {
    // The view takes the parent's context and is laid out full width with height wrapping its
    // content.
    ReceiptView v = new ReceiptView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final ReceiptView object, final int position) {
    // Fails the bind if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ReceiptView object) {
    super.bind(object);
    // Both values are always pushed here, the listener before the receipt.
    object.listener(listener_Function0);
    object.receipt(this.receipt_Receipt);
  }

  /**
   * Diff-aware bind: a previous model of another class falls back to a full bind, otherwise only
   * changed values are re-applied.
   */
  @Override
  public void bind(final ReceiptView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ReceiptViewModel_)) {
      bind(object);
      return;
    }
    ReceiptViewModel_ that = (ReceiptViewModel_) previousModel;
    super.bind(object);
    // The listener is re-applied only when exactly one side is null, so swapping one non-null
    // listener for another does not call object.listener here.
    if((listener_Function0 == null)!=(that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
    // Null-safe equals check: two equal receipts skip the call, and a null versus non-null pair
    // triggers it.
    if (receipt_Receipt != null ? !receipt_Receipt.equals(that.receipt_Receipt) : that.receipt_Receipt != null) {
      object.receipt(this.receipt_Receipt);
    }
  }

  @Override
  public void handlePostBind(final ReceiptView object, int position) {
    // The bound hook runs before the state check, so a hook that mutates this model makes the
    // following check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field changes, giving the base model a chance to react to a change
   * after being added; each of the hook setters follows this pattern.
   */
  public ReceiptViewModel_ onBind(OnModelBoundListener<ReceiptViewModel_, ReceiptView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptView object) {
    super.unbind(object);
    // The unbind hook runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ReceiptViewModel_ onUnbind(OnModelUnboundListener<ReceiptViewModel_, ReceiptView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptView object) {
    // The custom hook sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ReceiptViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiptViewModel_, ReceiptView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, ReceiptView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, object);
  }

  public ReceiptViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReceiptViewModel_, ReceiptView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null receipt is rejected before the bit is set, so a failed call leaves both the bit and the
   * field unchanged.
   */
  public ReceiptViewModel_ receipt(Receipt receipt) {
    if (receipt == null) {
      throw new IllegalArgumentException("receipt cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.receipt_Receipt = receipt;
    return this;
  }

  public Receipt receipt() {
    return receipt_Receipt;
  }

  /**
   * Same contract as receipt(...): null throws, otherwise bit 1 is set and the callback stored.
   */
  public ReceiptViewModel_ listener(Function0<Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  /**
   * The id overloads only delegate to the base class and return this so calls can be chained with
   * the setters.
   */
  @Override
  public ReceiptViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReceiptViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceiptViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReceiptViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views are built in buildView, so a layout resource id can never be used and always throws.
   */
  @Override
  public ReceiptViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReceiptViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReceiptViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // No default layout exists for a programmatic view, so this always throws too.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every hook, both values and both assignment bits, so the model must get a receipt and a
   * listener again before addTo passes.
   */
  @Override
  public ReceiptViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    receipt_Receipt = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Two models with equal receipts and both listeners non-null are equal even when the listeners
   * are different objects.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReceiptViewModel_)) return false;
    // The base comparison runs first, so models that differ in base state are unequal regardless
    // of these fields.
    if (!super.equals(o)) return false;
    ReceiptViewModel_ that = (ReceiptViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (receipt_Receipt != null ? !receipt_Receipt.equals(that.receipt_Receipt) : that.receipt_Receipt != null) {
      return false;
    }
    if((listener_Function0 == null)!=(that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each hook and the listener contribute only 1 or 0, and the receipt
    // contributes its own hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (receipt_Receipt != null ? receipt_Receipt.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the receipt is printed; the listener and hooks are left out, followed by the base
    // model's text.
    return "ReceiptViewModel_{" +
        "receipt_Receipt=" + receipt_Receipt +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row span a whole grid row, for example 3 of 3 columns.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
