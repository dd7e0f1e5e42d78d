/*
 * Backs one full-width CashbacksCategoriesButton in an Epoxy list, building the view in code
 * rather than from a layout resource, holding its text and click listener, and pushing both onto
 * the view when bound. Setters call onMutation() and return this for chaining, so a model must be
 * fully configured before addTo(); handlePreBind and handlePostBind then check that nothing
 * changed since it was added. When Epoxy rebinds with the previous model, only values that differ
 * are reapplied. equals and hashCode compare text by value but listeners only by whether they are
 * set, and the controller's diffing relies on that.
 */
package com.welvitix.core.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class CashbacksCategoriesButtonModel_ extends EpoxyModel<CashbacksCategoriesButton> implements GeneratedModel<CashbacksCategoriesButton>, CashbacksCategoriesButtonModelBuilder {
    /**
     * The four lifecycle callbacks are optional and run only when non-null; equals and hashCode
     * look only at whether each is set, never at which instance it is.
     */
    private OnModelBoundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Passed to the view unchanged, null included, and compared by value when diffing and in
     * equals.
     */
    private String text_String = null;
    /**
     * Holds either a plain listener or a wrapped model click listener; both setters write this
     * same field, so the last call wins.
     */
    private View.OnClickListener listener_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time so later validation can detect mutations made
        // after it joined the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public CashbacksCategoriesButton buildView(ViewGroup parent) {
        CashbacksCategoriesButton v = new CashbacksCategoriesButton(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT match the full-span answer of getSpanSize, so
        // the button stretches across the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CashbacksCategoriesButton object,
            final int position) {
        // Runs before any bind, so a setter called after addTo() surfaces here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CashbacksCategoriesButton object) {
        super.bind(object);
        object.listener(listener_OnClickListener);
        object.text(text_String);
    }

    @Override
    public void bind(CashbacksCategoriesButton object, EpoxyModel previousModel) {
        // A missing or different previous model gives no field values to compare, so everything is
        // applied through the full bind.
        if (!(previousModel instanceof CashbacksCategoriesButtonModel_)) {
            bind(object);
            return;
        }
        CashbacksCategoriesButtonModel_ that = (CashbacksCategoriesButtonModel_) previousModel;
        super.bind(object);
        // Only null-ness is compared, so replacing one non-null listener with another does not
        // reach the view; going from set to null or null to set does.
        if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
            object.listener(listener_OnClickListener);
        }
        // Null-safe text comparison: previous "Food" and new "Food" skips the call, while previous
        // "Food" and new null calls text(null) to clear it.
        if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
            object.text(text_String);
        }
    }

    @Override
    public void handlePostBind(final CashbacksCategoriesButton object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound callback runs after the view has its values, and the validation after it
            // catches setters called from inside the callback.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CashbacksCategoriesButtonModel_ onBind(OnModelBoundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CashbacksCategoriesButton object) {
        // Base unbind runs first; the unbound callback then gets the model and the view it is
        // leaving.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CashbacksCategoriesButtonModel_ onUnbind(OnModelUnboundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CashbacksCategoriesButton object) {
        // The user callback sees the new state before the base class handles it; the same order
        // holds in onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CashbacksCategoriesButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CashbacksCategoriesButton object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CashbacksCategoriesButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ text(String text) {
        onMutation();
        this.text_String = text;
        return this;
    }

    public String text() {
        return text_String;
    }

    @Override
    public CashbacksCategoriesButtonModel_ listener(OnModelClickListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener) {
        onMutation();
        // Null clears the listener; otherwise the model-aware listener is wrapped into a
        // View.OnClickListener that the view can hold.
        if (listener == null) {
            this.listener_OnClickListener = null;
        } else {
            this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ listener(View.OnClickListener listener) {
        onMutation();
        // Stored as is, replacing any wrapped listener set earlier.
        this.listener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return listener_OnClickListener;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ layout(int layoutRes) {
        // There is no layout resource to use, because buildView creates the view directly;
        // getDefaultLayout refuses for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CashbacksCategoriesButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CashbacksCategoriesButtonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CashbacksCategoriesButtonModel_ reset() {
        // Returns the model to its freshly built state, clearing every callback, the text and the
        // listener before the base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text_String = null;
        this.listener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CashbacksCategoriesButtonModel_)) {
            return false;
        }
        // The base comparison covers the inherited model state, so two models with equal text
        // still differ if that state differs.
        if (!super.equals(o)) {
            return false;
        }
        CashbacksCategoriesButtonModel_ that = (CashbacksCategoriesButtonModel_) o;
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
        if ((text_String != null ? !text_String.equals(that.text_String) : that.text_String != null)) {
            return false;
        }
        if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: set callbacks add 1 and unset ones 0, and text adds its own hash. With
        // base hash h, no callbacks, null text and a listener set, the result is h·31^6 + 1,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text_String != null ? text_String.hashCode() : 0);
        result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CashbacksCategoriesButtonModel_{"
                + "text_String=" + text_String
                + ", listener_OnClickListener=" + listener_OnClickListener
                + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returning the whole span count makes the button fill an entire row in a grid layout.
        return spanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
