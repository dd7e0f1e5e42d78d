/*
 * An Epoxy model that creates an AdventCalendarOpenedItemView in code, holds one
 * AdventDayViewModel.Opened value and two callbacks, and pushes them onto the view when Epoxy
 * binds it. Each setter returns the model for chaining and calls onMutation before storing its
 * value. data is the one required value: setting it marks bit 0 of a BitSet, and addTo throws if
 * that bit is clear. equals and hashCode compare data by value and listeners only by null or
 * non-null, and the bind overload with a previous model uses the same rules to push only what
 * changed.
 */
package com.welvitix.ui.root.main.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AdventCalendarOpenedItemViewModel_ extends EpoxyModel<AdventCalendarOpenedItemView> implements GeneratedModel<AdventCalendarOpenedItemView>, AdventCalendarOpenedItemViewModelBuilder {
  private OnModelBoundListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is set or read here: data(...) sets it, addTo checks it and reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Non-null once data(...) has been called, because that setter rejects null; it is null only
   * before that call or after reset().
   */
  private AdventDayViewModel.Opened data;

  private Function0<Unit> copyPromoCodeListener;

  private Function1<? super String, Unit> showMoreClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AdventCalendarOpenedItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AdventCalendarOpenedItemView buildView(ViewGroup parent) {
    AdventCalendarOpenedItemView v = new AdventCalendarOpenedItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(AdventCalendarOpenedItemView object) {
    super.bind(object);
    object.setCopyPromoCodeListener(copyPromoCodeListener);
    object.setData(data);
    object.setShowMoreClickListener(showMoreClickListener);
  }

  @Override
  public void bind(AdventCalendarOpenedItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AdventCalendarOpenedItemViewModel_)) {
      bind(object);
      return;
    }
    AdventCalendarOpenedItemViewModel_ that = (AdventCalendarOpenedItemViewModel_) previousModel;
    super.bind(object);
    if ((copyPromoCodeListener == null) != (that.copyPromoCodeListener == null)) {
      object.setCopyPromoCodeListener(copyPromoCodeListener);
    }
    // Null-safe value comparison: the data is set again only when the two models' data differ by
    // equals.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      object.setShowMoreClickListener(showMoreClickListener);
    }
  }

  @Override
  public void handlePostBind(final AdventCalendarOpenedItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.reset();
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ onBind(
      OnModelBoundListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> listener) {
    // onMutation comes before the store so that Epoxy can reject a change made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdventCalendarOpenedItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCopyPromoCodeListener(null);
    object.setShowMoreClickListener(null);
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ onUnbind(
      OnModelUnboundListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdventCalendarOpenedItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdventCalendarOpenedItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOpenedItemViewModel_, AdventCalendarOpenedItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ data(AdventDayViewModel.Opened data) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public AdventDayViewModel.Opened data() {
    return data;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ copyPromoCodeListener(
      Function0<Unit> copyPromoCodeListener) {
    onMutation();
    this.copyPromoCodeListener = copyPromoCodeListener;
    return this;
  }

  public Function0<Unit> copyPromoCodeListener() {
    return copyPromoCodeListener;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ showMoreClickListener(
      Function1<? super String, Unit> showMoreClickListener) {
    onMutation();
    this.showMoreClickListener = showMoreClickListener;
    return this;
  }

  public Function1<? super String, Unit> showMoreClickListener() {
    return showMoreClickListener;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AdventCalendarOpenedItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    copyPromoCodeListener = null;
    showMoreClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdventCalendarOpenedItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdventCalendarOpenedItemViewModel_ that = (AdventCalendarOpenedItemViewModel_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((copyPromoCodeListener == null) != (that.copyPromoCodeListener == null)) {
      return false;
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and data adds its own hash. Two models with equal
    // data and different non-null copy lambdas therefore hash the same, because both lambdas add
    // 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (copyPromoCodeListener != null ? 1 : 0);
    result = 31 * result + (showMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; the listeners are left out.
    return "AdventCalendarOpenedItemViewModel_{" +
        "data_Opened=" + data +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
