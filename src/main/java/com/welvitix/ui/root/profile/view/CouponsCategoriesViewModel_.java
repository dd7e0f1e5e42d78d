/*
 * Describes one full-width CouponsCategoriesView row for an Epoxy RecyclerView list: callers chain
 * the type and listener setters and add the model to a controller, then Epoxy builds the view in
 * code, binds both values into it and fires any optional lifecycle callbacks. Every setter calls
 * onMutation, and handlePreBind and handlePostBind check that state has not changed since adding,
 * so values must be set before addTo and left alone afterwards. A two-bit set records which
 * required values were supplied, and addTo throws if either is missing. equals, hashCode and the
 * partial bind compare type by value and callbacks only by presence.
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
import com.welvitix.ui.root.profile.MyCouponsTypes;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CouponsCategoriesViewModel_ extends EpoxyModel<CouponsCategoriesView> implements GeneratedModel<CouponsCategoriesView>, CouponsCategoriesViewModelBuilder {
  private OnModelBoundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by type(...) and bit 1 by listener(...); reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private MyCouponsTypes type_MyCouponsTypes;

  private Function1<? super MyCouponsTypes, Unit> listener_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run after the base addTo, listener before type, so a model missing both reports
    // the listener message.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for listener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for type");
    }
  }

  @Override
  public CouponsCategoriesView buildView(ViewGroup parent) {
    CouponsCategoriesView view = new CouponsCategoriesView(parent.getContext());
    // Width fills the parent and height wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CouponsCategoriesView object, int position) {
    // Fails with this message if the model's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(CouponsCategoriesView object) {
    super.bind(object);
    // The full bind pushes both values every time; it serves the first bind and any previous model
    // of another class.
    object.listener(listener_Function1);
    object.type(type_MyCouponsTypes);
  }

  /**
   * Binds this model to a view that was bound to the given previous model, updating only values that changed.
   */
  @Override
  public void bind(CouponsCategoriesView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so fall back to the full bind.
    if (!(previousModel instanceof CouponsCategoriesViewModel_)) {
      bind(object);
      return;
    }
    CouponsCategoriesViewModel_ that = (CouponsCategoriesViewModel_) previousModel;
    super.bind(object);
    // The listener is compared only as null versus non-null, matching equals, so replacing one
    // non-null listener with another does not call object.listener here.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
    // Type uses value equality: the same type as before skips the call, while a change from one
    // type to another calls object.type with the new value.
    if (type_MyCouponsTypes != null ? !type_MyCouponsTypes.equals(that.type_MyCouponsTypes) : that.type_MyCouponsTypes != null) {
      object.type(type_MyCouponsTypes);
    }
  }

  @Override
  public void handlePostBind(final CouponsCategoriesView object, int position) {
    // The bound callback runs after bind, and the check below then catches any setter that
    // callback called on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  public CouponsCategoriesViewModel_ onBind(
      OnModelBoundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener) {
    // onMutation runs before the assignment so the base class can react to a change on a model
    // that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponsCategoriesView object) {
    super.unbind(object);
    // The unbound callback runs after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CouponsCategoriesViewModel_ onUnbind(
      OnModelUnboundListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CouponsCategoriesView object) {
    // The user callback runs before the base handling, with the state value passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CouponsCategoriesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CouponsCategoriesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CouponsCategoriesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponsCategoriesViewModel_, CouponsCategoriesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CouponsCategoriesViewModel_ type(MyCouponsTypes type) {
    // Null is rejected before bit 0 is set, so a failed call leaves type unassigned and addTo
    // still throws.
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.type_MyCouponsTypes = type;
    return this;
  }

  public MyCouponsTypes type() {
    return type_MyCouponsTypes;
  }

  public CouponsCategoriesViewModel_ listener(Function1<? super MyCouponsTypes, Unit> listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener cannot be null");
    }
    // As with type, the bit is set only after the null check passes.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Function1<? super MyCouponsTypes, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public CouponsCategoriesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ id(Number... modelIds) {
    super.id(modelIds);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CouponsCategoriesViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponsCategoriesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every column: in a 3-column grid this returns 3, so it spans the full
    // width.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public CouponsCategoriesViewModel_ reset() {
    // Local state is cleared before the base reset; afterwards addTo throws until type and
    // listener are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    type_MyCouponsTypes = null;
    listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CouponsCategoriesViewModel_)) {
      return false;
    }
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }

    CouponsCategoriesViewModel_ that = (CouponsCategoriesViewModel_) o;

    // Callbacks count as equal whenever both are set or both are null, so models that differ only
    // in callback instances are equal.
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
    if (type_MyCouponsTypes != null ? !type_MyCouponsTypes.equals(that.type_MyCouponsTypes) : that.type_MyCouponsTypes != null) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each callback adds 1 if set or 0 if not, and
    // type adds its own hash. Example: with base hash h and a bound callback set, the first step
    // gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type_MyCouponsTypes != null ? type_MyCouponsTypes.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only type is printed; the callbacks are left out.
    return "CouponsCategoriesViewModel_{" +
        "type_MyCouponsTypes=" + type_MyCouponsTypes +
        "}" + super.toString();
  }
}
