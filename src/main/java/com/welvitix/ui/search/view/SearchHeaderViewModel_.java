/*
 * Holds the display state for one full-width search header row and pushes it onto a
 * SearchHeaderView that it builds in code. Setters store values after calling onMutation, and
 * showData also sets bit 0 of a BitSet so addTo can reject a model added without it. The plain
 * bind pushes every property, while the bind that gets a previous model compares fields and pushes
 * only the ones that changed. equals and hashCode use the same comparison and treat listeners only
 * as present or absent. unbind clears the view's click listener, and reset returns every field to
 * its default.
 */
package com.welvitix.ui.search.view;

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

/**
 * Epoxy model for the search results screen header with its sort button.
 */
public class SearchHeaderViewModel_ extends EpoxyModel<SearchHeaderView> implements GeneratedModel<SearchHeaderView>, SearchHeaderViewModelBuilder {
  /**
   * Optional callbacks stored by onBind, onUnbind and the two visibility setters; null means none,
   * and each is checked for null before it is called.
   */
  private OnModelBoundListener<SearchHeaderViewModel_, SearchHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchHeaderViewModel_, SearchHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchHeaderViewModel_, SearchHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchHeaderViewModel_, SearchHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is ever set or read, and it marks that showData was assigned; clear() in reset
   * drops it again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Null until showData is called, because that setter rejects null.
   */
  private SearchHeaderViewModel showData_SearchHeaderViewModel;

  private boolean showSortBadge_Boolean = false;

  private boolean showSortButton_Boolean = false;

