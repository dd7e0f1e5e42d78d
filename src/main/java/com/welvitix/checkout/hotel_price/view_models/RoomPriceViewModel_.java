/*
 * Holds the data for one RoomPriceView built in code and pushes that data onto the view when Epoxy
 * binds it. Each setter sets a bit in a shared BitSet, and addTo reads those bits so a model
 * lacking price, listener or transition never enters a controller. Setters call onMutation, and
 * handlePreBind and handlePostBind check that the hash code has not changed since the model was
 * added. equals and hashCode compare price and transition by value but listeners only by whether
 * they are null. The partial bind uses the same comparisons to decide which view setters to call
 * again.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.checkout.offer_price.adapters.PriceItemClickListener;
import com.welvitix.common.model.offers.Price;

import java.util.BitSet;

/**
 * Epoxy model for a programmatically built {@link RoomPriceView}. The price, click listener and
 * transition attributes are required before the model is added to a controller.
 */
public class RoomPriceViewModel_ extends EpoxyModel<RoomPriceView> implements GeneratedModel<RoomPriceView>, RoomPriceViewModelBuilder {
  private OnModelBoundListener<RoomPriceViewModel_, RoomPriceView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomPriceViewModel_, RoomPriceView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomPriceViewModel_, RoomPriceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RoomPriceViewModel_, RoomPriceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks transition, bit 1 the click listener and bit 2 price; the setters set them, addTo
   * reads them and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String transition_String;

  private PriceItemClickListener priceItemClickListener_PriceItemClickListener;

  private Price price_Price;

  /**
   * The checks run in the order price, listener, transition, so a model missing both price and
   * transition fails with the price message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for price");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for priceItemClickListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for transition");
    }
  }

  /**
   * The view gets the parent's context and full-width, wrap-content margin layout params; no
   * layout resource is inflated, which is why layout and getDefaultLayout throw.
   */
  @Override
  public RoomPriceView buildView(ViewGroup parent) {
    RoomPriceView roomPriceView_ = new RoomPriceView(parent.getContext());
    roomPriceView_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return roomPriceView_;
  }

  /**
   * Runs before bind, so a model edited after addTo fails here instead of binding stale or
   * mismatched data.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomPriceView roomPriceView, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind pushes all three values, in the order price, listener, transition.
   */
  @Override
  public void bind(final RoomPriceView object) {
    super.bind(object);
    object.price(price_Price);
    object.priceItemClickListener(priceItemClickListener_PriceItemClickListener);
    object.transition(transition_String);
  }

  /**
   * Falls back to a full bind when the previous model is another type; otherwise it calls only the
   * setters whose value differs, so a change of price alone calls just object.price.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final RoomPriceView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RoomPriceViewModel_)) {
      bind(object);
      return;
    }
    RoomPriceViewModel_ that = (RoomPriceViewModel_) previousModel;
    super.bind(object);
    if ((price_Price != null ? !price_Price.equals(that.price_Price) : that.price_Price != null)) {
      object.price(price_Price);
    }
    // The listener is pushed again only when exactly one of the two is null, which matches equals
    // comparing listeners by presence.
    if (((priceItemClickListener_PriceItemClickListener == null) != (that.priceItemClickListener_PriceItemClickListener == null))) {
      object.priceItemClickListener(priceItemClickListener_PriceItemClickListener);
    }
    if ((transition_String != null ? !transition_String.equals(that.transition_String) : that.transition_String != null)) {
      object.transition(transition_String);
    }
  }

  /**
   * The bound listener runs before the second state check, so a listener that changes this model
   * makes that check fail.
   */
  @Override
  public void handlePostBind(final RoomPriceView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is set, so Epoxy can reject the change while the model is
   * still untouched.
   */
  @Override
  public RoomPriceViewModel_ onBind(OnModelBoundListener<RoomPriceViewModel_, RoomPriceView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RoomPriceView object) {
    // The superclass unbind runs before the user callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomPriceViewModel_ onUnbind(OnModelUnboundListener<RoomPriceViewModel_, RoomPriceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user callback runs before the superclass handling of the same visibility event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomPriceView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomPriceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPriceViewModel_, RoomPriceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomPriceView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomPriceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPriceViewModel_, RoomPriceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is rejected before bit 0 is set, so a failed call leaves transition marked as unassigned
   * and addTo will still throw.
   */
  @Override
  public RoomPriceViewModel_ transition(String transition) {
    if (transition == null) {
      throw new IllegalArgumentException("transition cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.transition_String = transition;
    return this;
  }

  /**
   * Returns null until transition has been set, and again after reset.
   */
  public String transition() {
    return transition_String;
  }

  @Override
  public RoomPriceViewModel_ priceItemClickListener(PriceItemClickListener priceItemClickListener) {
    if (priceItemClickListener == null) {
      throw new IllegalArgumentException("priceItemClickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.priceItemClickListener_PriceItemClickListener = priceItemClickListener;
    return this;
  }

  public PriceItemClickListener priceItemClickListener() {
    return priceItemClickListener_PriceItemClickListener;
  }

  @Override
  public RoomPriceViewModel_ price(Price price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.price_Price = price;
    return this;
  }

  public Price price() {
    return price_Price;
  }

  @Override
  public RoomPriceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomPriceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPriceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPriceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomPriceViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RoomPriceViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * Views are built in code, so a layout resource cannot be attached.
   */
  @Override
  public RoomPriceViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RoomPriceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoomPriceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPriceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomPriceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The row is always as wide as the grid, for example 3 of 3 columns.
   */
  @Override
  @SuppressWarnings({"PointlessBooleanExpression", "UnnecessaryParentheses"})
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears every listener, value and assigned bit, so all three attributes must be set again
   * before the next addTo.
   */
  @Override
  public RoomPriceViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.transition_String = null;
    this.priceItemClickListener_PriceItemClickListener = null;
    this.price_Price = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by presence, so two models with the same price and transition but
   * different non-null listener instances are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomPriceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomPriceViewModel_ that = (RoomPriceViewModel_) o;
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
    if ((transition_String != null ? !transition_String.equals(that.transition_String) : that.transition_String != null)) {
      return false;
    }
    if (((priceItemClickListener_PriceItemClickListener == null) != (that.priceItemClickListener_PriceItemClickListener == null))) {
      return false;
    }
    if ((price_Price != null ? !price_Price.equals(that.price_Price) : that.price_Price != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each listener adding 1 or 0, so models that are equal get the same hash
   * and Epoxy's change checks ignore which listener instance is held.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transition_String != null ? transition_String.hashCode() : 0);
    result = 31 * result + (priceItemClickListener_PriceItemClickListener != null ? 1 : 0);
    result = 31 * result + (price_Price != null ? price_Price.hashCode() : 0);
    return result;
  }

  /**
   * Prints the three data fields, followed by the superclass text.
   */
  @Override
  public String toString() {
    return "RoomPriceViewModel_{"
        + "transition_String=" + transition_String
        + ", priceItemClickListener_PriceItemClickListener=" + priceItemClickListener_PriceItemClickListener
        + ", price_Price=" + price_Price
        + "}"
        + super.toString();
  }

  /**
   * Returns a fixed 0 and never calls getDefaultLayout, which throws.
   */
  @Override
  public int getViewType() {
    return 0;
  }
}
