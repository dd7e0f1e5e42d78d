/*
 * Epoxy model that builds an AuthView and binds it inside an EpoxyController, carrying one
 * required attribute, the settings-item callback. The listener setters and callback(...) call
 * onMutation before storing a value, and they return this so calls can be chained. addTo checks a
 * one-bit BitSet to insist that the callback was set. bind pushes the callback into the view, and
 * equals and hashCode compare only whether each listener and the callback are null or not.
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
import com.welvitix.settings.SettingsItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for the {@link com.welvitix.settings.view.AuthView} view.
 */
public class AuthViewModel_ extends EpoxyModel<AuthView> implements GeneratedModel<AuthView>, AuthViewModelBuilder {
  private OnModelBoundListener<AuthViewModel_, AuthView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AuthViewModel_, AuthView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AuthViewModel_, AuthView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AuthViewModel_, AuthView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that callback(...) was called. reset clears it, and addTo reads it to enforce
   * the required attribute.
   */
  private final BitSet assignedAttributes$$welvitix = new BitSet(1);

  /**
   * Once set through callback(...), this is never null, because that setter rejects null; it is
   * null only on a new or reset model.
   */
  private Function1<? super SettingsItem, Unit> callback;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been handed to the controller, so a model missing its callback
    // throws IllegalStateException at add time.
    if (!assignedAttributes$$welvitix.get(0)) {
      throw new IllegalStateException("A value is required for callback");
    }
  }

  @Override
  public AuthView buildView(ViewGroup parent) {
    AuthView authView = new AuthView(parent.getContext());
    // The view gets full width and content height because the model supplies no layout resource;
    // getSpanSize likewise returns the whole span count.
    authView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return authView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final AuthView object, final int position) {
    // Epoxy check that the model's state still matches what it had when it was added to the
    // controller, reported with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AuthView object) {
    super.bind(object);
    object.callback(callback);
  }

  @Override
  public void bind(AuthView object, EpoxyModel previousModel) {
    // Diff binding: when there is no previous AuthViewModel_ to compare against, this falls back
    // to a full bind.
    if (!(previousModel instanceof AuthViewModel_)) {
      bind(object);
      return;
    }
    AuthViewModel_ that = (AuthViewModel_) previousModel;
    super.bind(object);
    // Matches equals by comparing only whether each callback is null, so the view is set again
    // only when one side is null and the other is not.
    if ((callback == null) != (that.callback == null)) {
      object.callback(callback);
    }
  }

  @Override
  public void handlePostBind(final AuthView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AuthViewModel_ onBind(
      OnModelBoundListener<AuthViewModel_, AuthView> listener) {
    // onMutation runs before the assignment, so a change to a model that has already been added is
    // caught before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AuthView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AuthViewModel_ onUnbind(
      OnModelUnboundListener<AuthViewModel_, AuthView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AuthView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AuthViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthViewModel_, AuthView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AuthView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AuthViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthViewModel_, AuthView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Callback invoked with a settings item
   * @param callback a new value for the attribute
   * @throws IllegalArgumentException if null is passed to a non-nullable attribute
   */
  public AuthViewModel_ callback(Function1<? super SettingsItem, Unit> callback) {
    // Null is refused before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    assignedAttributes$$welvitix.set(0);
    onMutation();
    this.callback = callback;
    return this;
  }

  public Function1<? super SettingsItem, Unit> callback() {
    return callback;
  }

  public AuthViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AuthViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public AuthViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public AuthViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public AuthViewModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  public AuthViewModel_ id(CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public AuthViewModel_ layout(int layoutRes) {
    // buildView creates AuthView in code, so layout resources are refused; getDefaultLayout throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AuthViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AuthViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AuthViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AuthViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans a full grid row: with totalSpanCount 3 this returns 3 at any
    // position.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public AuthViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With the bit cleared, a reset model must be given a callback again before addTo accepts it.
    assignedAttributes$$welvitix.clear();
    callback = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuthViewModel_)) return false;
    if (!super.equals(o)) return false;
    AuthViewModel_ that = (AuthViewModel_) o;
    // Listeners and the callback count only by being null or not, so two models holding different
    // non-null callbacks compare equal and Epoxy's diff sees no change between them.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0 after the running value is multiplied by 31, which mirrors equals so
    // that equal models produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No attributes are listed here; the base class string follows.
    return "AuthViewModel_{}"
        + super.toString();
  }
}
