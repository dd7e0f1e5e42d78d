/*
 * Holds the state of one details-header row in an Epoxy RecyclerView list and pushes it into a
 * DetailsHeaderView built in code. Each setter calls onMutation before storing its value, so the
 * superclass can detect changes made after the model was added to a controller. The one-argument
 * bind copies every value to the view. The two-argument bind compares against the previously bound
 * model and sends only the values that differ. A BitSet records explicit assignment: bit 0 for the
 * title long-press listener and bit 8 for header, which addTo requires. equals and hashCode cover
 * every value and the presence of each listener, which is how the list decides whether a row's
 * content changed.
 */
package com.welvitix.ui.details.view;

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
import kotlin.jvm.functions.Function1;

public class DetailsHeaderViewModel_ extends EpoxyModel<DetailsHeaderView> implements GeneratedModel<DetailsHeaderView>, DetailsHeaderViewModelBuilder {
  private OnModelBoundListener<DetailsHeaderViewModel_, DetailsHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailsHeaderViewModel_, DetailsHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sized for eleven attributes, but only bits 0 (titleLongPressListener) and 8 (header) are ever
   * set or read here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
  private Function1<? super String, Unit> titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4;
  /**
   * The 0, false and 0f initialisers are the values a view receives when a setter is never called.
   * reset restores exactly these defaults.
   */
  private int discount_Int = 0;

  private boolean isOnlyDiscount_Boolean = false;

  private int economy_Int = 0;

  private float rating_Float = 0f;

  private int reviewsCount_Int = 0;

  private int bought_Int = 0;

  private boolean isFree_Boolean = false;

  /**
   * This is null only before header(...) succeeds or after reset, because the setter rejects null.
   */
  private String header_String;

  private int headerColor_Int = 0;

