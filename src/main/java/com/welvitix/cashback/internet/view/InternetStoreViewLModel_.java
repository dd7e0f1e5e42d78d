/*
 * Epoxy model that builds an InternetStoreViewL in code, holds one required InternetStore and two
 * optional no-argument callbacks, and pushes them onto the view when it is bound. Callers chain
 * setters such as store, listener, toShopListener and id, then add the model to an
 * EpoxyController, and adding fails if store was never set. Binding pushes all three values, or,
 * when a model of this type was bound before, only the ones that differ from it. Each setter calls
 * onMutation first, and equals and hashCode compare store by value but the callbacks only by
 * whether they are set, which is what Epoxy's diffing sees.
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
 * Generated file. Do not modify! */
public class InternetStoreViewLModel_ extends EpoxyModel<InternetStoreViewL> implements GeneratedModel<InternetStoreViewL>, InternetStoreViewLModelBuilder {
    private OnModelBoundListener<InternetStoreViewLModel_, InternetStoreViewL> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InternetStoreViewLModel_, InternetStoreViewL> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InternetStoreViewLModel_, InternetStoreViewL> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InternetStoreViewLModel_, InternetStoreViewL> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that store has been assigned, and it is the only bit read; reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    /**
     * Starts null and can only be set to a non-null value, so it is null only before the first
     * store call or after reset.
     */
    private InternetStore store;
    /**
     * Optional callback; null means none is passed to the view.
     */
    private Function0<Unit> listener;
    /**
     * Optional callback, handled the same way as listener.
     */
    private Function0<Unit> toShopListener;

    public InternetStoreViewLModel_() {
        super();
        this.listener = null;
        this.toShopListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the model has been handed to the controller, so a model whose store was never
        // set, or was cleared by reset, throws IllegalStateException here rather than reaching
        // bind with a null store.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for store");
        }
    }

    @Override
    public InternetStoreViewL buildView(ViewGroup parent) {
        // Full width and wrapped height are fixed here because no layout resource is used; layout
        // and getDefaultLayout both throw.
        InternetStoreViewL view = new InternetStoreViewL(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final InternetStoreViewL view, final int position) {
        // Epoxy compares the model's current hash with the one recorded when it was added, so any
        // setter call between add and bind throws here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(InternetStoreViewL view) {
        super.bind(view);
        // A full bind always pushes all three values, whether or not they changed, so a recycled
        // view never keeps values from another model.
        view.toShopListener(toShopListener);
        view.listener(listener);
        view.store(store);
    }

    @Override
    public void bind(InternetStoreViewL view, EpoxyModel<?> previouslyBoundModel) {
        // instanceof is also false for a null previous model, so the first bind and a change of
        // model type both take the full path.
        if (!(previouslyBoundModel instanceof InternetStoreViewLModel_)) {
            bind(view);
            return;
        }
        InternetStoreViewLModel_ that = (InternetStoreViewLModel_) previouslyBoundModel;
        super.bind(view);

        // Callbacks are compared only by presence. If the old and new models both hold non-null
        // lambdas, even different ones, (false) != (false) is false and the view keeps the
        // callback it already has.
        if ((toShopListener == null) != (that.toShopListener == null)) {
            view.toShopListener(toShopListener);
        }
        if ((listener == null) != (that.listener == null)) {
            view.listener(listener);
        }
        // Null-safe equality check. For example, an old store equal to the new one skips the call,
        // while a change from null to a store pushes the new store.
        if (store != null ? !store.equals(that.store) : that.store != null) {
            view.store(store);
        }
    }

    @Override
    public void handlePostBind(InternetStoreViewL view, int position) {
        // The user's bound callback runs after the view has its values, and the check that follows
        // also catches setter calls made inside that callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public InternetStoreViewLModel_ onBind(
            OnModelBoundListener<InternetStoreViewLModel_, InternetStoreViewL> listener) {
        // onMutation comes before the assignment so that Epoxy can flag the edit if the model has
        // already been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(InternetStoreViewL view) {
        // Unbind clears only the two callbacks on the view and leaves the store in place, so a
        // recycled view keeps no callbacks from this model.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.listener(null);
        view.toShopListener(null);
    }

    @Override
    public InternetStoreViewLModel_ onUnbind(
            OnModelUnboundListener<InternetStoreViewLModel_, InternetStoreViewL> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InternetStoreViewLModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InternetStoreViewLModel_, InternetStoreViewL> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int state, InternetStoreViewL view) {
        // The user's callback runs before the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    @Override
    public InternetStoreViewLModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InternetStoreViewLModel_, InternetStoreViewL> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int top, int left, InternetStoreViewL view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, top, left);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, view);
    }

    @Override
    public InternetStoreViewLModel_ store(InternetStore store) {
        // The null check comes before the bit is set, so a rejected call leaves both the bit and
        // the field unchanged.
        if (store == null) {
            throw new IllegalArgumentException("store cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.store = store;
        return this;
    }

    public InternetStore store() {
        return store;
    }

    @Override
    public InternetStoreViewLModel_ listener(Function0<Unit> listener) {
        // A null callback is accepted here, and bind passes it to the view as is.
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public InternetStoreViewLModel_ toShopListener(Function0<Unit> toShopListener) {
        onMutation();
        this.toShopListener = toShopListener;
        return this;
    }

    public Function0<Unit> toShopListener() {
        return toShopListener;
    }

    @Override
    public InternetStoreViewLModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ layout(int layoutRes) {
        // Always throws, because the view is built by buildView and not inflated from a layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InternetStoreViewLModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InternetStoreViewLModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InternetStoreViewLModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returns a fixed 0 for every instance of this model.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item spans the whole row; with 3 spans in a grid it takes all 3, whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public InternetStoreViewLModel_ reset() {
        // Every field returns to its constructor state, including the assigned bit, so a reset
        // model has to get store set again before addTo will succeed.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.store = null;
        this.listener = null;
        this.toShopListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternetStoreViewLModel_)) {
            return false;
        }
        // The base comparison runs first, and then each listener is compared only by whether it is
        // set, never by identity.
        if (!super.equals(o)) {
            return false;
        }
        InternetStoreViewLModel_ that = (InternetStoreViewLModel_) o;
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
        // Only store is compared by value, so models with equal stores but different non-null
        // callbacks count as equal and produce no rebind.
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
        // Matches equals: each listener adds 1 if set and 0 if not, and store adds its own hash or
        // 0. Two models with equal stores and any non-null callbacks therefore get the same hash.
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
        // Only store is printed and the callbacks are left out, followed by the base class's text.
        return "InternetStoreViewLModel_{" +
                "store_InternetStore=" + store +
                "}" + super.toString();
    }
}
