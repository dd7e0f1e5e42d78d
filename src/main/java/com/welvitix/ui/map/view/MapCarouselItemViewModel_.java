/*
 * Describes one map carousel card for an Epoxy list. It holds a deal offer, an image string, three
 * favorite flags and two click callbacks, and pushes them onto a MapCarouselItemView that is built
 * in code. Each setter records its value, calls onMutation and returns the model, so calls can be
 * chained. An offer is required, and addTo rejects the model without one. At bind time the model
 * pushes every value, or, when given the previously bound model, only the values that differ.
 * Equality and hashing compare the data values but only whether each listener or callback is
 * present, so swapping one non-null callback for another counts as no change.
 */
package com.welvitix.ui.map.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MapCarouselItemViewModel_ extends EpoxyModel<MapCarouselItemView> implements GeneratedModel<MapCarouselItemView>, MapCarouselItemViewModelBuilder {
    private OnModelBoundListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which required attributes have been set. Only bit 4 is used here: offer(DealOffer)
     * sets it, addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * These defaults are what bind pushes when a setter is never called: a null image, all three
     * flags false and no callbacks. The offer has no usable default because it must be set before
     * the model is added.
     */
    private String image_String = null;
    private boolean favoritesIconVisibility_Boolean = false;
    private boolean favoritesIconEnabled_Boolean = false;
    private boolean favoritesEnabled_Boolean = false;
    private DealOffer offer_DealOffer;
    private Function1<? super DealOffer, Unit> onDealClickListener_Function1 = null;
    private Function1<? super DealOffer, Unit> onDealFavoritesClickListener_Function1 = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The offer check runs after the model has been handed to the controller. A model without
        // an offer therefore throws IllegalStateException while the list is being built rather
        // than later at bind time.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for offer");
        }
    }

    @Override
    public MapCarouselItemView buildView(ViewGroup parent) {
        // The view is created from the parent's context. WRAP_CONTENT in both directions lets the
        // card size to its content, and margin layout params let the parent apply margins to it.
        MapCarouselItemView v = new MapCarouselItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    public void handlePreBind(final EpoxyViewHolder holder, final MapCarouselItemView view, final int position) {
        // Fails, before the view is touched, if a setter changed the model after it was added to
        // the controller. The message names the pre-bind stage so the failure can be traced.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(MapCarouselItemView object) {
        // Pushes all seven values unconditionally, in this fixed order. This path runs on a first
        // bind, and the diffing overload below falls back to it when the previous model is of
        // another type.
        super.bind(object);
        object.offer(offer_DealOffer);
        object.onDealClickListener(onDealClickListener_Function1);
        object.image(image_String);
        object.favoritesEnabled(favoritesEnabled_Boolean);
        object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
        object.favoritesIconEnabled(favoritesIconEnabled_Boolean);
        object.favoritesIconVisibility(favoritesIconVisibility_Boolean);
    }

    @Override
    public void bind(MapCarouselItemView object, EpoxyModel previousModel) {
        // Pushes only the values that differ from the previously bound model. For example, if the
        // old model had favoritesEnabled true and image "a", and the new one has false and "a",
        // only favoritesEnabled(false) reaches the view.
        if (!(previousModel instanceof MapCarouselItemViewModel_)) {
            bind(object);
            return;
        }
        MapCarouselItemViewModel_ that = (MapCarouselItemViewModel_) previousModel;
        super.bind(object);
        // The null mismatch is tested first, so equals is only ever called on a non-null offer.
        // When both offers are null, nothing is pushed.
        if ((offer_DealOffer== null) != (that.offer_DealOffer== null)) {
            object.offer(offer_DealOffer);
        } else if (offer_DealOffer != null && !offer_DealOffer.equals(that.offer_DealOffer)) {
            object.offer(offer_DealOffer);
        }
        // Callbacks are compared only by whether they are null. Replacing one non-null lambda with
        // another does not reach the view, which matches how equals treats them.
        if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {
            object.onDealClickListener(onDealClickListener_Function1);
        }
        if ((image_String== null) != (that.image_String== null)) {
            object.image(image_String);
        } else if (image_String != null && !image_String.equals(that.image_String)) {
            object.image(image_String);
        }
        // Primitive flags are compared directly, and a flag is pushed only when its value actually
        // flips.
        if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
            object.favoritesEnabled(favoritesEnabled_Boolean);
        }
        if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
            object.onDealFavoritesClickListener(onDealFavoritesClickListener_Function1);
        }
        if (favoritesIconEnabled_Boolean != that.favoritesIconEnabled_Boolean) {
            object.favoritesIconEnabled(favoritesIconEnabled_Boolean);
        }
        if (favoritesIconVisibility_Boolean != that.favoritesIconVisibility_Boolean) {
            object.favoritesIconVisibility(favoritesIconVisibility_Boolean);
        }
    }

    @Override
    public void handlePostBind(final MapCarouselItemView object, int position) {
        // The bound listener runs before the validation. The check therefore catches setter calls
        // made during bind, including any made inside that listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public MapCarouselItemViewModel_ onBind(OnModelBoundListener<MapCarouselItemViewModel_, MapCarouselItemView> listener) {
        // Setting a listener counts as a mutation because equals and hashCode include whether each
        // listener is present.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MapCarouselItemView object) {
        // Base unbind runs first, and the unbound listener is told afterwards with the same view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public MapCarouselItemViewModel_ onUnbind(OnModelUnboundListener<MapCarouselItemViewModel_, MapCarouselItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MapCarouselItemView object) {
        // The registered listener is notified before the base class handles the new visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public MapCarouselItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MapCarouselItemView object) {
        // Visibility percentages and pixel sizes are forwarded unchanged to the listener, then to
        // the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MapCarouselItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public MapCarouselItemViewModel_ image(String image) {
        // Null is accepted and is pushed to the view as is on the next bind.
        onMutation();
        this.image_String = image;
        return this;
    }

    public String image() {
        return this.image_String;
    }

    public MapCarouselItemViewModel_ favoritesIconVisibility(boolean favoritesIconVisibility) {
        onMutation();
        this.favoritesIconVisibility_Boolean = favoritesIconVisibility;
        return this;
    }

    public boolean favoritesIconVisibility() {
        return this.favoritesIconVisibility_Boolean;
    }

    public MapCarouselItemViewModel_ favoritesIconEnabled(boolean favoritesIconEnabled) {
        onMutation();
        this.favoritesIconEnabled_Boolean = favoritesIconEnabled;
        return this;
    }

    public boolean favoritesIconEnabled() {
        return this.favoritesIconEnabled_Boolean;
    }

    public MapCarouselItemViewModel_ favoritesEnabled(boolean favoritesEnabled) {
        onMutation();
        this.favoritesEnabled_Boolean = favoritesEnabled;
        return this;
    }

    public boolean favoritesEnabled() {
        return this.favoritesEnabled_Boolean;
    }

    public MapCarouselItemViewModel_ offer(DealOffer offer) {
        // A null offer is rejected before the required bit is set. A failed call therefore leaves
        // the model as it was, and addTo still fails if no offer was set earlier.
        if (offer == null) {
            throw new IllegalArgumentException("offer cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.offer_DealOffer= offer;
        return this;
    }

    public DealOffer offer() {
        return this.offer_DealOffer;
    }

    public MapCarouselItemViewModel_ onDealClickListener(Function1<? super DealOffer, Unit> onDealClickListener) {
        // Any function is accepted, including null. Only its presence affects equality, and bind
        // pushes it only when that presence changes between models.
        onMutation();
        this.onDealClickListener_Function1 = onDealClickListener;
        return this;
    }

    public Function1<? super DealOffer, Unit> onDealClickListener() {
        return this.onDealClickListener_Function1;
    }

    public MapCarouselItemViewModel_ onDealFavoritesClickListener(Function1<? super DealOffer, Unit> onDealFavoritesClickListener) {
        onMutation();
        this.onDealFavoritesClickListener_Function1 = onDealFavoritesClickListener;
        return this;
    }

    public Function1<? super DealOffer, Unit> onDealFavoritesClickListener() {
        return this.onDealFavoritesClickListener_Function1;
    }

    @Override
    public MapCarouselItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MapCarouselItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MapCarouselItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MapCarouselItemViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        image_String = null;
        favoritesIconVisibility_Boolean = false;
        favoritesIconEnabled_Boolean = false;
        favoritesEnabled_Boolean = false;
        offer_DealOffer= null;
        onDealClickListener_Function1 = null;
        onDealFavoritesClickListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapCarouselItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        MapCarouselItemViewModel_ that = (MapCarouselItemViewModel_) o;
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
        if ((image_String != null ? !image_String.equals(that.image_String) : that.image_String != null)) {
            return false;
        }
        if (favoritesIconVisibility_Boolean != that.favoritesIconVisibility_Boolean) {
            return false;
        }
        if (favoritesIconEnabled_Boolean != that.favoritesIconEnabled_Boolean) {
            return false;
        }
        if (favoritesEnabled_Boolean != that.favoritesEnabled_Boolean) {
            return false;
        }
        // The ternary avoids calling equals on a null offer. Two null offers count as equal, and a
        // null offer never equals a set one.
        if ((offer_DealOffer != null ? !offer_DealOffer.equals(that.offer_DealOffer) : that.offer_DealOffer != null)) {
            return false;
        }
        if ((onDealClickListener_Function1 == null) != (that.onDealClickListener_Function1 == null)) {
            return false;
        }
        if ((onDealFavoritesClickListener_Function1 == null) != (that.onDealFavoritesClickListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (image_String!= null ? image_String.hashCode() : 0);
        result = 31 * result + (favoritesIconVisibility_Boolean ? 1 : 0);
        result = 31 * result + (favoritesIconEnabled_Boolean ? 1 : 0);
        result = 31 * result + (favoritesEnabled_Boolean ? 1 : 0);
        result = 31 * result + (offer_DealOffer!= null ? offer_DealOffer.hashCode() : 0);
        result = 31 * result + (onDealClickListener_Function1 != null ? 1 : 0);
        result = 31 * result + (onDealFavoritesClickListener_Function1 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapCarouselItemViewModel_{" +
            "image_String=" + image_String +
            ", favoritesIconVisibility_Boolean=" + favoritesIconVisibility_Boolean +
            ", favoritesIconEnabled_Boolean=" + favoritesIconEnabled_Boolean +
            ", favoritesEnabled_Boolean=" + favoritesEnabled_Boolean +
            ", offer_DealOffer=" + offer_DealOffer +
            "}" + super.toString();
    }
}
