package com.welvitix.ui.ratingdialog;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.review.ReviewRating;

/**
 * A builder interface for creating {@link RatingDialogViewModel_} models.
 */
@EpoxyBuildScope
public interface RatingDialogViewModelBuilder {

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(CharSequence mutableId);

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(CharSequence mutableId, long mutableIdLong);

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(CharSequence mutableId, CharSequence... otherMutableIds);

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(long mutableId);

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(long mutableId, long mutableId2);

    /**
     * Set the id for this model.
     */
    RatingDialogViewModelBuilder id(Number... mutableIds);

    /**
     * Set the rating standards shown by the view. Required and must not be null.
     */
    RatingDialogViewModelBuilder ratingStandarts(ReviewRating ratingStandarts);

    /**
     * Registers a callback run after this model's values are bound to the view, before the second
     * change check, so the listener may read the bound view.
     */
    RatingDialogViewModelBuilder onBind(
            OnModelBoundListener<RatingDialogViewModel_, RatingDialogView> listener);

    /**
     * Registers a callback run after the view is unbound; a null listener clears it.
     */
    RatingDialogViewModelBuilder onUnbind(
            OnModelUnboundListener<RatingDialogViewModel_, RatingDialogView> listener);

    /**
     * Registers a callback for visibility percentage and pixel changes of the view.
     */
    RatingDialogViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RatingDialogViewModel_, RatingDialogView> listener);

    /**
     * Registers a callback for visibility state changes of the view.
     */
    RatingDialogViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RatingDialogViewModel_, RatingDialogView> listener);

    /**
     * Set an optional span size callback for this item that controls how many spans it uses up in a
     * grid layout.
     */
    RatingDialogViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
