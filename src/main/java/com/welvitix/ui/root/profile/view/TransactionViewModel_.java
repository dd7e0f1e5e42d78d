/*
 * Describes one transaction row for an Epoxy-driven list: it builds a TransactionView in code and
 * pushes a Transaction plus an int type into it. Callers set values through chained setters before
 * addTo. A transaction is required, and type defaults to 0. Every setter calls onMutation.
 * validateStateHasNotChangedSinceAdded runs before and after binding, so a model must not change
 * once it is added to a controller. equals and hashCode compare the transaction, the type and only
 * whether each listener is set, and the two-argument bind uses this to push only the properties
 * that differ from the previous model.
 */
package com.welvitix.ui.root.profile.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.operationhistory.Transaction;

import java.util.BitSet;

public class TransactionViewModel_ extends EpoxyModel<TransactionView>
    implements GeneratedModel<TransactionView>, TransactionViewModelBuilder {
  private OnModelBoundListener<TransactionViewModel_, TransactionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransactionViewModel_, TransactionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransactionViewModel_, TransactionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransactionViewModel_, TransactionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that transaction() has been called. addTo reads it and reset() clears it, and no
   * other bit is set or read here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Transaction transaction;

  /**
   * Row type handed to TransactionView.type(). It is 0 until type() is called, and reset()
   * restores 0.
   */
  private int type_Int;

  public TransactionViewModel_() {
    type_Int = 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs after the model has been added, so a row whose transaction was
    // never set makes addTo throw IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for transaction");
    }
  }

  @Override
  public TransactionView buildView(ViewGroup parent) {
    TransactionView v = new TransactionView(parent.getContext());
    // The view fills the parent's width and wraps its content's height. The params are set here
    // because no layout resource is used: layout() and getDefaultLayout() both throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransactionView view,
      final int position) {
    // Throws if any setter ran between addTo and binding, since every setter goes through
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TransactionView object) {
    super.bind(object);
    // Type is applied before the transaction, so the view already holds the current type when it
    // receives the transaction.
    object.type(type_Int);
    object.transaction(transaction);
  }

  @Override
  public void bind(TransactionView object, EpoxyModel previousModel) {
    // A previous model of any other class gets a full bind with no diffing.
    if (!(previousModel instanceof TransactionViewModel_)) {
      bind(object);
      return;
    }
    TransactionViewModel_ that = (TransactionViewModel_) previousModel;
    super.bind(object);
    // Pushes only what differs from the previous model. For example, with the same transaction and
    // type going from 0 to 1, only object.type(1) is called.
    if (type_Int != that.type_Int) {
      object.type(type_Int);
    }
    // Null-safe inequality: true when equals fails or when exactly one side is null.
    if ((transaction != null ? !transaction.equals(that.transaction) : that.transaction != null)) {
      object.transaction(transaction);
    }
  }

  @Override
  public void handlePostBind(final TransactionView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // makes the check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ onBind(OnModelBoundListener<TransactionViewModel_, TransactionView> listener) {
    // Like every setter here, this calls onMutation before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransactionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ onUnbind(OnModelUnboundListener<TransactionViewModel_, TransactionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TransactionView object) {
    // The caller's listener is notified before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransactionViewModel_, TransactionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TransactionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener sees the raw percentages and pixel sizes before the superclass
      // handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TransactionViewModel_, TransactionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ transaction(Transaction transaction) {
    // A null transaction is rejected before anything is recorded, so a failed call leaves both the
    // required bit and the field unchanged.
    if (transaction == null) {
      throw new IllegalArgumentException("transaction cannot be null");
    }
    // Marks the transaction as supplied so the check in addTo passes.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.transaction = transaction;
    return this;
  }

  public Transaction transaction() {
    return transaction;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TransactionViewModel_ type(int type) {
    onMutation();
    this.type_Int = type;
    return this;
  }

  public int type() {
    return type_Int;
  }

  @Override
  public TransactionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransactionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransactionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransactionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TransactionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransactionViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransactionViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  // Always spans the full width of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TransactionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransactionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransactionViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means a reset model must receive a transaction again before addTo will
    // accept it.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.transaction = null;
    this.type_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransactionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransactionViewModel_ that = (TransactionViewModel_) o;
    // Listeners are compared by presence only, not identity, so replacing one listener with
    // another does not make two models differ.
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
    // After the ids and base state checked by super.equals, the transaction and the type decide
    // equality.
    if ((transaction != null ? !transaction.equals(that.transaction) : that.transaction != null)) {
      return false;
    }
    return type_Int == that.type_Int;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only comparison in equals and keeps
    // hashCode consistent with it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transaction != null ? transaction.hashCode() : 0);
    // The raw type value is folded in last. For example, type 2 adds 2 to 31 times the running
    // result.
    result = 31 * result + type_Int;
    return result;
  }

  @Override
  public String toString() {
    // Prints the transaction and the type followed by the superclass's own string.
    return "TransactionViewModel_{"
        + "transaction_Transaction=" + transaction
        + ", type_Int=" + type_Int
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