  /**
   * Null means the view is given no sort listener.
   */
  private Function0<Unit> sortClickListener_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check comes after both add steps, so a model built with, for example,
    // only id(1) and showSortButton(true) throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for showData");
    }
  }

  @Override
  public SearchHeaderView buildView(ViewGroup parent) {
    // The view is created with the parent's context instead of being inflated, which is why layout
    // and getDefaultLayout throw. It is as wide as the parent and as tall as its content.
    SearchHeaderView view = new SearchHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchHeaderView view, int position) {
    // Fails with this message if a setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SearchHeaderView object) {
    super.bind(object);
    // Pushes all four properties in a fixed order, with no check against earlier state.
    object.showSortButton(showSortButton_Boolean);
    object.showData(showData_SearchHeaderViewModel);
    object.showSortBadge(showSortBadge_Boolean);
    object.sortClickListener(sortClickListener_Function0);
  }

  @Override
  public void bind(SearchHeaderView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare, so the plain bind pushes
    // everything.
    if (!(previousModel instanceof SearchHeaderViewModel_)) {
      bind(object);
      return;
    }
    SearchHeaderViewModel_ that = (SearchHeaderViewModel_) previousModel;
    super.bind(object);
    // Each property is pushed only if it differs from the previous model; for example, if
    // showSortBadge goes from false to true, only showSortBadge(true) is sent while unchanged
    // fields are skipped.
    if (showSortButton_Boolean != that.showSortButton_Boolean) {
      object.showSortButton(showSortButton_Boolean);
    }
    // Null-safe comparison: both null counts as equal, and otherwise equals on the current value
    // decides.
    if (showData_SearchHeaderViewModel != null ? !showData_SearchHeaderViewModel.equals(that.showData_SearchHeaderViewModel) : that.showData_SearchHeaderViewModel != null) {
      object.showData(showData_SearchHeaderViewModel);
    }
    if (showSortBadge_Boolean != that.showSortBadge_Boolean) {
      object.showSortBadge(showSortBadge_Boolean);
    }
    // Only a change between null and non-null triggers a push, so a different non-null listener is
    // not passed to the view here.
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      object.sortClickListener(sortClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(SearchHeaderView object, int position) {
    // The bound callback runs first, and the state check after it catches any setter called during
    // bind or by the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchHeaderViewModel_ onBind(OnModelBoundListener<SearchHeaderViewModel_, SearchHeaderView> listener) {
    // Every setter calls onMutation before storing its value, so Epoxy can catch a change to a
    // model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbound callback, so the recycled view keeps no reference to this model's
    // sort listener.
    object.sortClickListener(null);
  }

  @Override
  public SearchHeaderViewModel_ onUnbind(OnModelUnboundListener<SearchHeaderViewModel_, SearchHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchHeaderView view) {
    // The model's listener is told before the superclass handles the change; the visibility-change
    // method below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SearchHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchHeaderViewModel_, SearchHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SearchHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchHeaderViewModel_, SearchHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchHeaderViewModel_ showData(SearchHeaderViewModel showData) {
    // Because null is rejected here, showData can be null only before it is first set or after
    // reset.
    if (showData == null) {
      throw new IllegalArgumentException("showData cannot be null");
    }
    // The bit is set before onMutation, so it is recorded even if onMutation throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.showData_SearchHeaderViewModel = showData;
    return this;
  }

  public SearchHeaderViewModel showData() {
    return showData_SearchHeaderViewModel;
  }

  @Override
  public SearchHeaderViewModel_ showSortBadge(boolean showSortBadge) {
    onMutation();
    this.showSortBadge_Boolean = showSortBadge;
    return this;
  }

  public boolean showSortBadge() {
    return showSortBadge_Boolean;
  }

  @Override
  public SearchHeaderViewModel_ showSortButton(boolean showSortButton) {
    onMutation();
    this.showSortButton_Boolean = showSortButton;
    return this;
  }

  public boolean showSortButton() {
    return showSortButton_Boolean;
  }

  @Override
  public SearchHeaderViewModel_ sortClickListener(Function0<Unit> sortClickListener) {
    onMutation();
    this.sortClickListener_Function0 = sortClickListener;
    return this;
  }

  public Function0<Unit> sortClickListener() {
    return sortClickListener_Function0;
  }

  @Override
  public SearchHeaderViewModel_ id(long id) {
    // Each id overload passes its values to the superclass and returns this concrete type, which
    // keeps chained calls typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys)
  {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ layout(int layoutRes) {
    // No layout resource exists, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SearchHeaderViewModel_ reset() {
    // Clears the listeners, the assigned bits and every property back to its field default, then
    // lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    showData_SearchHeaderViewModel = null;
    showSortBadge_Boolean = false;
    showSortButton_Boolean = false;
    sortClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHeaderViewModel_ that = (SearchHeaderViewModel_) o;
    // Listeners count only as present or absent, matching the diffing bind, so two models that
    // differ only in listener instances are equal.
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
    // showData uses the same null-safe equality as the diffing bind.
    if (showData_SearchHeaderViewModel != null ? !showData_SearchHeaderViewModel.equals(that.showData_SearchHeaderViewModel) : that.showData_SearchHeaderViewModel != null) {
      return false;
    }
    if (showSortBadge_Boolean != that.showSortBadge_Boolean) {
      return false;
    }
    if (showSortButton_Boolean != that.showSortButton_Boolean) {
      return false;
    }
    if ((sortClickListener_Function0 == null) != (that.sortClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in each field with factor 31, in the same order as equals: a listener adds 1 if set, a
    // flag adds 1 if true, and showData adds its own hash or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showData_SearchHeaderViewModel != null ? showData_SearchHeaderViewModel.hashCode() : 0);
    result = 31 * result + (showSortBadge_Boolean ? 1 : 0);
    result = 31 * result + (showSortButton_Boolean ? 1 : 0);
    result = 31 * result + (sortClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only showData and the two flags are printed, followed by the
    // superclass text.
    return "SearchHeaderViewModel_{"
        + "showData_SearchHeaderViewModel=" + showData_SearchHeaderViewModel
        + ", showSortBadge_Boolean=" + showSortBadge_Boolean
        + ", showSortButton_Boolean=" + showSortButton_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so the header fills a whole grid row; for example, in a 3-span
    // grid it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
