/*
 * Describes one full-width list row shown by a PopularServiceBlockView that is built in code,
 * holding a required category, an int count and an optional click callback. Callers set values
 * through the chained setters and then add the model to an EpoxyController, which rejects the
 * model in addTo if category was never set. Each setter calls onMutation first, so Epoxy can
 * detect changes made after the model was added. On binding, values are pushed to the view: all of
 * them, or only the changed ones when a previous model is given. Then the bound listener runs and
 * updateView refreshes the view, while equals and hashCode decide whether a rebind is needed at
 * all.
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

public class PopularServiceBlockViewModel_ extends EpoxyModel<PopularServiceBlockView>
    implements GeneratedModel<PopularServiceBlockView>, PopularServiceBlockViewModelBuilder {
  private OnModelBoundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelBoundListener;
  private OnModelUnboundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> onModelVisibilityChangedListener;
  /**
   * Bit 0 records that category was given a non-null value, which addTo requires; reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private CategoryViewModel category;

  /**
   * Defaults to 0, and reset restores 0.
   */
  private int count = 0;

  /**
   * Optional; a null value is passed to the view as is.
   */
  private Function1<? super CategoryViewModel, Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added, so a model without a category fails as soon as it
    // reaches the controller rather than later at bind time.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for category");
    }
  }

  @Override
  public PopularServiceBlockView buildView(ViewGroup parent) {
    PopularServiceBlockView v = new PopularServiceBlockView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the row span the list and size itself to its
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularServiceBlockView object, final int position) {
    // Throws if a setter ran between addTo and binding, because the controller's diff was computed
    // from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PopularServiceBlockView object) {
    super.bind(object);

    // A full bind pushes every attribute, whatever the view held before.
    object.count(count);
    object.category(category);
    object.clickListener(clickListener);
  }

  @Override
  public void bind(PopularServiceBlockView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so this falls back
    // to a full bind.
    if (!(previousModel instanceof PopularServiceBlockViewModel_)) {
      bind(object);
      return;
    }
    PopularServiceBlockViewModel_ that = (PopularServiceBlockViewModel_) previousModel;
    super.bind(object);

    if (count != that.count) {
      object.count(count);
    }
    // Category is compared with equals, so an equal but distinct instance is not sent again; a
    // change from null to a value, or back, is always sent.
    if ((category== null) != (that.category== null) || (category != null && !category.equals(that.category))) {
      object.category(category);
    }
    // The callback is compared only by nullness, as in equals, so a view that already holds a
    // non-null callback keeps it when the new model carries a different non-null one.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.clickListener(clickListener);
    }
  }

  @Override
  public void handlePostBind(final PopularServiceBlockView object, int position) {
    // The listener runs before the second validation, so a listener that changes the model is
    // caught; updateView comes last, after every setter has been applied.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.updateView();
  }

  @Override
  public PopularServiceBlockViewModel_ onBind(
      OnModelBoundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> listener) {
    // onMutation runs before the field changes, so replacing a listener on an already added model
    // is detected.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PopularServiceBlockView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from calling this model's callback after it is
    // unbound.
    object.clickListener(null);
  }

  @Override
  public PopularServiceBlockViewModel_ onUnbind(OnModelUnboundListener<PopularServiceBlockViewModel_, PopularServiceBlockView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PopularServiceBlockView object) {
    // The model's own listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularServiceBlockViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PopularServiceBlockView object) {
    // The listener receives the visible percentages and pixel sizes in the same order as this
    // method's parameters.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularServiceBlockViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularServiceBlockViewModel_, PopularServiceBlockView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ category(CategoryViewModel category) {
    // A null category is rejected before bit 0 is set, so a failed call leaves the model still
    // lacking its required value.
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.category = category;
    return this;
  }

  public CategoryViewModel category() {
    return category;
  }

  @Override
  public PopularServiceBlockViewModel_ count(int count) {
    onMutation();
    this.count = count;
    return this;
  }

  public int count() {
    return count;
  }

  @Override
  public PopularServiceBlockViewModel_ clickListener(Function1<? super CategoryViewModel, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super CategoryViewModel, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public PopularServiceBlockViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ layout(int layoutRes) {
    // The view comes from buildView in code, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PopularServiceBlockViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularServiceBlockViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PopularServiceBlockViewModel_ reset() {
    // Every field returns to its default and bit 0 is cleared, so category must be set again
    // before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    category = null;

    count = 0;

    clickListener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PopularServiceBlockViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PopularServiceBlockViewModel_ that = (PopularServiceBlockViewModel_) o;
    // Listeners count only by presence, so two models with different non-null lambdas are still
    // equal.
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
    if ((category== null) != (that.category== null)) {
      return false;
    }
    // Category equality uses its own equals; two null categories are equal.
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (count != that.count) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals: each listener and the callback add 1 or 0, category adds its hash,
    // and count adds itself. For example, with every listener and the callback null, the hash
    // changes only through super, category and count.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + count;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PopularServiceBlockViewModel_{" +
        "category_CategoryViewModel=" + category +
        ", count_Int=" + count +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid row; with 3 columns it takes
    // all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
