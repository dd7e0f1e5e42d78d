/*
 * Epoxy model that builds a PopularTravelBlockView in code and pushes a count, a header, a
 * category and a category click callback into it. Each setter records in a BitSet which attributes
 * were given and calls onMutation, so changing the model after it is added to a controller can be
 * detected. addTo rejects models that lack count or category. The header is held either as an int
 * or as a String, and bits 0 and 1 mark which form is active. The one-argument bind pushes every
 * value, while the diffing bind pushes only values that differ from the previous model; equals and
 * hashCode treat listeners only as set or unset.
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
import com.welvitix.core.viewmodel.CategoryViewModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopularTravelBlockViewModel_ extends EpoxyModel<PopularTravelBlockView> implements GeneratedModel<PopularTravelBlockView>, PopularTravelBlockViewModelBuilder {
  private OnModelBoundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> onModelBoundListener;

  private OnModelUnboundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> onModelVisibilityChangedListener;

  private CategoryViewModel category;

  private String count;

  /**
   * Bit 0 means the int header is set, bit 1 the String header, bit 2 the category and bit 3 the
   * count; bind and addTo read these bits instead of testing fields for null.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Stays 0 unless header(int) is called, and it is what the view receives when neither header
   * form has been set.
   */
  private int headerInt = 0;

  private String headerString;

  /**
   * Stays null unless a callback is given, and bind then passes null to the view.
   */
  private Function1<? super CategoryViewModel, Unit> onCategoryClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after addWithDebugValidation, and count is tested before category, so a model
    // missing both reports count.
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for count");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for category");
    }
  }

  @Override
  public PopularTravelBlockView buildView(ViewGroup parent) {
    PopularTravelBlockView popularTravelBlockView = new PopularTravelBlockView(parent.getContext());
    // The view fills the parent's width and wraps its content in height.
    popularTravelBlockView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return popularTravelBlockView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularTravelBlockView object,
      final int position) {
    // Throws if the model's state has changed since addTo, which catches mutations made between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final PopularTravelBlockView object) {
    super.bind(object);
    object.count(count);
    object.onCategoryClickListener(onCategoryClickListener);
    // The header form is picked by bit: int if bit 0 is set, String if bit 1 is set, otherwise the
    // default int 0. For example, after header("Top") only bit 1 is set, so the view gets "Top".
    if (assignedAttributes.get(0)) {
      object.header(headerInt);
    }
    else if (assignedAttributes.get(1)) {
      object.header(headerString);
    }
    else {
      object.header(headerInt);
    }
    object.category(category);
  }

  @Override
  public void bind(final PopularTravelBlockView object, EpoxyModel previousModel) {
    // A previous model of another class gives no values to diff against, so every attribute is
    // pushed.
    if (!(previousModel instanceof PopularTravelBlockViewModel_)) {
      bind(object);
      return;
    }
    final PopularTravelBlockViewModel_ that = (PopularTravelBlockViewModel_) previousModel;
    super.bind(object);
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      object.count(count);
    }
    // Listeners are compared only by whether they are set, as in equals, so the view is updated
    // only when one side is null and the other is not.
    if (((onCategoryClickListener == null) != (that.onCategoryClickListener == null))) {
      object.onCategoryClickListener(onCategoryClickListener);
    }
    // With the int form active, the view is updated only when the int differs from the previous
    // model's int.
    if (assignedAttributes.get(0)) {
      if (headerInt != that.headerInt) {
        object.header(headerInt);
      }
    }
    else if (assignedAttributes.get(1)) {
      // If the previous model also used the String form, the strings are compared; if not, the
      // view was showing the int form and must receive the String.
      if (that.assignedAttributes.get(1)) {
        if ((headerString != null ? !headerString.equals(that.headerString) : that.headerString != null)) {
          object.header(headerString);
        }
      }
      else {
        object.header(headerString);
      }
    }
    else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1)) {
      object.header(headerInt);
    }
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      object.category(category);
    }
  }

  @Override
  public void handlePostBind(final PopularTravelBlockView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This second validation catches changes made to the model inside the bound listener or during
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularTravelBlockViewModel_ onBind(
      OnModelBoundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener) {
    // onMutation runs before the field is written, so a model that is already added fails
    // validation before its state changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PopularTravelBlockView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click callback on unbind so a recycled view does not keep this model's
    // callback.
    object.onCategoryClickListener(null);
  }

  @Override
  public PopularTravelBlockViewModel_ onUnbind(
      OnModelUnboundListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PopularTravelBlockView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener runs before the superclass handling of the same visibility event.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularTravelBlockViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PopularTravelBlockView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularTravelBlockViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularTravelBlockViewModel_, PopularTravelBlockView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ header(int header) {
    // Choosing the int form clears bit 1 and the String value, so at most one header form is
    // active and equals does not see a stale string.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    headerString = null;
    onMutation();
    this.headerInt = header;
    return this;
  }

  public int headerInt() {
    return headerInt;
  }

  @Override
  public PopularTravelBlockViewModel_ header(String header) {
    // Null is rejected here, so the String form, when active, always holds a value.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    // headerInt is zeroed so two models with the same String header compare and hash equally.
    headerInt = 0;
    onMutation();
    this.headerString = header;
    return this;
  }

  public String headerString() {
    return headerString;
  }

  @Override
  public PopularTravelBlockViewModel_ category(CategoryViewModel category) {
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    // Setting bit 2 is what lets addTo accept the model.
    assignedAttributes.set(2);
    onMutation();
    this.category = category;
    return this;
  }

  public CategoryViewModel category() {
    return category;
  }

  @Override
  public PopularTravelBlockViewModel_ count(String count) {
    if (count == null) {
      throw new IllegalArgumentException("count cannot be null");
    }
    // Setting bit 3 satisfies the count check in addTo.
    assignedAttributes.set(3);
    onMutation();
    this.count = count;
    return this;
  }

  public String count() {
    return count;
  }

  @Override
  public PopularTravelBlockViewModel_ onCategoryClickListener(
      Function1<? super CategoryViewModel, Unit> onCategoryClickListener) {
    onMutation();
    this.onCategoryClickListener = onCategoryClickListener;
    return this;
  }

  public Function1<? super CategoryViewModel, Unit> onCategoryClickListener() {
    return onCategoryClickListener;
  }

  @Override
  public PopularTravelBlockViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ layout(int arg1) {
    // The view is built in buildView, so a layout resource has no use and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularTravelBlockViewModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback arg1) {
    super.spanSizeOverride(arg1);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularTravelBlockViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PopularTravelBlockViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // All bits are cleared, so addTo fails again until count and category are set anew.
    assignedAttributes.clear();
    headerInt = 0;
    headerString = null;
    category = null;
    count = null;
    onCategoryClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PopularTravelBlockViewModel_)) return false;
    if (!super.equals(o)) return false;
    PopularTravelBlockViewModel_ that = (PopularTravelBlockViewModel_) o;
    // Listeners are compared only by presence: two models with different non-null callbacks still
    // count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (headerInt != that.headerInt) {
      return false;
    }
    if ((headerString != null ? !headerString.equals(that.headerString) : that.headerString != null)) {
      return false;
    }
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      return false;
    }
    if ((onCategoryClickListener == null) != (that.onCategoryClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which matches how equals compares them.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Both header forms are mixed in; because each setter zeroes the other form, for example
    // header("A") always leaves headerInt at 0 and hashes the same way.
    result = 31 * result + headerInt;
    result = 31 * result + (headerString != null ? headerString.hashCode() : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (count != null ? count.hashCode() : 0);
    result = 31 * result + (onCategoryClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the header, category and count values but leaves out every listener.
    return "PopularTravelBlockViewModel_{" +
        "header_Int=" + headerInt +
        ", header_String=" + headerString +
        ", category_CategoryViewModel=" + category +
        ", count_String=" + count +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the block take a full row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
