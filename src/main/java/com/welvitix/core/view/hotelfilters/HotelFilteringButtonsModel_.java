/*
 * Describes one list item for the Epoxy library: a full-width HotelFilteringButtons view built in
 * code, fed a cities click listener, a cities button title, a sorting click listener and a
 * sorting-active flag. Callers set these values through chained setters. Each setter calls
 * onMutation before storing, so the controller can tell if the model changes after being added. On
 * binding, the stored values are copied onto the view; when a previous model of the same type is
 * given, only the values that differ are copied. Optional bound, unbound and visibility listeners
 * run around the base class callbacks, and reset returns every field to its declared default.
 */
package com.welvitix.core.view.hotelfilters;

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

public class HotelFilteringButtonsModel_ extends EpoxyModel<HotelFilteringButtons> implements GeneratedModel<HotelFilteringButtons>, HotelFilteringButtonsModelBuilder {
    /**
     * These four listeners are optional and stay null until set through onBind, onUnbind and the
     * two onVisibility setters. Equality and hashCode only look at whether each one is set.
     */
    private OnModelBoundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The click listeners and the title default to null. A full bind still passes these nulls to
     * the view.
     */
    private View.OnClickListener citiesClickListener_OnClickListener = null;
    private String citiesButtonTitle_String = null;
    private View.OnClickListener sortingClickListener_OnClickListener = null;
    private boolean showSortingActive_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model with the controller first, then records its state as added. The
        // later validateStateHasNotChangedSinceAdded checks compare against this recorded state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public HotelFilteringButtons buildView(ViewGroup parent) {
        // The view is built in code from the parent's context rather than from a layout resource,
        // which is why layout and getDefaultLayout throw.
        HotelFilteringButtons v = new HotelFilteringButtons(parent.getContext());
        // Fills the parent's width and wraps its content in height. This matches getSpanSize,
        // which claims every span.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final HotelFilteringButtons view, final int position) {
        // Fails if any setter ran between addTo and this bind, because each setter goes through
        // onMutation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(HotelFilteringButtons view) {
        // The full bind pushes all four values every time, even null or false ones, so a recycled
        // view carries nothing over from an earlier model.
        super.bind(view);
        view.sortingClickListener(sortingClickListener_OnClickListener);
        view.citiesClickListener(citiesClickListener_OnClickListener);
        view.showSortingActive(showSortingActive_Boolean);
        view.citiesButtonTitle(citiesButtonTitle_String);
    }

    @Override
    public void bind(HotelFilteringButtons view, EpoxyModel previousModel) {
        // A previous model of another type, or none, gives no basis for a diff, so the full bind
        // runs instead.
        if (!(previousModel instanceof HotelFilteringButtonsModel_)) {
            bind(view);
            return;
        }
        HotelFilteringButtonsModel_ that = (HotelFilteringButtonsModel_) previousModel;
        super.bind(view);
        // Listeners are compared only by whether they are set. Going from set to unset, or the
        // reverse, is pushed to the view; a different non-null listener in both models is not sent
        // again.
        if ((sortingClickListener_OnClickListener == null) != (that.sortingClickListener_OnClickListener == null)) {
            view.sortingClickListener(sortingClickListener_OnClickListener);
        }
        if ((citiesClickListener_OnClickListener == null) != (that.citiesClickListener_OnClickListener == null)) {
            view.citiesClickListener(citiesClickListener_OnClickListener);
        }
        if (showSortingActive_Boolean != that.showSortingActive_Boolean) {
            view.showSortingActive(showSortingActive_Boolean);
        }
        // A null-aware string comparison. For example, if the previous title was "Paris" and this
        // one is null, the first branch is skipped and that.citiesButtonTitle_String != null is
        // true, so null is pushed to the view.
        if ((citiesButtonTitle_String!= null) ? !citiesButtonTitle_String.equals(that.citiesButtonTitle_String) : that.citiesButtonTitle_String != null) {
            view.citiesButtonTitle(citiesButtonTitle_String);
        }
    }

    @Override
    public void handlePostBind(final HotelFilteringButtons view, final int position) {
        // The bound listener runs after bind has set the view. If it mutates this model, the check
        // on the next line fails.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HotelFilteringButtonsModel_ onBind(OnModelBoundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        // onMutation is called before the field is stored, so changing listeners after the model
        // is added is caught the same way as changing data.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(HotelFilteringButtons view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public HotelFilteringButtonsModel_ onUnbind(OnModelUnboundListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HotelFilteringButtons view) {
        // The caller's listener is notified before the base class handles the same visibility
        // change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HotelFilteringButtonsModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotelFilteringButtons view) {
        // Passes the visible fraction and visible pixel size of the view, in the argument order
        // the listener expects.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public HotelFilteringButtonsModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ citiesClickListener(OnModelClickListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        // Goes through onMutation like every other setter, so this change also counts once the
        // model is added.
        onMutation();
        // A null model-aware listener clears the stored listener. A non-null one is wrapped into a
        // View.OnClickListener so the view can hold it like any plain listener.
        if (listener == null) {
            this.citiesClickListener_OnClickListener = null;
        }
        else {
            this.citiesClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ citiesClickListener(View.OnClickListener citiesClickListener) {
        // This overload stores the plain listener as given and replaces any wrapped listener set
        // through the other overload.
        onMutation();
        this.citiesClickListener_OnClickListener = citiesClickListener;
        return this;
    }

    public View.OnClickListener citiesClickListener() {
        return citiesClickListener_OnClickListener;
    }

    @Override
    public HotelFilteringButtonsModel_ citiesButtonTitle(String citiesButtonTitle) {
        onMutation();
        this.citiesButtonTitle_String = citiesButtonTitle;
        return this;
    }

    public String citiesButtonTitle() {
        return citiesButtonTitle_String;
    }

    @Override
    public HotelFilteringButtonsModel_ sortingClickListener(OnModelClickListener<HotelFilteringButtonsModel_, HotelFilteringButtons> listener) {
        // Same rules as the cities listener: null clears the field, anything else is wrapped.
        onMutation();
        if (listener == null) {
            this.sortingClickListener_OnClickListener = null;
        }
        else {
            this.sortingClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ sortingClickListener(View.OnClickListener sortingClickListener) {
        onMutation();
        this.sortingClickListener_OnClickListener = sortingClickListener;
        return this;
    }

    public View.OnClickListener sortingClickListener() {
        return sortingClickListener_OnClickListener;
    }

    @Override
    public HotelFilteringButtonsModel_ showSortingActive(boolean showSortingActive) {
        onMutation();
        this.showSortingActive_Boolean = showSortingActive;
        return this;
    }

    public boolean showSortingActive() {
        return showSortingActive_Boolean;
    }

    @Override
    public HotelFilteringButtonsModel_ id(long id) {
        // Each id overload hands the key to the base class and returns this concrete type, so
        // chained calls keep access to this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ layout(int arg0) {
        // Layout resources cannot apply here because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HotelFilteringButtonsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HotelFilteringButtonsModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Any code that asks for a default layout fails, so view creation must go through
        // buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row. For example, in a grid of 3 spans this returns 3 for every
        // position and item count.
        return totalSpanCount;
    }

    @Override
    public HotelFilteringButtonsModel_ reset() {
        // Restores every field to its declared default before the base class resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        citiesClickListener_OnClickListener = null;
        citiesButtonTitle_String = null;
        sortingClickListener_OnClickListener = null;
        showSortingActive_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then type, then the base class state such as the id, and only then this
        // model's fields.
        if (o == this) {
            return true;
        }
        if (!(o instanceof HotelFilteringButtonsModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HotelFilteringButtonsModel_ that = (HotelFilteringButtonsModel_) o;
        // Listeners are equal if both are set or both are unset. This matches the nullness-only
        // comparison in bind and the 1 or 0 terms in hashCode.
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
        if ((citiesClickListener_OnClickListener == null) != (that.citiesClickListener_OnClickListener == null)) {
            return false;
        }
        // Compares titles with the same null-aware rule used in bind.
        if ((citiesButtonTitle_String!= null) ? !citiesButtonTitle_String.equals(that.citiesButtonTitle_String) : that.citiesButtonTitle_String != null) {
            return false;
        }
        if ((sortingClickListener_OnClickListener == null) != (that.sortingClickListener_OnClickListener == null)) {
            return false;
        }
        if (showSortingActive_Boolean != that.showSortingActive_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base class hash and folds in each field with the factor 31. Listeners
        // count as 1 or 0, so models that equals treats as equal also share a hash. For example,
        // with no listeners set, a null title and the sorting flag on, each listener and title
        // step multiplies by 31 and adds 0, and the last step adds 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (citiesClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + ((citiesButtonTitle_String!= null) ? citiesButtonTitle_String.hashCode() : 0);
        result = 31 * result + (sortingClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (showSortingActive_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the four view values. The bound, unbound and visibility listeners are left
        // out of the text.
        return "HotelFilteringButtonsModel_{" +
            "citiesClickListener_OnClickListener=" + citiesClickListener_OnClickListener +
            ", citiesButtonTitle_String=" + citiesButtonTitle_String +
            ", sortingClickListener_OnClickListener=" + sortingClickListener_OnClickListener +
            ", showSortingActive_Boolean=" + showSortingActive_Boolean +
            "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // Returns 0 in place of a layout resource id, since this model has no layout resource.
        return 0;
    }
}
