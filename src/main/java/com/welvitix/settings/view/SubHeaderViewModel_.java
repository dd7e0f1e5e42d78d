/*
 * Describes a full-width settings sub-header row for an Epoxy list, building a SubHeaderView in
 * code and holding one header string plus four optional lifecycle listeners. Each setter calls
 * onMutation before changing state, and handlePreBind and handlePostBind check that the model was
 * not altered after being added to a controller or during bind. On bind the header text is pushed
 * to the view; when rebinding over a previous model of this type, only a changed header is pushed.
 * equals and hashCode use the header text and only whether each listener is set, so list diffing
 * ignores which listener instance is attached.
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

public class SubHeaderViewModel_ extends EpoxyModel<SubHeaderView>
    implements GeneratedModel<SubHeaderView>, SubHeaderViewModelBuilder {
  private OnModelBoundListener<SubHeaderViewModel_, SubHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubHeaderViewModel_, SubHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubHeaderViewModel_, SubHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubHeaderViewModel_, SubHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Header text given to SubHeaderView.header; null until set and after reset, and null is passed
   * to the view unchanged.
   */
  private String header_String;

  public SubHeaderViewModel_() {
    super();
    this.header_String = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state at the time it was added is recorded for the
    // later validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public SubHeaderView buildView(ViewGroup parent) {
    SubHeaderView v = new SubHeaderView(parent.getContext());
    // Width MATCH_PARENT with WRAP_CONTENT height makes the header stretch across the row and take
    // only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubHeaderView object, final int position) {
    // Fails if a setter ran between addTo and binding, since the list diff was computed from the
    // state at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SubHeaderView object) {
    super.bind(object);
    object.header(header_String);
  }

  @Override
  public void bind(SubHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type gives no field to compare against, so the full bind path is
    // used instead.
    if (!(previousModel instanceof SubHeaderViewModel_)) {
      bind(object);
      return;
    }
    SubHeaderViewModel_ that = (SubHeaderViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison that skips redundant view updates: previous "General" and new "General"
    // makes no call, while previous "General" and new null calls header(null).
    if ((header_String != null ? !header_String.equals(that.header_String) : that.header_String != null)) {
      object.header(header_String);
    }
  }

  @Override
  public void handlePostBind(final SubHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubHeaderViewModel_ onBind(
      OnModelBoundListener<SubHeaderViewModel_, SubHeaderView> listener) {
    // onMutation runs before the field changes, so a model already added to a controller can
    // reject the edit rather than go out of sync with the diff.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubHeaderViewModel_ onUnbind(
      OnModelUnboundListener<SubHeaderViewModel_, SubHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubHeaderView object) {
    // The listener sees the visibility state before the superclass handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubHeaderViewModel_, SubHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPx, int extraPx, SubHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, extraPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, extraPx, object);
  }

  @Override
  public SubHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubHeaderViewModel_, SubHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubHeaderViewModel_ header(String header) {
    onMutation();
    this.header_String = header;
    return this;
  }

  public String header() {
    return header_String;
  }

  @Override
  public SubHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubHeaderViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubHeaderViewModel_ layout(int layoutRes) {
    // Views here are constructed in buildView, so a layout resource cannot be used and any call
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SubHeaderViewModel_ reset() {
    // Clears every listener and the header before the superclass resets its own fields, returning
    // the model to its constructed state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.header_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubHeaderViewModel_ that = (SubHeaderViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in lambda instance
    // compare equal and do not force a rebind.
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
    if (header_String != null ? !header_String.equals(that.header_String) : that.header_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener, matching equals, which only checks whether a listener is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header_String != null ? header_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass's own description is appended after the closing brace.
    return "SubHeaderViewModel_{"
        + "header_String=" + header_String
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, e.g. 3 in a three-column grid, whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
