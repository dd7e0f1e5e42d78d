/*
 * Describes one settings row with a toggle: a feature id, name, description, on/off state and a
 * callback taking a String and a Boolean, all applied to a SwitchView that buildView creates in
 * code. Chained setters record each value, and each calls onMutation. The three text setters also
 * mark a bit in assignedAttributes, so addTo rejects a model that lacks any of them. Binding
 * copies every field, or with a previous model only the fields that differ; handlePostBind then
 * notifies the bound listener and calls the view's own bind. equals and hashCode compare these
 * fields, with listeners counted by presence only.
 */
package com.welvitix.settings.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SwitchViewModel_ extends EpoxyModel<SwitchView>
        implements GeneratedModel<SwitchView>,
        SwitchViewModelBuilder {
    private OnModelBoundListener<SwitchViewModel_, SwitchView> onModelBoundListener;
    private OnModelUnboundListener<SwitchViewModel_, SwitchView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<SwitchViewModel_, SwitchView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SwitchViewModel_, SwitchView> onModelVisibilityChangedListener;
    /**
     * Bits 1, 2 and 3 record that featureId, featureName and featureDescription were supplied
     * through any of their setter forms; addTo reads them and reset clears them.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    /**
     * Defaults to off and is optional, so it has no bit in assignedAttributes.
     */
    private boolean switchOn = false;
    private StringAttributeData featureId = new StringAttributeData();
    private StringAttributeData featureName = new StringAttributeData();
    private StringAttributeData featureDescription = new StringAttributeData();
    /**
     * Null until set; bind hands it to the view and unbind replaces it on the view with null.
     */
    private Function2<? super String, ? super Boolean, Unit> listener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-attribute checks below run only after the model has been handed to the
        // controller, so a missing value throws from inside the controller's build. The checks run
        // in the order name, description, id.
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for featureName");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for featureDescription");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for featureId");
        }
    }

    @Override
    public SwitchView buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, which is why layout and getDefaultLayout
        // both throw.
        SwitchView v = new SwitchView(parent.getContext());
        // The row fills the parent's width and wraps its content's height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SwitchView object,
            final int position) {
        // Fails with this message if any setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(SwitchView view) {
        super.bind(view);
        // toString(context) resolves whichever form was set: a plain char sequence, a string
        // resource, a formatted resource, or a plural resource with its quantity.
        view.featureName = featureName.toString(view.getContext());
        view.featureDescription = featureDescription.toString(view.getContext());
        view.listener(listener);
        view.switchOn(switchOn);
        view.featureId = featureId.toString(view.getContext());
    }

    @Override
    public void bind(SwitchView view, EpoxyModel previousModel) {
        // A null or different model type gives nothing to compare against, so every field is
        // written.
        if (!(previousModel instanceof SwitchViewModel_)) {
            bind(view);
            return;
        }
        SwitchViewModel_ that = (SwitchViewModel_) previousModel;
        super.bind(view);
        // Each text attribute is rewritten only when its StringAttributeData differs from the
        // previous model's; if only the description changed, only featureDescription is written.
        if (featureName != null ? !featureName.equals(that.featureName) : that.featureName != null) {
            view.featureName = featureName.toString(view.getContext());
        }
        if (featureDescription != null ? !featureDescription.equals(that.featureDescription) : that.featureDescription != null) {
            view.featureDescription = featureDescription.toString(view.getContext());
        }
        // Only a change between null and non-null resends the listener, matching equals, where two
        // non-null listeners count as the same.
        if ((listener == null) != (that.listener == null)) {
            view.listener(listener);
        }
        if (switchOn != that.switchOn) {
            view.switchOn(switchOn);
        }
        if (featureId != null ? !featureId.equals(that.featureId) : that.featureId != null) {
            view.featureId = featureId.toString(view.getContext());
        }
    }

    @Override
    public void handlePostBind(final SwitchView object, int position) {
        // Runs after bind has written every field, so the listener sees the filled view.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // A second check, this time catching changes made by bind or by the bound listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, once every field, including the listener and switch state, is already on
        // the view.
        object.bind();
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    @Override
    public SwitchViewModel_ onBind(OnModelBoundListener<SwitchViewModel_, SwitchView> listener) {
        // Registering a listener counts as a change, because equals and hashCode include whether
        // each listener is present.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(SwitchView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Removes the callback from the view when it is detached from this model.
        object.listener(null);
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    @Override
    public SwitchViewModel_ onUnbind(
            OnModelUnboundListener<SwitchViewModel_, SwitchView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final SwitchView object) {
        if (onModelVisibilityStateChangedListener != null) {
            // The model's own listener runs before the superclass handler.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model in the adapter
     * changes.
     *
     */
    @Override
    public SwitchViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SwitchViewModel_, SwitchView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final SwitchView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when the visibility of this model in the adapter
     * changes.
     *
     */
    @Override
    public SwitchViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SwitchViewModel_, SwitchView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public SwitchViewModel_ switchOn(boolean switchOn) {
        // onMutation comes before the write so a change after addTo is detected.
        onMutation();
        this.switchOn = switchOn;
        return this;
    }

    public boolean switchOn() {
        return switchOn;
    }

    public CharSequence getFeatureId(Context context) {
        return featureId.toString(context);
    }

    @Override
    public SwitchViewModel_ featureId(CharSequence featureId) {
        onMutation();
        // Marks featureId as supplied; a null CharSequence is rejected with
        // IllegalArgumentException.
        assignedAttributes.set(1);
        if (featureId == null) {
            throw new IllegalArgumentException("featureId cannot be null");
        }
        this.featureId.setValue(featureId);
        return this;
    }

    @Override
     public SwitchViewModel_ featureId(int stringRes) {
        // A resource id is resolved later, in bind, against the view's context.
        onMutation();
        assignedAttributes.set(1);
        this.featureId.setValue(stringRes);
        return this;
    }

    @Override
     public SwitchViewModel_ featureId(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        this.featureId.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
     public SwitchViewModel_ featureIdQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        // quantity selects the plural form and formatArgs fill it in when the text is resolved.
        onMutation();
        assignedAttributes.set(1);
        this.featureId.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getFeatureName(Context context) {
        return featureName.toString(context);
    }

    @Override
    public SwitchViewModel_ featureName(CharSequence featureName) {
        onMutation();
        // Same rules as featureId, tracked by bit 2: null is rejected and each form marks the
        // attribute as supplied.
        assignedAttributes.set(2);
        if (featureName == null) {
            throw new IllegalArgumentException("featureName cannot be null");
        }
        this.featureName.setValue(featureName);
        return this;
    }

    @Override
     public SwitchViewModel_ featureName(int stringRes) {
        onMutation();
        assignedAttributes.set(2);
        this.featureName.setValue(stringRes);
        return this;
    }

    @Override
     public SwitchViewModel_ featureName(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        this.featureName.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
     public SwitchViewModel_ featureNameQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        this.featureName.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getFeatureDescription(Context context) {
        return featureDescription.toString(context);
    }

    @Override
    public SwitchViewModel_ featureDescription(CharSequence featureDescription) {
        onMutation();
        // Same rules again, tracked by bit 3, the last attribute addTo requires.
        assignedAttributes.set(3);
        if (featureDescription == null) {
            throw new IllegalArgumentException("featureDescription cannot be null");
        }
        this.featureDescription.setValue(featureDescription);
        return this;
    }

    @Override
     public SwitchViewModel_ featureDescription(int stringRes) {
        onMutation();
        assignedAttributes.set(3);
        this.featureDescription.setValue(stringRes);
        return this;
    }

    @Override
     public SwitchViewModel_ featureDescription(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);
        this.featureDescription.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
     public SwitchViewModel_ featureDescriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(3);
        this.featureDescription.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SwitchViewModel_ listener(
            Function2<? super String, ? super Boolean, Unit> listener) {
        onMutation();
        // May be null; bind then passes null to the view.
        this.listener = listener;
        return this;
    }

    public Function2<? super String, ? super Boolean, Unit> listener() {
        return listener;
    }

    @Override
    public SwitchViewModel_ id(long id) {
        // Each id overload delegates to the superclass and returns this, so chained calls keep
        // this type.
        super.id(id);
        return this;
    }

    @Override
    public SwitchViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SwitchViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SwitchViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SwitchViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SwitchViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SwitchViewModel_ layout(int layoutRes) {
        // Always throws, since buildView creates the view without a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SwitchViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SwitchViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SwitchViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SwitchViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span: in a three-span grid this returns 3, so the row spans the full
        // width.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views " +
                "created programmatically.");
    }

    @Override
    public SwitchViewModel_ reset() {
        // Restores every field to its declared default so the model can be reused.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        switchOn = false;
        // New StringAttributeData instances replace the old ones rather than being cleared in
        // place.
        featureId = new StringAttributeData();
        featureName = new StringAttributeData();
        featureDescription = new StringAttributeData();
        listener = null;
        // The superclass reset runs last, after this model's own state.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SwitchViewModel_)) {
            return false;
        }
        // State held by the superclass must match as well.
        if (!super.equals(o)) {
            return false;
        }
        SwitchViewModel_ that = (SwitchViewModel_) o;
        // Listeners are compared only by whether they are set, not by identity.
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
        // Switch state and the three text attributes are compared by value.
        if (switchOn != that.switchOn) {
            return false;
        }
        if (featureId != null ? !featureId.equals(that.featureId) : that.featureId != null) {
            return false;
        }
        if (featureName != null ? !featureName.equals(that.featureName) : that.featureName != null) {
            return false;
        }
        if (featureDescription != null ? !featureDescription.equals(that.featureDescription) : that.featureDescription != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, so models that are equal also hash equally.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (switchOn ? 1 : 0);
        // Text attributes add their own hash codes, with 0 for a null field.
        result = 31 * result + (featureId != null ? featureId.hashCode() : 0);
        result = 31 * result + (featureName != null ? featureName.hashCode() : 0);
        result = 31 * result + (featureDescription != null ? featureDescription.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; the three attributes print through their own toString, followed
        // by the superclass text.
        return "SwitchViewModel_{"
                 + "switchOn_Boolean=" + switchOn
                 + ", featureId_StringAttributeData=" + featureId
                 + ", featureName_StringAttributeData=" + featureName
                 + ", featureDescription_StringAttributeData=" + featureDescription
                 + "}"
                 + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
