/*
 * Holds the settings for one SpinnerView row in an Epoxy list and pushes them onto the view.
 * Chained setters store a feature id, a feature name, a values pair and an optional two-argument
 * listener, and each setter calls onMutation before writing. When the model is added to a
 * controller, addTo rejects it unless the three required values were set. Binding copies the
 * values onto the view, either all of them or, given the row's previous model, only those that
 * differ, and then runs the bound listener and object.bind(). Unbinding clears the view's
 * listener, and equals and hashCode decide which rows Epoxy treats as changed.
 */
package com.welvitix.settings.view;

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
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SpinnerViewModel_ extends EpoxyModel<SpinnerView> implements GeneratedModel<SpinnerView>, SpinnerViewModelBuilder {
  private OnModelBoundListener<SpinnerViewModel_, SpinnerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per required attribute: bit 0 is featureId, bit 1 is featureName and bit 2 is values;
   * the listener sets no bit because it may stay null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private String featureId_String;
  private String featureName_String;
  private Pair<?, ? extends List<?>> values_Pair;
  /**
   * Optional; it is null until listener(...) is called and becomes null again after reset.
   */
  private Function2<? super String, Object, Unit> listener_Function2 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Epoxy's own add logic runs first. A missing attribute then fails with IllegalStateException,
    // checked in the order featureName, values, featureId, so the message names the first of these
    // that is unset.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for featureName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for values");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for featureId");
    }
  }

  @Override
  public SpinnerView buildView(ViewGroup parent) {
    // The view is built in code with no layout resource; it takes the parent's full width and
    // wraps its content in height.
    SpinnerView view = new SpinnerView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpinnerView object, final int position) {
    // Epoxy throws here if the model's state changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SpinnerView object) {
    super.bind(object);
    // Every attribute is pushed, including a null listener, so a view bound through this method
    // gets each value from this model.
    object.featureName(featureName_String);
    object.values(values_Pair);
    object.listener(listener_Function2);
    object.featureId(featureId_String);
  }

  @Override
  public void bind(SpinnerView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof SpinnerViewModel_)) {
      bind(object);
      return;
    }
    SpinnerViewModel_ that = (SpinnerViewModel_) previousModel;
    super.bind(object);
    // Each attribute is reapplied only when it differs from the previous model's value; if only
    // featureName changed from "A" to "B", only object.featureName is called.
    if (featureName_String != null ? !featureName_String.equals(that.featureName_String) : that.featureName_String != null) {
      object.featureName(featureName_String);
    }
    if (values_Pair != null ? !values_Pair.equals(that.values_Pair) : that.values_Pair != null) {
      object.values(values_Pair);
    }
    // The listener is compared only by being null or not, the same way equals compares it, so a
    // change from one non-null listener to another does not reach the view here.
    if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
      object.listener(listener_Function2);
    }
    if (featureId_String != null ? !featureId_String.equals(that.featureId_String) : that.featureId_String != null) {
      object.featureId(featureId_String);
    }
  }

  @Override
  public void handlePostBind(final SpinnerView object, int position) {
    // The bound listener runs before the state check, so any change it makes to the model is
    // caught right after; object.bind() comes last, once all attributes are on the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public SpinnerViewModel_ onBind(OnModelBoundListener<SpinnerViewModel_, SpinnerView> listener) {
    // Like every setter here, this calls onMutation before the write so Epoxy can refuse changes
    // to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpinnerView object) {
    super.unbind(object);
    // The unbound listener still sees the view with its listener attached; object.listener(null)
    // is passed afterwards so the view is left without this model's listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public SpinnerViewModel_ onUnbind(OnModelUnboundListener<SpinnerViewModel_, SpinnerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpinnerView object) {
    // The registered listener is told first, and Epoxy's default handling runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpinnerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeightPx, int offsetWidthPx, SpinnerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
  }

  @Override
  public SpinnerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpinnerViewModel_ featureId(String featureId) {
    // Null is rejected before the bit is set, so a failed call leaves featureId counted as
    // unassigned.
    if (featureId == null) {
      throw new IllegalArgumentException("featureId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.featureId_String = featureId;
    return this;
  }

  public String featureId() {
    return featureId_String;
  }

  @Override
  public SpinnerViewModel_ featureName(String featureName) {
    if (featureName == null) {
      throw new IllegalArgumentException("featureName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.featureName_String = featureName;
    return this;
  }

  public String featureName() {
    return featureName_String;
  }

  @Override
  public SpinnerViewModel_ values(Pair<?, ? extends List<?>> values) {
    if (values == null) {
      throw new IllegalArgumentException("values cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.values_Pair = values;
    return this;
  }

  public Pair<?, ? extends List<?>> values() {
    return values_Pair;
  }

  @Override
  public SpinnerViewModel_ listener(Function2<? super String, Object, Unit> listener) {
    // There is no null check and no bit, so the listener may be set to null at any time.
    onMutation();
    this.listener_Function2 = listener;
    return this;
  }

  public Function2<? super String, Object, Unit> listener() {
    return listener_Function2;
  }

  @Override
  public SpinnerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * The view is built in code by buildView, so a layout resource is refused.
   */
  @Override
  public SpinnerViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpinnerViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SpinnerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpinnerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpinnerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpinnerViewModel_ reset() {
    // Clears every listener, value and assigned bit, so addTo fails until featureId, featureName
    // and values are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    featureId_String = null;
    featureName_String = null;
    values_Pair = null;
    listener_Function2 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpinnerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpinnerViewModel_ that = (SpinnerViewModel_) o;
    // Listeners count only as present or absent, so two models with different non-null listeners
    // compare equal here.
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
    if (featureId_String != null ? !featureId_String.equals(that.featureId_String) : that.featureId_String != null) {
      return false;
    }
    if (featureName_String != null ? !featureName_String.equals(that.featureName_String) : that.featureName_String != null) {
      return false;
    }
    if (values_Pair != null ? !values_Pair.equals(that.values_Pair) : that.values_Pair != null) {
      return false;
    }
    if ((listener_Function2 == null) != (that.listener_Function2 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, so two models that differ only in
    // whether listener_Function2 is set get hashes that differ by 1 in the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (featureId_String != null ? featureId_String.hashCode() : 0);
    result = 31 * result + (featureName_String != null ? featureName_String.hashCode() : 0);
    result = 31 * result + (values_Pair != null ? values_Pair.hashCode() : 0);
    result = 31 * result + (listener_Function2 == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; only the three stored values appear, followed by
    // whatever super.toString() adds.
    return "SpinnerViewModel_{" +
        "featureId_String=" + featureId_String +
        ", featureName_String=" + featureName_String +
        ", values_Pair=" + values_Pair +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Every instance reports view type 0, whatever its content.
    return 0;
  }
}
