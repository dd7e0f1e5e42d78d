/*
 * Binds a CategoryFilterItem row, built in code, to a callback and a category name inside an Epoxy
 * list. Each setter stores its value and sets a bit in a BitSet, and addTo refuses the model until
 * both bits are set. On binding, handlePreBind checks that the model is unchanged since it was
 * added, and bind pushes the values to the view, sending only the changed ones when given a
 * previous model. handlePostBind then fires the bound listener. equals and hashCode look only at
 * whether functions and listeners are present, so replacing one lambda with another does not mark
 * the row changed.
 */
package com.welvitix.ui.filters.viewmodel;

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
 * Epoxy model for {@link CategoryFilterItem}; the view is created programmatically.
 */
public class CategoryFilterItemModel_ extends EpoxyModel<CategoryFilterItem> implements GeneratedModel<CategoryFilterItem>, CategoryFilterItemModelBuilder {
  /**
   * These lifecycle listeners are optional. Each stays null until its setter runs, and each is
   * called only when non-null.
   */
  private OnModelBoundListener<CategoryFilterItemModel_, CategoryFilterItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryFilterItemModel_, CategoryFilterItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryFilterItemModel_, CategoryFilterItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryFilterItemModel_, CategoryFilterItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // bit 0: callback, bit 1: categoryName
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Bind pushes these values to the view, and reset returns both to null.
   */
  private Function0<Unit> callback_Function0;
  private String categoryName_String;

  public CategoryFilterItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first and the required-attribute checks run last. A model missing
    // callback or categoryName therefore throws IllegalStateException after it has been handed to
    // the controller, rather than binding null into the view.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for callback");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for categoryName");
    }
  }

  @Override
  public CategoryFilterItem buildView(ViewGroup parent) {
    // The view gets width MATCH_PARENT and height WRAP_CONTENT, so the row spans its parent and
    // sizes to its content.
    CategoryFilterItem categoryFilterItem = new CategoryFilterItem(parent.getContext());
    categoryFilterItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return categoryFilterItem;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CategoryFilterItem object,
      final int position) {
    // Compares the model's current state with the state captured when it was added, and fails with
    // this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CategoryFilterItem object) {
    super.bind(object);
    // With no previous model to diff against, both values are pushed on every bind whether or not
    // they changed.
    object.callback(callback_Function0);
    object.categoryName(categoryName_String);
  }

  @Override
  public void bind(CategoryFilterItem object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof CategoryFilterItemModel_)) {
      bind(object);
      return;
    }
    CategoryFilterItemModel_ that = (CategoryFilterItemModel_) previousModel;
    super.bind(object);
    // the callback is only rebound when its presence changes
    if ((callback_Function0 == null) != (that.callback_Function0 == null)) {
      // For example, replacing one non-null lambda with another skips this call, so the view keeps
      // the lambda from the earlier bind.
      object.callback(callback_Function0);
    }
    // Compares the names in a null-safe way and re-sends the name only when it differs. Shoes
    // followed by Bags calls categoryName, while Shoes followed by Shoes does not.
    if (categoryName_String != null ? !categoryName_String.equals(that.categoryName_String) : that.categoryName_String != null) {
      object.categoryName(categoryName_String);
    }
  }

  @Override
  public void handlePostBind(final CategoryFilterItem object, final int position) {
    // The bound listener runs after bind, and the state check then runs again, so a listener that
    // mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryFilterItemModel_ onBind(
      OnModelBoundListener<CategoryFilterItemModel_, CategoryFilterItem> listener) {
    // Setting a listener counts as a mutation for the base class. Because equals tracks only
    // whether a listener is present, adding or removing one changes the model's identity, while
    // swapping one for another does not.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CategoryFilterItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryFilterItemModel_ onUnbind(
      OnModelUnboundListener<CategoryFilterItemModel_, CategoryFilterItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryFilterItem object) {
    // The registered listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryFilterItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryFilterItemModel_, CategoryFilterItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryFilterItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryFilterItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryFilterItemModel_, CategoryFilterItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Views come from buildView, so any path that asks for a layout resource ends in
   * UnsupportedOperationException. layout(int) does the same.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CategoryFilterItemModel_ callback(Function0<Unit> callback) {
    // Null is rejected before the bit is set, so bit 0 is only ever set together with a non-null
    // callback.
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.callback_Function0 = callback;
    return this;
  }

  /**
   * Returns null until callback is called, and again after reset.
   */
  public Function0<Unit> callback() {
    return callback_Function0;
  }

  @Override
  public CategoryFilterItemModel_ categoryName(String categoryName) {
    if (categoryName == null) {
      throw new IllegalArgumentException("categoryName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.categoryName_String = categoryName;
    return this;
  }

  public String categoryName() {
    return categoryName_String;
  }

  @Override
  public CategoryFilterItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CategoryFilterItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryFilterItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryFilterItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryFilterItemModel_ reset() {
    // Clears the listeners, both values and both bits, so the next addTo again requires callback
    // and categoryName. The base class then resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    callback_Function0 = null;
    categoryName_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryFilterItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryFilterItemModel_ that = (CategoryFilterItemModel_) o;
    // Listeners and callback are compared only by whether they are null, while categoryName is
    // compared by value. Two models named Shoes with different callbacks are equal, while Shoes
    // and Bags are not.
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
    if ((callback_Function0 == null) != (that.callback_Function0 == null)) {
      return false;
    }
    if (categoryName_String != null ? !categoryName_String.equals(that.categoryName_String) : that.categoryName_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each function or listener adds 1 if present and 0 if absent, and the name
    // adds its string hash. For example, with a base hash h and only callback and name set, the
    // result is 31 to the sixth times h, plus 31, plus the name's hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback_Function0 != null ? 1 : 0);
    result = 31 * result + (categoryName_String != null ? categoryName_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only categoryName is printed, and the callback and listeners are left out.
    return "CategoryFilterItemModel_{" +
        "categoryName_String=" + categoryName_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span in a grid, so the row fills a whole line whatever the column count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of deriving the view type from a layout resource, since this model
    // has none and getDefaultLayout throws.
    return 0;
  }
}
