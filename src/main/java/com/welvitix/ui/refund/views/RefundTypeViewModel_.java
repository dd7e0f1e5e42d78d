/*
 * Describes one full-width RefundTypeView row for an Epoxy controller: a builder-style model that
 * holds a refund-type callback and a card-type flag, builds the view in code, and pushes both
 * values onto it when bound. Each setter calls onMutation before storing its value, so Epoxy can
 * check that the model is not changed after being added. A bit set records whether the required
 * callback was given, and addTo checks it. When rebinding over a previous model of this class,
 * only values that differ are pushed again. equals and hashCode treat listeners only as set or
 * unset, so diffing ignores which callback instance is held.
 */
package com.welvitix.ui.refund.views;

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

import kotlin.jvm.functions.Function1;

public class RefundTypeViewModel_ extends EpoxyModel<RefundTypeView>
        implements GeneratedModel<RefundTypeView>, RefundTypeViewModelBuilder {

    /**
     * Bit 0 is set by refundTypeListener and cleared by reset; addTo reads only bit 0.
     */
    private final BitSet assignedAttributes = new BitSet(2);
    private OnModelBoundListener<RefundTypeViewModel_, RefundTypeView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RefundTypeViewModel_, RefundTypeView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RefundTypeViewModel_, RefundTypeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RefundTypeViewModel_, RefundTypeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Starts null and returns to null on reset, so a fresh or reset model fails addTo until a
     * callback is supplied.
     */
    private Function1<? super RefundTypeView.RefundType, kotlin.Unit> refundTypeListener_Function1 = null;
    /**
     * Defaults to false, which is also what reset restores and what bind pushes if the setter is
     * never called.
     */
    private boolean cardTypeEnabled_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model is already handed to the controller, so a model built without
        // refundTypeListener, or reset and not refilled, throws here instead of binding a view
        // with no callback.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for refundTypeListener");
        }
    }

    @Override
    public RefundTypeView buildView(ViewGroup parent) {
        RefundTypeView v = new RefundTypeView(parent.getContext());
        // Fills the parent's width and sizes its height to the view's content; MarginLayoutParams
        // lets the parent apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, RefundTypeView view, final int position) {
        // Compares the model's current state with the state captured when it was added and throws
        // with this message at the given position if a setter ran in between.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(RefundTypeView view) {
        super.bind(view);
        // Both values are set on every full bind, so a recycled view always gets this model's
        // callback and flag.
        view.refundTypeListener(refundTypeListener_Function1);
        view.cardTypeEnabled(cardTypeEnabled_Boolean);
    }

    @Override
    public void bind(RefundTypeView view, EpoxyModel previousModel) {
        // Any other kind of previous model gives no useful baseline, so the code falls back to a
        // full bind.
        if (!(previousModel instanceof RefundTypeViewModel_)) {
            bind(view);
            return;
        }
        RefundTypeViewModel_ that = (RefundTypeViewModel_) previousModel;
        super.bind(view);
        // The listener is compared only by whether each is null, the same test equals uses, and is
        // set on the view only when that test differs.
        if ((refundTypeListener_Function1 == null) != (that.refundTypeListener_Function1 == null)) {
            view.refundTypeListener(refundTypeListener_Function1);
        }
        if (cardTypeEnabled_Boolean != that.cardTypeEnabled_Boolean) {
            view.cardTypeEnabled(cardTypeEnabled_Boolean);
        }
    }

    @Override
    public void handlePostBind(RefundTypeView object, int position) {
        // The bound listener runs before the validation below, so a listener that calls a setter
        // on this model makes that check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RefundTypeViewModel_ onBind(
            OnModelBoundListener<RefundTypeViewModel_, RefundTypeView> listener) {
        // onMutation comes first so a model that is already added is validated before the new
        // listener is stored.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
            return this;
    }

    @Override
    public void unbind(RefundTypeView object) {
        super.unbind(object);
        // super.unbind runs before the optional unbound listener is told.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RefundTypeViewModel_ onUnbind(
            OnModelUnboundListener<RefundTypeViewModel_, RefundTypeView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
            return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RefundTypeView view) {
        // The registered listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public RefundTypeViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RefundTypeViewModel_, RefundTypeView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
            return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RefundTypeView view) {
        // Forwards all four measurements unchanged, then lets the base class handle the same
        // values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public RefundTypeViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RefundTypeViewModel_, RefundTypeView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
            return this;
    }

    @Override
    public RefundTypeViewModel_ refundTypeListener(Function1<? super RefundTypeView.RefundType, kotlin.Unit> refundTypeListener) {
        // Null is rejected before the bit is set, so a failed call leaves the model still counted
        // as missing its callback.
        if (refundTypeListener == null) {
            throw new IllegalArgumentException("refundTypeListener cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.refundTypeListener_Function1 = refundTypeListener;
        return this;
    }

    public Function1<? super RefundTypeView.RefundType, kotlin.Unit> refundTypeListener() {
        return refundTypeListener_Function1;
    }

    @Override
    public RefundTypeViewModel_ cardTypeEnabled(boolean cardTypeEnabled) {
        // Unlike the listener, this attribute is optional and not tracked in the bit set.
        onMutation();
        this.cardTypeEnabled_Boolean = cardTypeEnabled;
        return this;
    }

    public boolean cardTypeEnabled() {
        return cardTypeEnabled_Boolean;
    }

    @Override
    public RefundTypeViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RefundTypeViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RefundTypeViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RefundTypeViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RefundTypeViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public RefundTypeViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RefundTypeViewModel_ layout(int layoutRes) {
        // The view is built in buildView, so a layout resource cannot apply; calling this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RefundTypeViewModel_ spanSizeOverride(SpanSizeOverrideCallback widthProvider) {
        super.spanSizeOverride(widthProvider);
        return this;
    }

    @Override
    public RefundTypeViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RefundTypeViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RefundTypeViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row; in a grid of 3 spans this returns 3, whatever the position or
        // item count.
        return totalSpanCount;
    }

    @Override
    public RefundTypeViewModel_ reset() {
        // All listeners, the bit set and both attributes go back to their defaults before the base
        // class resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        refundTypeListener_Function1 = null;
        cardTypeEnabled_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RefundTypeViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RefundTypeViewModel_ that = (RefundTypeViewModel_) o;
        // Listeners count only as present or absent: two models with different non-null callbacks
        // and equal flags compare equal.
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
        if ((refundTypeListener_Function1 == null) != (that.refundTypeListener_Function1 == null)) {
            return false;
        }
        if (cardTypeEnabled_Boolean != that.cardTypeEnabled_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing only listener presence; with base hash h, no lifecycle
        // listeners, a callback set and the flag true, the result is ((((h·31)·31)·31)·31+1)·31+1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ((refundTypeListener_Function1 != null) ? 1 : 0);
            result = 31 * result + (cardTypeEnabled_Boolean ? 1 : 0);
            return result;
    }

    @Override
    public String toString() {
        // Only the card-type flag is printed; the callback and listeners are left out, followed by
        // the base model's text.
        return "RefundTypeViewModel_{" +
                "cardTypeEnabled_Boolean=" + cardTypeEnabled_Boolean +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
