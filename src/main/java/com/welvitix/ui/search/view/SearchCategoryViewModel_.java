/*
 * Describes one SearchCategoryView item for an Epoxy list: callers set a required SearchCategory
 * and a required listener function, plus optional bind, unbind and visibility hooks, and then add
 * the model to a controller. addTo rejects the model unless both required values were set, which
 * is tracked in a two-bit BitSet. When Epoxy binds, either every value is pushed to the view or,
 * given the previous model, only what changed. equals and hashCode decide what counts as changed
 * and compare the listener and the hooks only by whether they are null.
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
import com.welvitix.common.model.category.SearchCategory;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchCategoryViewModel_ extends EpoxyModel<SearchCategoryView> implements GeneratedModel<SearchCategoryView>, SearchCategoryViewModelBuilder {
  /**
   * The four optional hooks are invoked from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged when non-null; reset sets them back to null.
   */
  private OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // bit 0: category assigned, bit 1: listener assigned
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private SearchCategory category_SearchCategory;

  /**
   * Only its nullness enters equals, hashCode and the diff bind, so replacing one non-null
   * listener with another does not count as a change.
   */
  private Function0<Unit> listener_Function0;

  /**
   * The required-value checks run after super.addTo and addWithDebugValidation; with neither value
   * set the exception names listener, because bit 1 is tested before bit 0.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for category");
    }
  }

  @Override
  public SearchCategoryView buildView(ViewGroup parent) {
    // The view is constructed in code with wrap-content size in both directions, which is why the
    // layout-resource methods below throw.
    SearchCategoryView view = new SearchCategoryView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchCategoryView object,
      final int position) {
    // Compares the model against the state recorded when it was added, so a change made between
    // adding and binding raises an error with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SearchCategoryView object) {
    super.bind(object);
    // The listener is set on the view before the category, so the view already has it when the
    // category is applied.
    object.listener(listener_Function0);
    object.category(category_SearchCategory);
  }

  @Override
  public void bind(SearchCategoryView object, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so the full bind runs instead.
    if (!(previousModel instanceof SearchCategoryViewModel_)) {
      bind(object);
      return;
    }
    SearchCategoryViewModel_ that = (SearchCategoryViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null pushes the listener; two different non-null
    // functions leave the view untouched.
    if ((this.listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
    // category is compared with equals, null-safe on both sides; for example an equal but distinct
    // SearchCategory instance skips the view update.
    if (this.category_SearchCategory != null ? !this.category_SearchCategory.equals(that.category_SearchCategory) : that.category_SearchCategory != null) {
      object.category(category_SearchCategory);
    }
  }

  @Override
  public void handlePostBind(final SearchCategoryView object, final int position) {
    // The bound hook runs before the second state check, so a hook that changes this model
    // triggers the "during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchCategoryViewModel_ onBind(
      OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> onModelBoundListener) {
    // onMutation runs before each assignment so the base model can report changes made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SearchCategoryView object) {
    super.unbind(object);
    // super.unbind runs first, and the unbound hook, if any, is then told which view was released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchCategoryViewModel_ onUnbind(
      OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchCategoryView object) {
    // For both visibility callbacks the hook runs before the base implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchCategoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchCategoryView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchCategoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SearchCategoryViewModel_ category(SearchCategory category) {
    // A null category throws before bit 0 is set, so the model stays invalid for addTo.
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.category_SearchCategory = category;
    return this;
  }

  public SearchCategory category() {
    return category_SearchCategory;
  }

  @Override
  public SearchCategoryViewModel_ listener(Function0<Unit> listener) {
    // A null listener throws before bit 1 is set, so addTo still reports it as missing.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  /**
   * Each id overload delegates to the base model and returns this type, so builder calls can keep
   * chaining.
   */
  @Override
  public SearchCategoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ id(CharSequence key1, CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so a layout resource cannot be used and setting one always throws.
   */
  @Override
  public SearchCategoryViewModel_ layout(int res) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchCategoryViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchCategoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchCategoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the hooks, both required values and the assignment bits, so a reset model fails addTo
   * until category and listener are set again.
   */
  @Override
  public SearchCategoryViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    category_SearchCategory = null;
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchCategoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchCategoryViewModel_ that = (SearchCategoryViewModel_) o;
    // The hooks and the listener count as equal when both or neither are set, whatever functions
    // they hold.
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
    if (this.category_SearchCategory != null ? !this.category_SearchCategory.equals(that.category_SearchCategory) : that.category_SearchCategory != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each hook and the listener add 1 or 0, and category adds its own hash, all
    // in wrapping int arithmetic. With no hooks set, a base hash h becomes h times 31 to the
    // fourth, 923521h, before the category step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category_SearchCategory != null ? category_SearchCategory.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only category is printed; the hooks and the listener are left out.
    return "SearchCategoryViewModel_{"
        + "category_SearchCategory=" + category_SearchCategory
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills the whole row: with a total span count of 3 it spans 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The base view type comes from the layout resource, which this model rejects, so a fixed 0 is
    // returned and every SearchCategoryViewModel_ shares that type.
    return 0;
  }
}
