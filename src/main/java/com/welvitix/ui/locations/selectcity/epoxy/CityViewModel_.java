/*
 * Holds the data for one CityView row in an Epoxy list and pushes it onto the view. Callers set
 * fields through the chained setters, each of which calls onMutation before changing state; addTo
 * then registers the model and checks that city and listener were set. When the list renders,
 * buildView creates the view in code, bind copies city, listener and selected onto it, and the
 * two-argument bind updates only fields that differ from the previous model. equals and hashCode
 * cover the same fields and drive Epoxy's diffing and its check that a model is not changed after
 * being added.
 */
package com.welvitix.ui.locations.selectcity.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.location.City;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 * <p>
 * An {@link com.airbnb.epoxy.EpoxyModel} representation of the class {@link com.welvitix.ui.locations.selectcity.epoxy.CityView}. Being a model
 * instead of a view will allow it to work more performantly in Epoxy lists, and will require less
 * boilerplate code. Use {@link com.welvitix.ui.locations.selectcity.epoxy.CityViewModelBuilder CityViewModelBuilder} to build.
 */
public class CityViewModel_ extends EpoxyModel<CityView> implements GeneratedModel<CityView>, CityViewModelBuilder {
    /**
     * Tracks which required attributes were set: bit 0 for city, bit 2 for listener; bit 1
     * (selected) is never set since selected has a default.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    /**
     * Optional lifecycle callbacks; only whether each is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<CityViewModel_, CityView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CityViewModel_, CityView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CityViewModel_, CityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CityViewModel_, CityView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private City city;
    private boolean selected;
    private Function0<Unit> listener;

    /**
     * selected starts false, so it is the one attribute that needs no assignment.
     */
    public CityViewModel_() {
        this.selected = false;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the required checks run, so a failure throws after
        // super.addTo; for example, a model given only an id and selected(true) fails on the city
        // check.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for city");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for listener");
        }
    }

    @Override
    public CityView buildView(ViewGroup parent) {
        CityView v = new CityView(parent.getContext());
        // The view is built in code rather than inflated: full parent width, height wrapping its
        // content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CityView object, final int position) {
        // Compares the model's current state to what was recorded when it was added, so edits made
        // after addTo surface here before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(CityView view) {
        super.bind(view);
        view.city(city);
        view.listener(listener);
        view.selected(selected);
    }

    @Override
    public void bind(CityView view, EpoxyModel previousModel) {
        // Diff bind: with no previous model of this type there is nothing to compare, so
        // everything is bound.
        if (!(previousModel instanceof CityViewModel_)) {
            bind(view);
            return;
        }
        CityViewModel_ that = (CityViewModel_) previousModel;
        super.bind(view);
        // Null-safe comparison; since city() rejects null, both are normally non-null here.
        if (city != null ? !city.equals(that.city) : that.city != null) {
            view.city(city);
        }
        // Listeners are compared by presence only, as in equals, so replacing one non-null
        // listener with another does not call view.listener again.
        if ((listener == null) != (that.listener == null)) {
            view.listener(listener);
        }
        if (selected != that.selected) {
            view.selected(selected);
        }
    }

    @Override
    public void handlePostBind(final CityView object, int position) {
        // The bound callback runs before the check, so a callback that changes this model trips
        // the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CityViewModel_ onBind(OnModelBoundListener<CityViewModel_, CityView> onModelBoundListener) {
        // Every setter calls onMutation first so the base model can react to changes made after it
        // was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(CityView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public CityViewModel_ onUnbind(OnModelUnboundListener<CityViewModel_, CityView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CityView view) {
        // The user callback sees the change before the base model handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CityViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CityViewModel_, CityView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CityView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CityViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CityViewModel_, CityView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public CityViewModel_ city(City city) {
        // Null is rejected up front, before the assigned bit is set, so a failed call leaves the
        // model unchanged.
        if (city == null) {
            throw new IllegalArgumentException("city cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.city = city;
        return this;
    }

    public City city() {
        return city;
    }

    @Override
    public CityViewModel_ selected(boolean selected) {
        // No assigned bit here because selected is optional.
        onMutation();
        this.selected = selected;
        return this;
    }

    public boolean selected() {
        return selected;
    }

    @Override
    public CityViewModel_ listener(Function0<Unit> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        // Marks the second required attribute checked in addTo.
        assignedAttributes.set(2);
        onMutation();
        this.listener = listener;
        return this;
    }

    public Function0<Unit> listener() {
        return listener;
    }

    @Override
    public CityViewModel_ id(long id) {
        // Each id overload delegates to the base model and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public CityViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CityViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CityViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CityViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CityViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues) {
        super.id(key, otherKeyValues);
        return this;
    }

    @Override
    public CityViewModel_ layout(@LayoutRes int layoutRes) {
        // Views of this model are created in code by buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CityViewModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CityViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CityViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CityViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Same reason as layout: there is no layout to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CityViewModel_ reset() {
        // Returns the model to its freshly constructed state, including clearing assigned bits so
        // addTo again requires city and listener.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        city = null;
        selected = false;
        listener = null;
        // The base model's own fields are reset after this class's.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CityViewModel_)) {
            return false;
        }
        // Base fields must match before the fields declared here are compared.
        if (!super.equals(o)) {
            return false;
        }
        CityViewModel_ that = (CityViewModel_) o;
        // Lifecycle callbacks count only by being set or not: two models with different non-null
        // bound listeners are equal.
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
        if (city != null ? !city.equals(that.city) : that.city != null) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the usual 31 multiplier; callbacks add 1 when set
        // and 0 when not, so, for instance, selected true versus false changes the sum by 1 at its
        // step and by 31 after the listener step that follows.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists city and selected only; callbacks are left out.
        return "CityViewModel_{" +
                "city_City=" + city +
                ", selected_Boolean=" + selected +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always fills every span: with a three-column grid it returns 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed view type, independent of any layout resource, which this model refuses.
        return 0;
    }
}
