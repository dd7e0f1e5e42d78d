/*
 * Epoxy model that creates a HotelPricesFilteringView in code and passes it three required
 * attributes: a list of integer price-range pairs, a prices filter wrapper and a price listener.
 * Each setter rejects null, marks the attribute in a BitSet and calls onMutation. addTo refuses
 * the model unless all three marks are present. When a previous model of the same class is given,
 * bind pushes only the attributes whose values differ. The optional bound, unbound and visibility
 * listeners are called from the matching lifecycle hooks, and equals and hashCode check only
 * whether each listener is present.
 */
package com.welvitix.core.view.hotelfilters;

import android.util.Pair;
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
import java.util.List;

public class HotelPricesFilteringViewModel_ extends EpoxyModel<HotelPricesFilteringView>
    implements GeneratedModel<HotelPricesFilteringView>, HotelPricesFilteringViewModelBuilder {
  /**
   * The four lifecycle listeners are optional. Null means no callback, and equality checks only
   * whether each one is null, not which listener it is.
   */
  private OnModelBoundListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Required attribute tracked by bit 0. It is null until priceRanges(...) is called and again
   * after reset().
   */
  private List<? extends Pair<Integer, Integer>> priceRanges_List;
  /**
   * Required attribute tracked by bit 1.
   */
  private HotelFiltersController.PricesFilterWrapper pricesFilterWrapper_PricesFilterWrapper;
  /**
   * Required attribute tracked by bit 2.
   */
  private HotelFiltersController.HotelFilterPriceListener hotelFilterPriceListener_HotelFilterPriceListener;

  /**
   * Bit i is set when required attribute i has been assigned: 0 priceRanges, 1
   * pricesFilterWrapper, 2 hotelFilterPriceListener. Only reset() clears the bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and its debug validation run before the required-attribute checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order 1, 2, 0, so the message names the first missing attribute in
    // that order. For example, if only priceRanges was set, the error names pricesFilterWrapper.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for pricesFilterWrapper");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for hotelFilterPriceListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for priceRanges");
    }
  }

  @Override
  public HotelPricesFilteringView buildView(ViewGroup parent) {
    // The view is built from the parent's context with full-width, wrap-content margin params, so
    // no layout resource is involved.
    HotelPricesFilteringView v = new HotelPricesFilteringView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span makes the item fill a whole row. In a 3-span grid it takes all 3
    // spans.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HotelPricesFilteringView view, final int position) {
    // Passes Epoxy the message to use if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HotelPricesFilteringView view) {
    // The base bind runs first, then the three attributes are pushed in the same order the diffing
    // bind below uses.
    super.bind(view);
    view.pricesFilterWrapper(pricesFilterWrapper_PricesFilterWrapper);
    view.hotelFilterPriceListener(hotelFilterPriceListener_HotelFilterPriceListener);
    view.priceRanges(priceRanges_List);
  }

  @Override
  public void bind(HotelPricesFilteringView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // pushed.
    if (!(previousModel instanceof HotelPricesFilteringViewModel_)) {
      bind(view);
      return;
    }
    HotelPricesFilteringViewModel_ that = (HotelPricesFilteringViewModel_) previousModel;
    super.bind(view);
    // The setter is called when exactly one side is null or the values are unequal. Equal values
    // skip the call, so the view keeps what it already has.
    if (pricesFilterWrapper_PricesFilterWrapper != null ? !pricesFilterWrapper_PricesFilterWrapper.equals(that.pricesFilterWrapper_PricesFilterWrapper) : that.pricesFilterWrapper_PricesFilterWrapper != null) {
      view.pricesFilterWrapper(pricesFilterWrapper_PricesFilterWrapper);
    }
    if (hotelFilterPriceListener_HotelFilterPriceListener != null ? !hotelFilterPriceListener_HotelFilterPriceListener.equals(that.hotelFilterPriceListener_HotelFilterPriceListener) : that.hotelFilterPriceListener_HotelFilterPriceListener != null) {
      view.hotelFilterPriceListener(hotelFilterPriceListener_HotelFilterPriceListener);
    }
    // Same rule as above, written as a null-mismatch test plus List.equals, which compares the
    // pairs element by element.
    if ((priceRanges_List != null) != (that.priceRanges_List != null) || (priceRanges_List != null && !priceRanges_List.equals(that.priceRanges_List))) {
      view.priceRanges(priceRanges_List);
    }
  }

  @Override
  public void handlePostBind(HotelPricesFilteringView object, int position) {
    // The bound listener runs after bind and before the second state check, so a listener that
    // changes the model makes that check report a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelPricesFilteringViewModel_ onBind(
      OnModelBoundListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> listener) {
    // onMutation is called before the field is replaced, as in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotelPricesFilteringView view) {
    super.unbind(view);
    // The unbind listener is called only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public HotelPricesFilteringViewModel_ onUnbind(
      OnModelUnboundListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotelPricesFilteringView view) {
    // The custom listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HotelPricesFilteringViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HotelPricesFilteringView view) {
    // All visibility measurements are forwarded unchanged to the listener, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public HotelPricesFilteringViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelPricesFilteringViewModel_, HotelPricesFilteringView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HotelPricesFilteringViewModel_ priceRanges(List<? extends Pair<Integer, Integer>> priceRanges) {
    // Null is refused with IllegalArgumentException before the bit is set, so a set bit always
    // means a non-null value was stored.
    if (priceRanges == null) {
      throw new IllegalArgumentException("priceRanges cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.priceRanges_List = priceRanges;
    return this;
  }

  /**
   * Returns the stored reference without chaining. It is null before the first set and after
   * reset().
   */
  public List<? extends Pair<Integer, Integer>> priceRanges() {
    return priceRanges_List;
  }

  @Override
  public HotelPricesFilteringViewModel_ pricesFilterWrapper(HotelFiltersController.PricesFilterWrapper pricesFilterWrapper) {
    if (pricesFilterWrapper == null) {
      throw new IllegalArgumentException("pricesFilterWrapper cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.pricesFilterWrapper_PricesFilterWrapper = pricesFilterWrapper;
    return this;
  }

  /**
   * Returns null until pricesFilterWrapper(...) is called.
   */
  public HotelFiltersController.PricesFilterWrapper pricesFilterWrapper() {
    return pricesFilterWrapper_PricesFilterWrapper;
  }

  @Override
  public HotelPricesFilteringViewModel_ hotelFilterPriceListener(HotelFiltersController.HotelFilterPriceListener hotelFilterPriceListener) {
    if (hotelFilterPriceListener == null) {
      throw new IllegalArgumentException("hotelFilterPriceListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.hotelFilterPriceListener_HotelFilterPriceListener = hotelFilterPriceListener;
    return this;
  }

  /**
   * Returns null until hotelFilterPriceListener(...) is called.
   */
  public HotelFiltersController.HotelFilterPriceListener hotelFilterPriceListener() {
    return hotelFilterPriceListener_HotelFilterPriceListener;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this class's type, so chained calls
    // keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ layout(int layoutRes) {
    // Layouts are never used for this model because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HotelPricesFilteringViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Base-class setters that change visibility or span are wrapped only to return this type for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotelPricesFilteringViewModel_ reset() {
    // reset clears listeners, attribute bits and values together. The model then needs all three
    // attributes again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    priceRanges_List = null;
    pricesFilterWrapper_PricesFilterWrapper = null;
    hotelFilterPriceListener_HotelFilterPriceListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotelPricesFilteringViewModel_)) return false;
    // The base class compares its own state, such as id and shown flag, before this class's fields
    // are checked.
    if (!super.equals(o)) return false;
    HotelPricesFilteringViewModel_ that = (HotelPricesFilteringViewModel_) o;
    // Two models with different non-null listeners compare equal, so replacing a listener alone is
    // not seen as a change when models are compared.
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
    // Attributes are compared by value with equals, and null equals only null.
    if (priceRanges_List != null ? !priceRanges_List.equals(that.priceRanges_List) : that.priceRanges_List != null) {
      return false;
    }
    if (pricesFilterWrapper_PricesFilterWrapper != null ? !pricesFilterWrapper_PricesFilterWrapper.equals(that.pricesFilterWrapper_PricesFilterWrapper) : that.pricesFilterWrapper_PricesFilterWrapper != null) {
      return false;
    }
    if (hotelFilterPriceListener_HotelFilterPriceListener != null ? !hotelFilterPriceListener_HotelFilterPriceListener.equals(that.hotelFilterPriceListener_HotelFilterPriceListener) : that.hotelFilterPriceListener_HotelFilterPriceListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, which keeps hashCode consistent with the presence-only
    // listener check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Standard 31-multiplier fold; null attributes add 0.
    result = 31 * result + (priceRanges_List != null ? priceRanges_List.hashCode() : 0);
    result = 31 * result + (pricesFilterWrapper_PricesFilterWrapper != null ? pricesFilterWrapper_PricesFilterWrapper.hashCode() : 0);
    result = 31 * result + (hotelFilterPriceListener_HotelFilterPriceListener != null ? hotelFilterPriceListener_HotelFilterPriceListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three attributes are printed, followed by the base model's string. Listeners are
    // left out.
    return "HotelPricesFilteringViewModel_{"
        + "priceRanges_List=" + priceRanges_List
        + ", pricesFilterWrapper_PricesFilterWrapper=" + pricesFilterWrapper_PricesFilterWrapper
        + ", hotelFilterPriceListener_HotelFilterPriceListener=" + hotelFilterPriceListener_HotelFilterPriceListener
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Every instance reports the same constant view type, 0.
    return 0;
  }
}
