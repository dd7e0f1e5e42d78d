/*
 * Builds one full-width row of an Epoxy list by creating a CashbackOrderView in code and giving it
 * a CashbackOrder. A controller sets the order through cashbackOrder(...). That setter records bit
 * 0 in assignedAttributes, and addTo refuses a model whose bit is still clear. On a full bind the
 * order always goes to the view; on a rebind against a previous model of the same class it goes
 * only when the two orders differ by equals. The pre-bind and post-bind hooks check that the model
 * did not change after it was added or during the bind. Optional listeners run from the bind,
 * unbind and visibility callbacks.
 */
package com.welvitix.cashback.mycashback.orders.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashbackorders.CashbackOrder;

import java.util.BitSet;

/**
 * Epoxy model that creates CashbackOrderView in code and pushes the order into it; the order must be set before the model is added.
 */
public class CashbackOrderViewModel_ extends EpoxyModel<CashbackOrderView> implements GeneratedModel<CashbackOrderView>, CashbackOrderViewModelBuilder {
  private OnModelBoundListener<CashbackOrderViewModel_, CashbackOrderView> onModelBoundListener;
  private OnModelUnboundListener<CashbackOrderViewModel_, CashbackOrderView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CashbackOrderViewModel_, CashbackOrderView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CashbackOrderViewModel_, CashbackOrderView> onModelVisibilityChangedListener;
  /**
   * Holds one bit per required attribute. Bit 0 is set only by cashbackOrder(...) and cleared only
   * by reset(), so addTo can tell whether an order was ever given.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private CashbackOrder cashbackOrder;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after both add calls, so a model that lacks its order fails as it is added,
    // before any bind can pass a null order to the view.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for cashbackOrder");
    }
  }

  @Override
  public CashbackOrderView buildView(ViewGroup parent) {
    CashbackOrderView v = new CashbackOrderView(parent.getContext());
    // The width follows the parent and the height follows the content, so every order row spans
    // the list.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CashbackOrderView object,
      final int position) {
    // Runs before any data reaches the view, so a model altered after addTo is reported before its
    // values are bound at this position.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CashbackOrderView object) {
    super.bind(object);
    // On a full bind the order always goes to the view, whether or not it changed.
    object.cashbackOrder(cashbackOrder);
  }

  @Override
  public void bind(CashbackOrderView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable order, so the view is bound in full.
    if (!(previousModel instanceof CashbackOrderViewModel_)) {
      bind(object);
      return;
    }
    CashbackOrderViewModel_ that = (CashbackOrderViewModel_) previousModel;
    super.bind(object);
    // This is a null-safe inequality test. Example: if both models hold orders that are equal by
    // equals, the view's cashbackOrder(...) is not called and the view keeps what it shows. If one
    // side is null and the other is not, it is called.
    if ((cashbackOrder != null ? !cashbackOrder.equals(that.cashbackOrder) : that.cashbackOrder != null)) {
      object.cashbackOrder(cashbackOrder);
    }
  }

  @Override
  public void handlePostBind(final CashbackOrderView object, int position) {
    // The bound listener fires after the view has its data and before the second state check, so
    // any change it makes to this model falls inside that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashbackOrderViewModel_ onBind(
      OnModelBoundListener<CashbackOrderViewModel_, CashbackOrderView> listener) {
    // onMutation runs before the listener is stored, so Epoxy's mutation check sees the change
    // before the field is written. Every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CashbackOrderView object) {
    super.unbind(object);
    // The unbind listener is called only after the superclass has finished its own unbind.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CashbackOrderViewModel_ onUnbind(
      OnModelUnboundListener<CashbackOrderViewModel_, CashbackOrderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CashbackOrderView object) {
    // The listener hears each visibility state before the superclass handles it. The same order
    // holds for the percentage callback below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CashbackOrderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackOrderViewModel_, CashbackOrderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CashbackOrderView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CashbackOrderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackOrderViewModel_, CashbackOrderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CashbackOrderViewModel_ cashbackOrder(CashbackOrder cashbackOrder) {
    // Null is rejected before anything is recorded, so bit 0 is never set for a missing order.
    if (cashbackOrder == null) {
      throw new IllegalArgumentException("cashbackOrder cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.cashbackOrder = cashbackOrder;
    return this;
  }

  /**
   * There is no check here, so this returns null on a fresh or reset model.
   */
  public CashbackOrder cashbackOrder() {
    return cashbackOrder;
  }

  @Override
  public CashbackOrderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so a layout resource has no use. This setter always throws instead
   * of returning the builder.
   */
  @Override
  public CashbackOrderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CashbackOrderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashbackOrderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashbackOrderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CashbackOrderViewModel_ reset() {
    // Returns the model to its unset state. Once bit 0 is cleared together with the order, addTo
    // again demands an order before the model can be added.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.cashbackOrder = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by whether they are set, not by identity. Two models with equal orders
    // and different listener objects therefore compare equal once the superclass state matches.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashbackOrderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashbackOrderViewModel_ that = (CashbackOrderViewModel_) o;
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
    if ((cashbackOrder != null ? !cashbackOrder.equals(that.cashbackOrder) : that.cashbackOrder != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and the order adds its own hashCode or 0.
    // Example: from the superclass value h, with only a bound listener and no order, the result is
    // h*31+1 multiplied by 31 four more times, and int overflow wraps silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (cashbackOrder != null ? cashbackOrder.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the order first, then appends the superclass string after the closing brace.
    return "CashbackOrderViewModel_{" +
        "cashbackOrder=" + cashbackOrder +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole grid width. With totalSpanCount 3 it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 because there is no layout resource to report; layout and getDefaultLayout both
    // throw.
    return 0;
  }
}
