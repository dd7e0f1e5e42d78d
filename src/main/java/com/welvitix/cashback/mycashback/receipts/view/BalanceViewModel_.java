/*
 * Holds the state of one full-width balance row and pushes it onto a BalanceView built in code.
 * Callers set attributes through the chainable setters and then add the model to an
 * EpoxyController. addTo then checks that the required receiptsCountListener was set. On binding,
 * either every attribute is copied to the view, or only the changed ones when a previous
 * BalanceViewModel_ is given. The pre-bind and post-bind hooks check that the model did not change
 * after it was added or while it was being bound. Listeners count toward equals and hashCode only
 * by whether they are present, and reset returns every field to its default.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BalanceViewModel_ extends EpoxyModel<BalanceView> implements GeneratedModel<BalanceView>, BalanceViewModelBuilder {
  /**
   * These optional callbacks stay null until their setters are called, and reset clears them
   * again.
   */
  private OnModelBoundListener<BalanceViewModel_, BalanceView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BalanceViewModel_, BalanceView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 3, for receiptsCountListener, is set or read in this class, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Zero is what gets bound when balance is never set. The same holds for paid and
   * receiptsOnCheckCount.
   */
  private int balance_Int = 0;

  private float paid_Float = 0.0F;

  private int receiptsOnCheckCount_Int = 0;

  private Function0<Unit> receiptsCountListener_Function0;

  /**
   * The model is added before the required-attribute check runs, so a missing
   * receiptsCountListener throws only after addWithDebugValidation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 3 marks that the required receiptsCountListener was set.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for receiptsCountListener");
    }
  }

  /**
   * The view has no layout resource, so it is built from the parent's context with MATCH_PARENT
   * width and WRAP_CONTENT height.
   */
  @Override
  public BalanceView buildView(ViewGroup parent) {
    BalanceView v = new BalanceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Throws if a setter ran after the model was added to the controller, which keeps what is bound
   * equal to what was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BalanceView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BalanceView object) {
    super.bind(object);
    object.balance(balance_Int);
    object.paid(paid_Float);
    object.receiptsCountListener(receiptsCountListener_Function0);
    object.receiptsOnCheckCount(receiptsOnCheckCount_Int);
  }

  /**
   * Another model type gives no safe basis for comparison, so a full bind is done instead. For
   * example, if only paid went from 1.5 to 2.0, then only object.paid is called.
   */
  @Override
  public void bind(final BalanceView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BalanceViewModel_)) {
      bind(object);
      return;
    }
    BalanceViewModel_ that = (BalanceViewModel_) previousModel;
    super.bind(object);
    // Only re-apply attributes that differ from the previously bound model.
    if (balance_Int != that.balance_Int) {
      object.balance(balance_Int);
    }
    if (Float.compare(that.paid_Float, paid_Float) != 0) {
      object.paid(paid_Float);
    }
    // The listener is compared only by being null or not, the same test equals uses, so a new
    // non-null listener replacing an old one is not applied here.
    if ((receiptsCountListener_Function0 == null) != (that.receiptsCountListener_Function0 == null)) {
      object.receiptsCountListener(receiptsCountListener_Function0);
    }
    if (receiptsOnCheckCount_Int != that.receiptsOnCheckCount_Int) {
      object.receiptsOnCheckCount(receiptsOnCheckCount_Int);
    }
  }

  /**
   * The bound listener runs before the check, so a change it makes to the model is also reported.
   */
  @Override
  public void handlePostBind(final BalanceView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, onMutation is called before the field is written, which lets the base
   * class detect changes made after the model was added.
   */
  @Override
  public BalanceViewModel_ onBind(
      OnModelBoundListener<BalanceViewModel_, BalanceView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BalanceView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BalanceViewModel_ onUnbind(
      OnModelUnboundListener<BalanceViewModel_, BalanceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told first, and then the base class handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final BalanceView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BalanceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BalanceView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BalanceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Any int is accepted and bound unchanged, and the getter below returns the stored value.
   */
  @Override
  public BalanceViewModel_ balance(int balance) {
    onMutation();
    this.balance_Int = balance;
    return this;
  }

  public int balance() {
    return balance_Int;
  }

  @Override
  public BalanceViewModel_ paid(float paid) {
    onMutation();
    this.paid_Float = paid;
    return this;
  }

  public float paid() {
    return paid_Float;
  }

  @Override
  public BalanceViewModel_ receiptsOnCheckCount(int receiptsOnCheckCount) {
    onMutation();
    this.receiptsOnCheckCount_Int = receiptsOnCheckCount;
    return this;
  }

  public int receiptsOnCheckCount() {
    return receiptsOnCheckCount_Int;
  }

  /**
   * The null check runs before bit 3 is set, so a rejected call leaves the attribute unassigned
   * and addTo will still throw.
   */
  @Override
  public BalanceViewModel_ receiptsCountListener(
      Function0<Unit> receiptsCountListener) {
    if (receiptsCountListener == null) {
      throw new IllegalArgumentException("receiptsCountListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.receiptsCountListener_Function0 = receiptsCountListener;
    return this;
  }

  public Function0<Unit> receiptsCountListener() {
    return receiptsCountListener_Function0;
  }

  /**
   * Every id overload calls the matching base method and returns this model, keeping the concrete
   * type for chaining.
   */
  @Override
  public BalanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BalanceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BalanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BalanceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BalanceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view always comes from buildView, so asking for a layout resource throws instead of being
   * ignored.
   */
  @Override
  public BalanceViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BalanceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clearing the bitset means receiptsCountListener must be set again before this model can be
   * added.
   */
  @Override
  public BalanceViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    balance_Int = 0;
    paid_Float = 0.0F;
    receiptsOnCheckCount_Int = 0;
    receiptsCountListener_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Each listener is compared only by whether it is null, never by identity, so two models with
   * different non-null callbacks can still be equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BalanceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BalanceViewModel_ that = (BalanceViewModel_) o;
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
    if (balance_Int != that.balance_Int) {
      return false;
    }
    if (Float.compare(that.paid_Float, paid_Float) != 0) {
      return false;
    }
    if (receiptsOnCheckCount_Int != that.receiptsOnCheckCount_Int) {
      return false;
    }
    if ((receiptsCountListener_Function0 == null) != (that.receiptsCountListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 or 0 instead of its own hash. This matches equals, where only presence
   * counts.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + balance_Int;
    // A paid of 1.0f contributes Float.floatToIntBits, which is 1065353216. Both 0.0f and -0.0f
    // pass the != +0.0f test as equal to zero and contribute 0, while equals still tells them
    // apart through Float.compare.
    result = 31 * result + (paid_Float != +0.0f ? Float.floatToIntBits(paid_Float) : 0);
    result = 31 * result + receiptsOnCheckCount_Int;
    result = 31 * result + (receiptsCountListener_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * The listeners are left out, so only the three values that are bound appear before the base
   * class text.
   */
  @Override
  public String toString() {
    return "BalanceViewModel_{"
        + "balance_Int=" + balance_Int
        + ", paid_Float=" + paid_Float
        + ", receiptsOnCheckCount_Int=" + receiptsOnCheckCount_Int
        + "}"
        + super.toString();
  }

  /**
   * Returning the full span count makes the row take the whole width of a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every instance of this model reports the same fixed view type.
   */
  @Override
  public int getViewType() {
    return 0;
  }
}