  private boolean isBooking_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The header check runs after the superclass has added the model. For example, a model
    // configured only with discount(10) reaches addTo with bit 8 clear and throws "A value is
    // required for header".
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for header");
    }
  }

  @Override
  public DetailsHeaderView buildView(ViewGroup parent) {
    DetailsHeaderView view = new DetailsHeaderView(parent.getContext());
    // Full parent width and content height. MarginLayoutParams are used so that margins can later
    // be set on the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DetailsHeaderView view, final int position) {
    // Throws with the given message if the model's state differs from its state when it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DetailsHeaderView view) {
    super.bind(view);
    view.headerColor(headerColor_Int);
    view.isBooking(isBooking_Boolean);
    view.isFree(isFree_Boolean);
    // The decision depends on the assigned bit, not on null. A listener explicitly set to null is
    // still passed as null. A never-set listener instead triggers the view's no-argument overload.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.titleLongPressListener(titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4);
    } else {
      view.titleLongPressListener();
    }
    view.isOnlyDiscount(isOnlyDiscount_Boolean);
    view.bought(bought_Int);
    view.rating(rating_Float);
    view.discount(discount_Int);
    view.header(header_String);
    view.economy(economy_Int);
    view.reviewsCount(reviewsCount_Int);
  }

  @Override
  public void bind(DetailsHeaderView view, EpoxyModel previousModel) {
    // A previous model of another type gives no values to compare, so the full bind runs instead.
    if (!(previousModel instanceof DetailsHeaderViewModel_)) {
      bind(view);
      return;
    }
    DetailsHeaderViewModel_ that = (DetailsHeaderViewModel_) previousModel;
    // From here on, each value is sent to the view only when it differs from the previous model's,
    // so unchanged values cause no view calls.
    super.bind(view);
    if (headerColor_Int != that.headerColor_Int) {
      view.headerColor(headerColor_Int);
    }
    if (isBooking_Boolean != that.isBooking_Boolean) {
      view.isBooking(isBooking_Boolean);
    }
    if (isFree_Boolean != that.isFree_Boolean) {
      view.isFree(isFree_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Listeners are compared only by whether they are null. Swapping one non-null callback for
      // another is not re-sent, which matches how equals treats them.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 == null) != (that.titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 == null)) {
        view.titleLongPressListener(titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      view.titleLongPressListener();
    }
    if (isOnlyDiscount_Boolean != that.isOnlyDiscount_Boolean) {
      view.isOnlyDiscount(isOnlyDiscount_Boolean);
    }
    if (bought_Int != that.bought_Int) {
      view.bought(bought_Int);
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. A change from
    // -0.0f to 0.0f therefore still reaches the view.
    if (Float.compare(that.rating_Float, rating_Float) != 0) {
      view.rating(rating_Float);
    }
    if (discount_Int != that.discount_Int) {
      view.discount(discount_Int);
    }
    // This is a null-safe string comparison. The text is re-sent only when it actually changes, or
    // when exactly one side is null.
    if ((header_String != null ? !header_String.equals(that.header_String) : that.header_String != null)) {
      view.header(header_String);
    }
    if (economy_Int != that.economy_Int) {
      view.economy(economy_Int);
    }
    if (reviewsCount_Int != that.reviewsCount_Int) {
      view.reviewsCount(reviewsCount_Int);
    }
  }

  @Override
  public void handlePostBind(final DetailsHeaderView object, int position) {
    // The bound listener runs before validation. Any model change the listener makes is caught by
    // the check just after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailsHeaderViewModel_ onBind(
      OnModelBoundListener<DetailsHeaderViewModel_, DetailsHeaderView> listener) {
    // The same onMutation-then-assign order is used by every setter below. A change that is not
    // allowed fails before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DetailsHeaderView view) {
    super.unbind(view);
    // The unbind listener runs after the superclass has finished its own unbinding.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public DetailsHeaderViewModel_ onUnbind(
      OnModelUnboundListener<DetailsHeaderViewModel_, DetailsHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailsHeaderView view) {
    // The user listener sees the new state before the superclass handles it. The same order is
    // used in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DetailsHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailsHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DetailsHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailsHeaderViewModel_, DetailsHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ titleLongPressListener(
      Function1<? super String, Unit> titleLongPressListener) {
    // The bit is set before the value is stored, so an explicit null still counts as assigned.
    // Only reset clears it again.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 = titleLongPressListener;
    return this;
  }

  /**
   * Returns null both when the listener was never set and when it was set to null. Use the
   * assigned state, not this getter, to tell the two apart.
   */
  public Function1<? super String, Unit> titleLongPressListener() {
    return titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4;
  }

  @Override
  public DetailsHeaderViewModel_ discount(int discount) {
    onMutation();
    this.discount_Int = discount;
    return this;
  }

  public int discount() {
    return discount_Int;
  }

  @Override
  public DetailsHeaderViewModel_ isOnlyDiscount(boolean isOnlyDiscount) {
    onMutation();
    this.isOnlyDiscount_Boolean = isOnlyDiscount;
    return this;
  }

  public boolean isOnlyDiscount() {
    return isOnlyDiscount_Boolean;
  }

  @Override
  public DetailsHeaderViewModel_ economy(int economy) {
    onMutation();
    this.economy_Int = economy;
    return this;
  }

  public int economy() {
    return economy_Int;
  }

  @Override
  public DetailsHeaderViewModel_ rating(float rating) {
    onMutation();
    this.rating_Float = rating;
    return this;
  }

  public float rating() {
    return rating_Float;
  }

  @Override
  public DetailsHeaderViewModel_ reviewsCount(int reviewsCount) {
    onMutation();
    this.reviewsCount_Int = reviewsCount;
    return this;
  }

  public int reviewsCount() {
    return reviewsCount_Int;
  }

  @Override
  public DetailsHeaderViewModel_ bought(int bought) {
    onMutation();
    this.bought_Int = bought;
    return this;
  }

  public int bought() {
    return bought_Int;
  }

  @Override
  public DetailsHeaderViewModel_ isFree(boolean isFree) {
    onMutation();
    this.isFree_Boolean = isFree;
    return this;
  }

  public boolean isFree() {
    return isFree_Boolean;
  }

  @Override
  public DetailsHeaderViewModel_ header(String header) {
    // The null check comes first, so a rejected call leaves both the BitSet and the stored header
    // untouched.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.header_String = header;
    return this;
  }

  public String header() {
    return header_String;
  }

  @Override
  public DetailsHeaderViewModel_ headerColor(int headerColor) {
    onMutation();
    this.headerColor_Int = headerColor;
    return this;
  }

  public int headerColor() {
    return headerColor_Int;
  }

  @Override
  public DetailsHeaderViewModel_ isBooking(boolean isBooking) {
    onMutation();
    this.isBooking_Boolean = isBooking;
    return this;
  }

  public boolean isBooking() {
    return isBooking_Boolean;
  }

  @Override
  public DetailsHeaderViewModel_ id(long id) {
    // Every id overload delegates to the superclass and returns this typed as
    // DetailsHeaderViewModel_, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ layout(int layoutRes) {
    // Views come from buildView in code, so a layout resource is rejected outright rather than
    // ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DetailsHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailsHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // For the same reason, there is no default layout to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DetailsHeaderViewModel_ reset() {
    // Every listener, value and assignment bit goes back to its initial state, so header must be
    // set again before the next addTo. The superclass is reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 = null;
    discount_Int = 0;
    isOnlyDiscount_Boolean = false;
    economy_Int = 0;
    rating_Float = 0f;
    reviewsCount_Int = 0;
    bought_Int = 0;
    isFree_Boolean = false;
    header_String = null;
    headerColor_Int = 0;
    isBooking_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run cheapest-first: identity, then type, then the superclass fields (such as the id),
    // then each field of this class.
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsHeaderViewModel_ that = (DetailsHeaderViewModel_) o;
    // Listeners are compared only by presence, not identity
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
    if ((titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 == null) != (that.titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 == null)) {
      return false;
    }
    if (discount_Int != that.discount_Int) {
      return false;
    }
    if (isOnlyDiscount_Boolean != that.isOnlyDiscount_Boolean) {
      return false;
    }
    if (economy_Int != that.economy_Int) {
      return false;
    }
    // Float.compare is used here just as in bind, so equality over ratings matches what decides a
    // rebind.
    if (Float.compare(that.rating_Float, rating_Float) != 0) {
      return false;
    }
    if (reviewsCount_Int != that.reviewsCount_Int) {
      return false;
    }
    if (bought_Int != that.bought_Int) {
      return false;
    }
    if (isFree_Boolean != that.isFree_Boolean) {
      return false;
    }
    if ((header_String != null ? !header_String.equals(that.header_String) : that.header_String != null)) {
      return false;
    }
    if (headerColor_Int != that.headerColor_Int) {
      return false;
    }
    return isBooking_Boolean == that.isBooking_Boolean;
  }

  @Override
  public int hashCode() {
    // The fields are folded in the same order equals checks them, using the usual multiply-by-31
    // scheme.
    int _result = super.hashCode();
    // Each listener adds only 1 or 0, consistent with equals comparing listeners by presence.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (titleLongPressListener_DetailsHeaderViewModelGeneratedAttributeAdapter4 != null ? 1 : 0);
    _result = 31 * _result + discount_Int;
    _result = 31 * _result + (isOnlyDiscount_Boolean ? 1 : 0);
    _result = 31 * _result + economy_Int;
    // A zero rating adds 0. Any other rating adds its IEEE bit pattern, for example 4.5f adds
    // floatToIntBits(4.5f) = 0x40900000 = 1083179008. Since -0.0f != 0.0f is false, -0.0f also
    // adds 0.
    _result = 31 * _result + (rating_Float != 0.0f ? Float.floatToIntBits(rating_Float) : 0);
    _result = 31 * _result + reviewsCount_Int;
    _result = 31 * _result + bought_Int;
    _result = 31 * _result + (isFree_Boolean ? 1 : 0);
    _result = 31 * _result + (header_String != null ? header_String.hashCode() : 0);
    _result = 31 * _result + headerColor_Int;
    _result = 31 * _result + (isBooking_Boolean ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass's description follows the closing
    // brace.
    return "DetailsHeaderViewModel_{" +
        "discount_Int=" + discount_Int +
        ", isOnlyDiscount_Boolean=" + isOnlyDiscount_Boolean +
        ", economy_Int=" + economy_Int +
        ", rating_Float=" + rating_Float +
        ", reviewsCount_Int=" + reviewsCount_Int +
        ", bought_Int=" + bought_Int +
        ", isFree_Boolean=" + isFree_Boolean +
        ", header_String=" + header_String +
        ", headerColor_Int=" + headerColor_Int +
        ", isBooking_Boolean=" + isBooking_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count. In a three-column grid it returns 3 and fills the
    // whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
