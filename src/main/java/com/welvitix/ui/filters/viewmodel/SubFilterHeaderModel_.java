/*
 * Epoxy model for a SubFilterHeader view that is built in code rather than inflated. It holds the
 * header's text resource id, the clear-all flag and a callback. It creates the view at full width
 * with wrapped height and pushes the three values onto it in bind. Setters go through onMutation,
 * and handlePreBind and handlePostBind check around binding, so a change made after the model was
 * added to a controller is caught. Equality and the hash cover the text, the flag and only whether
 * the callback and each listener are set, and Epoxy's diffing uses these to decide whether a
 * header needs rebinding.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every setter returns this model, so calls can be chained.
 */
public class SubFilterHeaderModel_ extends EpoxyModel<SubFilterHeader> implements GeneratedModel<SubFilterHeader>, SubFilterHeaderModelBuilder {
  /**
   * Optional lifecycle listeners, each set through its matching on method and called only when
   * set.
   */
  private OnModelBoundListener<SubFilterHeaderModel_, SubFilterHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubFilterHeaderModel_, SubFilterHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubFilterHeaderModel_, SubFilterHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubFilterHeaderModel_, SubFilterHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults, which reset restores: no callback, text resource 0, clear-all off.
   */
  private Function0<Unit> callback = null;
  private int text = 0;
  private boolean isClearAllEnabled = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller compare the model's state later, so a change made after adding is
    // reported.
    addWithDebugValidation(controller);
  }

  @Override
  public SubFilterHeader buildView(ViewGroup parent) {
    SubFilterHeader v = new SubFilterHeader(parent.getContext());
    // MarginLayoutParams leaves room for the parent to apply margins, and the match-parent width
    // makes the header span its row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubFilterHeader object, final int position) {
    // Fails if a property changed after the model was added, because the controller's diff would
    // then be out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SubFilterHeader object) {
    // A full bind sets all three values, including a null callback.
    super.bind(object);
    object.callback(callback);
    object.text(text);
    object.isClearAllEnabled(isClearAllEnabled);
  }

  @Override
  public void bind(final SubFilterHeader object, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare, so every property is bound.
    if (!(previousModel instanceof SubFilterHeaderModel_)) {
      bind(object);
      return;
    }
    SubFilterHeaderModel_ that = (SubFilterHeaderModel_) previousModel;
    super.bind(object);

    // The callback is pushed again only when it switches between null and non-null; swapping one
    // non-null callback for another leaves the view's earlier one in place.
    if (((callback == null) != (that.callback == null))) {
      object.callback(callback);
    }

    // For example, text going from 0 to a resource id sets the new text, while equal ids skip the
    // call.
    if ((text != that.text)) {
      object.text(text);
    }

    if ((isClearAllEnabled != that.isClearAllEnabled)) {
      object.isClearAllEnabled(isClearAllEnabled);
    }
  }

  @Override
  public void handlePostBind(final SubFilterHeader object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubFilterHeaderModel_ onBind(OnModelBoundListener<SubFilterHeaderModel_, SubFilterHeader> listener) {
    // Setting a listener counts as a mutation, because whether it is set takes part in equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubFilterHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the callback on unbind, so a recycled header holds no reference to it.
    object.callback((Function0<Unit>) null);
  }

  @Override
  public SubFilterHeaderModel_ onUnbind(OnModelUnboundListener<SubFilterHeaderModel_, SubFilterHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SubFilterHeader object) {
    // The listener is told before the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubFilterHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubFilterHeaderModel_, SubFilterHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SubFilterHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubFilterHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubFilterHeaderModel_, SubFilterHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubFilterHeaderModel_ callback(Function0<Unit> callback) {
    // Each setter calls onMutation before writing, so changing a model that is already added is
    // caught.
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function0<Unit> callback() {
    return callback;
  }

  @Override
  public SubFilterHeaderModel_ text(int text) {
    onMutation();
    this.text = text;
    return this;
  }

  public int text() {
    return text;
  }

  @Override
  public SubFilterHeaderModel_ isClearAllEnabled(boolean isClearAllEnabled) {
    onMutation();
    this.isClearAllEnabled = isClearAllEnabled;
    return this;
  }

  public boolean isClearAllEnabled() {
    return isClearAllEnabled;
  }

  @Override
  public SubFilterHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ layout(int layoutRes) {
    // Throws because the view is always created in buildView and never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubFilterHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubFilterHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubFilterHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Never reached through getViewType, which is overridden below and returns a fixed type.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubFilterHeaderModel_ reset() {
    // Every field goes back to its default before the base reset, so a reused model starts like a
    // new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.callback = null;
    this.text = 0;
    this.isClearAllEnabled = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubFilterHeaderModel_)) {
      return false;
    }
    // The base fields must match before this model's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    SubFilterHeaderModel_ that = (SubFilterHeaderModel_) o;
    // Listeners and the callback are compared only by whether they are set, so two models holding
    // different lambdas are equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((callback == null) != (that.callback == null))) {
      return false;
    }
    if ((text != that.text)) {
      return false;
    }
    if ((isClearAllEnabled != that.isClearAllEnabled)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals. Each listener or callback adds 1 when set and 0 when not, with int overflow
    // simply wrapping. For example, with base hash h, no listeners or callback, text 5 and the
    // flag on, the result is (h·31⁶ + 5)·31 + 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (callback != null ? 1 : 0);
    _result = 31 * _result + text;
    _result = 31 * _result + (isClearAllEnabled ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Leaves out the callback and the listeners.
    return "SubFilterHeaderModel_{"
        + "text=" + text
        + ", isClearAllEnabled=" + isClearAllEnabled
        + "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is recycled and restore it when bound again.
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid; for example, all 3 spans when the grid has 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed type, so the view type never depends on getDefaultLayout, which throws.
    return 0;
  }
}
