/*
 * Epoxy model that builds a MyCardView in code and, on bind, pushes three required values into it:
 * a Card and two no-argument callbacks. Each setter marks its value in a bitset and calls
 * onMutation, and addTo throws unless all three were set. Binding against a previous model of the
 * same class re-sends the card only when it is unequal, and a callback only when its nullness
 * differs. equals and hashCode look only at whether each listener is present, so replacing one
 * lambda with another leaves the model equal.
 */
package com.welvitix.checkout.mycards.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.bankcard.Card;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class MyCardViewModel_ extends EpoxyModel<MyCardView> implements GeneratedModel<MyCardView>, MyCardViewModelBuilder {
  private OnModelBoundListener<MyCardViewModel_, MyCardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyCardViewModel_, MyCardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyCardViewModel_, MyCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyCardViewModel_, MyCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is card, bit 1 is rowListener and bit 2 is deleteButtonListener. The setters set them,
   * reset clears them, and addTo reads them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private Card card;

  private Function0<Unit> rowListener;

  private Function0<Unit> deleteButtonListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order 2, 1, 0, so when several values are missing the message names
    // the highest one. For example, with only card set, the error is about deleteButtonListener.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for deleteButtonListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for rowListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for card");
    }
  }

  @Override
  public MyCardView buildView(ViewGroup parent) {
    MyCardView v = new MyCardView(parent.getContext());
    // The view is created in code, not inflated, so it gets no layout params from XML. It takes
    // the parent's full width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MyCardView object, int position) {
    // Throws if a setter changed this model after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final MyCardView object) {
    super.bind(object);
    // Listeners are handed over before the card, in the same order that the diff bind below uses.
    object.deleteButtonListener(deleteButtonListener);
    object.rowListener(rowListener);
    object.card(card);
  }

  @Override
  public void bind(final MyCardView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so everything is bound
    // again.
    if (!(previousModel instanceof MyCardViewModel_)) {
      bind(object);
      return;
    }
    MyCardViewModel_ that = (MyCardViewModel_) previousModel;
    super.bind(object);
    // Only presence is compared here, matching equals. A different but non-null listener with the
    // same nullness is not passed to the view on this path.
    if ((deleteButtonListener == null) != (that.deleteButtonListener == null)) {
      object.deleteButtonListener(deleteButtonListener);
    }
    if ((rowListener == null) != (that.rowListener == null)) {
      object.rowListener(rowListener);
    }
    // The card is compared with Card.equals, so an equal card built anew does not trigger a
    // rebind. Null is handled on both sides.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      object.card(card);
    }
  }

  @Override
  public void handlePostBind(MyCardView object, int position) {
    // The bound listener runs first, then a check that neither bind nor the listener mutated this
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyCardViewModel_ onBind(OnModelBoundListener<MyCardViewModel_, MyCardView> listener) {
    // onMutation runs before the field changes, so a model that is already added is rejected
    // before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyCardView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyCardViewModel_ onUnbind(OnModelUnboundListener<MyCardViewModel_, MyCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyCardView object) {
    // The user listener is notified before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCardViewModel_, MyCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyCardView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCardViewModel_, MyCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyCardViewModel_ card(Card card) {
    // Null is refused before the bit is set, so a set bit always means a non-null card. The two
    // listener setters follow the same rule.
    if (card == null) {
      throw new IllegalArgumentException("card cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.card = card;
    return this;
  }

  public Card card() {
    return card;
  }

  @Override
  public MyCardViewModel_ rowListener(Function0<Unit> rowListener) {
    if (rowListener == null) {
      throw new IllegalArgumentException("rowListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.rowListener = rowListener;
    return this;
  }

  public Function0<Unit> rowListener() {
    return rowListener;
  }

  @Override
  public MyCardViewModel_ deleteButtonListener(Function0<Unit> deleteButtonListener) {
    if (deleteButtonListener == null) {
      throw new IllegalArgumentException("deleteButtonListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.deleteButtonListener = deleteButtonListener;
    return this;
  }

  public Function0<Unit> deleteButtonListener() {
    return deleteButtonListener;
  }

  @Override
  public MyCardViewModel_ id(long id) {
    // Each id overload hands off to EpoxyModel and returns this so that the builder calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public MyCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyCardViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyCardViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyCardViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * There is no layout resource because buildView constructs the view directly.
   */
  @Override
  public MyCardViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyCardViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyCardViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * There is no layout id to report, for the same reason that layout(int) throws.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each card fill a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout.
    return 0;
  }

  @Override
  public MyCardViewModel_ reset() {
    // Clears listeners, values and bits together, so addTo fails again until all three required
    // values are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.card = null;
    this.rowListener = null;
    this.deleteButtonListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyCardViewModel_)) return false;
    // super.equals compares the base model state before the fields of this class are checked.
    if (!super.equals(o)) return false;
    MyCardViewModel_ that = (MyCardViewModel_) o;
    // Listeners count as equal when both are null or both are non-null. Their identity is ignored,
    // so new lambdas on each build do not look like a change.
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
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if ((rowListener == null) != (that.rowListener == null)) {
      return false;
    }
    if ((deleteButtonListener == null) != (that.deleteButtonListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, in step with equals. With all four lifecycle listeners
    // absent, the card hash alone varies between these steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (rowListener != null ? 1 : 0);
    result = 31 * result + (deleteButtonListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card is printed. The callbacks are left out.
    return "MyCardViewModel_{"
        + "card_Card=" + card
        + "}"
        + super.toString();
  }
}
