/*
 * Builds one full-width row for a single purchased item of a receipt, creating a
 * ReceiptDataItemView in code and giving it a ReceiptDataItem. The item setter rejects null and
 * marks bit 0 of assignedAttributes, and addTo throws when that bit is clear, so an item must be
 * set before the model joins a controller. A full bind always hands the item to the view. A rebind
 * after a model of the same class hands it over only when the items are not equal. State checks
 * before and after binding catch changes to the model after it was added, and four optional
 * listeners are called from the lifecycle and visibility callbacks.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.ReceiptDataItem;

import java.util.BitSet;

/**
 * Epoxy model of one purchased item row of a receipt; the item is required.
 */
public class ReceiptDataItemViewModel_ extends EpoxyModel<ReceiptDataItemView> implements GeneratedModel<ReceiptDataItemView>, ReceiptDataItemViewModelBuilder {
  private OnModelBoundListener<ReceiptDataItemViewModel_, ReceiptDataItemView> onModelBoundListener;
  private OnModelUnboundListener<ReceiptDataItemViewModel_, ReceiptDataItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ReceiptDataItemViewModel_, ReceiptDataItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ReceiptDataItemViewModel_, ReceiptDataItemView> onModelVisibilityChangedListener;
  /**
   * Bit 0 means the item was set. Only receiptDataItem(...) sets it and only reset() clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private ReceiptDataItem receiptDataItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This comes after the add calls, so a model without an item fails at the moment it is added
    // rather than reaching bind with nothing to show.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for receiptDataItem");
    }
  }

  @Override
  public ReceiptDataItemView buildView(ViewGroup parent) {
    ReceiptDataItemView v = new ReceiptDataItemView(parent.getContext());
    // The row fills the parent's width and is only as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReceiptDataItemView object,
      final int position) {
    // The check happens before binding, so a model edited after being added is caught before its
    // item reaches the view.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReceiptDataItemView object) {
    super.bind(object);
    // Without a previous model to compare against, the item is always pushed.
    object.receiptDataItem(receiptDataItem);
  }

  @Override
  public void bind(ReceiptDataItemView object, EpoxyModel previousModel) {
    // A previous model of any other class gives nothing to compare, so the row is bound in full.
    if (!(previousModel instanceof ReceiptDataItemViewModel_)) {
      bind(object);
      return;
    }
    ReceiptDataItemViewModel_ that = (ReceiptDataItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison of the two items. Example: a list rebuilt with an equal item for this
    // row skips the view's receiptDataItem(...) call entirely; an unequal item, or null on exactly
    // one side, triggers it.
    if ((receiptDataItem != null ? !receiptDataItem.equals(that.receiptDataItem) : that.receiptDataItem != null)) {
      object.receiptDataItem(receiptDataItem);
    }
  }

  @Override
  public void handlePostBind(final ReceiptDataItemView object, int position) {
    // The bound listener runs after the view has its item and before the final state check, so
    // that check also covers anything the listener changes.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReceiptDataItemViewModel_ onBind(
      OnModelBoundListener<ReceiptDataItemViewModel_, ReceiptDataItemView> listener) {
    // The mutation check runs before the listener is stored. All the setters here follow that
    // order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptDataItemView object) {
    super.unbind(object);
    // The unbind listener runs only after the superclass has unbound the view.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ReceiptDataItemViewModel_ onUnbind(
      OnModelUnboundListener<ReceiptDataItemViewModel_, ReceiptDataItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptDataItemView object) {
    // The visibility state reaches the listener first and the superclass second. The percentage
    // callback below follows the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReceiptDataItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptDataItemViewModel_, ReceiptDataItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReceiptDataItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReceiptDataItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptDataItemViewModel_, ReceiptDataItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ receiptDataItem(ReceiptDataItem receiptDataItem) {
    // A null item is refused before the bit is set, so the bit never marks a missing item.
    if (receiptDataItem == null) {
      throw new IllegalArgumentException("receiptDataItem cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.receiptDataItem = receiptDataItem;
    return this;
  }

  /**
   * Returns the stored item, which is null until the setter runs and again after reset.
   */
  public ReceiptDataItem receiptDataItem() {
    return receiptDataItem;
  }

  @Override
  public ReceiptDataItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views here are built in code, so any layout resource is refused with an exception.
   */
  @Override
  public ReceiptDataItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReceiptDataItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptDataItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ReceiptDataItemViewModel_ reset() {
    // Clears every listener, the item and bit 0 before the superclass reset. Afterwards addTo
    // rejects the model until a new item is set.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.receiptDataItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by presence. Two rows with equal items and differently created
    // listeners are therefore the same model to Epoxy.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReceiptDataItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReceiptDataItemViewModel_ that = (ReceiptDataItemViewModel_) o;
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
    if ((receiptDataItem != null ? !receiptDataItem.equals(that.receiptDataItem) : that.receiptDataItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Keeps pace with equals: each set listener contributes 1, and the item contributes its own
    // hashCode. Example: with no listeners and a null item, the superclass value h becomes h times
    // 31 to the fifth power, wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (receiptDataItem != null ? receiptDataItem.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the item and then the superclass string.
    return "ReceiptDataItemViewModel_{" +
        "receiptDataItem=" + receiptDataItem +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count; in a 4-span grid the row takes all 4 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 since no layout id exists; layout and getDefaultLayout both throw.
    return 0;
  }
}
