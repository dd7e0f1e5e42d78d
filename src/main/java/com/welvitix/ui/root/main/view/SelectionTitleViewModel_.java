/*
 * Holds a title, a deal count, a list mode and an optional mode-change callback for a full-width
 * SelectionTitleView that is built in code, not inflated from a layout. Each setter calls
 * onMutation, and the title and listMode setters also mark themselves in a bit set, so addTo can
 * reject a model that lacks either value. A first bind pushes all four values to the view. A
 * rebind against an earlier model of the same class pushes only the values that differ. equals and
 * hashCode compare values, but for every listener and callback they check only whether it is set.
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
import com.welvitix.common.model.dealslist.DealCardMode;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SelectionTitleViewModel_ extends EpoxyModel<SelectionTitleView> implements GeneratedModel<SelectionTitleView>, SelectionTitleViewModelBuilder {
  private OnModelBoundListener<SelectionTitleViewModel_, SelectionTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectionTitleViewModel_, SelectionTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectionTitleViewModel_, SelectionTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectionTitleViewModel_, SelectionTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 (title) and bit 2 (listMode) are set by the setters shown. dealsCount and
   * changeModeListener have usable defaults and leave no mark, and reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private String title;
  /**
   * Zero is the value bound when dealsCount is never set, and reset restores it.
   */
  private int dealsCount = 0;
  private DealCardMode listMode;
  /**
   * Null means no callback, and it is handed to the view unchanged.
   */
  private Function1<? super DealCardMode, Unit> changeModeListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after the base add and validation. When both values are
    // missing, the listMode error is the one thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for listMode");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for title");
    }
  }

  @Override
  public SelectionTitleView buildView(ViewGroup parent) {
    // The view's width matches its parent and its height wraps its content, so it fills a full
    // row.
    SelectionTitleView v = new SelectionTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectionTitleView view, final int position) {
    // Throws if a setter ran after addTo and before this bind, since the view would then show
    // values the controller never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(SelectionTitleView view) {
    super.bind(view);

    // On a first bind, all four values are pushed unconditionally, with the callback set before
    // the title and count.
    view.listMode(listMode);
    view.changeModeListener(changeModeListener);
    view.title(title);
    view.dealsCount(dealsCount);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(SelectionTitleView view, EpoxyModel previousModel) {
    // A missing previous model or one of another class gets a full bind, because there is nothing
    // to diff against.
    if (!(previousModel instanceof SelectionTitleViewModel_)) {
      bind(view);
      return;
    }
    SelectionTitleViewModel_ that = (SelectionTitleViewModel_) previousModel;
    super.bind(view);

    if ((listMode != null ? !listMode.equals(that.listMode) : that.listMode != null)) {
      view.listMode(listMode);
    }
    // The callback is compared by presence only, as in equals. The view is updated only when a
    // callback appears or disappears, not when one non-null callback replaces another.
    if ((changeModeListener == null) != (that.changeModeListener == null)) {
      view.changeModeListener(changeModeListener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.title(title);
    }
    // A count that goes from 5 to 7 is pushed, while 5 to 5 skips the call.
    if (dealsCount != that.dealsCount) {
      view.dealsCount(dealsCount);
    }
  }

  @Override
  public void handlePostBind(final SelectionTitleView view, final int position) {
    // The bound listener runs before the check, so any setter it calls on this model makes the
    // check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectionTitleViewModel_ onBind(
      OnModelBoundListener<SelectionTitleViewModel_, SelectionTitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectionTitleView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the callback leaves the recycled view holding nothing from this model.
    view.changeModeListener(null);
  }

  @Override
  public SelectionTitleViewModel_ onUnbind(
      OnModelUnboundListener<SelectionTitleViewModel_, SelectionTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionTitleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener runs before the base handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SelectionTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionTitleViewModel_, SelectionTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectionTitleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SelectionTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionTitleViewModel_, SelectionTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectionTitleViewModel_ title(String title) {
    // A null title throws before bit 0 is set, so a failed call leaves title unassigned and addTo
    // still rejects the model.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SelectionTitleViewModel_ dealsCount(int dealsCount) {
    // No range check is made, so negative counts are stored as given. There is no bit either,
    // because the default of 0 is acceptable to addTo.
    onMutation();
    this.dealsCount = dealsCount;
    return this;
  }

  public int dealsCount() {
    return dealsCount;
  }

  @Override
  public SelectionTitleViewModel_ listMode(DealCardMode listMode) {
    if (listMode == null) {
      throw new IllegalArgumentException("listMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listMode = listMode;
    return this;
  }

  public DealCardMode listMode() {
    return listMode;
  }

  @Override
  public SelectionTitleViewModel_ changeModeListener(
      Function1<? super DealCardMode, Unit> changeModeListener) {
    // Null is accepted and removes the callback on the next full bind.
    onMutation();
    this.changeModeListener = changeModeListener;
    return this;
  }

  public Function1<? super DealCardMode, Unit> changeModeListener() {
    return changeModeListener;
  }

  @Override
  public SelectionTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ layout(int layoutRes) {
    // Every view comes from buildView, so a layout resource id has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectionTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectionTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectionTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This matches the layout override, since there is no default layout to supply.
    throw new UnsupportedOperationException("Layout resources are unsupported for"
        + " views created programmatically.");
  }

  @Override
  public SelectionTitleViewModel_ reset() {
    // Reset returns every field to its starting state and clears the assignment bits. After a
    // reset, addTo throws again until title and listMode are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title = null;
    dealsCount = 0;
    listMode = null;
    changeModeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectionTitleViewModel_)) return false;
    // The base-model comparison runs first, so models whose base state differs are unequal
    // whatever their values.
    if (!super.equals(o)) return false;

    SelectionTitleViewModel_ that = (SelectionTitleViewModel_) o;

    // Listener presence is part of equality. Adding or removing a listener makes the model unequal
    // to its previous version, while swapping one listener for another does not.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (dealsCount != that.dealsCount) {
      return false;
    }
    if ((listMode != null ? !listMode.equals(that.listMode) : that.listMode != null)) {
      return false;
    }
    if ((changeModeListener == null) != (that.changeModeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with the presence-only checks in equals, so equal models
    // always hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // The count is added as is. With the other parts fixed, counts of 5 and 6 give hashes that
    // differ by exactly 31 times 31 times 31.
    result = 31 * result + dealsCount;
    result = 31 * result + (listMode != null ? listMode.hashCode() : 0);
    // The callback follows the same presence-only rule, adding 1 when set and 0 when null.
    result = 31 * result + (changeModeListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback are left out of the text, which shows only the three plain values
    // and then the base description.
    return "SelectionTitleViewModel_{"
        + "title_String=" + title
        + ", dealsCount_Int=" + dealsCount
        + ", listMode_DealCardMode=" + listMode
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The returned value is always the full span count, so with 3 columns the model takes all 3
    // and sits alone in its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // This value is the same for every instance of this model.
    return 0;
  }
}
