/*
 * Turns one Today advent-day value and two optional callbacks into an Epoxy list model that builds
 * an AdventCalendarOnBoardingOpeningItemView in code and pushes those values onto it. Each builder
 * setter calls onMutation before storing its value, and data also sets bit 0 of a bit set, which
 * addTo checks so that a model without data is refused. When it is bound against an earlier model
 * of the same class, only changes the model can see are pushed again: data is compared by equals,
 * and each callback only by whether it became null or non-null. After any bind, the optional bound
 * listener runs and then the view's reset is called, while unbind clears both callbacks from the
 * view.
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

public class AdventCalendarOnBoardingOpeningItemViewModel_
    extends EpoxyModel<AdventCalendarOnBoardingOpeningItemView>
    implements GeneratedModel<AdventCalendarOnBoardingOpeningItemView>,
        AdventCalendarOnBoardingOpeningItemViewModelBuilder {
  private OnModelBoundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is ever set or read here, and it records whether data was given; reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Required value that data(...) never sets to null, though reset() returns it to null.
   */
  private AdventDayViewModel.Opened.Today data;

  /**
   * Both callbacks are optional and may stay null; bind hands them to the view as they are.
   */
  private Function0<kotlin.Unit> copyPromoCodeListener;

  private Function1<? super String, kotlin.Unit> showMoreClickListener;

  /**
   * The data check runs after the model has already been handed to the controller, so a model
   * without data still throws IllegalStateException from this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * The view is built in code with the parent's full width and a height that wraps its content,
   * which is why both layout(int) and getDefaultLayout() throw.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemView buildView(ViewGroup parent) {
    AdventCalendarOnBoardingOpeningItemView view = new AdventCalendarOnBoardingOpeningItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * This compares the model with the state recorded when it was added, so a setter called after
   * addTo is caught before the view is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AdventCalendarOnBoardingOpeningItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind pushes all three values, and null callbacks are passed on unchanged.
   */
  @Override
  public void bind(AdventCalendarOnBoardingOpeningItemView object) {
    super.bind(object);
    object.setCopyPromoCodeListener(copyPromoCodeListener);

    object.setData(data);

    object.setShowMoreClickListener(showMoreClickListener);
  }

  /**
   * Example: if the old and new data are equal and both models hold non-null but different copy
   * listeners, none of the three setters is called, so the view keeps whatever it already holds.
   */
  @Override
  public void bind(AdventCalendarOnBoardingOpeningItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof AdventCalendarOnBoardingOpeningItemViewModel_)) {
      bind(object);
      return;
    }
    AdventCalendarOnBoardingOpeningItemViewModel_ that = (AdventCalendarOnBoardingOpeningItemViewModel_) previousModel;
    super.bind(object);
    if ((copyPromoCodeListener == null) != (that.copyPromoCodeListener == null)) {
      object.setCopyPromoCodeListener(copyPromoCodeListener);
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      object.setShowMoreClickListener(showMoreClickListener);
    }
  }

  /**
   * The bound listener gets the model, the view and the position first, and the check that follows
   * also catches model changes that the listener makes; the view's reset runs last.
   */
  @Override
  public void handlePostBind(final AdventCalendarOnBoardingOpeningItemView object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.reset();
  }

  /**
   * Every listener setter calls onMutation before storing, so a change after the model was added
   * can be caught.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ onBind(
      OnModelBoundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener runs while the view still holds both callbacks; data is not cleared from
   * the view.
   */
  @Override
  public void unbind(AdventCalendarOnBoardingOpeningItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCopyPromoCodeListener(null);
    object.setShowMoreClickListener(null);
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ onUnbind(
      OnModelUnboundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told before the superclass handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AdventCalendarOnBoardingOpeningItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdventCalendarOnBoardingOpeningItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The item always fills a whole row: with spanCount 3 it takes all 3 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
   * unchanged.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ data(AdventDayViewModel.Opened.Today data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Returns null until data is set, and again after reset().
   */
  public AdventDayViewModel.Opened.Today data() {
    return data;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ copyPromoCodeListener(
      Function0<kotlin.Unit> copyPromoCodeListener) {
    onMutation();
    this.copyPromoCodeListener = copyPromoCodeListener;
    return this;
  }

  public Function0<kotlin.Unit> copyPromoCodeListener() {
    return copyPromoCodeListener;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ showMoreClickListener(
      Function1<? super String, kotlin.Unit> showMoreClickListener) {
    onMutation();
    this.showMoreClickListener = showMoreClickListener;
    return this;
  }

  public Function1<? super String, kotlin.Unit> showMoreClickListener() {
    return showMoreClickListener;
  }

  /**
   * Each id overload passes its arguments to the superclass and returns this model so calls can be
   * chained.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Always throws, because the view is never inflated from a layout resource.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Once this has run, addTo throws again until data is set, since bit 0 and data are both
   * cleared.
   */
  @Override
  public AdventCalendarOnBoardingOpeningItemViewModel_ reset() {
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

  /**
   * Beyond the superclass fields, data is compared by equals and each listener only by whether it
   * is null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AdventCalendarOnBoardingOpeningItemViewModel_)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    AdventCalendarOnBoardingOpeningItemViewModel_ that = (AdventCalendarOnBoardingOpeningItemViewModel_) obj;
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
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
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

  /**
   * Kept in step with equals: data adds its own hash and every other field adds only 1 or 0.
   */
  @Override
  public int hashCode() {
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

  /**
   * Only data is printed before the superclass text; the callbacks and listeners are left out.
   */
  @Override
  public String toString() {
    return "AdventCalendarOnBoardingOpeningItemViewModel_{"
        + "data_Today=" + data
        + "}"
        + super.toString();
  }
}
