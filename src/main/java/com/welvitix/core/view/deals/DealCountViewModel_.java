/*
 * Holds the settings for one DealCountView row in an Epoxy list: two counts, a list mode, flags
 * for the sort button, the sort badge and the category text, and two Kotlin callbacks. It builds
 * that view in code and pushes the settings onto it when bound. Setters store values and record
 * which attributes were given in a BitSet, and addTo refuses a model whose listMode was never set.
 * The two-argument bind compares this model with the previous one and calls only the view setters
 * whose values changed. equals and hashCode cover every field but compare listeners only by
 * whether they are present.
 */
package com.welvitix.core.view.deals;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.dealslist.DealCardMode;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class DealCountViewModel_ extends EpoxyModel<DealCountView> implements GeneratedModel<DealCountView>, DealCountViewModelBuilder {
  private OnModelBoundListener<DealCountViewModel_, DealCountView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DealCountViewModel_, DealCountView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DealCountViewModel_, DealCountView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DealCountViewModel_, DealCountView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which setters were called: bit 0 for allOffersCount, bit 1 for searchCount, bit 3 for
   * listMode; bind, the diffing bind and addTo read it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * At most one of allOffersCount_Int and searchCount_Int is nonzero after a setter call, because
   * each count setter zeroes the other.
   */
  private int allOffersCount_Int = 0;
  private int searchCount_Int = 0;
  private boolean allOffersCategoryText_Boolean = false;

  private boolean showSortBadge_Boolean = false;
  private boolean showSortButton_Boolean = false;
  /**
   * Listener fields are compared only for null or non-null in equals, hashCode and the diffing
   * bind, so replacing one non-null lambda with another does not cause a rebind.
   */
  private Function1<? super DealCardMode, Unit> changeModeListener_Function1 = null;
  private Function0<Unit> sortClickListener_Function0 = null;

  /**
   * The base addTo and the debug validation run first, then the listMode check, so a model given
   * only allOffersCount(5) throws IllegalStateException when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for listMode");
    }
  }

  /**
   * The view is created in code with MarginLayoutParams that fill the parent's width and wrap its
   * content in height; no layout resource is used.
   */
  @Override
  public DealCountView buildView(ViewGroup parent) {
    DealCountView v = new DealCountView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Compares the model's state with its state when it was added, and fails with the position if a
   * setter ran in between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DealCountView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Applies every attribute in a fixed order. Only one count reaches the view: bit 0 picks
   * allOffersCount, bit 1 picks searchCount, and with neither bit set allOffersCount gets its
   * default 0. For example, after searchCount(12) bit 1 is set and bit 0 cleared, so the view gets
   * searchCount(12) and allOffersCount is not called.
   */
  @Override
  public void bind(DealCountView object) {
    super.bind(object);
    object.listMode(listMode_DealCardMode);
    object.showSortButton(showSortButton_Boolean);
    object.allOffersCategoryText(allOffersCategoryText_Boolean);
    object.changeModeListener(changeModeListener_Function1);
    object.showSortBadge(showSortBadge_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.allOffersCount(allOffersCount_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.searchCount(searchCount_Int);
    } else {
      object.allOffersCount(allOffersCount_Int);
    }
    object.sortClickListener(sortClickListener_Function0);
  }

  /**
   * Falls back to the full bind when the previous model is another type; otherwise each attribute
   * is pushed only when it differs from the previous model's value.
   */
  @Override
  public void bind(DealCountView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof DealCountViewModel_)) {
      bind(object);
      return;
    }
    DealCountViewModel_ that = (DealCountViewModel_) previousModel;
    super.bind(object);
    // Null-aware equality: the mode is sent when exactly one side is null or when equals returns
    // false.
    if ((listMode_DealCardMode == null) != (that.listMode_DealCardMode == null) || (listMode_DealCardMode != null && !listMode_DealCardMode.equals(that.listMode_DealCardMode))) {
      object.listMode(listMode_DealCardMode);
    }
    if (showSortButton_Boolean != that.showSortButton_Boolean) {
      object.showSortButton(showSortButton_Boolean);
    }
    if (allOffersCategoryText_Boolean != that.allOffersCategoryText_Boolean) {
      object.allOffersCategoryText(allOffersCategoryText_Boolean);
    }
    // Only a change between null and non-null counts here, matching equals, so a new non-null
    // lambda does not reach the view.
    if ((changeModeListener_Function1 == null) != (that.changeModeListener_Function1 == null)) {
      object.changeModeListener(changeModeListener_Function1);
    }
    if (showSortBadge_Boolean != that.showSortBadge_Boolean) {
      object.showSortBadge(showSortBadge_Boolean);
    }
    // Within the same count branch the value is compared with the previous model's value. When
    // neither bit is set now but the previous model had one, allOffersCount gets 0; for example, a
    // previous searchCount(3) followed by no count leads to allOffersCount(0).
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (allOffersCount_Int != that.allOffersCount_Int) {
        object.allOffersCount(allOffersCount_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (searchCount_Int != that.searchCount_Int) {
        object.searchCount(searchCount_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0) || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.allOffersCount(allOffersCount_Int);
    }
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      object.sortClickListener(sortClickListener_Function0);
    }
  }

  /**
   * The bound listener runs first, then the check that neither bind nor that listener changed the
   * model.
   */
  @Override
  public void handlePostBind(final DealCountView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the bound listener; it is compared with other models only by presence.
   */
  @Override
  public DealCountViewModel_ onBind(
      OnModelBoundListener<DealCountViewModel_, DealCountView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * After the unbound listener runs, both callbacks on the view are set to null, so a recycled
   * view keeps no callback from this model.
   */
  @Override
  public void unbind(DealCountView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.changeModeListener(null);
    object.sortClickListener(null);
  }

  @Override
  public DealCountViewModel_ onUnbind(
      OnModelUnboundListener<DealCountViewModel_, DealCountView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The custom listener runs before the base class handles the same state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DealCountView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DealCountViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealCountViewModel_, DealCountView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DealCountView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DealCountViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DealCountViewModel_, DealCountView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bit is set and the other count cleared before onMutation, so after this call equals,
   * hashCode and bind see only allOffersCount.
   */
  @Override
  public DealCountViewModel_ allOffersCount(int allOffersCount) {
    // allOffersCount and searchCount are mutually exclusive
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    searchCount_Int = 0;
    onMutation();
    this.allOffersCount_Int = allOffersCount;
    return this;
  }

  public int allOffersCountInt() {
    return allOffersCount_Int;
  }

  @Override
  public DealCountViewModel_ searchCount(int searchCount) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    allOffersCount_Int = 0;
    onMutation();
    this.searchCount_Int = searchCount;
    return this;
  }

  public int searchCountInt() {
    return searchCount_Int;
  }

  @Override
  public DealCountViewModel_ allOffersCategoryText(boolean allOffersCategoryText) {
    onMutation();
    this.allOffersCategoryText_Boolean = allOffersCategoryText;
    return this;
  }

  public boolean allOffersCategoryText() {
    return allOffersCategoryText_Boolean;
  }

  @Override
  public DealCountViewModel_ listMode(DealCardMode listMode) {
    if (listMode == null) {
      throw new IllegalArgumentException("listMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.listMode_DealCardMode = listMode;
    return this;
  }

  public DealCardMode listMode() {
    return listMode_DealCardMode;
  }

  /**
   * Null until listMode is called and again after reset; addTo requires it to have been set.
   */
  private DealCardMode listMode_DealCardMode;
  @Override
  public DealCountViewModel_ showSortBadge(boolean showSortBadge) {
    onMutation();
    this.showSortBadge_Boolean = showSortBadge;
    return this;
  }

  public boolean showSortBadge() {
    return showSortBadge_Boolean;
  }

  @Override
  public DealCountViewModel_ showSortButton(boolean showSortButton) {
    onMutation();
    this.showSortButton_Boolean = showSortButton;
    return this;
  }

  public boolean showSortButton() {
    return showSortButton_Boolean;
  }

  @Override
  public DealCountViewModel_ changeModeListener(Function1<? super DealCardMode, Unit> changeModeListener) {
    onMutation();
    this.changeModeListener_Function1 = changeModeListener;
    return this;
  }

  public Function1<? super DealCardMode, Unit> changeModeListener() {
    return changeModeListener_Function1;
  }

  @Override
  public DealCountViewModel_ sortClickListener(Function0<Unit> sortClickListener) {
    onMutation();
    this.sortClickListener_Function0 = sortClickListener;
    return this;
  }

  public Function0<Unit> sortClickListener() {
    return sortClickListener_Function0;
  }

  @Override
  public DealCountViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DealCountViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DealCountViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DealCountViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DealCountViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DealCountViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DealCountViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DealCountViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DealCountViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DealCountViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DealCountViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every listener, bit and attribute to its default and then resets the base model;
   * afterward addTo fails again until listMode is set.
   */
  @Override
  public DealCountViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    allOffersCount_Int = 0;
    searchCount_Int = 0;
    allOffersCategoryText_Boolean = false;
    listMode_DealCardMode = null;
    showSortBadge_Boolean = false;
    showSortButton_Boolean = false;
    changeModeListener_Function1 = null;
    sortClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DealCountViewModel_)) return false;
    if (!super.equals(o)) return false;
    DealCountViewModel_ that = (DealCountViewModel_) o;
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
    if (allOffersCount_Int != that.allOffersCount_Int) {
      return false;
    }
    if (searchCount_Int != that.searchCount_Int) {
      return false;
    }
    if (allOffersCategoryText_Boolean != that.allOffersCategoryText_Boolean) {
      return false;
    }
    if ((listMode_DealCardMode != null ? !listMode_DealCardMode.equals(that.listMode_DealCardMode) : that.listMode_DealCardMode != null)) {
      return false;
    }
    if (showSortBadge_Boolean != that.showSortBadge_Boolean) {
      return false;
    }
    if (showSortButton_Boolean != that.showSortButton_Boolean) {
      return false;
    }
    if ((changeModeListener_Function1 == null) != (that.changeModeListener_Function1 == null)) {
      return false;
    }
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + allOffersCount_Int;
    _result = 31 * _result + searchCount_Int;
    _result = 31 * _result + (allOffersCategoryText_Boolean ? 1 : 0);
    _result = 31 * _result + (listMode_DealCardMode != null ? listMode_DealCardMode.hashCode() : 0);
    _result = 31 * _result + (showSortBadge_Boolean ? 1 : 0);
    _result = 31 * _result + (showSortButton_Boolean ? 1 : 0);
    _result = 31 * _result + (changeModeListener_Function1 != null ? 1 : 0);
    _result = 31 * _result + (sortClickListener_Function0 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "DealCountViewModel_{" +
        "allOffersCount_Int=" + allOffersCount_Int +
        ", searchCount_Int=" + searchCount_Int +
        ", allOffersCategoryText_Boolean=" + allOffersCategoryText_Boolean +
        ", listMode_DealCardMode=" + listMode_DealCardMode +
        ", showSortBadge_Boolean=" + showSortBadge_Boolean +
        ", showSortButton_Boolean=" + showSortButton_Boolean +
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
