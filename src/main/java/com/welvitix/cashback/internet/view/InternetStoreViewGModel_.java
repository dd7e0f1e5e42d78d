/*
 * Epoxy model that creates an InternetStoreViewG in code and pushes a required InternetStore and
 * two optional callbacks into it. Each setter stores its value after calling onMutation, and store
 * also marks bit 0 of a BitSet so that addTo can refuse a model that has no store. A full bind
 * copies all three values to the view. The bind that receives the previous model copies only the
 * values that differ from that model. equals and hashCode compare the store by value and the
 * callbacks only by whether they are null. As a result, replacing one non-null lambda with another
 * counts as no change. Unbind clears both callbacks on the view, and the model always spans the
 * full row.
 */
package com.welvitix.cashback.internet.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.InternetStore;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Model representing a InternetStoreViewG.
 */
public class InternetStoreViewGModel_ extends EpoxyModel<InternetStoreViewG> implements GeneratedModel<InternetStoreViewG>, InternetStoreViewGModelBuilder {
  private OnModelBoundListener<InternetStoreViewGModel_, InternetStoreViewG> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InternetStoreViewGModel_, InternetStoreViewG> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InternetStoreViewGModel_, InternetStoreViewG> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InternetStoreViewGModel_, InternetStoreViewG> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set explicitly; only index 0 (store) is ever set or checked, and
   * reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private InternetStore store;
  private Function0<Unit> listener;
  private Function0<Unit> toShopListener;

  /**
   * Both callbacks start as null, which is a valid state; store has no default and must be set
   * through its setter.
   */
  public InternetStoreViewGModel_() {
    super();
    this.listener = (null);
    this.toShopListener = (null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been handed to the controller, so a missing store fails
    // during the build with IllegalStateException rather than later at bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for store");
    }
  }

  @Override
  public InternetStoreViewG buildView(ViewGroup parent) {
    InternetStoreViewG view = new InternetStoreViewG(parent.getContext());
    // Fills the parent's width and sizes its height to its content; no layout resource is
    // involved.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InternetStoreViewG view,
      final int position) {
    // Throws if the model changed after addTo, so a model must not be mutated once it has been
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(InternetStoreViewG view) {
    // Pushes every value, including null callbacks, so a recycled view cannot keep callbacks from
    // an earlier model.
    super.bind(view);
    view.toShopListener(toShopListener);
    view.listener(listener);
    view.store(store);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(InternetStoreViewG view, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so the view receives a full
    // bind.
    if (!(previousModel instanceof InternetStoreViewGModel_)) {
      bind(view);
      return;
    }
    InternetStoreViewGModel_ that = (InternetStoreViewGModel_) previousModel;
    super.bind(view);
    // Only a change in null-ness reaches the view: with previous toShopListener A and new B, both
    // non-null, the test is false and the view keeps A.
    if ((toShopListener == null) != (that.toShopListener == null)) {
      view.toShopListener(toShopListener);
    }
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
    // A null-safe equals test: both null means no update; one null or unequal stores push the new
    // store.
    if (store != null ? !store.equals(that.store) : that.store != null) {
      view.store(store);
    }
  }

  @Override
  public void handlePostBind(InternetStoreViewG view, int position) {
    // The bound listener runs after the view is filled, and the check that follows throws if that
    // listener mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InternetStoreViewGModel_ onBind(
      OnModelBoundListener<InternetStoreViewGModel_, InternetStoreViewG> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InternetStoreViewG view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Detaching the callbacks stops a recycled view from invoking this model's lambdas; the store
    // is left on the view.
    view.listener(null);
    view.toShopListener(null);
  }

  @Override
  public InternetStoreViewGModel_ onUnbind(
      OnModelUnboundListener<InternetStoreViewGModel_, InternetStoreViewG> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InternetStoreViewG view) {
    // The user listener runs before EpoxyModel's own handling of the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public InternetStoreViewGModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InternetStoreViewGModel_, InternetStoreViewG> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InternetStoreViewG view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public InternetStoreViewGModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InternetStoreViewGModel_, InternetStoreViewG> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InternetStoreViewGModel_ store(InternetStore store) {
    // Null is rejected before the bit is set, so a failed call leaves the model still lacking a
    // store.
    if (store == null) {
      throw new IllegalArgumentException("store cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so EpoxyModel can object to an edit made after the
    // model was added before anything is altered.
    onMutation();
    this.store = store;
    return this;
  }

  public InternetStore store() {
    return store;
  }

  @Override
  public InternetStoreViewGModel_ listener(Function0<Unit> listener) {
    // Null is accepted, and the view will then receive null on bind.
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public InternetStoreViewGModel_ toShopListener(Function0<Unit> toShopListener) {
    onMutation();
    this.toShopListener = toShopListener;
    return this;
  }

  public Function0<Unit> toShopListener() {
    return toShopListener;
  }

  @Override
  public InternetStoreViewGModel_ id(long id) {
    // The id overloads only delegate and return this, so chained calls keep the concrete model
    // type.
    super.id(id);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ layout(int layoutRes) {
    // Always throws, because buildView constructs the view in code and no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InternetStoreViewGModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InternetStoreViewGModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InternetStoreViewGModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InternetStoreViewGModel_ reset() {
    // Clears listeners, values and the required-attribute bit, so store must be set again before
    // the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.store = null;
    this.listener = (null);
    this.toShopListener = (null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InternetStoreViewGModel_)) return false;
    // EpoxyModel's equals runs first; the fields compared after it follow the same rules as the
    // diffing bind.
    if (!super.equals(o)) return false;
    InternetStoreViewGModel_ that = (InternetStoreViewGModel_) o;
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
    if (store != null ? !store.equals(that.store) : that.store != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((toShopListener == null) != (that.toShopListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the store contributes its own hash, and each callback contributes 1 if set
    // or 0 if null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (toShopListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the store is printed; the callbacks are left out.
    return "InternetStoreViewGModel_{" +
        "store_InternetStore=" + store +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, for example 3 in a three-column grid, so the item fills its row
    // unless spanSizeOverride supplies another size.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // No layout resource backs this model, so it reports 0 rather than a layout id.
    return 0;
  }
}
