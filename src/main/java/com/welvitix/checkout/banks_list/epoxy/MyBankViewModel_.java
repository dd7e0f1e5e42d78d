/*
 * Describes one bank row for an Epoxy list. It holds a Bank and a click callback, builds a
 * full-width MyBankView in code, and pushes both values into that view on bind. Setters record in
 * assignedAttributes which required values were given, and addTo refuses the model unless both
 * card and rowListener are set. Every setter calls onMutation, so Epoxy can detect changes after
 * the model was added, which handlePreBind and handlePostBind check. equals and hashCode compare
 * the card by value but the listeners only by nullness, and that same rule drives the partial
 * rebind in bind(view, previousModel).
 */
package com.welvitix.checkout.banks_list.epoxy;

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

public class MyBankViewModel_ extends EpoxyModel<MyBankView> implements GeneratedModel<MyBankView>, MyBankViewModelBuilder {
  private OnModelBoundListener<MyBankViewModel_, MyBankView> onModelBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<MyBankViewModel_, MyBankView> onModelUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<MyBankViewModel_, MyBankView> onModelVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<MyBankViewModel_, MyBankView> onModelVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Bit 0 marks card as set and bit 1 marks rowListener as set; reset() clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private Bank card;
  private Function0<Unit> rowListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // rowListener is checked before card, so a model missing both reports rowListener.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for rowListener");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for card");
    }
  }

  @Override
  public MyBankView buildView(ViewGroup parent) {
    MyBankView v = new MyBankView(parent.getContext());
    // Each row fills the parent's width and takes only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MyBankView object, int position) {
    // Throws if a setter changed the model after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MyBankView object) {
    super.bind(object);
    // rowListener is pushed before card, so the view already holds its callback when it receives
    // the bank.
    object.rowListener(rowListener);
    object.card(card);
  }

  @Override
  public void bind(MyBankView object, EpoxyModel previousModel) {
    // With no earlier MyBankViewModel_ to compare against, every value is bound.
    if (!(previousModel instanceof MyBankViewModel_)) {
      bind(object);
      return;
    }
    MyBankViewModel_ that = (MyBankViewModel_) previousModel;
    super.bind(object);
    // The listener is pushed again only when exactly one side is null; two non-null listeners
    // count as equal, matching equals().
    if ((this.rowListener == null) != (that.rowListener == null)) {
      object.rowListener(rowListener);
    }
    // The card is rebound only when Bank.equals reports a difference or exactly one side is null.
    if (card != null ? !card.equals(that.card) : that.card != null) {
      object.card(this.card);
    }
  }

  @Override
  public void handlePostBind(MyBankView object, int position) {
    // The bound listener runs after bind, and the check that follows catches any setter called
    // from bind or from that listener.
    if (onModelBoundListener_Epoxy_GeneratedModel != null) {
      onModelBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyBankViewModel_ onBind(OnModelBoundListener<MyBankViewModel_, MyBankView> listener) {
    // onMutation runs before the field changes, so a rejected change leaves the old listener in
    // place.
    onMutation();
    this.onModelBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyBankView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_GeneratedModel != null) {
      onModelUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyBankViewModel_ onUnbind(OnModelUnboundListener<MyBankViewModel_, MyBankView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyBankView object) {
    // The registered listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyBankViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyBankViewModel_, MyBankView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MyBankView object) {
    if (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onModelVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyBankViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyBankViewModel_, MyBankView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  // Each row spans the full width of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public MyBankViewModel_ card(Bank card) {
    // Null is refused, so a set bit 0 always means a usable card and binding never passes null to
    // the view.
    if (card == null) {
      throw new IllegalArgumentException("card cannot be null");
    }
    this.assignedAttributes.set(0);
    onMutation();
    this.card = card;
    return this;
  }

  public Bank card() {
    return card;
  }

  @Override
  public MyBankViewModel_ rowListener(Function0<Unit> rowListener) {
    // Null is refused for the same reason as card, keeping bit 1 meaningful.
    if (rowListener == null) {
      throw new IllegalArgumentException("rowListener cannot be null");
    }
    this.assignedAttributes.set(1);
    onMutation();
    this.rowListener = rowListener;
    return this;
  }

  public Function0<Unit> rowListener() {
    return rowListener;
  }

  @Override
  public MyBankViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyBankViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyBankViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyBankViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyBankViewModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MyBankViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyBankViewModel_ layout(int layoutRes) {
    // The view is built in code in buildView, so a layout resource is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyBankViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyBankViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyBankViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyBankViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MyBankViewModel_ reset() {
    // After reset the model is back to its unset state, and addTo throws again until both card and
    // rowListener are set anew.
    this.onModelBoundListener_Epoxy_GeneratedModel = null;
    this.onModelUnboundListener_Epoxy_GeneratedModel = null;
    this.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onModelVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.assignedAttributes.clear();
    card = null;
    rowListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyBankViewModel_)) {
      return false;
    }
    // Base-class fields must match before the row-specific fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    MyBankViewModel_ that = (MyBankViewModel_) o;
    if ((onModelBoundListener_Epoxy_GeneratedModel == null) != (that.onModelBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy_GeneratedModel == null) != (that.onModelUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onModelVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if ((rowListener == null) != (that.rowListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners count only by nullness, matching equals. For example, with base hash B, no
    // lifecycle listeners, card hash C and rowListener set, the result is 31^6·B + 31·C + 1, with
    // int overflow wrapping.
    result = 31 * result + (onModelBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (rowListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card is shown; the listeners are left out of the text.
    return "MyBankViewModel_{" +
        "card_Bank=" + card +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // A fixed 0 is returned instead of a layout id, because this view has no layout resource.
    return 0;
  }
}
