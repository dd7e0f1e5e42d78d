/*
 * Builds a LogoutView in code, hands it a SettingsItem callback when bound, and passes bind,
 * unbind and visibility events on to optional listeners. Each setter calls onMutation before
 * storing its value, and a bit set records whether callback was given. addTo rejects the model
 * until callback is set, and reset clears it again. Equality and hashing look only at whether each
 * listener and the callback are present, not at which object they hold, so two models with
 * different non-null callbacks compare equal when their base fields match.
 */
package com.welvitix.settings.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.settings.SettingsItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LogoutViewModel_ extends EpoxyModel<LogoutView> implements GeneratedModel<LogoutView>, LogoutViewModelBuilder {
  /**
   * Bit 0 records that callback has been set. addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<LogoutViewModel_, LogoutView> onModelBoundListener;

  private OnModelUnboundListener<LogoutViewModel_, LogoutView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LogoutViewModel_, LogoutView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LogoutViewModel_, LogoutView> onModelVisibilityChangedListener;

  private Function1<? super SettingsItem, Unit> callback;

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // The base add and debug validation run first. Only then does a missing callback throw
    // IllegalStateException.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for callback");
    }
  }

  @NonNull
  @Override
  public LogoutView buildView(@NonNull ViewGroup parent) {
    LogoutView v = new LogoutView(parent.getContext());
    // The width fills the parent and the height wraps content. MarginLayoutParams also carry
    // margin fields.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LogoutView view, int position) {
    // Fails with the given message and position if any setter changed the model between addTo and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(@NonNull LogoutView view) {
    super.bind(view);
    // A full bind always passes the current callback to the view, without comparing it to
    // anything.
    view.callback(callback);
  }

  @Override
  public void bind(@NonNull LogoutView view, @NonNull EpoxyModel previousModel) {
    // If the previous model is of another type, it falls back to the full bind above.
    if (!(previousModel instanceof LogoutViewModel_)) {
      bind(view);
      return;
    }
    LogoutViewModel_ that = (LogoutViewModel_) previousModel;
    super.bind(view);
    // The callback is sent again only when one model has it and the other does not. For example,
    // old null and new set sends it, while one non-null callback replacing another is treated as
    // unchanged, in line with equals.
    if ((callback == null) != (that.callback == null)) {
      view.callback(callback);
    }
  }

  @Override
  public void handlePostBind(@NonNull LogoutView view, int position) {
    // The bound listener runs before the post-bind check, so any change it makes to this model is
    // caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NonNull
  @Override
  public LogoutViewModel_ onBind(OnModelBoundListener<LogoutViewModel_, LogoutView> listener) {
    // onMutation runs before the listener is stored, so the base model is told of the change
    // before it takes effect. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(@NonNull LogoutView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @NonNull
  @Override
  public LogoutViewModel_ onUnbind(
      OnModelUnboundListener<LogoutViewModel_, LogoutView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull LogoutView view) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @NonNull
  @Override
  public LogoutViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogoutViewModel_, LogoutView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull LogoutView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @NonNull
  @Override
  public LogoutViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LogoutViewModel_, LogoutView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @NonNull
  @Override
  public LogoutViewModel_ callback(@NonNull Function1<? super SettingsItem, Unit> callback) {
    // Null is rejected at runtime despite the NonNull mark. On rejection, neither the bit nor the
    // field changes.
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    // Setting bit 0 lets addTo pass its required-value check.
    assignedAttributes.set(0);
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function1<? super SettingsItem, Unit> callback() {
    return callback;
  }

  @Override
  public LogoutViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LogoutViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LogoutViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LogoutViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LogoutViewModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public LogoutViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LogoutViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is created in buildView, not inflated, so a layout resource is refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LogoutViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LogoutViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LogoutViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LogoutViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item take a whole row, e.g. 3 of 3 spans in a three-column
    // grid.
    return spanCount;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NonNull
  @Override
  public LogoutViewModel_ reset() {
    // After reset, all listeners, the assigned bit and callback are cleared. A new callback is
    // needed before addTo succeeds again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.callback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LogoutViewModel_)) return false;
    if (!super.equals(o)) return false;
    LogoutViewModel_ that = (LogoutViewModel_) o;
    // Listeners and callback are compared only as null versus non-null, never by identity or by
    // their own equals.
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
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 in a 31-based fold, so hashing stays consistent with equals.
    // For example, a set callback adds 1 at the last step.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because no attribute values are printed. The base model's text follows
    // them.
    return "LogoutViewModel_{}" + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
