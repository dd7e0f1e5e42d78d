/*
 * Describes one full-width deal row for an Epoxy list: callers chain setters to fill in an offer,
 * a name, an image, two favorites flags and two click callbacks, then add the model to a
 * controller. addTo refuses the model unless both offer and name were set, and every data setter
 * calls onMutation so Epoxy can catch changes made after adding. buildView creates the row view in
 * code. The two bind methods copy fields onto it, the second only those that differ from the
 * previous model, and unbind detaches the click callbacks. equals and hashCode decide when Epoxy
 * treats the row as changed, and listeners count there only as present or absent.
 */
package com.welvitix.core.view.deals;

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

public class DealListSmallItemViewModel_ extends EpoxyModel<DealListSmallItemView> implements GeneratedModel<DealListSmallItemView>, DealListSmallItemViewModelBuilder {
    private OnModelBoundListener<DealListSmallItemViewModel_, DealListSmallItemView> onModelBoundListener;
    private OnModelUnboundListener<DealListSmallItemViewModel_, DealListSmallItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> onModelVisibilityChangedListener;
    /**
     * Tracks which required attributes were given. Bit 3 is set by name and bit 4 by offer, addTo
     * checks exactly these two, and reset clears them all.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    /**
     * Optional and nullable; null is the default and bind passes it to the view unchanged.
     */
    private String image = null;

    private boolean favoritesIconChecked = false;

    private boolean favoritesEnabled = false;

    /**
     * Required, with no default; the name setter refuses null, so a model that passed addTo holds
     * a non-null name unless reset later.
     */
    private String name;

    private DealOffer offer;

    /**
     * Both callbacks receive a DealOffer. Equality and the diffing bind look only at whether each
     * is null, never at which function it holds.
     */
    private Function1< ? super DealOffer, Unit> onDealClickListener = null;

