/*
 * Describes one full-width section title row for an Epoxy list. The model holds a title, which can
 * be text, a string resource, a formatted resource or a plural resource, plus an integer titleRes.
 * It builds a SectionTitleView in code and pushes both values into it on bind. Setters pass
 * through onMutation, and the assignedAttributes bits let addTo reject a model whose title was
 * never set. When a view is rebound with the previous model, only values that differ are pushed
 * again, and equals and hashCode let Epoxy's diffing see any change in the values or in which
 * listeners are present.
 */
package com.welvitix.ui.details.view.tags;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class SectionTitleViewModel_ extends EpoxyModel<SectionTitleView>
    implements GeneratedModel<SectionTitleView>, SectionTitleViewModelBuilder {
  private OnModelBoundListener<SectionTitleViewModel_, SectionTitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionTitleViewModel_, SectionTitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionTitleViewModel_, SectionTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionTitleViewModel_, SectionTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 records that one of the title setters ran; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * Defaults to 0 and is pushed on every full bind; no bit tracks it, so addTo does not require
   * it.
   */
  private int titleRes = 0;

  /**
   * Stores whichever title form was set last and turns it into text only when given a Context, so
   * resource lookups happen at bind time.
   */
  private StringAttributeData title = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo, so a missing title fails during the controller's build.
    // Any title overload satisfies it, but titleRes alone does not.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public SectionTitleView buildView(ViewGroup parent) {
    // No layout resource is involved: the view is built from the parent's Context, fills the
    // parent's width and wraps its content in height.
    SectionTitleView v = new SectionTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleView object,
      final int position) {
    // Fails if a setter ran on this model after addTo, since the bound view would then not match
    // what was recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SectionTitleView object) {
    super.bind(object);
    object.setTitleRes(titleRes);
    // title.toString resolves the stored text, resource or plural against the view's own Context.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(SectionTitleView object, EpoxyModel previousModel) {
    // Partial rebind. Example: previous titleRes 7 with title "A", new titleRes 7 with title "B":
    // setTitleRes is skipped and only setTitle runs. A previous model of any other type falls back
    // to a full bind.
    if (!(previousModel instanceof SectionTitleViewModel_)) {
      bind(object);
      return;
    }
    SectionTitleViewModel_ that = (SectionTitleViewModel_) previousModel;
    super.bind(object);
    if (titleRes != that.titleRes) {
      object.setTitleRes(titleRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final SectionTitleView object, final int position) {
    // The listener runs before the final check, so a listener that changes this model triggers the
    // "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleViewModel_ onBind(
      OnModelBoundListener<SectionTitleViewModel_, SectionTitleView> listener) {
    // Listener setters go through onMutation like the value setters, because listener presence is
    // part of equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionTitleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleViewModel_ onUnbind(
      OnModelUnboundListener<SectionTitleViewModel_, SectionTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionTitleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleViewModel_, SectionTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionTitleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleViewModel_, SectionTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleViewModel_ titleRes(int titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  public int titleRes() {
    return titleRes;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public SectionTitleViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(1);
    // Only this text form rejects null; the resource-based overloads accept any id.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public SectionTitleViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public SectionTitleViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The format arguments are stored with the resource id and applied only when the title is
    // resolved against a Context.
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SectionTitleViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // quantity selects the plural form at resolution time, and formatArgs then fill its
    // placeholders.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(long id) {
    // The id overloads only narrow the return type so chained calls keep this class's setters; the
    // id itself is handled by the base class.
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SectionTitleViewModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public SectionTitleViewModel_ layout(int layoutRes) {
    // The view is created in code, so any layout resource is rejected with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SectionTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SectionTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SectionTitleViewModel_ reset() {
    // Returns every field to its starting value, including a fresh title holder, and then lets the
    // base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    titleRes = 0;
    title = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    SectionTitleViewModel_ that = (SectionTitleViewModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal, and swapping one listener for another does not force a
    // rebind.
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
    if (titleRes != that.titleRes) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0, which keeps equal models at equal hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleRes;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionTitleViewModel_{" +
        "titleRes_Int=" + titleRes +
        ", title_StringAttributeData=" + title +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the whole row. For example, in a grid of 3 spans this returns 3 at every
    // position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
