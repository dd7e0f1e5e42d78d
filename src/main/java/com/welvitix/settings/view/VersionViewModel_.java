/*
 * An Epoxy list model that builds a VersionView in code, holds one nullable version string and
 * four optional listeners, and pushes the string into the view when it is bound. Every setter
 * calls onMutation before it writes, and handlePreBind and handlePostBind check that the model did
 * not change after it was added to a controller or while it was being bound. The diff-aware bind
 * re-applies the version only when it differs from the previous model's version. equals and
 * hashCode compare the version text and whether each listener is set, so Epoxy's diffing sees
 * listener presence but not listener identity.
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

public class VersionViewModel_ extends EpoxyModel<VersionView>
    implements GeneratedModel<VersionView>, VersionViewModelBuilder {
  private OnModelBoundListener<VersionViewModel_, VersionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VersionViewModel_, VersionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VersionViewModel_, VersionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VersionViewModel_, VersionView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Starts as null, so binding a model whose version was never set passes null to
   * VersionView.version.
   */
  private String version_String = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the later validateStateHasNotChangedSinceAdded checks, so edits made
    // after this call can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public VersionView buildView(ViewGroup parent) {
    VersionView v = new VersionView(parent.getContext());
    // The view fills the row's width and wraps its height; the params are set here because this
    // model has no layout resource (layout and getDefaultLayout throw).
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VersionView object,
      final int position) {
    // Fails the bind if any setter ran between addTo and this point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VersionView object) {
    super.bind(object);
    object.version(version_String);
  }

  /**
   * Binds-Only Diff API
   *
   * <p>This bind method is called only for changed attributes. See {@link #bind(VersionView)} to
   * learn more about binding.
   */
  @Override
  public void bind(VersionView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof VersionViewModel_)) {
      bind(object);
      return;
    }
    VersionViewModel_ that = (VersionViewModel_) previousModel;
    super.bind(object);
    // Null-aware comparison: previous "1.0" and new "1.1" calls version("1.1"); both null skips
    // the call; previous "1.0" and new null calls version(null) so the old text is cleared.
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) {
      object.version(version_String);
    }
  }

  @Override
  public void handlePostBind(final VersionView object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model
    // during the bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VersionViewModel_ onBind(
      OnModelBoundListener<VersionViewModel_, VersionView> listener) {
    // The change is reported to EpoxyModel before the field is written, so the base class can flag
    // edits made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VersionView object) {
    super.unbind(object);
    // The base unbind runs first, then the listener sees the view that was just released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VersionViewModel_ onUnbind(
      OnModelUnboundListener<VersionViewModel_, VersionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VersionView object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VersionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VersionViewModel_, VersionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VersionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the visible percentages and pixel sizes in the same order the view
      // reported them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VersionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VersionViewModel_, VersionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VersionViewModel_ version(String version) {
    onMutation();
    this.version_String = version;
    return this;
  }

  /**
   * Read-only access; unlike the setter, it does not call onMutation.
   */
  public String version() {
    return version_String;
  }

  @Override
  public VersionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VersionViewModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public VersionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VersionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VersionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VersionViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VersionViewModel_ layout(int layoutRes) {
    // Views are created in buildView, so a layout resource cannot be honoured.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VersionViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public VersionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VersionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VersionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row: with totalSpanCount 3 it returns 3 at every position.
    return totalSpanCount;
  }

  @Override
  public VersionViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.version_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VersionViewModel_)) return false;
    if (!super.equals(o)) return false;
    VersionViewModel_ that = (VersionViewModel_) o;
    // Listeners count as equal when both are set or both are null, so two models holding different
    // bound listeners still compare equal.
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
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each set listener adds 1 before the next multiply by 31, and a null version
    // adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (version_String != null ? version_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the version is printed, followed by the base class's own description.
    return "VersionViewModel_{"
        + "version_String=" + version_String
        + "}"
        + super.toString();
  }
}
