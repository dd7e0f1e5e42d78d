/*
 * Holds the rating, review count and click listener for one full-width row in an Epoxy list and
 * pushes them onto a RatingAndReviewsCountView when it is bound. Setters call onMutation before
 * writing and return this, so a model is set up by chained calls and then added with addTo. Under
 * Epoxy's debug validation, addTo records the model's state so handlePreBind and handlePostBind
 * can report later changes. bind either copies every value or, given the previous model for the
 * same position, only the ones that differ. equals and hashCode compare the same values that bind
 * copies.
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

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} representing a view that can be added to a controller or
 * used inside another model as an attribute.
 */
public class RatingAndReviewsCountViewModel_ extends EpoxyModel<RatingAndReviewsCountView> implements GeneratedModel<RatingAndReviewsCountView>, RatingAndReviewsCountViewModelBuilder {
    /**
     * Lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means no callback, and equals only checks whether each one is set.
     */
    private OnModelBoundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The only stored click target; both clickListener setters write here.
     */
    private View.OnClickListener clickListener_OnClickListener = null;
    /**
     * Values copied onto the view in bind; 0f and 0 are the defaults that reset restores.
     */
    private float rating_Float = 0f;
    private int reviewsCount_Int = 0;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding goes through the validating path, so the model's state at this moment can be
        // compared later in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public RatingAndReviewsCountView buildView(ViewGroup parent) {
        RatingAndReviewsCountView layout = new RatingAndReviewsCountView(parent.getContext());
        // Width fills the parent and height follows the content, so the row stretches across the
        // list.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RatingAndReviewsCountView object,
            int position) {
        // Runs before bind: a setter called after addTo but before binding is reported here,
        // together with the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind used for a fresh view: every value is written, whatever the view showed before.
     */
    @Override
    public void bind(RatingAndReviewsCountView object) {
        super.bind(object);
        object.rating(rating_Float);
        object.reviewsCount(reviewsCount_Int);
        object.clickListener(clickListener_OnClickListener);
    }

    @Override
    @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
    public void bind(RatingAndReviewsCountView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the view is bound in
        // full.
        if (!(previousModel instanceof RatingAndReviewsCountViewModel_)) {
            bind(object);
            return;
        }
        RatingAndReviewsCountViewModel_ that = (RatingAndReviewsCountViewModel_) previousModel;
        super.bind(object);
        // Float.compare treats two NaN ratings as equal and 0.0f and -0.0f as different. For
        // example, 4.5f after 4.5f skips the call, while 4.0f after 4.5f updates the view.
        if (Float.compare(that.rating_Float, rating_Float) != 0) {
            object.rating(rating_Float);
        }
        if (reviewsCount_Int != that.reviewsCount_Int) {
            object.reviewsCount(reviewsCount_Int);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.clickListener(clickListener_OnClickListener);
        }
    }

    /**
     * The listener runs first and validation second, so a bound listener that changes this model's
     * values during bind is caught.
     */
    @Override
    public void handlePostBind(RatingAndReviewsCountView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public RatingAndReviewsCountViewModel_ onBind(OnModelBoundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener) {
        // onMutation comes before the write, so a change to a model already added to a controller
        // can be reported before the field moves; the listener and value setters below do the
        // same.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base class unbinds the view before the unbind callback sees it.
     */
    @Override
    public void unbind(RatingAndReviewsCountView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public RatingAndReviewsCountViewModel_ onUnbind(OnModelUnboundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RatingAndReviewsCountView object) {
        // The callback learns of the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public RatingAndReviewsCountViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RatingAndReviewsCountView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public RatingAndReviewsCountViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The Epoxy callback is wrapped into a View.OnClickListener so it shares the single stored
     * field. Null clears any listener, including one set through the other overload.
     */
    public RatingAndReviewsCountViewModel_ clickListener(
            OnModelClickListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    public RatingAndReviewsCountViewModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    /**
     * Returns the stored listener, which may be the wrapper built above rather than the object
     * that was passed in.
     */
    public View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    public RatingAndReviewsCountViewModel_ rating(float rating) {
        onMutation();
        this.rating_Float = rating;
        return this;
    }

    public float rating() {
        return rating_Float;
    }

    public RatingAndReviewsCountViewModel_ reviewsCount(int reviewsCount) {
        onMutation();
        this.reviewsCount_Int = reviewsCount;
        return this;
    }

    public int reviewsCount() {
        return reviewsCount_Int;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Views here are built in code by buildView, so any layout resource is rejected.
     */
    @Override
    public RatingAndReviewsCountViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RatingAndReviewsCountViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RatingAndReviewsCountViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The row takes every span, for example 3 in a three-column grid, so it is full width unless a
     * spanSizeOverride callback is set.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * There is no layout resource to give, so this throws just as layout does.
     */
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its default, then lets the base class clear its own state, so the
     * model can be reused as if new.
     */
    @Override
    public RatingAndReviewsCountViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        clickListener_OnClickListener = null;
        rating_Float = 0f;
        reviewsCount_Int = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RatingAndReviewsCountViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RatingAndReviewsCountViewModel_ that = (RatingAndReviewsCountViewModel_) o;
        // Listeners count only by presence, so two models holding different non-null listeners of
        // the same kind compare equal.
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
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        // Uses the same Float.compare check as bind, so a rating that counts as equal here is also
        // skipped there.
        if (Float.compare(that.rating_Float, rating_Float) != 0) {
            return false;
        }
        if (reviewsCount_Int != that.reviewsCount_Int) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 for presence, rating and reviewsCount add
        // their values, and each term joins the usual multiply-by-31 chain.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        // Both 0.0f and -0.0f add 0 here although equals tells them apart, which still gives equal
        // models equal hashes. A rating of 2.5f adds Float.floatToIntBits(2.5f).
        result = 31 * result + (rating_Float != +0.0f ? Float.floatToIntBits(rating_Float) : 0);
        result = 31 * result + reviewsCount_Int;
        return result;
    }

    @Override
    public String toString() {
        // Lists the click listener and the two values but not the lifecycle listeners, then
        // appends the base class text.
        return "RatingAndReviewsCountViewModel_{" +
                "clickListener_OnClickListener=" + clickListener_OnClickListener +
                ", rating_Float=" + rating_Float +
                ", reviewsCount_Int=" + reviewsCount_Int +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // 0 sets no explicit view type, leaving Epoxy to derive one from the model class because
        // there is no layout resource.
        return 0;
    }
}
