/*
 * Extends TagChipModel with Epoxy's chained setters, optional lifecycle and visibility listeners,
 * and value equality so the controller can diff chip models. Each setter that stores state calls
 * onMutation first, which Epoxy uses to flag changes to a model already added to a controller, and
 * the bind hooks then check that the model's state still matches what it was when added. Bound,
 * unbound and visibility events go to the stored listener, if one is set, as well as to the
 * parent's own handling. equals and hashCode compare the tag and selection by value, but the
 * listeners and click handler only by whether they are set.
 */
package com.welvitix.ui.details.view.tags;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.R;
import com.welvitix.common.model.offers.Tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Please see {@link TagChipModelBuilder} for docs about the generated code.
 */
@SuppressWarnings("unchecked")
public class TagChipModel_ extends TagChipModel
    implements GeneratedModel<TagChipModel.Holder>, TagChipModelBuilder {
  /**
   * Optional callbacks set through the fluent methods below; null means no callback, and reset
   * clears all four.
   */
  private OnModelBoundListener<TagChipModel_, TagChipModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TagChipModel_, TagChipModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TagChipModel_, TagChipModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TagChipModel_, TagChipModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and its state is then recorded so the bind-time checks can detect
    // later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TagChipModel.Holder object,
      final int position) {
    // Compares the current state with the state recorded in addTo and fails with this message if
    // they differ, so a change made between adding and binding is reported here rather than
    // showing as a stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TagChipModel.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TagChipModel_ onBind(
      OnModelBoundListener<TagChipModel_, TagChipModel.Holder> listener) {
    // onMutation comes before the write so that a change to an added model is flagged before it
    // takes effect; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TagChipModel.Holder object) {
    // The parent's unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TagChipModel_ onUnbind(
      OnModelUnboundListener<TagChipModel_, TagChipModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final TagChipModel.Holder object) {
    // The listener sees the new visibility state before the parent handles it; the method below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TagChipModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TagChipModel_, TagChipModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TagChipModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TagChipModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TagChipModel_, TagChipModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TagChipModel_ dealTag(Tag dealTag) {
    onMutation();
    this.dealTag = dealTag;
    return this;
  }

  public Tag dealTag() {
    return dealTag;
  }

  @Override
  public TagChipModel_ selected(boolean selected) {
    onMutation();
    // Selection is stored by the parent, so it is written and read only through the parent's
    // accessors.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public TagChipModel_ onClick(Function1<? super Tag, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function1<? super Tag, Unit> onClick() {
    // Returns the handler stored in the parent, or null after reset.
    return super.getOnClick();
  }

  @Override
  public TagChipModel_ id(long id) {
    // The id overloads only narrow the return type to this class so calls keep chaining;
    // EpoxyModel computes the id itself.
    super.id(id);
    return this;
  }

  @Override
  public TagChipModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TagChipModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TagChipModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TagChipModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TagChipModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TagChipModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TagChipModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TagChipModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TagChipModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TagChipModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TagChipModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder, and the parent view is not used.
    return new TagChipModel.Holder();
  }

  @Override
  public TagChipModel_ reset() {
    // Clears the listeners, tag, selection and click handler before the base reset, so a reused
    // instance keeps none of its earlier values.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dealTag = null;
    super.setSelected(false);
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TagChipModel_)) return false;
    if (!super.equals(o)) return false;
    TagChipModel_ that = (TagChipModel_) o;
    // The listeners are compared only by presence, so replacing one non-null listener with another
    // does not make two models unequal or trigger a rebind.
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
    // Two null tags count as equal; otherwise Tag.equals decides.
    if (dealTag != null ? !dealTag.equals(that.dealTag) : that.dealTag != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The click handler is likewise compared only by presence.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals step by step so equal models hash alike; each listener adds 1 when set and 0
    // when not. For example, with only the bound listener set, this step gives 31 times the base
    // hash plus 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (dealTag != null ? dealTag.hashCode() : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the tag and the selection are printed; the listeners and click handler are left out.
    return "TagChipModel_{"
        + "dealTag=" + dealTag
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.item_tag_chip;
  }
}
