/*
 * Holds the data for one ReceiptStoreViewG row in an Epoxy list and copies it onto that view when
 * the list binds it. Each setter calls onMutation() and returns this for chaining; the four
 * required setters also mark a bit in a BitSet that addTo checks. bind with a previous model
 * pushes only the attributes that differ. equals and hashCode decide when Epoxy rebinds a row.
 * They compare strings and booleans by value but compare listeners only by whether they are set.
 */
package com.welvitix.cashback.receipt.view;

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

public class ReceiptStoreViewGModel_ extends EpoxyModel<ReceiptStoreViewG> implements GeneratedModel<ReceiptStoreViewG>, ReceiptStoreViewGModelBuilder {
    private OnModelBoundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks logo, 3 info, 4 listener and 5 activateListener. Bits 1 and 2 are never set,
     * because isSubscribe and activateLoading are optional and default to false.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    private String logo_String;
    /**
     * Optional, so no bit tracks it. An unset model binds false.
     */
    private boolean isSubscribe_Boolean = false;
    private boolean activateLoading_Boolean = false;
    private String info_String;
    /**
     * Lambdas cannot be compared by value, so equals, hashCode and the partial bind only check
     * whether this field is null.
     */
    private Function0<Unit> listener_Function0;
    private Function0<Unit> activateListener_Function0;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for activateListener");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for listener");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for logo");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for info");
        }
    }

    @Override
    public ReceiptStoreViewG buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, with full parent width and a height that
        // wraps its content.
        ReceiptStoreViewG v = new ReceiptStoreViewG(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ReceiptStoreViewG object, final int position) {
        // Compares the model's state with the snapshot taken when it was added to the controller.
        // This catches edits made after the controller finished building.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ReceiptStoreViewG object) {
        super.bind(object);
        object.activateListener(activateListener_Function0);
        object.listener(listener_Function0);
        object.logo(logo_String);
        object.isSubscribe(isSubscribe_Boolean);
        object.activateLoading(activateLoading_Boolean);
        object.info(info_String);
    }

    @Override
    public void bind(ReceiptStoreViewG object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ReceiptStoreViewGModel_)) {
            bind(object);
            return;
        }
        ReceiptStoreViewGModel_ that = (ReceiptStoreViewGModel_) previousModel;
        super.bind(object);
        // Listeners are reassigned only when exactly one of the two models has a null listener.
        // Two different non-null lambdas leave the view's earlier listener in place.
        if ((this.activateListener_Function0 == null) != (that.activateListener_Function0 == null)) {
            object.activateListener(activateListener_Function0);
        }
        if ((this.listener_Function0 == null) != (that.listener_Function0 == null)) {
            object.listener(listener_Function0);
        }
        if (this.logo_String != null ? !this.logo_String.equals(that.logo_String) : that.logo_String != null) {
            object.logo(logo_String);
        }
        if (isSubscribe_Boolean != that.isSubscribe_Boolean) {
            object.isSubscribe(isSubscribe_Boolean);
        }
        if (activateLoading_Boolean != that.activateLoading_Boolean) {
            object.activateLoading(activateLoading_Boolean);
        }
        if (this.info_String != null ? !this.info_String.equals(that.info_String) : that.info_String != null) {
            object.info(info_String);
        }
    }

    @Override
    public void handlePostBind(final ReceiptStoreViewG object, int position) {
        // The user callback runs before the second state check. Any change it makes to the model
        // during bind is therefore reported as an error.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ReceiptStoreViewGModel_ onBind(OnModelBoundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelBoundListener) {
        // onMutation() must run before the field changes so the base class can reject edits to a
        // model that is already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(ReceiptStoreViewG object) {
        super.unbind(object);
        // The base unbind runs first, then the optional callback receives this model and the view.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ReceiptStoreViewGModel_ onUnbind(OnModelUnboundListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReceiptStoreViewG object) {
        // Notifies the registered listener before passing the visibility change to the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ReceiptStoreViewGModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReceiptStoreViewG object) {
        // Forwards the visible percentages and pixel sizes to the listener, then to the base
        // class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ReceiptStoreViewGModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReceiptStoreViewGModel_, ReceiptStoreViewG> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ logo(String logo) {
        // A null logo is rejected before the bit is set or the field changes, so a failed call
        // leaves the model as it was.
        if (logo == null) {
            throw new IllegalArgumentException("logo cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.logo_String = logo;
        return this;
    }

    public String logo() {
        return logo_String;
    }

    @Override
    public ReceiptStoreViewGModel_ isSubscribe(boolean isSubscribe) {
        onMutation();
        this.isSubscribe_Boolean = isSubscribe;
        return this;
    }

    public boolean isSubscribe() {
        return isSubscribe_Boolean;
    }

    @Override
    public ReceiptStoreViewGModel_ activateLoading(boolean activateLoading) {
        onMutation();
        this.activateLoading_Boolean = activateLoading;
        return this;
    }

    public boolean activateLoading() {
        return activateLoading_Boolean;
    }

    @Override
    public ReceiptStoreViewGModel_ info(String info) {
        // Same null rejection as logo. Bit 3 is set only after the check passes.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.info_String = info;
        return this;
    }

    public String info() {
        return info_String;
    }

    @Override
    public ReceiptStoreViewGModel_ listener(Function0<Unit> listener) {
        // Bit 4 is what lets addTo accept the model. A null listener is rejected here, so after a
        // successful addTo this field is never null.
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.listener_Function0 = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener_Function0;
    }
    @Override
    public ReceiptStoreViewGModel_ activateListener(Function0<Unit> activateListener) {
        // Required like listener. It is tracked by bit 5, the first bit that addTo checks.
        if (activateListener == null) {
            throw new IllegalArgumentException("activateListener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.activateListener_Function0 = activateListener;
        return this;
    }

    public Function0<Unit> activateListener() {
        return activateListener_Function0;
    }

    @Override
    public ReceiptStoreViewGModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ layout(int arg0) {
        // Always throws, because the view comes from buildView and not from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ReceiptStoreViewGModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReceiptStoreViewGModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always fills a whole grid row. With totalSpanCount 3, for example, it takes all
        // 3 spans.
        return totalSpanCount;
    }

    @Override
    public ReceiptStoreViewGModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        logo_String = null;
        isSubscribe_Boolean = false;
        activateLoading_Boolean = false;
        info_String = null;
        listener_Function0 = null;
        activateListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptStoreViewGModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReceiptStoreViewGModel_ that = (ReceiptStoreViewGModel_) o;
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
        if (logo_String != null ? !logo_String.equals(that.logo_String) : that.logo_String != null) {
            return false;
        }
        if (isSubscribe_Boolean != that.isSubscribe_Boolean) {
            return false;
        }
        if (activateLoading_Boolean != that.activateLoading_Boolean) {
            return false;
        }
        if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
            return false;
        }
        if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
            return false;
        }
        if ((activateListener_Function0 == null) != (that.activateListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. A listener adds 1 if set and 0 if not, so equal models
        // always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (logo_String != null ? logo_String.hashCode() : 0);
        result = 31 * result + (isSubscribe_Boolean ? 1 : 0);
        result = 31 * result + (activateLoading_Boolean ? 1 : 0);
        result = 31 * result + (info_String != null ? info_String.hashCode() : 0);
        result = 31 * result + (listener_Function0 != null ? 1 : 0);
        result = 31 * result + (activateListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the two strings and two booleans. Listeners are left out.
        return "ReceiptStoreViewGModel_{" +
                "logo_String=" + logo_String +
                ", isSubscribe_Boolean=" + isSubscribe_Boolean +
                ", activateLoading_Boolean=" + activateLoading_Boolean +
                ", info_String=" + info_String +
                "}" + super.toString();
    }
}
