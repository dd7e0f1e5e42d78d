/*
 * An Epoxy list model that builds a `DescriptionExpandableView` in code and feeds it a title, an
 * info string and an expand callback. A controller calls the chained setters, then `addTo`, which
 * demands that info was set. Each setter calls `onMutation()`, so changing the model after it is
 * added is caught at bind time. On a rebind against an older model of the same class, only the
 * values that differ reach the view. `equals` and `hashCode` compare listeners only by whether
 * they are null, so Epoxy's diff ignores a swap between two non-null callbacks.
 */
package com.welvitix.ui.details.view;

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

public class DescriptionExpandableViewModel_ extends EpoxyModel<DescriptionExpandableView> implements GeneratedModel<DescriptionExpandableView>, DescriptionExpandableViewModelBuilder {
  private OnModelBoundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> onModelBoundListener;

  private OnModelUnboundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> onModelVisibilityChangedListener;

  /**
   * Tracks which attributes were assigned. Only bit 1 (info) is set and read here, and `reset()`
   * clears it.
   */
  private final BitSet assignedAttributes_epoxygenerated = new BitSet(3);

  /**
   * The default of 0 is still passed to `view.title` when `title(int)` was never called.
   */
  private int title_Int = 0;

  private String info_String;

  /**
   * A null value is passed through to the view on bind. `unbind` also resets the view to null so
   * it stops holding the callback.
   */
  private Function0<Unit> expandListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxygenerated.get(1)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public DescriptionExpandableView buildView(ViewGroup parent) {
    // The view is created in code with the parent's context, spans the full width and wraps its
    // content height.
    DescriptionExpandableView v = new DescriptionExpandableView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DescriptionExpandableView object,
      final int position) {
    // Throws if a setter changed the model between `addTo` and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DescriptionExpandableView object) {
    super.bind(object);
    object.setExpandListener(expandListener_Function0);
    object.title(title_Int);
    object.info(info_String);
  }

  @Override
  public void bind(DescriptionExpandableView object, EpoxyModel previousModel) {
    // When the previous model is another class, none of its values can be compared, so everything
    // is bound in full.
    if (!(previousModel instanceof DescriptionExpandableViewModel_)) {
      bind(object);
      return;
    }
    DescriptionExpandableViewModel_ that = (DescriptionExpandableViewModel_) previousModel;
    super.bind(object);
    // The callback is only replaced when its nullness changes. For example, if the old model held
    // lambda A and the new one holds lambda B, the view keeps A.
    if ((expandListener_Function0 == null) != (that.expandListener_Function0 == null)) {
      object.setExpandListener(expandListener_Function0);
    }
    if (title_Int != that.title_Int) {
      object.title(title_Int);
    }
    // For info, a change in nullness triggers an update, and otherwise `equals` decides. With old
    // "a" and new "b" the view gets "b"; with "a" and "a" the call is skipped.
    if ((info_String == null) != (that.info_String == null)) {
      object.info(info_String);
    } else if (info_String != null && !info_String.equals(that.info_String)) {
      object.info(info_String);
    }
  }

  @Override
  public void handlePostBind(final DescriptionExpandableView object, int position) {
    // The bound listener runs after all values are set. The check that follows throws if that
    // listener mutated the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DescriptionExpandableViewModel_ onBind(
      OnModelBoundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DescriptionExpandableView object) {
    super.unbind(object);
    // The unbind listener still sees the view with its callback attached, because the callback is
    // cleared only afterwards.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setExpandListener(null);
  }

  @Override
  public DescriptionExpandableViewModel_ onUnbind(
      OnModelUnboundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DescriptionExpandableView object) {
    // The user listener runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DescriptionExpandableViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DescriptionExpandableView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DescriptionExpandableViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Setting the title does not mark a bit in the BitSet, so it stays optional.
   */
  public DescriptionExpandableViewModel_ title(int title) {
    onMutation();
    this.title_Int = title;
    return this;
  }

  public int title() {
    return title_Int;
  }

  public DescriptionExpandableViewModel_ info(String info) {
    // The null check comes before the bit is set and `onMutation()` runs, so a rejected call
    // leaves the model unchanged.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes_epoxygenerated.set(1);
    onMutation();
    this.info_String = info;
    return this;
  }

  public String info() {
    return info_String;
  }

  public DescriptionExpandableViewModel_ expandListener(Function0<Unit> expandListener) {
    onMutation();
    this.expandListener_Function0 = expandListener;
    return this;
  }

  public Function0<Unit> expandListener() {
    return expandListener_Function0;
  }

  @Override
  public DescriptionExpandableViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ layout(int layoutRes) {
    // Throws because this model builds its view in code and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DescriptionExpandableViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DescriptionExpandableViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DescriptionExpandableViewModel_ reset() {
    // Clears every listener, value and assigned bit, so info must be set again before the next
    // `addTo`.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes_epoxygenerated.clear();
    title_Int = 0;
    info_String = null;
    expandListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DescriptionExpandableViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DescriptionExpandableViewModel_ that = (DescriptionExpandableViewModel_) o;
    // Listeners are compared only by nullness, so callbacks with different behaviour still count
    // as equal.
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
    if (title_Int != that.title_Int) {
      return false;
    }
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      return false;
    }
    if ((expandListener_Function0 == null) != (that.expandListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners hash as 1 or 0 to stay consistent with `equals`. Two models with title 5, info "x"
    // and different non-null callbacks get the same hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + (info_String != null ? info_String.hashCode() : 0);
    result = 31 * result + (expandListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DescriptionExpandableViewModel_{"
        + "title_Int=" + title_Int
        + ", info_String=" + info_String
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 for the view type instead of a layout id, since there is no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so each item fills a full row of a grid.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy save and restore this view's state, such as whether it is
    // expanded.
    return true;
  }
}
