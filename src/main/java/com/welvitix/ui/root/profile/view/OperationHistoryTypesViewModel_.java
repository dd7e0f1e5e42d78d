/*
 * Describes one full-width row of an Epoxy list that shows an OperationHistoryTypesView built in
 * code, holding an OperationsHistoryType and a callback that receives a type. A controller calls
 * addTo, which fails unless both values have been set. Epoxy then calls buildView, handlePreBind,
 * one of the bind overloads and handlePostBind, and later unbind. Every setter calls onMutation,
 * and the state checks around binding catch changes made after the model was added. equals and
 * hashCode compare type by value but each listener only by whether it is set.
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
import com.welvitix.ui.root.profile.OperationsHistoryType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link OperationHistoryTypesView}, which is built in code rather than inflated
 * from a layout resource. Both {@code type} and {@code listener} must be set before the model is
 * added to a controller.
 */
public class OperationHistoryTypesViewModel_ extends EpoxyModel<OperationHistoryTypesView>
    implements GeneratedModel<OperationHistoryTypesView>, OperationHistoryTypesViewModelBuilder {
  private OnModelBoundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that type was set and bit 1 that listener was set; addTo reads them and reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OperationsHistoryType type;

  private Function1<? super OperationsHistoryType, Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Listener is checked before type, so a model missing both reports the listener first.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for type");
    }
  }

  @Override
  public OperationHistoryTypesView buildView(ViewGroup parent) {
    // The view is created from the parent's context, because layout and getDefaultLayout refuse
    // layout resources.
    OperationHistoryTypesView v = new OperationHistoryTypesView(parent.getContext());
    // The view fills the parent's width and wraps its content height; getSpanSize likewise gives
    // it the whole row in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.UnnecessaryCast", "deprecation" })
  public void handlePreBind(final EpoxyViewHolder holder, final OperationHistoryTypesView object, final int position) {
    // Checks the model against the state recorded when it was added, so a setter called between
    // addTo and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(OperationHistoryTypesView view) {
    super.bind(view);
    // Listener is set on the view before type.
    view.listener(listener);
    view.type(type);
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.UnnecessaryCast", "deprecation" })
  public void bind(OperationHistoryTypesView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so everything is bound in full.
    if (!(previousModel instanceof OperationHistoryTypesViewModel_)) {
      bind(view);
      return;
    }
    OperationHistoryTypesViewModel_ that = (OperationHistoryTypesViewModel_) previousModel;
    super.bind(view);
    // Listeners are compared only by null-ness, matching equals, so replacing one non-null
    // listener with another does not call view.listener here.
    if ((listener == null) != (that.listener == null)) {
      view.listener(listener);
    }
    // For example, equal type values on both models skip view.type, while different values or a
    // null on one side set it.
    if (type != null ? !type.equals(that.type) : that.type != null) {
      view.type(type);
    }
  }

  @Override
  public void handlePostBind(final OperationHistoryTypesView object, int position) {
    // The bound callback runs after the view is bound, and the state check that follows also
    // catches a setter called from inside that callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OperationHistoryTypesViewModel_ onBind(
      OnModelBoundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> listener) {
    // Like every setter here, onMutation is called before the field changes so the base class can
    // act on a change to an added model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OperationHistoryTypesView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OperationHistoryTypesViewModel_ onUnbind(
      OnModelUnboundListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OperationHistoryTypesView object) {
    // The registered callback hears the new state before the base class handles it;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OperationHistoryTypesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final OperationHistoryTypesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OperationHistoryTypesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OperationHistoryTypesViewModel_, OperationHistoryTypesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ type(OperationsHistoryType type) {
    // Null is rejected before the bit is set, so a failed call leaves type marked as unassigned.
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.type = type;
    return this;
  }

  public OperationsHistoryType type() {
    return type;
  }

  @Override
  public OperationHistoryTypesViewModel_ listener(
      Function1<? super OperationsHistoryType, Unit> listener) {
    // Null is rejected before bit 1 is set, so addTo still fails after a failed call.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super OperationsHistoryType, Unit> listener() {
    return listener;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view and this model has no layout id to use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OperationHistoryTypesViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OperationHistoryTypesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid of 3 columns the row takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OperationHistoryTypesViewModel_ reset() {
    // Returns the model to its unset state: callbacks and both attributes are cleared, so addTo
    // fails again until type and listener are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.type = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.UnnecessaryCast", "deprecation" })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OperationHistoryTypesViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OperationHistoryTypesViewModel_ that = (OperationHistoryTypesViewModel_) o;
    // Each listener counts only by whether it is set; type is the one attribute compared by value.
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
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and type adds its own hash. For
    // example, with only type set, the five presence terms each add 0 and only super.hashCode and
    // type's hash shape the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only type is printed; the listeners do not appear in the text.
    return "OperationHistoryTypesViewModel_{"
        + "type_OperationsHistoryType=" + type
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout id, since this model has none.
    return 0;
  }
}
