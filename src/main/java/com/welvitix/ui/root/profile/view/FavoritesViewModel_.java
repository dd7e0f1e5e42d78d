/*
 * Describes one FavoritesView row for an Epoxy controller, holding a required callback and an int
 * count that defaults to 0, and builds the view in code. The callback setter rejects null and
 * marks bit 0, which addTo requires; count is optional. A full bind passes both values to the
 * view, while a bind against a previous model of the same class passes only what equals would see
 * as changed. Unlike the balance model, unbind leaves the view's callback in place.
 */
package com.welvitix.ui.root.profile.view;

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
import kotlin.jvm.functions.Function0;

public class FavoritesViewModel_ extends EpoxyModel<FavoritesView> implements GeneratedModel<FavoritesView>, FavoritesViewModelBuilder {
  /**
   * Optional bind, unbind and visibility callbacks, compared by equals and hashCode only by
   * whether each is set.
   */
  private OnModelBoundListener<FavoritesViewModel_, FavoritesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FavoritesViewModel_, FavoritesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FavoritesViewModel_, FavoritesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FavoritesViewModel_, FavoritesView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0, for the callback, is ever set; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private Function0<Unit> listener;
  /**
   * Optional: any int, including 0 or negative, is passed through unchanged; reset restores 0.
   */
  private int count = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model built without calling listener() fails here; one that never sets count is accepted
    // with 0.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public FavoritesView buildView(ViewGroup parent) {
    FavoritesView v = new FavoritesView(parent.getContext());
    // Full parent width, content height, matching the full-row span size.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FavoritesView object, final int position) {
    // Verifies the model has not changed since it was added, before anything reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final FavoritesView object) {
    super.bind(object);
    object.listener(listener);
    object.count(count);
  }

  @Override
  public void bind(final FavoritesView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so the full bind runs.
    if (!(previousModel instanceof FavoritesViewModel_)) {
      bind(object);
      return;
    }
    FavoritesViewModel_ that = (FavoritesViewModel_) previousModel;
    super.bind(object);

    // Since listener() rejects null and addTo requires it, two added models both hold a callback,
    // so this test is false between them and the view keeps the callback from its earlier full
    // bind.
    if (((listener == null) != (that.listener == null))) {
      object.listener(listener);
    }

    // count is compared by value: a previous 3 and a new 4 call count(4), while 3 and 3 skip it.
    if ((count != that.count)) {
      object.count(count);
    }
  }

  @Override
  public void handlePostBind(final FavoritesView object, int position) {
    // The bound callback runs after values reach the view, then the check repeats to catch changes
    // made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FavoritesViewModel_ onBind(OnModelBoundListener<FavoritesViewModel_, FavoritesView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FavoritesView object) {
    // Nothing on the view is reset here; it keeps the callback and count until its next bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FavoritesViewModel_ onUnbind(OnModelUnboundListener<FavoritesViewModel_, FavoritesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FavoritesView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FavoritesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoritesViewModel_, FavoritesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FavoritesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FavoritesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoritesViewModel_, FavoritesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FavoritesViewModel_ listener(Function0<Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The null check runs first, so a rejected call neither marks bit 0 nor counts as a mutation.
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public FavoritesViewModel_ count(int count) {
    // No bit is set for count, so addTo never requires it.
    onMutation();
    this.count = count;
    return this;
  }

  public int count() {
    return count;
  }

  @Override
  public FavoritesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FavoritesViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FavoritesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FavoritesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FavoritesViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FavoritesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FavoritesViewModel_ layout(int layoutRes) {
    // The view is always created in buildView, so layout resources are refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FavoritesViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FavoritesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FavoritesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FavoritesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FavoritesViewModel_ reset() {
    // Clears callbacks and bit 0 and returns count to 0, so the model must be given a callback
    // again before addTo accepts it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.listener = null;
    this.count = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoritesViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavoritesViewModel_ that = (FavoritesViewModel_) o;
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
    // The callback counts only by presence, so two models with different non-null callbacks and
    // the same count are equal.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    if ((count != that.count)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    // count enters the hash as its own value: the last step adds 5 for a count of 5.
    _result = 31 * _result + count;
    return _result;
  }

  @Override
  public String toString() {
    // Prints only count, leaving out callbacks.
    return "FavoritesViewModel_{"
        + "count=" + count
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span in the row, e.g. 3 of 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, as there is no layout resource.
    return 0;
  }
}
