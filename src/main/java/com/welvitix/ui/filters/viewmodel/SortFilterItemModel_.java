/*
 * Describes one sort option row for an Epoxy list. The model holds a required sort name and an
 * optional no-argument callback, creates a SortFilterItem view in code, and pushes both values
 * onto that view when it is bound. Every setter calls onMutation first, so Epoxy can detect edits
 * made after the model was added, and addTo rejects a model whose sortName was never set. Binding
 * against a previous model re-sends only values that differ, and unbinding clears the view's
 * callback. Optional bind, unbind and visibility listeners are stored and fired around the
 * matching hooks, and equality counts whether each listener and the callback are present rather
 * than which ones they are.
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

public class SortFilterItemModel_ extends EpoxyModel<SortFilterItem> implements GeneratedModel<SortFilterItem>, SortFilterItemModelBuilder {
  private OnModelBoundListener<SortFilterItemModel_, SortFilterItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SortFilterItemModel_, SortFilterItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SortFilterItemModel_, SortFilterItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SortFilterItemModel_, SortFilterItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that sortName has been assigned; it is set only in sortName(String) and cleared
   * in reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String sortName;

  /**
   * The callback is optional and defaults to null; equals, hashCode and diff binding look only at
   * whether it is null.
   */
  private Function0<Unit> callback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required check runs after the model is registered, so a model given only an id, such as
    // id("price") with no sortName, throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for sortName");
    }
  }

  @Override
  public SortFilterItem buildView(ViewGroup parent) {
    SortFilterItem view_sortfilteritem = new SortFilterItem(parent.getContext());
    // Matching the parent's width with wrapped height makes each row span the list while sizing to
    // its content.
    view_sortfilteritem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_sortfilteritem;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SortFilterItem view_sortfilteritem, final int position) {
    // Compares against the state captured when the model was added, so any setter call between
    // addTo and binding throws here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SortFilterItem view_sortfilteritem) {
    super.bind(view_sortfilteritem);
    view_sortfilteritem.sortName(sortName);
    view_sortfilteritem.callback(callback);
  }

  @Override
  public void bind(SortFilterItem view_sortfilteritem, EpoxyModel previousModel) {
    // A model of another type cannot be diffed against, so the full bind runs instead.
    if (!(previousModel instanceof SortFilterItemModel_)) {
      bind(view_sortfilteritem);
      return;
    }
    SortFilterItemModel_ that = (SortFilterItemModel_) previousModel;
    super.bind(view_sortfilteritem);
    // This is a null-safe string comparison: "Price" against "Price" skips the update, while
    // "Name" against "Price" or null pushes the new name.
    if (sortName != null ? !sortName.equals(that.sortName) : that.sortName != null) {
      view_sortfilteritem.sortName(sortName);
    }
    // The callback is re-sent only when its nullness changes, so one non-null callback replacing
    // another non-null one is not pushed by this path.
    if ((callback == null) != (that.callback == null)) {
      view_sortfilteritem.callback(callback);
    }
  }

  @Override
  public void handlePostBind(final SortFilterItem view_sortfilteritem, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view_sortfilteritem, position);
    }
    // The bound listener runs before this check, so a listener that changes the model during
    // binding causes the exception.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SortFilterItemModel_ onBind(
      OnModelBoundListener<SortFilterItemModel_, SortFilterItem> listener) {
    // The presence of each listener feeds equals and hashCode, so the change is recorded through
    // onMutation before the field is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SortFilterItem view_sortfilteritem) {
    super.unbind(view_sortfilteritem);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_sortfilteritem);
    }
    // Clearing the callback means the view keeps no reference to this model's callback after it is
    // unbound.
    view_sortfilteritem.callback(null);
  }

  @Override
  public SortFilterItemModel_ onUnbind(
      OnModelUnboundListener<SortFilterItemModel_, SortFilterItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SortFilterItem view_sortfilteritem) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_sortfilteritem, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view_sortfilteritem);
  }

  @Override
  public SortFilterItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortFilterItemModel_, SortFilterItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortFilterItem view_sortfilteritem) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_sortfilteritem, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_sortfilteritem);
  }

  @Override
  public SortFilterItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortFilterItemModel_, SortFilterItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in buildView, so no layout resource id exists and asking for one is an
    // error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SortFilterItemModel_ sortName(String sortName) {
    // Null is rejected here, and this setter is the only place bit 0 is set, so addTo can pass
    // only after a non-null name is given.
    if (sortName == null) {
      throw new IllegalArgumentException("sortName cannot be null");
    }
    // The assigned bit is set before onMutation and the field write, so the requirement is marked
    // even though the mutation check runs next.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.sortName = sortName;
    return this;
  }

  public String sortName() {
    return this.sortName;
  }

  @Override
  public SortFilterItemModel_ callback(Function0<Unit> callback) {
    this.onMutation();
    this.callback = callback;
    return this;
  }

  public Function0<Unit> callback() {
    return this.callback;
  }

  @Override
  public SortFilterItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SortFilterItemModel_ id(Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public SortFilterItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SortFilterItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SortFilterItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SortFilterItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SortFilterItemModel_ layout(int arg0) {
    // Layout resources cannot be attached to this programmatically built view, so this setter
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SortFilterItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SortFilterItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SortFilterItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortFilterItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SortFilterItemModel_ reset() {
    // Reset also clears the assigned bit, so a reused model must be given a sortName again before
    // addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.sortName = null;
    this.callback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SortFilterItemModel_)) return false;
    if (!super.equals(o)) return false;
    SortFilterItemModel_ that = (SortFilterItemModel_) o;
    // Listeners are compared only by presence, so two models with different non-null bound
    // listeners still count as equal here.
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
    // The sort name is the only attribute compared by value.
    if (sortName != null ? !sortName.equals(that.sortName) : that.sortName != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0 to the hash, matching the presence-only checks in equals so
    // that equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sortName != null ? sortName.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only sortName is printed; the listeners and the callback are left out.
    return "SortFilterItemModel_{"
        + "sortName_String=" + sortName
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line; with 3 spans, for
    // example, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
