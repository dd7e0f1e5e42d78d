/*
 * Describes one DefaultButton row for an Epoxy list. Callers set textRes and the required click
 * listener through chained setters, and the controller adds the model. bind then pushes those
 * values onto a view built in code. assignedAttributes records whether listener was set, so that
 * addTo can reject a model without one. Every setter calls onMutation first, which lets Epoxy
 * catch edits made after adding; the state is checked again before and after binding. equals,
 * hashCode and the two-argument bind treat listeners only by presence.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DefaultButtonModel_ extends EpoxyModel<DefaultButton> implements GeneratedModel<DefaultButton>, DefaultButtonModelBuilder {
    private OnModelBoundListener<DefaultButtonModel_, DefaultButton> onModelBoundListener;
    private OnModelUnboundListener<DefaultButtonModel_, DefaultButton> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityChangedListener;
    /**
     * Bit 1 marks that listener was assigned, and only reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(2);
    /**
     * Optional; stays 0 unless textRes is called.
     */
    private int textRes = 0;

    private Function0<Unit> listener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // The check runs after the model has already been added to the controller, and it throws
        // naming the missing attribute.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for listener");
        }
    }

    @Override
    public DefaultButton buildView(ViewGroup parent) {
        // The view is created in code rather than inflated, which is why layout and
        // getDefaultLayout throw.
        DefaultButton v = new DefaultButton(parent.getContext());
        // Full width, wrapped height; margin-capable params allow margins to be applied later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DefaultButton viewToBind, int position) {
        // Fails with this message if a setter ran between adding the model and binding it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(DefaultButton object) {
        super.bind(object);
        // A full bind sets the listener before the text resource.
        object.listener(listener);
        object.textRes(textRes);
    }

    @Override
    public void bind(final DefaultButton object, EpoxyModel previousModel) {
        // With no previous model of this type to diff against, a full bind is done instead.
        if (!(previousModel instanceof DefaultButtonModel_)) {
            bind(object);
            return;
        }

        DefaultButtonModel_ that = (DefaultButtonModel_) previousModel;

        super.bind(object);
        // Only a switch between null and non-null pushes the listener again. If the previous model
        // held listener A and this one holds B, both non-null, the view keeps A.
        if ((listener == null) != (that.listener == null)) {
            object.listener(listener);
        }
        // Compared by value; for example, 0 changing to any other id calls textRes on the view.
        if (textRes != that.textRes) {
            object.textRes(textRes);
        }
    }

    @Override
    public void handlePostBind(DefaultButton object, int position) {
        // The bound callback runs before the post-bind check, so a callback that calls a setter
        // trips the "changed during the bind call" error.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public DefaultButtonModel_ onBind(
            OnModelBoundListener<DefaultButtonModel_, DefaultButton> onModelBoundListener) {
        // onMutation precedes the field change so Epoxy can flag edits to a model already added to
        // a controller. The same order is used in every setter below.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DefaultButton object) {
        super.unbind(object);
        // The base unbind runs first, and the user callback follows it.
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public DefaultButtonModel_ onUnbind(
            OnModelUnboundListener<DefaultButtonModel_, DefaultButton> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DefaultButton object) {
        // The user callback runs before the base class handling, the same order used in
        // onVisibilityChanged.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DefaultButtonModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DefaultButton object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DefaultButtonModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DefaultButtonModel_, DefaultButton> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DefaultButtonModel_ textRes(int textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    public int textRes() {
        return textRes;
    }

    @Override
    public DefaultButtonModel_ listener(Function0<Unit> listener) {
        // Null is rejected before any state changes, so a failed call leaves bit 1 and the
        // previous listener as they were.
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public DefaultButtonModel_ id(long id) {
        // Each id overload forwards to EpoxyModel and returns this typed as DefaultButtonModel_,
        // so chained calls keep access to this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public DefaultButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DefaultButtonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DefaultButtonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DefaultButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DefaultButtonModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DefaultButtonModel_ layout(int layoutRes) {
        // Rejected because buildView constructs the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DefaultButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DefaultButtonModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DefaultButtonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DefaultButtonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public DefaultButtonModel_ reset() {
        // Returns all listeners and attributes to their defaults, including the required-listener
        // bit, so a listener must be set again before addTo passes.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        textRes = 0;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DefaultButtonModel_)) return false;
        if (!super.equals(o)) return false;
        DefaultButtonModel_ that = (DefaultButtonModel_) o;
        // Listeners compare by presence only, matching how the two-argument bind decides whether
        // to push a listener.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null))
            return false;
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))
            return false;
        if (textRes != that.textRes) return false;
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, and textRes adds its value. Example with base hash h, only
        // listener set and textRes 5: h*31^6 + 5*31 + 1 = h*887503681 + 156, wrapping on int
        // overflow.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + textRes;
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only textRes is shown; listeners are left out.
        return "DefaultButtonModel_{" +
                "textRes_Int=" + textRes +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans every column, so in a grid each button fills a whole row. For example,
        // totalSpanCount 3 returns 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same view type, 0.
        return 0;
    }
}
