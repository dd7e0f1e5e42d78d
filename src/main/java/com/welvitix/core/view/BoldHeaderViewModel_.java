/*
 * Builds a list item model for a BoldHeaderView that is created in code rather than from a layout
 * resource. On bind, the model pushes its text onto the view and calls optional listeners around
 * bind, unbind and visibility events. A one-bit BitSet records whether text was set, and addTo
 * refuses a model without it. Every setter calls onMutation before changing state. equals and
 * hashCode cover the text plus only whether each listener is present, so models with different
 * listener objects but the same text compare equal.
 */
package com.welvitix.core.view;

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

public class BoldHeaderViewModel_ extends EpoxyModel<BoldHeaderView>
    implements GeneratedModel<BoldHeaderView>, BoldHeaderViewModelBuilder {
  /**
   * These four listeners stay null until set, are cleared by reset, and are judged by equals and
   * hashCode only on whether they are null.
   */
  private OnModelBoundListener<BoldHeaderViewModel_, BoldHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BoldHeaderViewModel_, BoldHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BoldHeaderViewModel_, BoldHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BoldHeaderViewModel_, BoldHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 means text was assigned: text(String) sets it, reset clears it and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * text(String) refuses null, so this is null only before the first assignment or after reset.
   */
  private String text_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  @Override
  public BoldHeaderView buildView(ViewGroup parent) {
    BoldHeaderView v = new BoldHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final BoldHeaderView view,
      final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BoldHeaderView view) {
    super.bind(view);
    view.text(text_String);
  }

  @Override
  public void bind(BoldHeaderView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof BoldHeaderViewModel_)) {
      bind(view);
      return;
    }
    BoldHeaderViewModel_ that = (BoldHeaderViewModel_) previousModel;
    super.bind(view);
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      view.text(text_String);
    }
  }

  @Override
  public void handlePostBind(final BoldHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoldHeaderViewModel_ onBind(
      OnModelBoundListener<BoldHeaderViewModel_, BoldHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoldHeaderView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public BoldHeaderViewModel_ onUnbind(
      OnModelUnboundListener<BoldHeaderViewModel_, BoldHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BoldHeaderView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BoldHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoldHeaderViewModel_, BoldHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BoldHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BoldHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoldHeaderViewModel_, BoldHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoldHeaderViewModel_ text(String text) {
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_String = text;
    return this;
  }

  /**
   * Returns null before text is set or after reset.
   */
  public String text() {
    return text_String;
  }

  @Override
  public BoldHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BoldHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BoldHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoldHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BoldHeaderViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.text_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoldHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoldHeaderViewModel_ that = (BoldHeaderViewModel_) o;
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
    if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BoldHeaderViewModel_{" +
        "text_String=" + text_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
