/*
 * Describes one full-width AdventCalendarCarousel row. Setters store the fixed-size flag, today's
 * position and the child models, and a bit set records that models was given, which addTo
 * requires. bind copies the values into the view; when the previous model has the same class, only
 * the values that changed are applied again, and then onBind is called on the view. unbind clears
 * the view. equals and hashCode compare the values but check only whether each listener is
 * present.
 */
package com.welvitix.ui.root.main.view;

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

public class AdventCalendarCarouselModel_ extends EpoxyModel<AdventCalendarCarousel> implements GeneratedModel<AdventCalendarCarousel>, AdventCalendarCarouselModelBuilder {
  private OnModelBoundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 2 is used; it records that models was set, and addTo reads it to refuse a row that
   * has no child list.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * These defaults, false and 0, apply when the setters are never called, and reset restores them.
   */
  private boolean hasFixedSize = false;
  private int todayPosition = 0;
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The models check runs after the row has been added, so a missing list shows up as an
    // IllegalStateException while the controller builds its models.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  public AdventCalendarCarousel buildView(ViewGroup parent) {
    // The view is built in code with the parent's context, full width and wrapping its height, so
    // no layout resource is involved; that is why layout and getDefaultLayout throw.
    AdventCalendarCarousel v = new AdventCalendarCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AdventCalendarCarousel object, final int position) {
    // Together with the check in handlePostBind, this compares the model with its state when it
    // was added, so a setter called after addTo raises an error with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final AdventCalendarCarousel object) {
    super.bind(object);
    object.setHasFixedSize(hasFixedSize);
    object.setTodayPosition(todayPosition);
    object.setModels(models);
    // The view's onBind runs only after all three values are set, and both bind variants end with
    // this call.
    object.onBind();
  }

  @Override
  public void bind(final AdventCalendarCarousel object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so every value is
    // bound.
    if (!(previousModel instanceof AdventCalendarCarouselModel_)) {
      bind(object);
      return;
    }
    AdventCalendarCarouselModel_ that = (AdventCalendarCarouselModel_) previousModel;
    super.bind(object);

    // Each value is applied again only if it differs from the previous model's value. For example,
    // todayPosition 5 after 4 calls setTodayPosition(5), while an unchanged hasFixedSize is
    // skipped.
    if ((hasFixedSize != that.hasFixedSize)) {
      object.setHasFixedSize(hasFixedSize);
    }

    if ((todayPosition != that.todayPosition)) {
      object.setTodayPosition(todayPosition);
    }

    // Lists are compared with equals, so a new list with the same elements counts as unchanged and
    // setModels is skipped; two null lists also count as equal.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }

    object.onBind();
  }

  @Override
  public void handlePostBind(final AdventCalendarCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdventCalendarCarouselModel_ onBind(OnModelBoundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener) {
    // Every setter calls onMutation before it stores the value, so the base model can object to a
    // change made after the row was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdventCalendarCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view is cleared on every unbind, after the unbound listener has run, so the listener
    // still sees the bound content.
    object.clear();
  }

  @Override
  public AdventCalendarCarouselModel_ onUnbind(OnModelUnboundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AdventCalendarCarousel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the base model handles it; the same order holds
      // for onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdventCalendarCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AdventCalendarCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AdventCalendarCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  @Override
  public AdventCalendarCarouselModel_ todayPosition(int todayPosition) {
    onMutation();
    this.todayPosition = todayPosition;
    return this;
  }

  public int todayPosition() {
    return todayPosition;
  }

  @Override
  public AdventCalendarCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is refused, so once addTo succeeds the list is non-null; only reset sets it back to
    // null.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public AdventCalendarCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code and there is no layout resource to
    // choose.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdventCalendarCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdventCalendarCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AdventCalendarCarouselModel_ reset() {
    // Returns the model to its starting state: the listeners are dropped, the bit set is cleared
    // so models must be given again, and the values go back to false, 0 and null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize = false;
    this.todayPosition = 0;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdventCalendarCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdventCalendarCarouselModel_ that = (AdventCalendarCarouselModel_) o;
    // Listeners are compared only by whether they are present, so two rows that hold different
    // lambdas still count as equal, and swapping one listener for another does not mark the row as
    // changed.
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
    if ((hasFixedSize != that.hasFixedSize)) {
      return false;
    }
    if ((todayPosition != that.todayPosition)) {
      return false;
    }
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Agrees with equals: each listener adds 1 if present and 0 if not, and each value is folded
    // in with the multiply-by-31 step.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hasFixedSize ? 1 : 0);
    _result = 31 * _result + todayPosition;
    _result = 31 * _result + (models != null ? models.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "AdventCalendarCarouselModel_{"
        + "hasFixedSize=" + hasFixedSize
        + ", todayPosition=" + todayPosition
        + ", models=" + models
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 because the model has no layout resource to take a view type from; every instance
    // shares this type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a grid it fills a whole row; with 3 spans it returns
    // 3 at any position.
    return totalSpanCount;
  }
}
