/*
 * Builds and binds a CheckCurrentCityView for an Epoxy list, carrying a required Boolean callback
 * and a checked flag. Each setter calls onMutation before storing its value. Setting the callback
 * marks bit 0 of a bit set, and addTo throws when that bit was never set. The full bind pushes
 * both values to the view, while the diffing bind pushes only values that differ from the previous
 * model. equals, hashCode and the diffing bind compare listeners and the callback by presence
 * only, so replacing one non-null lambda with another counts as no change.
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
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class CheckCurrentCityViewModel_ extends EpoxyModel<CheckCurrentCityView> implements GeneratedModel<CheckCurrentCityView>, CheckCurrentCityViewModelBuilder {
  private OnModelBoundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is read or set in this class; it records that callback() has run, and reset clears
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Function1<? super Boolean, Unit> callback;
  /**
   * False in a new model and after reset, so it may be left unset, unlike the callback.
   */
  private boolean isChecked;

  public CheckCurrentCityViewModel_() {
    super();
    this.isChecked = false;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model has been added, so a model without a callback fails as soon as it is
    // added to the controller, before any bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
        throw new IllegalStateException("A value is required for callback");
      }
  }

  @Override
  public CheckCurrentCityView buildView(ViewGroup parent) {
    // The view is built in code, full width and wrapped height, which is why layout() and
    // getDefaultLayout() throw.
    CheckCurrentCityView view = new CheckCurrentCityView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final CheckCurrentCityView object_epoxyGeneratedModel, final int position) {
    // Compares the model with the state recorded by addWithDebugValidation in addTo, so a setter
    // called after adding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CheckCurrentCityView object) {
    super.bind(object);
    // This overload always pushes both values; the diffing overload falls back to it when the
    // previous model is of another type.
    object.callback(callback);
    object.isChecked(isChecked);
  }

  @Override
  public void bind(CheckCurrentCityView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CheckCurrentCityViewModel_)) {
      bind(object);
      return;
    }
    CheckCurrentCityViewModel_ that = (CheckCurrentCityViewModel_) previousModel;
    super.bind(object);
    // Only a change in nullness is pushed, so if the previous and current callbacks are both
    // non-null the view keeps the earlier lambda.
    if ((callback == null) != (that.callback == null)) {
      object.callback(callback);
    }
    // A change such as false to true reaches the view; an equal flag causes no call.
    if (isChecked != that.isChecked) {
      object.isChecked(isChecked);
    }
  }

  @Override
  public void handlePostBind(CheckCurrentCityView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so a listener that changes this model
      // makes that check fail with the bind-call message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckCurrentCityViewModel_ onBind(
      OnModelBoundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener) {
    // Every listener and value setter calls onMutation before assigning, so Epoxy can reject
    // changes to a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CheckCurrentCityView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckCurrentCityViewModel_ onUnbind(
      OnModelUnboundListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckCurrentCityView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base class handles the same state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckCurrentCityViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckCurrentCityView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckCurrentCityViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckCurrentCityViewModel_, CheckCurrentCityView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ callback(Function1<? super Boolean, Unit> callback) {
    // Null is refused before bit 0 is set, so a set bit means a non-null callback until reset.
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function1<? super Boolean, Unit> callback() {
    return callback;
  }

  @Override
  public CheckCurrentCityViewModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public CheckCurrentCityViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ layout(int arg0) {
    // Both layout methods throw because buildView creates the view directly and never inflates a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CheckCurrentCityViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckCurrentCityViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total makes the item span a whole grid row, e.g. 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public CheckCurrentCityViewModel_ reset() {
    // Clears every listener, the assigned bit and both values before the base reset, so a reused
    // model needs callback() again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    callback = null;
    isChecked = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckCurrentCityViewModel_)) return false;
    if (!super.equals(o)) return false;
    CheckCurrentCityViewModel_ that = (CheckCurrentCityViewModel_) o;
    // Listeners are compared by presence, matching how hashCode counts them.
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
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback add 1 if present and 0 if absent, so models that equals
    // treats as equal also hash equally; isChecked true adds 1 to the last term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isChecked is printed, followed by the base class text.
    return "CheckCurrentCityViewModel_{" +
        "isChecked_Boolean=" + isChecked +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this view has no layout resource.
    return 0;
  }
}