    private Function1< ? super DealOffer, Unit> onDealFavoritesClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and the debug validation run before the required-attribute checks. Offer is
        // checked before name, so a model missing both reports offer.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for offer");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for name");
        }
    }

    @Override
    public DealListSmallItemView buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, which is why layout and getDefaultLayout
        // throw. Width matches the parent and height wraps its content.
        DealListSmallItemView v = new DealListSmallItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DealListSmallItemView dataBindingHolder, final int position) {
        // Compares the model's state with what was recorded when it was added, so a setter called
        // on an already added model fails here, before anything is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(DealListSmallItemView holder) {
        super.bind(holder);

        // A full bind pushes all seven values, including null image and null callbacks, so a
        // reused view never keeps values from an earlier row.
        holder.offer(offer);
        holder.onDealClickListener(onDealClickListener);
        holder.image(image);
        holder.favoritesEnabled(favoritesEnabled);
        holder.onDealFavoritesClickListener(onDealFavoritesClickListener);
        holder.favoritesIconChecked(favoritesIconChecked);
        holder.name(name);
    }

    @Override
    public void bind(DealListSmallItemView holder, EpoxyModel previousModel) {
        if (!(previousModel instanceof DealListSmallItemViewModel_)) {
            bind(holder);
            return;
        }
        DealListSmallItemViewModel_ that = (DealListSmallItemViewModel_) previousModel;
        // super.bind is called directly instead of bind(holder), so the full set of view calls is
        // skipped.
        super.bind(holder);

        if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) {
            holder.offer(offer);
        }
        if ((onDealClickListener == null) != (that.onDealClickListener == null)) {
            holder.onDealClickListener(onDealClickListener);
        }
        if ((image != null ? !image.equals(that.image) : that.image != null)) {
            holder.image(image);
        }
        if (favoritesEnabled != that.favoritesEnabled) {
            holder.favoritesEnabled(favoritesEnabled);
        }
        if ((onDealFavoritesClickListener == null) != (that.onDealFavoritesClickListener == null)) {
            holder.onDealFavoritesClickListener(onDealFavoritesClickListener);
        }
        if (favoritesIconChecked != that.favoritesIconChecked) {
            holder.favoritesIconChecked(favoritesIconChecked);
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            holder.name(name);
        }
    }

    @Override
    public void handlePostBind(final DealListSmallItemView object, int position) {
        // The bound listener runs before the second state check, so a listener that changes this
        // model makes that check fail.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DealListSmallItemViewModel_ onBind(
            OnModelBoundListener<DealListSmallItemViewModel_, DealListSmallItemView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(DealListSmallItemView holder) {
        super.unbind(holder);
        // The unbound listener sees the view before its callbacks are cleared. Clearing them
        // afterwards stops a recycled view from invoking this model's callbacks.
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
        holder.onDealClickListener(null);
        holder.onDealFavoritesClickListener(null);
    }

    @Override
    public DealListSmallItemViewModel_ onUnbind(
            OnModelUnboundListener<DealListSmallItemViewModel_, DealListSmallItemView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DealListSmallItemView object) {
        // The model's own listener is notified before the superclass handler runs; the
        // visibility-percentage variant below uses the same order.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DealListSmallItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DealListSmallItemView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DealListSmallItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ image(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public String image() {

        return image;
    }

    @Override
    public DealListSmallItemViewModel_ favoritesIconChecked(boolean favoritesIconChecked) {
        onMutation();
        this.favoritesIconChecked = favoritesIconChecked;
        return this;
    }

    public boolean favoritesIconChecked() {

        return favoritesIconChecked;
    }

    @Override
    public DealListSmallItemViewModel_ favoritesEnabled(boolean favoritesEnabled) {
        onMutation();
        this.favoritesEnabled = favoritesEnabled;
        return this;
    }

    public boolean favoritesEnabled() {

        return favoritesEnabled;
    }

    @Override
    public DealListSmallItemViewModel_ name(String name) {
        // Null is refused before any state changes, so a failed call leaves the bit and the field
        // untouched. A valid call sets bit 3, which addTo requires.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        assignedAttributes.set(3);
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {

        return name;
    }

    @Override
    public DealListSmallItemViewModel_ offer(DealOffer offer) {
        // Same pattern as name. Null is refused first, and a valid offer sets bit 4, which addTo
        // requires.
        if (offer == null) {
            throw new IllegalArgumentException("offer cannot be null");
        }
        assignedAttributes.set(4);
        onMutation();
        this.offer = offer;
        return this;
    }

    public DealOffer offer() {

        return offer;
    }

    @Override
    public DealListSmallItemViewModel_ onDealClickListener(Function1< ? super DealOffer, Unit> onDealClickListener) {
        onMutation();
        this.onDealClickListener = onDealClickListener;
        return this;
    }

    public Function1< ? super DealOffer, Unit> onDealClickListener() {

        return onDealClickListener;
    }

    @Override
    public DealListSmallItemViewModel_ onDealFavoritesClickListener(Function1< ? super DealOffer, Unit> onDealFavoritesClickListener) {
        onMutation();
        this.onDealFavoritesClickListener = onDealFavoritesClickListener;
        return this;
    }

    public Function1< ? super DealOffer, Unit> onDealFavoritesClickListener() {

        return onDealFavoritesClickListener;
    }

    @Override
    public DealListSmallItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DealListSmallItemViewModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DealListSmallItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public DealListSmallItemViewModel_ reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        image = null;
        favoritesIconChecked = false;
        favoritesEnabled = false;
        name = null;
        offer = null;
        onDealClickListener = null;
        onDealFavoritesClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DealListSmallItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        DealListSmallItemViewModel_ that = (DealListSmallItemViewModel_) o;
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
        if ((image != null ? !image.equals(that.image) : that.image != null)) {
            return false;
        }
        if (favoritesIconChecked != that.favoritesIconChecked) {
            return false;
        }
        if (favoritesEnabled != that.favoritesEnabled) {
            return false;
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            return false;
        }
        if ((offer != null ? !offer.equals(that.offer) : that.offer != null)) {
            return false;
        }
        if ((onDealClickListener == null) != (that.onDealClickListener == null)) {
            return false;
        }
        if ((onDealFavoritesClickListener == null) != (that.onDealFavoritesClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Each step multiplies the running result
        // by 31 and adds the field's hash, or 1 or 0 for a boolean or for whether a listener is
        // present.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (favoritesIconChecked ? 1 : 0);
        result = 31 * result + (favoritesEnabled ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (offer != null ? offer.hashCode() : 0);
        result = 31 * result + (onDealClickListener != null ? 1 : 0);
        result = 31 * result + (onDealFavoritesClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the data fields and leaves out listeners and callbacks, with the superclass
        // text appended after the closing brace.
        return "DealListSmallItemViewModel_{"
                + "image_String=" + image
                + ", favoritesIconChecked_Boolean=" + favoritesIconChecked
                + ", favoritesEnabled_Boolean=" + favoritesEnabled
                + ", name_String=" + name
                + ", offer_DealOffer=" + offer
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so in a three-span grid it returns 3 and the row spans the full width.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

}
