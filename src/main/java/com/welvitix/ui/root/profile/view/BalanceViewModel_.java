/*
 * Describes one BalanceView row for an Epoxy controller: it holds the balance and bonuses strings
 * and an optional tap callback, builds the view in code, and copies those values onto the view
 * when bound. Setters call onMutation and mark the required strings in a bit set, and addTo
 * rejects the model unless both were set. equals and hashCode decide whether a row changed between
 * builds, and the two-argument bind then applies only the fields that differ from the previous
 * model. unbind clears the view's tap callback.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BalanceViewModel_ extends EpoxyModel<BalanceView> implements GeneratedModel<BalanceView>, BalanceViewModelBuilder {
  /**
   * Optional callbacks run on bind, unbind and visibility changes; equals and hashCode look only
   * at whether each is set.
   */
  private OnModelBoundListener<BalanceViewModel_, BalanceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BalanceViewModel_, BalanceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by balance() and bit 1 by bonuses(); addTo reads both and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String balance;
  private String bonuses;
  /**
   * Optional: null leaves the view without a click handler, and no bit tracks it.
   */
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after the model has been added, so a build that sets only
    // balance fails here with the bonuses message; if both are missing, balance is reported first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for balance");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for bonuses");
    }
  }

  @Override
  public BalanceView buildView(ViewGroup parent) {
    BalanceView v = new BalanceView(parent.getContext());
    // Fills the parent's width and wraps its content height, matching the full-row span size
    // below.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BalanceView object, final int position) {
    // Checks the model's state against what it was when added, before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final BalanceView object) {
    // A full bind applies all three values, including a null callback, which clears the view's
    // handler.
    super.bind(object);
    object.balance(balance);
    object.bonuses(bonuses);
    object.listener(listener);
  }

  @Override
  public void bind(final BalanceView object, EpoxyModel previousModel) {
    // With no earlier BalanceViewModel_ to compare against, every field is applied.
    if (!(previousModel instanceof BalanceViewModel_)) {
      bind(object);
      return;
    }
    BalanceViewModel_ that = (BalanceViewModel_) previousModel;
    super.bind(object);

    // Strings compare by value with two nulls equal, so a rebind with the same balance skips
    // setting the text.
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      object.balance(balance);
    }

    if ((bonuses != null ? !bonuses.equals(that.bonuses) : that.bonuses != null)) {
      object.bonuses(bonuses);
    }

    // The callback is reapplied only when it switches between null and non-null, the same test
    // equals uses; replacing one non-null callback with another leaves the view's current handler.
    if (((listener == null) != (that.listener == null))) {
      object.listener(listener);
    }
  }

  @Override
  public void handlePostBind(final BalanceView object, int position) {
    // The bound callback runs after values are applied, and the second check catches any change it
    // or the bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BalanceViewModel_ onBind(OnModelBoundListener<BalanceViewModel_, BalanceView> listener) {
    // Every setter calls onMutation before changing a field, the hook through which the base model
    // can object to changes made after the model was added.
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
    // Clearing the tap callback keeps a recycled view from invoking this model's callback after
    // another model takes it over.
    object.listener((Function0<Unit>) null);
  }

  @Override
  public BalanceViewModel_ onUnbind(OnModelUnboundListener<BalanceViewModel_, BalanceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BalanceView object) {
    // The model's listener hears the visibility change before the base model's own handling.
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

  @Override
  public BalanceViewModel_ balance(String balance) {
    // Null is rejected before the bit is set, so a failed call leaves the attribute unassigned.
    if (balance == null) {
      throw new IllegalArgumentException("balance cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.balance = balance;
    return this;
  }

  public String balance() {
    return balance;
  }

  @Override
  public BalanceViewModel_ bonuses(String bonuses) {
    if (bonuses == null) {
      throw new IllegalArgumentException("bonuses cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.bonuses = bonuses;
    return this;
  }

  public String bonuses() {
    return bonuses;
  }

  @Override
  public BalanceViewModel_ listener(Function0<Unit> listener) {
    // No null check here: a null callback is a valid value.
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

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
  public BalanceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BalanceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BalanceViewModel_ layout(int layoutRes) {
    // The view comes from buildView rather than a layout resource, so both layout entry points
    // throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BalanceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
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
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BalanceViewModel_ reset() {
    // Returns the model to its unset state, callbacks null and bits cleared, so addTo fails again
    // until both strings are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.balance = null;
    this.bonuses = null;
    this.listener = null;
    super.reset();
    return this;
  }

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
    // Callbacks count only by being set or not; the strings count by value.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      return false;
    }
    if ((bonuses != null ? !bonuses.equals(that.bonuses) : that.bonuses != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each callback adds 1 if set and 0 if not, so two models that differ only in
    // which non-null callback they hold hash alike.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (balance != null ? balance.hashCode() : 0);
    _result = 31 * _result + (bonuses != null ? bonuses.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the two strings; callbacks are left out.
    return "BalanceViewModel_{"
        + "balance=" + balance
        + ", bonuses=" + bonuses
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole row: with 2 spans per row the model takes 2.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 instead of a layout id, since this model has no layout resource.
    return 0;
  }
}
