/*
 * Describes one RestrictionExpandableView row for an Epoxy list: a controller sets title, info and
 * an expand callback through chained setters, then adds the model. On add, the model checks that
 * info was set. On bind, it pushes the stored values onto a view it builds in code, and when
 * rebinding over an earlier model of this class it pushes only the values that differ. Four
 * optional lifecycle listeners run around bind, unbind and visibility events. equals and hashCode
 * cover the same fields that bind uses, with callbacks compared only by whether they are set.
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

public class RestrictionExpandableViewModel_ extends EpoxyModel<RestrictionExpandableView>
    implements GeneratedModel<RestrictionExpandableView>, RestrictionExpandableViewModelBuilder {
  /**
   * Optional callbacks that stay null until their setter runs; equals and hashCode count only
   * whether each one is set.
   */
  private OnModelBoundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> onModelBoundListener;
  private OnModelUnboundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> onModelVisibilityChangedListener;

  /**
   * Records which required attributes have been set; only bit 1 (info) is ever set or checked
   * here, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * Defaults to 0 in the constructor and in reset, and reaches the view unchanged through
   * title(int).
   */
  private int title;
  private String info;

  /**
   * Kotlin no-argument callback handed to the view; null means none, and unbind clears it from the
   * view.
   */
  private Function0<Unit> expandListener;

  public RestrictionExpandableViewModel_() {
    super();
    this.title = 0;
    this.expandListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public RestrictionExpandableView buildView(ViewGroup parent) {
    RestrictionExpandableView v = new RestrictionExpandableView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RestrictionExpandableView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RestrictionExpandableView object) {
    super.bind(object);
    object.setExpandListener(expandListener);
    object.title(title);
    object.info(info);
  }

  @Override
  public void bind(RestrictionExpandableView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RestrictionExpandableViewModel_)) {
      bind(object);
      return;
    }
    RestrictionExpandableViewModel_ that = (RestrictionExpandableViewModel_) previousModel;
    super.bind(object);
    // Compares only whether each side has a callback, so replacing one non-null listener with
    // another does not call setExpandListener here.
    if (((this.expandListener == null) != (that.expandListener == null))) {
      object.setExpandListener(expandListener);
    }
    if (title != that.title) {
      object.title(title);
    }
    // Null-safe comparison: calls info() when exactly one side is null or the strings differ.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      object.info(info);
    }
  }

  @Override
  public void handlePostBind(RestrictionExpandableView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RestrictionExpandableViewModel_ onBind(
      OnModelBoundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener) {
    // Each setter calls onMutation before writing, so the base class can report changes made after
    // the model was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RestrictionExpandableView object) {
    // Runs the unbound listener first, then detaches the expand callback so the recycled view
    // keeps no reference to it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setExpandListener(null);
  }

  @Override
  public RestrictionExpandableViewModel_ onUnbind(
      OnModelUnboundListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RestrictionExpandableView object) {
    // Notifies this model's listener before handing the event to the base class.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RestrictionExpandableViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RestrictionExpandableView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RestrictionExpandableViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RestrictionExpandableViewModel_, RestrictionExpandableView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  @Override
  public RestrictionExpandableViewModel_ info(String info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.info = info;
    return this;
  }

  public String info() {
    return info;
  }

  @Override
  public RestrictionExpandableViewModel_ expandListener(Function0<Unit> expandListener) {
    onMutation();
    this.expandListener = expandListener;
    return this;
  }

  public Function0<Unit> expandListener() {
    return expandListener;
  }

  @Override
  public RestrictionExpandableViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ layout(
      int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RestrictionExpandableViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RestrictionExpandableViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RestrictionExpandableViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    title = 0;
    info = null;
    expandListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RestrictionExpandableViewModel_)) return false;
    if (!super.equals(o)) return false;
    RestrictionExpandableViewModel_ that = (RestrictionExpandableViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (title != that.title) return false;
    if ((info != null ? !info.equals(that.info) : that.info != null)) return false;
    if ((expandListener == null) != (that.expandListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, title adds its value and info adds
    // its string hash, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + title;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (expandListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "RestrictionExpandableViewModel_{"
        + "title_Int=" + title
        + ", info_String=" + info
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
