/*
 * Epoxy model that builds a ReceiptStoreHeaderView in code and pushes a name and a state into it.
 * Each setter records its attribute in a two-bit set and calls onMutation, and addTo refuses the
 * model unless both name and state were assigned. A plain bind copies both values into the view,
 * while a bind against a previous model of the same class re-sends only the values that differ.
 * Optional listeners are called on bind, unbind and visibility events, and equals and hashCode
 * cover both values and which listeners are present, so Epoxy's diffing sees a change in either.
 */
package com.welvitix.cashback.receipt.details.view;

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

public class ReceiptStoreHeaderViewModel_ extends EpoxyModel<ReceiptStoreHeaderView> implements GeneratedModel<ReceiptStoreHeaderView>, ReceiptStoreHeaderViewModelBuilder {
  private OnModelBoundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that name was set and bit 1 that state was set. The setters set these bits,
   * reset clears them, and addTo checks them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String name;

  private State state;

  public ReceiptStoreHeaderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
    // handlePostBind, which compare the model against what it was when added.
    addWithDebugValidation(controller);
    // Name is tested before state, so a model with neither value set reports the missing name
    // first.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for name");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for state");
    }
  }

  @Override
  public ReceiptStoreHeaderView buildView(ViewGroup parent) {
    ReceiptStoreHeaderView v = new ReceiptStoreHeaderView(parent.getContext());
    // The view fills the parent's width and sizes its height to its content. Margin params leave
    // room for margins to be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ReceiptStoreHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReceiptStoreHeaderView object) {
    // The base bind runs first, then name is pushed before state.
    super.bind(object);
    object.name(name);
    object.state(state);
  }

  @Override
  public void bind(ReceiptStoreHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so every value
    // is pushed.
    if (!(previousModel instanceof ReceiptStoreHeaderViewModel_)) {
      bind(object);
      return;
    }
    ReceiptStoreHeaderViewModel_ that = (ReceiptStoreHeaderViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: if the previous model had name "A" and this one has "A", name() is
    // skipped. If only state differs, only state() is called.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      object.name(name);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.state(state);
    }
  }

  @Override
  public void handlePostBind(final ReceiptStoreHeaderView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes name or state
    // is reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReceiptStoreHeaderViewModel_ onBind(
      OnModelBoundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> listener) {
    // onMutation runs before the field changes, so the base model can reject a change to a model
    // that is already added. Each listener setter follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReceiptStoreHeaderViewModel_, ReceiptStoreHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReceiptStoreHeaderView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind has completed.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptStoreHeaderView object) {
    // Both visibility callbacks notify the listener first and then the base model.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReceiptStoreHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReceiptStoreHeaderViewModel_ name(String name) {
    // Null is rejected before bit 0 is set, so a failed call leaves name unassigned and addTo
    // still fails.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ state(State state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Same pattern as name, using bit 1.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.state = state;
    return this;
  }

  public State state() {
    return state;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(long id) {
    // Every id overload only delegates to the base class and narrows the return type, so chained
    // calls keep this model's type.
    super.id(id);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(long idPart1, long idPart2) {
    super.id(idPart1, idPart2);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ layout(int layoutRes) {
    // The view is always built in code by buildView, so a layout resource cannot be used.
    // getDefaultLayout throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReceiptStoreHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptStoreHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ReceiptStoreHeaderViewModel_ reset() {
    // Listeners, assigned bits and both values are all cleared, so a reused model needs name and
    // state set again before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    name = null;
    state = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReceiptStoreHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ReceiptStoreHeaderViewModel_ that = (ReceiptStoreHeaderViewModel_) o;
    // Listeners count only by whether they are present. Two models holding different non-null
    // bound listeners are equal, so swapping one listener for another does not make diffing rebind
    // the row.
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
    // Name and state are compared by value, which matches the partial-rebind checks in bind.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0 at each step of the factor-31 chain, matching equals. For
    // example, with only a bound listener, that step adds 1 and the other three add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values, then appends the base model's own string.
    return "ReceiptStoreHeaderViewModel_{" +
        "name_String=" + name +
        ", state_State=" + state +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every column, so in a grid of 3 spans it gets 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
