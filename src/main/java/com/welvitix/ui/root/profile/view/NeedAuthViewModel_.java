/*
 * Describes one NeedAuthView row in an Epoxy list: it builds the view in code, hands it the
 * required no-argument listener on bind, and forwards bind, unbind and visibility events to
 * optional callbacks. Setters report each change through onMutation, and a one-bit set records
 * whether the listener was supplied, which addTo enforces. Equality and hashing look only at
 * whether each callback is set, so a new lambda on every rebuild does not count as a change. reset
 * returns every field to its unset state so the model can be reused.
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

public class NeedAuthViewModel_ extends EpoxyModel<NeedAuthView> implements GeneratedModel<NeedAuthView>, NeedAuthViewModelBuilder {
  /**
   * Optional callbacks; null means the event is not forwarded.
   */
  private OnModelBoundListener<NeedAuthViewModel_, NeedAuthView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NeedAuthViewModel_, NeedAuthView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NeedAuthViewModel_, NeedAuthView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NeedAuthViewModel_, NeedAuthView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that listener(...) was called; it is the only required attribute, checked in
   * addTo and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Callback handed to the view on bind; never null once set, because the setter rejects null.
   */
  private Function0<Unit> listener_Function0;

  public NeedAuthViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added, so a missing listener fails the controller's build
    // with an IllegalStateException instead of producing a view with no callback.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for listener");
    }
  }

  @Override
  public NeedAuthView buildView(ViewGroup parent) {
    // Created in code at full parent width and only as tall as its content, in place of inflating
    // a layout resource.
    NeedAuthView view = new NeedAuthView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable", "MismatchedReadAndWriteOfArray" })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NeedAuthView object, final int position) {
    // Fails if the model's state differs from when it was added, since the diff that scheduled
    // this bind was computed from the added state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NeedAuthView object) {
    super.bind(object);
    // A full bind always pushes the current listener, so a freshly created view gets its callback.
    object.listener(listener_Function0);
  }

  public void bind(NeedAuthView object, EpoxyModel previousModel) {
      // With no previous model of this class there is nothing to compare, so it falls back to a
      // full bind.
      if (!(previousModel instanceof NeedAuthViewModel_)) {
        bind(object);
        return;
      }
    NeedAuthViewModel_ that = (NeedAuthViewModel_) previousModel;
    super.bind(object);
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public void handlePostBind(NeedAuthView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after the view is bound, and the state check that follows catches
      // a callback that edits the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NeedAuthViewModel_ onBind(OnModelBoundListener<NeedAuthViewModel_, NeedAuthView> listener) {
    // onMutation precedes each change so the base class can report edits to a model already added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NeedAuthView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public NeedAuthViewModel_ onUnbind(OnModelUnboundListener<NeedAuthViewModel_, NeedAuthView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NeedAuthView object) {
    // The caller's callback sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public NeedAuthViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NeedAuthViewModel_, NeedAuthView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NeedAuthView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public NeedAuthViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NeedAuthViewModel_, NeedAuthView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public NeedAuthViewModel_ listener(Function0<Unit> listener) {
    // Rejecting null here means bind never passes null to the view.
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener_Function0;
  }

  /**
   * Each id overload delegates to the base class and returns this type, so chaining keeps the
   * concrete model.
   */
  public NeedAuthViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public NeedAuthViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public NeedAuthViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public NeedAuthViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public NeedAuthViewModel_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  public NeedAuthViewModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public NeedAuthViewModel_ layout(int layoutRes) {
    // There is no layout resource for a view built in code, so this and getDefaultLayout always
    // throw; buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public NeedAuthViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count: in a 3-column grid it returns 3, so the row fills the width.
    return totalSpanCount;
  }

  @Override
  public NeedAuthViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NeedAuthViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NeedAuthViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NeedAuthViewModel_ reset() {
    // Clears callbacks, the required-attribute bit and the listener before the base reset, so a
    // reused model needs a new listener before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NeedAuthViewModel_)) return false;
    if (!super.equals(o)) return false;
    NeedAuthViewModel_ that = (NeedAuthViewModel_) o;
    // Only nullness is compared, so two models holding different lambdas are equal and a rebuild
    // with fresh callbacks is not seen as a change.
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
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching equals; in wrapping int arithmetic, with
    // base hash h and only the listener set, the result is h*31^5 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are listed; only the base class's details follow the empty braces.
    return "NeedAuthViewModel_{"
        + "}"
        + super.toString();
  }

  // Programmatic view: no layout resource to derive the view type from
  @Override
  protected int getViewType() {
    return 0;
  }
}
