/*
 * Declares the chainable setters for a rating-and-review-count row model, each returning the
 * builder so calls can be strung together. RatingAndReviewsCountViewModel_ implements it and
 * returns itself from every one. The id overloads set the model's identity, and the listener
 * methods attach lifecycle and click callbacks. The rating and reviewsCount values are held until
 * bind copies them onto the view.
 */
package com.welvitix.core.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RatingAndReviewsCountViewModelBuilder {

    /**
     * Each id overload keys the model by a number, a string, or a combination of them, and returns
     * the builder for chaining.
     */
    RatingAndReviewsCountViewModelBuilder id(long id);

    RatingAndReviewsCountViewModelBuilder id(long id1, long id2);

    RatingAndReviewsCountViewModelBuilder id(CharSequence key);

    RatingAndReviewsCountViewModelBuilder id(CharSequence key, long id);

    RatingAndReviewsCountViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RatingAndReviewsCountViewModelBuilder id(Number... keys);

    RatingAndReviewsCountViewModelBuilder onBind(
            OnModelBoundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener);

    RatingAndReviewsCountViewModelBuilder onUnbind(
            OnModelUnboundListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener);

    RatingAndReviewsCountViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener);

    RatingAndReviewsCountViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener);

    RatingAndReviewsCountViewModelBuilder clickListener(
            OnModelClickListener<RatingAndReviewsCountViewModel_, RatingAndReviewsCountView> listener);

    /**
     * There are two click setters: this one takes a plain View listener, and the other takes an
     * Epoxy callback that also receives the model and its view.
     */
    RatingAndReviewsCountViewModelBuilder clickListener(View.OnClickListener clickListener);

    RatingAndReviewsCountViewModelBuilder rating(float rating);

    RatingAndReviewsCountViewModelBuilder reviewsCount(int reviewsCount);

    RatingAndReviewsCountViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
