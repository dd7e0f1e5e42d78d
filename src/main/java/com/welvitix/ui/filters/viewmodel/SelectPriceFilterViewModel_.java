/*
 * Epoxy list model for one SelectPriceFilterView row. A controller sets hintText, prefixText, the
 * callback and an optional text through chained setters; addTo enforces the three required values,
 * and bind pushes them onto a view made in buildView. Each setter calls onMutation before storing
 * its value, so Epoxy can catch changes made after the model was added, and handlePreBind and
 * handlePostBind check the same around binding. The diffing bind, equals and hashCode share one
 * rule: strings compare by value, while the callback and the four listeners compare only by
 * whether they are set.
 */
package com.welvitix.ui.filters.viewmodel;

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
import kotlin.jvm.functions.Function1;

public class SelectPriceFilterViewModel_ extends EpoxyModel<SelectPriceFilterView> implements GeneratedModel<SelectPriceFilterView>, SelectPriceFilterViewModelBuilder {
    private OnModelBoundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> onModelBoundListener;
    private OnModelUnboundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> onModelVisibilityChangedListener;
    /**
     * Records which required setters ran: bit 0 is hintText, bit 1 prefixText and bit 3 callback.
     * Bit 2 is never set because text may stay null; reset clears every bit.
     */
    private final BitSet assignedAttributes = new BitSet(4);
    private String hintText;
    private String prefixText;
    private Function1<? super String, Unit> callback;
    /**
     * Optional value that stays null unless text() is called; bind passes a null text straight to
     * the view.
     */
    private String text = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Worked case: a model given hintText and callback but no prefixText has bits 0 and 3 set,
        // so it passes this test and throws at the prefixText test.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for hintText");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for prefixText");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for callback");
        }
    }

    @Override
    public SelectPriceFilterView buildView(ViewGroup parent) {
        // The view is built in code with no layout resource; its width fills the parent and its
        // height wraps its content.
        SelectPriceFilterView view = new SelectPriceFilterView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SelectPriceFilterView object,
                              final int position) {
        // Fails if a setter ran after addTo, because the model's state is compared with its state
        // when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SelectPriceFilterView object) {
        super.bind(object);
        // The full bind pushes all four values unconditionally, including a null text.
        object.hintText(hintText);
        object.prefixText(prefixText);
        object.callback(callback);
        object.text(text);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(SelectPriceFilterView object, EpoxyModel previousModel) {
        // With no previous model of this class there is nothing to diff against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof SelectPriceFilterViewModel_)) {
            bind(object);
            return;
        }
        SelectPriceFilterViewModel_ that = (SelectPriceFilterViewModel_) previousModel;
        super.bind(object);
        // Each string is re-sent only when it differs from the previous model, and two nulls count
        // as equal; an unchanged hintText skips the view call.
        if ((hintText != null ? !hintText.equals(that.hintText) : that.hintText != null)) {
            object.hintText(hintText);
        }
        if ((prefixText != null ? !prefixText.equals(that.prefixText) : that.prefixText != null)) {
            object.prefixText(prefixText);
        }
        // Only a change in whether a callback is set re-sends it; two set callbacks count as equal
        // here, as they do in equals and hashCode.
        if ((callback == null) != (that.callback == null)) {
            object.callback(callback);
        }
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            object.text(text);
        }
    }

    @Override
    public void handlePostBind(final SelectPriceFilterView object, final int position) {
        // The bound listener runs before the state check, so that check also covers anything done
        // during the listener's call.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SelectPriceFilterViewModel_ onBind(
        OnModelBoundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener) {
        // Listener setters call onMutation just as the value setters do, so they are also subject
        // to the change-after-add checks.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(SelectPriceFilterView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public SelectPriceFilterViewModel_ onUnbind(
        OnModelUnboundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelectPriceFilterView view) {
        // The listener hears the state change before the base class handles it.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SelectPriceFilterViewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SelectPriceFilterView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SelectPriceFilterViewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ hintText(String hintText) {
        // Null is rejected before the bit is set, so a failed call leaves hintText unassigned and
        // addTo will still throw.
        if (hintText == null) {
            throw new IllegalArgumentException("hintText cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.hintText = hintText;
        return this;
    }

    public String hintText() {
        return hintText;
    }

    @Override
    public SelectPriceFilterViewModel_ prefixText(String prefixText) {
        if (prefixText == null) {
            throw new IllegalArgumentException("prefixText cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.prefixText = prefixText;
        return this;
    }

    public String prefixText() {
        return prefixText;
    }

    @Override
    public SelectPriceFilterViewModel_ text(String text) {
        // Unlike the other setters, text accepts null and sets no bit, so it is never required by
        // addTo.
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public SelectPriceFilterViewModel_ callback(Function1<? super String, Unit> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        // Bit 3 is the one addTo checks for the callback.
        assignedAttributes.set(3);
        onMutation();
        this.callback = callback;
        return this;
    }

    public Function1<? super String, Unit> callback() {
        return callback;
    }

    @Override
    public SelectPriceFilterViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this concrete type, so a chain
        // of calls keeps access to the model's own setters.
        super.id(id);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ layout(int layoutRes) {
        // Views come only from buildView, so a layout resource cannot be used; getDefaultLayout
        // throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SelectPriceFilterViewModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectPriceFilterViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row take a full grid line; with 3 spans it
        // returns 3 whatever the position.
        return totalSpanCount;
    }

    @Override
    public SelectPriceFilterViewModel_ reset() {
        // Clears listeners, assigned bits and all values, returning the model to its unset state;
        // a reused model must have hintText, prefixText and callback set again before addTo.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        hintText = null;
        prefixText = null;
        text = null;
        callback = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectPriceFilterViewModel_)) return false;
        // Base class equality is checked first, then each field of this model.
        if (!super.equals(o)) return false;
        SelectPriceFilterViewModel_ that = (SelectPriceFilterViewModel_) o;
        // Listeners count only by presence, so two models holding different non-null listeners are
        // still equal.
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
        if ((hintText != null ? !hintText.equals(that.hintText) : that.hintText != null)) {
            return false;
        }
        if ((prefixText != null ? !prefixText.equals(that.prefixText) : that.prefixText != null)) {
            return false;
        }
        if ((text != null ? !text.equals(that.text) : that.text != null)) {
            return false;
        }
        if ((callback == null) != (that.callback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence flags add 1 or 0, which keeps the hash consistent with equals; a set bound
        // listener adds 1 before the next multiply by 31.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
        result = 31 * result + (prefixText != null ? prefixText.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the three strings are printed; the callback and the listeners are left out.
        return "SelectPriceFilterViewModel_{"
                + "hintText_String=" + hintText
                + ", prefixText_String=" + prefixText
                + ", text_String=" + text
                + "}"
                + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
