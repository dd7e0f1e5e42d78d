/*
 * Describes one full-width list row that shows a HotelAmenity in an AmenityView built in code.
 * Callers chain the content, id and listener setters, then call addTo to hand the model to an
 * EpoxyController; addTo fails unless content was set, which a one-bit set tracks. On binding,
 * buildView creates the view and bind pushes the amenity into it, while handlePreBind and
 * handlePostBind check that the model was not altered after being added. Every setter calls
 * onMutation before writing a field, and reset clears all fields and that bit.
 */
package com.welvitix.core.view.hotelamenitites;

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
import com.welvitix.common.model.hotels.HotelAmenity;

import java.util.BitSet;

/**
 * Implementing AmenityViewModelBuilder makes every setter return this type, so chained calls keep
 * the model-specific methods available.
 */
public class AmenityViewModel_ extends EpoxyModel<com.welvitix.core.view.hotelamenitites.AmenityView>
        implements GeneratedModel<com.welvitix.core.view.hotelamenitites.AmenityView>, AmenityViewModelBuilder {
    /**
     * Optional callbacks: each stays null until its setter is called and is invoked only when
     * non-null.
     */
    private OnModelBoundListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that content was assigned; content(HotelAmenity) sets it, reset clears it and
     * addTo checks it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private HotelAmenity content_HotelAmenity;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Throws when content was never set, so new AmenityViewModel_().id(1).addTo(c) fails here;
        // a model that was reset must be given content again.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setContent");
        }
    }

    @Override
    public com.welvitix.core.view.hotelamenitites.AmenityView buildView(ViewGroup parent) {
        Context context = parent.getContext();
        com.welvitix.core.view.hotelamenitites.AmenityView view = new com.welvitix.core.view.hotelamenitites.AmenityView(context);
        // Matching the parent's width and wrapping the height gives each amenity row the whole
        // width, in line with getSpanSize.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final com.welvitix.core.view.hotelamenitites.AmenityView object, final int position) {

        // Compares the model to its state when it was added, catching changes made between addTo
        // and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void bind(com.welvitix.core.view.hotelamenitites.AmenityView object) {
        super.bind(object);
        // Passes the stored amenity to the view; content is non-null once addTo has passed its
        // check, because the setter refuses null.
        object.setContent(this.content_HotelAmenity);
    }

    @Override
    public void bind(com.welvitix.core.view.hotelamenitites.AmenityView object, EpoxyModel previousModel) {
        // With no previous AmenityViewModel_ to compare against, this falls back to a full bind of
        // the content.
        if (!(previousModel instanceof AmenityViewModel_)) {
            bind(object);
            return;
        }
        AmenityViewModel_ that = (AmenityViewModel_) previousModel;
        super.bind(object);

        if ((this.content_HotelAmenity == null) != (that.content_HotelAmenity == null)) {
            object.setContent(this.content_HotelAmenity);
        }
    }

    @Override
    public void handlePostBind(final com.welvitix.core.view.hotelamenitites.AmenityView object, int position) {
        // The bound listener, if any, runs before the state check, so the check also covers
        // changes made inside the listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AmenityViewModel_ onBind(
            OnModelBoundListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> listener) {
        // onMutation is called before the field is written, so the base model sees each change;
        // every setter below follows the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(com.welvitix.core.view.hotelamenitites.AmenityView object) {
        super.unbind(object);
        // The unbound listener runs only after the base unbind has finished.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public AmenityViewModel_ onUnbind(
            OnModelUnboundListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.welvitix.core.view.hotelamenitites.AmenityView object) {
        // The listener sees the new state before the base model handles it; onVisibilityChanged
        // uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AmenityViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, com.welvitix.core.view.hotelamenitites.AmenityView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AmenityViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AmenityViewModel_, com.welvitix.core.view.hotelamenitites.AmenityView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AmenityViewModel_ content(HotelAmenity content) {
        // Null is refused before anything changes, so the assigned bit set next only ever marks a
        // real amenity.
        if (content == null) {
            throw new IllegalArgumentException("content cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.content_HotelAmenity = content;
        return this;
    }

    /**
     * Returns null until content is set, and again after reset.
     */
    public HotelAmenity content() {
        return content_HotelAmenity;
    }

    @Override
    public AmenityViewModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this, keeping the concrete type for
        // further chaining.
        super.id(id);
        return this;
    }

    @Override
    public AmenityViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AmenityViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AmenityViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AmenityViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public AmenityViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AmenityViewModel_ layout(
            int layoutRes) {
        // Views come from buildView rather than a layout resource, so setting a layout is refused;
        // getDefaultLayout throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AmenityViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AmenityViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AmenityViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AmenityViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0 for every instance of this model.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so each row fills the grid width: with 3 spans it returns 3
        // at any position.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AmenityViewModel_ reset() {
        // Clears every field and the assigned bit before the base reset, returning the model to
        // its unconfigured state; addTo will then throw until content is set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.content_HotelAmenity = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof AmenityViewModel_)) {
            return false;
        }

        // Base state is compared first; the checks below compare each listener and the content
        // only by whether it is null.
        if (!super.equals(o)) {
            return false;
        }
        AmenityViewModel_ that = (AmenityViewModel_) o;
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
        if ((content_HotelAmenity == null) != (that.content_HotelAmenity == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same null-or-not tests as equals, using 1 for set and 0 for unset, so models
        // that are equal under equals get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (content_HotelAmenity == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Lists the content first, then appends the base description.
        return "AmenityViewModel_{" +
                "content_HotelAmenity=" + content_HotelAmenity +
                "}" + super.toString();
    }
}
