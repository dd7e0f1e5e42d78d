/*
 * Describes one full-width list item that shows a BannerToMapView built in code and fills it from
 * one of three banner sources plus an optional click callback. Each banner setter records its
 * source in a bit set and nulls the other two, so at most one source is live. addTo rejects a
 * model with no source, and bind pushes the chosen source and callback onto the view. The
 * two-argument bind compares against the previously bound model and pushes only what changed.
 * equals and hashCode cover the banner values but only the presence of listeners and the callback,
 * which keeps diffing consistent with that partial rebind.
 */
package com.welvitix.core.view.banner;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.geobanner.GeoBanner;

import java.util.BitSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * GENERATED CLASS
 */
public class BannerToMapViewModel_ extends EpoxyModel<BannerToMapView> implements GeneratedModel<BannerToMapView>, BannerToMapViewModelBuilder {
    private OnModelBoundListener<BannerToMapViewModel_, BannerToMapView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BannerToMapViewModel_, BannerToMapView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BannerToMapViewModel_, BannerToMapView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BannerToMapViewModel_, BannerToMapView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks the title-resource pair, bit 1 the title-string pair and bit 2 the GeoBanner.
     * Each banner setter sets its own bit and clears the other two, so bind and addTo can tell
     * which source is live by bit rather than by checking fields for null.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private Pair<Integer, String> bannerWithTitleResAndImage_Pair;
    private Pair<String, String> bannerWithTitleAndImage_Pair;
    private GeoBanner geoBanner_GeoBanner;
    /**
     * May stay null. unbind also pushes null to the view, so a recycled view drops the callback of
     * the item it last showed.
     */
    private Function0<Unit> onClickListener_Function0 = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model with the controller first. The banner check below
        // runs afterwards, so a model that fails it throws only after it has been added.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws when none of the three banner setters was called. For example, a model given only
        // an id and a click callback throws here, and so does one that was reset and not refilled.
        if (!assignedAttributes_epoxyGeneratedModel.get(0) && !assignedAttributes_epoxyGeneratedModel.get(1) && !assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for banner");
        }
    }

    @Override
    public BannerToMapView buildView(ViewGroup parent) {
        // The view is built in code with match-parent width and wrap-content height. That is why
        // layout and getDefaultLayout throw instead of naming a resource.
        BannerToMapView v = new BannerToMapView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BannerToMapView object, final int position) {
        // Fails if the model's state changed between addTo and this bind. That stops the view from
        // showing values the diff never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(BannerToMapView object) {
        super.bind(object);
        // Bits are checked in order 0, 1, then the rest. The else branch assumes bit 2, which
        // addTo guarantees once bits 0 and 1 are clear.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.bannerWithTitleResAndImage(bannerWithTitleResAndImage_Pair);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.bannerWithTitleAndImage(bannerWithTitleAndImage_Pair);
        } else {
            object.geoBanner(geoBanner_GeoBanner);
        }
        object.onClickListener(onClickListener_Function0);
    }

    @Override
    public void bind(BannerToMapView object, EpoxyModel previousModel) {
        // A previous model of another class has nothing to compare against, so every value is
        // pushed through the one-argument bind.
        if (!(previousModel instanceof BannerToMapViewModel_)) {
            bind(object);
            return;
        }
        BannerToMapViewModel_ that = (BannerToMapViewModel_) previousModel;
        super.bind(object);
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Suppose the previous model used the title-string pair (bit 1) and this one uses the
            // title-resource pair (bit 0). The view still shows the old source, so the pair is
            // pushed without comparison. When both used bit 0, it is pushed only if the pairs
            // differ by equals, with null equal to null.
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (bannerWithTitleResAndImage_Pair != null ? !bannerWithTitleResAndImage_Pair.equals(that.bannerWithTitleResAndImage_Pair) : that.bannerWithTitleResAndImage_Pair != null) {
                    object.bannerWithTitleResAndImage(bannerWithTitleResAndImage_Pair);
                }
            } else {
                object.bannerWithTitleResAndImage(bannerWithTitleResAndImage_Pair);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Same rule as bit 0: push unconditionally after a source switch, or only on a changed
            // value when the source is the same.
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (bannerWithTitleAndImage_Pair != null ? !bannerWithTitleAndImage_Pair.equals(that.bannerWithTitleAndImage_Pair) : that.bannerWithTitleAndImage_Pair != null) {
                    object.bannerWithTitleAndImage(bannerWithTitleAndImage_Pair);
                }
            } else {
                object.bannerWithTitleAndImage(bannerWithTitleAndImage_Pair);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // This branch tests bit 2 explicitly, unlike the one-argument bind. A model with no
            // bit set pushes no banner here.
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                if (geoBanner_GeoBanner != null ? !geoBanner_GeoBanner.equals(that.geoBanner_GeoBanner) : that.geoBanner_GeoBanner != null) {
                    object.geoBanner(geoBanner_GeoBanner);
                }
            } else {
                object.geoBanner(geoBanner_GeoBanner);
            }
        }
        // The callback is pushed only when exactly one side is null. This matches equals, which
        // compares callbacks by presence alone.
        if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
            object.onClickListener(onClickListener_Function0);
        }
    }

    @Override
    public void handlePostBind(BannerToMapView object, int position) {
        // The bound listener runs before the second state check. Any change it makes to this
        // model's state makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BannerToMapViewModel_ onBind(OnModelBoundListener<BannerToMapViewModel_, BannerToMapView> listener) {
        // onMutation runs before the field is stored, so the base class can check the change
        // before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BannerToMapView object) {
        // The unbound listener is called after the base unbind and before the view's callback is
        // cleared.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the callback keeps a recycled view from calling back into this model's action.
        object.onClickListener(null);
    }

    @Override
    public BannerToMapViewModel_ onUnbind(OnModelUnboundListener<BannerToMapViewModel_, BannerToMapView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BannerToMapView object) {
        // The caller's listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BannerToMapViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerToMapViewModel_, BannerToMapView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BannerToMapView object) {
        // The caller's listener runs first, then the base class. This is the same order as the
        // visibility-state callback above.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BannerToMapViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BannerToMapViewModel_, BannerToMapView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BannerToMapViewModel_ bannerWithTitleResAndImage(Pair<Integer, String> bannerWithTitleResAndImage) {
        // Null is rejected rather than treated as "no banner". Use reset to clear every source.
        if (bannerWithTitleResAndImage == null) {
            throw new IllegalArgumentException("bannerWithTitleResAndImage cannot be null");
        }
        // Suppose bannerWithTitleAndImage was called first and this setter second. The bits become
        // {0}, the string pair and GeoBanner are nulled, and only the resource pair is bound.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.bannerWithTitleAndImage_Pair = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.geoBanner_GeoBanner = null;
        onMutation();
        this.bannerWithTitleResAndImage_Pair = bannerWithTitleResAndImage;
        return this;
    }

    /**
     * Returns null whenever another source was set after this one, because each setter nulls the
     * others.
     */
    public Pair<Integer, String> bannerWithTitleResAndImagePair() {
        return bannerWithTitleResAndImage_Pair;
    }

    @Override
    public BannerToMapViewModel_ bannerWithTitleAndImage(Pair<String, String> bannerWithTitleAndImage) {
        if (bannerWithTitleAndImage == null) {
            throw new IllegalArgumentException("bannerWithTitleAndImage cannot be null");
        }
        // Sets bit 1 and clears bits 0 and 2 along with their values, keeping at most one source
        // live.
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.bannerWithTitleResAndImage_Pair = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        this.geoBanner_GeoBanner = null;
        onMutation();
        this.bannerWithTitleAndImage_Pair = bannerWithTitleAndImage;
        return this;
    }

    /**
     * Returns null unless bannerWithTitleAndImage was the last banner setter called.
     */
    public Pair<String, String> bannerWithTitleAndImagePair() {
        return bannerWithTitleAndImage_Pair;
    }

    @Override
    public BannerToMapViewModel_ geoBanner(GeoBanner geoBanner) {
        if (geoBanner == null) {
            throw new IllegalArgumentException("geoBanner cannot be null");
        }
        // Sets bit 2 and clears bits 0 and 1 along with their values.
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        this.bannerWithTitleResAndImage_Pair = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        this.bannerWithTitleAndImage_Pair = null;
        onMutation();
        this.geoBanner_GeoBanner = geoBanner;
        return this;
    }

    /**
     * Returns null unless geoBanner was the last banner setter called.
     */
    public GeoBanner geoBannerGeoBanner() {
        return geoBanner_GeoBanner;
    }

    @Override
    public BannerToMapViewModel_ onClickListener(Function0<Unit> onClickListener) {
        // Unlike the banner setters, null is accepted here and means no click action.
        onMutation();
        this.onClickListener_Function0 = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return onClickListener_Function0;
    }

    @Override
    public BannerToMapViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerToMapViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BannerToMapViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BannerToMapViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerToMapViewModel_ id(CharSequence p0, CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public BannerToMapViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BannerToMapViewModel_ layout(int layoutRes) {
        // Always throws: the view has no layout resource, because buildView creates it in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BannerToMapViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BannerToMapViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BannerToMapViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerToMapViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the item fills its row. In a 3-span grid it takes all 3
        // spans at any position.
        return totalSpanCount;
    }

    @Override
    public BannerToMapViewModel_ reset() {
        // Clears every listener, bit and value, then base state. After this, addTo throws until a
        // banner setter is called again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.bannerWithTitleResAndImage_Pair = null;
        this.bannerWithTitleAndImage_Pair = null;
        this.geoBanner_GeoBanner = null;
        this.onClickListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerToMapViewModel_)) return false;
        // Base-class state is compared before any field of this class.
        if (!super.equals(o)) return false;
        BannerToMapViewModel_ that = (BannerToMapViewModel_) o;
        // Listeners are compared only by whether they are present. Two distinct lambdas count as
        // equal, so recreating a listener each build does not by itself mark the item as changed.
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
        // The banner values are compared with equals, with null matching null. Inactive sources
        // are null after any setter, so they compare equal.
        if (bannerWithTitleResAndImage_Pair != null ? !bannerWithTitleResAndImage_Pair.equals(that.bannerWithTitleResAndImage_Pair) : that.bannerWithTitleResAndImage_Pair != null) {
            return false;
        }
        if (bannerWithTitleAndImage_Pair != null ? !bannerWithTitleAndImage_Pair.equals(that.bannerWithTitleAndImage_Pair) : that.bannerWithTitleAndImage_Pair != null) {
            return false;
        }
        if (geoBanner_GeoBanner != null ? !geoBanner_GeoBanner.equals(that.geoBanner_GeoBanner) : that.geoBanner_GeoBanner != null) {
            return false;
        }
        // The click callback is also compared by presence only, which matches the check in the
        // two-argument bind.
        if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners and the callback add 1 if set and 0 if not, and banners add
        // their own hash. For example, two models that differ only in which non-null callback they
        // hold get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (bannerWithTitleResAndImage_Pair != null ? bannerWithTitleResAndImage_Pair.hashCode() : 0);
        result = 31 * result + (bannerWithTitleAndImage_Pair != null ? bannerWithTitleAndImage_Pair.hashCode() : 0);
        result = 31 * result + (geoBanner_GeoBanner != null ? geoBanner_GeoBanner.hashCode() : 0);
        result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three banner values and base-class state. Listeners and the callback are
        // left out.
        return "BannerToMapViewModel_{" +
                "bannerWithTitleResAndImage_Pair=" + bannerWithTitleResAndImage_Pair +
                ", bannerWithTitleAndImage_Pair=" + bannerWithTitleAndImage_Pair +
                ", geoBanner_GeoBanner=" + geoBanner_GeoBanner +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
