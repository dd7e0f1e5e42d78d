/*
 * An Epoxy model that creates a FeaturesExpandableView in code and pushes a title resource, a
 * required info string and an expand callback onto it when bound. Each setter calls onMutation
 * before writing its field and returns the model, so calls can be chained while the model is
 * built. addTo rejects a model whose info was never set. On rebind, the two-argument bind compares
 * against the previous model and touches only the view properties that differ. equals and hashCode
 * treat listeners by presence only and title and info by value, and the bind checks rely on that
 * hash.
 */
package com.welvitix.ui.details.view;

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

public class FeaturesExpandableViewModel_ extends EpoxyModel<FeaturesExpandableView>
    implements GeneratedModel<FeaturesExpandableView>, FeaturesExpandableViewModelBuilder {
  private OnModelBoundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> onModelBoundListener;
  private OnModelUnboundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> onModelVisibilityChangedListener;

  // Bit 1 records whether the required info attribute has been set.
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * Holds the title passed on to the view as an int; compared with != in bind and equals, and
   * reset returns it to 0.
   */
  private int title;

  private String info;

  private Function0<Unit> expandListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for info");
    }
  }


  @Override
  public FeaturesExpandableView buildView(ViewGroup parent) {
    // The view is built from the parent's context, with width filling the parent and height
    // wrapping its content.
    FeaturesExpandableView view = new FeaturesExpandableView(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeaturesExpandableView object,
      final int position) {
    // Epoxy compares the model's current hash with the one taken when it was added, so a setter
    // called after addTo fails here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FeaturesExpandableView object) {
    super.bind(object);
    // The callback is set before title and info, so it is already attached when the view's content
    // is applied.
    object.setExpandListener(expandListener);
    object.title(title);
    object.info(info);
  }

  @Override
  public void bind(FeaturesExpandableView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof FeaturesExpandableViewModel_)) {
      bind(object);
      return;
    }
    FeaturesExpandableViewModel_ that = (FeaturesExpandableViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null reaches the view; replacing one non-null callback
    // with another leaves the view holding the earlier one.
    if ((expandListener == null) != (that.expandListener == null)) {
      object.setExpandListener(expandListener);
    }
    if (title != that.title) {
      object.title(title);
    }
    // First branch covers one side being null; otherwise info is compared by value, e.g. "A" after
    // "A" skips the call, while "A" after "B" calls info again.
    if ((info == null) != (that.info == null)) {
      object.info(info);
    } else if (info != null && !info.equals(that.info)) {
      object.info(info);
    }
  }

  @Override
  public void handlePostBind(final FeaturesExpandableView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener so that a mutation made inside the bind or inside that
    // listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeaturesExpandableViewModel_ onBind(
      OnModelBoundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener) {
    // onMutation runs before the field changes so that edits to a model already added to a
    // controller are rejected.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FeaturesExpandableView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind keeps a recycled view from invoking this model's listener
    // once another model reuses it.
    object.setExpandListener(null);
  }

  @Override
  public FeaturesExpandableViewModel_ onUnbind(
      OnModelUnboundListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeaturesExpandableView object) {
    // The user listener sees the new state before the base class handles it; the same order is
    // used for percentage visibility below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeaturesExpandableViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeaturesExpandableView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeaturesExpandableViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturesExpandableViewModel_, FeaturesExpandableView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public FeaturesExpandableViewModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  public FeaturesExpandableViewModel_ info(String info) {
    // Null is rejected before bit 1 is set, so a failed call leaves info counted as unset and
    // addTo still throws.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    this.assignedAttributes.set(1);
    onMutation();
    this.info = info;
    return this;
  }

  public String info() {
    return info;
  }

  public FeaturesExpandableViewModel_ expandListener(Function0<Unit> expandListener) {
    onMutation();
    this.expandListener = expandListener;
    return this;
  }

  public Function0<Unit> expandListener() {
    return expandListener;
  }

  public FeaturesExpandableViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this model so chaining keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ id(Number... _epoxyIdHashes) {
    super.id(_epoxyIdHashes);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ layout(int layoutRes) {
    // Layout resources are refused because buildView constructs the view directly;
    // getDefaultLayout refuses for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeaturesExpandableViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturesExpandableViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public FeaturesExpandableViewModel_ reset() {
    // Clearing assignedAttributes makes info required again, so a reset model must have info set
    // before it can be added.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    title = 0;
    info = null;
    expandListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeaturesExpandableViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeaturesExpandableViewModel_ that = (FeaturesExpandableViewModel_) o;
    // Listeners count only by whether they are set, so two models with different non-null lambdas
    // compare equal.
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
    if (title != that.title) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((expandListener == null) != (that.expandListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and title and info add their values, so two models
    // differing only in title 5 versus 6 hash 31 × 31 = 961 apart.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + title;
    _result = 31 * _result + (info != null ? info.hashCode() : 0);
    _result = 31 * _result + (expandListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only title and info appear, followed by the base model's text.
    return "FeaturesExpandableViewModel_{"
        + "title_Int=" + title
        + ", info_String=" + info
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill a full row in a grid.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // True asks Epoxy to save and restore the view's state when it is recycled, such as its
    // expanded state.
    return true;
  }
}
