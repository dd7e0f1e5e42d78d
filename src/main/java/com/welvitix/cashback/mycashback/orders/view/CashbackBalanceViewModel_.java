/*
 * Describes one full-width list row that shows a CashbackBalance and an integer real user balance
 * on a CashbackBalanceView built in code rather than from a layout resource. Callers set values
 * through chained setters that each call onMutation first, then add the model to an
 * EpoxyController, and addTo throws unless balance has been set. On bind the values are pushed to
 * the view; when a previous model of this type is supplied, only values that differ are pushed
 * again. The pre- and post-bind checks fail if the model changes after it was added, since the
 * view would then no longer match the diffed state.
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
import com.welvitix.common.model.cashbackorders.CashbackBalance;

import java.util.BitSet;

public class CashbackBalanceViewModel_ extends EpoxyModel<CashbackBalanceView> implements GeneratedModel<CashbackBalanceView>, CashbackBalanceViewModelBuilder {
  private OnModelBoundListener<CashbackBalanceViewModel_, CashbackBalanceView> onModelBoundListener;
  private OnModelUnboundListener<CashbackBalanceViewModel_, CashbackBalanceView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> onModelVisibilityChangedListener;
  /**
   * Marks required attributes that have been set: bit 1 stands for balance, set by balance(...),
   * checked in addTo and cleared by reset.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Optional value that defaults to 0; reset restores that default.
   */
  private int realUserBalance = 0;

  private CashbackBalance balance;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model that never had balance(...) called fails here, because only that setter sets bit 1.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for balance");
    }
  }

  @Override
  public CashbackBalanceView buildView(ViewGroup parent) {
    CashbackBalanceView v = new CashbackBalanceView(parent.getContext());
    // The row spans the parent's full width, and its height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CashbackBalanceView view,
      final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CashbackBalanceView object) {
    super.bind(object);
    // A full bind pushes both values, realUserBalance first, even when they match what the view
    // already shows.
    object.realUserBalance(realUserBalance);
    object.balance(balance);
  }

  @Override
  public void bind(CashbackBalanceView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every value is
    // rebound.
    if (!(previousModel instanceof CashbackBalanceViewModel_)) {
      bind(object);
      return;
    }
    CashbackBalanceViewModel_ that = (CashbackBalanceViewModel_) previousModel;
    super.bind(object);
    // Only changed values reach the view: a previous value of 10 and a current value of 10 skip
    // the call, while 10 then 12 calls realUserBalance(12).
    if (realUserBalance != that.realUserBalance) {
      object.realUserBalance(realUserBalance);
    }
    // The comparison is null-safe, so a change between null and non-null in either direction also
    // counts as a difference.
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      object.balance(balance);
    }
  }

  @Override
  public void handlePostBind(final CashbackBalanceView object, int position) {
    // The listener runs before the state check, so a setter called inside the listener is still
    // caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CashbackBalanceViewModel_ onBind(
      OnModelBoundListener<CashbackBalanceViewModel_, CashbackBalanceView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CashbackBalanceView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CashbackBalanceViewModel_ onUnbind(
      OnModelUnboundListener<CashbackBalanceViewModel_, CashbackBalanceView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CashbackBalanceView view) {
    // The registered listener is told first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CashbackBalanceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CashbackBalanceView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CashbackBalanceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ realUserBalance(int realUserBalance) {
    onMutation();
    this.realUserBalance = realUserBalance;
    return this;
  }

  public int realUserBalance() {
    return realUserBalance;
  }

  @Override
  public CashbackBalanceViewModel_ balance(CashbackBalance balance) {
    // Null is refused here, so the required flag in bit 1 can only be set by a real balance.
    if (balance == null) {
      throw new IllegalArgumentException("balance cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.balance = balance;
    return this;
  }

  public CashbackBalance balance() {
    return balance;
  }

  /**
   * Each id overload delegates to the base model and returns this, so the calls can be chained.
   */
  @Override
  public CashbackBalanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CashbackBalanceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashbackBalanceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CashbackBalanceViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    realUserBalance = 0;
    balance = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashbackBalanceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashbackBalanceViewModel_ that = (CashbackBalanceViewModel_) o;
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
    if (realUserBalance != that.realUserBalance) {
      return false;
    }
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by folding each field in with the multiplier 31, where each listener adds 1
    // if present and 0 if not; for example, starting from a base hash h with a bind listener set,
    // the first step gives 31h + 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + realUserBalance;
    _result = 31 * _result + (balance != null ? balance.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the two data values followed by the base model's own text; the listeners are left out.
    return "CashbackBalanceViewModel_{" +
        "realUserBalance_Int=" + realUserBalance +
        ", balance_CashbackBalance=" + balance +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
