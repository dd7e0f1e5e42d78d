/*
 * An Epoxy model holds the state for one full-width advent day row: the opened-today data, a
 * show-more click callback and four optional lifecycle listeners. Setters record values and call
 * onMutation, and data also marks a required bit that addTo checks. Epoxy then creates the view in
 * code through buildView and pushes the fields onto it in bind. When the row is rebound against a
 * previous model, only the changed fields are pushed. equals and hashCode feed Epoxy's diffing,
 * and reset returns every field to its empty state.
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
import kotlin.jvm.functions.Function1;

public class AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ extends EpoxyModel<AdventCalendarOnBoardingOpeningWelvitixItemView> implements GeneratedModel<AdventCalendarOnBoardingOpeningWelvitixItemView>, AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder {
  private OnModelBoundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> boundListener;

  private OnModelUnboundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> visibilityChangedListener;

  /**
   * Bit 0 records whether data() has been called. addTo reads it to reject models that lack data,
   * and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private AdventDayViewModel.Opened.Today data;

  /**
   * Optional callback; when it stays null, bind passes null to the view.
   */
  private Function1<? super String, Unit> showMoreClickListener = null;

  /**
   * The parent registers the model first and the debug-validation hook runs next. Only then is the
   * required-data check made, so a model without data throws IllegalStateException. This covers a
   * model that was never given data and one whose data was cleared by reset.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * The row is built in code rather than inflated from a layout. Its width matches the parent and
   * its height wraps the content, so each row fills the list's width.
   */
  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemView buildView(ViewGroup parent) {
    AdventCalendarOnBoardingOpeningWelvitixItemView view = new AdventCalendarOnBoardingOpeningWelvitixItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AdventCalendarOnBoardingOpeningWelvitixItemView object, final int position) {
    // Throws if any field changed after the model was added to the controller, since the diff was
    // computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AdventCalendarOnBoardingOpeningWelvitixItemView object) {
    super.bind(object);
    object.setData(data);
    object.setShowMoreClickListener(showMoreClickListener);
  }

  @Override
  public void bind(AdventCalendarOnBoardingOpeningWelvitixItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof AdventCalendarOnBoardingOpeningWelvitixItemViewModel_)) {
      bind(object);
      return;
    }
    AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ that = (AdventCalendarOnBoardingOpeningWelvitixItemViewModel_) previousModel;
    super.bind(object);
    // Data is pushed to the view whenever it differs by equals from the previous model's data.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    // The listener is compared only by null-ness, the same way equals does. For example, going
    // from null to a lambda pushes it, but going from one non-null lambda to another pushes
    // nothing.
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      object.setShowMoreClickListener(showMoreClickListener);
    }
  }

  @Override
  public void handlePostBind(final AdventCalendarOnBoardingOpeningWelvitixItemView object,
      final int position) {
    // The bound listener runs before the validation below, so a change the listener makes to this
    // model is caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.reset();
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ onBind(
      OnModelBoundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener) {
    // onMutation runs before each field is stored, so Epoxy can reject a change made after the
    // model was added. Every setter in this class follows the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(AdventCalendarOnBoardingOpeningWelvitixItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind stops a recycled view from keeping a callback of a model it
    // no longer shows.
    object.setShowMoreClickListener(null);
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ onUnbind(
      OnModelUnboundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AdventCalendarOnBoardingOpeningWelvitixItemView object) {
    // The model's own listener is notified first, and the base class handling runs afterwards.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, AdventCalendarOnBoardingOpeningWelvitixItemView object) {
    // The listener receives the visible fractions of height and width and the visible top and
    // bottom edges, in that order.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ data(AdventDayViewModel.Opened.Today data) {
    // The null check comes before the bit is set. A rejected call therefore leaves the model still
    // counted as missing data, and addTo will throw.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public AdventDayViewModel.Opened.Today data() {
    return data;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ showMoreClickListener(
      Function1<? super String, Unit> showMoreClickListener) {
    onMutation();
    this.showMoreClickListener = showMoreClickListener;
    return this;
  }

  public Function1<? super String, Unit> showMoreClickListener() {
    return showMoreClickListener;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ layout(
      int layoutRes) {
    // This model only supports views built in code, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so the row takes a whole line in a grid. For example,
    // with a span count of 3 it returns 3 at any position.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Fails for the same reason as layout, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Everything is cleared, including the required-data bit, so the model must be given data again
   * before addTo succeeds.
   */
  @Override
  public AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    showMoreClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Equality compares data by equals and listeners only by null-ness, so diffing sees a data
   * change as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The class check comes before super.equals, so objects of another type are rejected without
    // comparing the base state.
    if (!(o instanceof AdventCalendarOnBoardingOpeningWelvitixItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    AdventCalendarOnBoardingOpeningWelvitixItemViewModel_ that = (AdventCalendarOnBoardingOpeningWelvitixItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if ((data != null ? !data.equals(that.data) : that.data != null)) return false;
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hash follows equals: data adds its own hash, every other field is folded in as 31 * previous
    // + 0 or 1.
    int result = super.hashCode();
    // For example, if the base hash is h and only boundListener is non-null, this line gives 31*h
    // + 1, and the later lines each multiply by 31 again and add their own part.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (showMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed here, and the base class output is appended after the closing brace.
    return "AdventCalendarOnBoardingOpeningWelvitixItemViewModel_{"
        + "data_Today=" + data
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Always returns 0, the same value for every instance of this class.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save this row's view state when it is unbound and to restore it
    // when it is bound again.
    return true;
  }
}
