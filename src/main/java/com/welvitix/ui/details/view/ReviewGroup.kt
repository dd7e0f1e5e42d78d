/*
 * Builds the reviews block as one Epoxy model group: a header, up to two review rows with
 * separators between them, and at most one button, either "add review" or "all reviews". The
 * models are chosen once, in the companion, from the review count and whether a review can be
 * added, because they must exist before the superclass constructor runs, so new data means
 * building a new group. The group also passes its visibility changes to the caller's callback.
 */
package com.welvitix.ui.details.view

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.welvitix.R
import com.welvitix.common.model.review.Review
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.ui.reviewlist.views.ReviewViewModel_

/**
 * Группа отзывов блок.
 */
class ReviewGroup(
    reviewCount: Int,
    reviews: List<Review>,
    canAddReview: Boolean,
    isShowMarks: Boolean,
    toReviewsClickListener: () -> Unit,
    addReviewClickListener: () -> Unit,
    private val onVisibilityBlockChanged: (
        model: EpoxyModel<*>,
        parentView: View,
        visibilityState: Int
    ) -> Unit
) : EpoxyModelGroup(
    R.layout.block_review_group,
    buildModels(
        reviewCount,
        reviews,
        canAddReview,
        isShowMarks,
        toReviewsClickListener,
        addReviewClickListener
    )
) {

    /**
     * Runs the default group handling first, then hands the caller this group, the holder's root
     * view and the new state.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, view: ModelGroupHolder) {
        super.onVisibilityStateChanged(visibilityState, view)
        onVisibilityBlockChanged.invoke(this, view.rootView, visibilityState)
    }

    /**
     * Lives in the companion because buildModels is called inside the superclass constructor
     * arguments, before any instance exists.
     */
    companion object {

        /**
         * Количество отзывов для отображения.
         */
        private const val REVIEWS_COUNT_TO_SHOW = 2

        // Epoxy model ids
        private const val HEADER_ID = "review_header"
        /**
         * Combined with the row index as a second id part, so each review row and each separator
         * at the same index still gets its own id.
         */
        private const val REVIEW_ID = "review"
        private const val REVIEW_SEPARATOR_ID = "review_separator"
        private const val TO_REVIEWS_BUTTON_ID = "to_reviews_button"
        private const val TO_ADD_REVIEW_BUTTON_ID = "to_add_review_button"

        /**
         * The case is picked by reviewsCount, but the rows come from the reviews list, so the two
         * need not agree. For example, a count of 5 with a one-item list gives one row plus an
         * "all reviews" button. A negative count falls into the else branches.
         */
        private fun buildModels(
            reviewsCount: Int,
            reviews: List<Review>,
            canAddReview: Boolean,
            isShowMarks: Boolean,
            toReviewsClickListener: () -> Unit,
            addReviewClickListener: () -> Unit
        ): List<EpoxyModel<out Any>> {
            val models = mutableListOf<EpoxyModel<out Any>>()
            if (canAddReview) {
                when (reviewsCount) {
                    // count(0) hides the number in ReviewsHeaderView, so only the "no reviews"
                    // text is shown above the add button.
                    0 -> {
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .count(0)
                                .secondText(R.string.deal_without_reviews)
                        )

                        models.add(
                            ToAddReviewButtonViewModel_()
                                .id(TO_ADD_REVIEW_BUTTON_ID)
                                .listener {
                                    addReviewClickListener.invoke()
                                }
                        )
                    }
                    // REVIEWS_COUNT_TO_SHOW is 2, so this matches counts 1 and 2. Every review
                    // fits on screen, so the add button is offered instead of "all reviews".
                    REVIEWS_COUNT_TO_SHOW, 1 -> {
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .count(reviewsCount)
                        )

                        models.addAll(buildReviewList(reviews, isShowMarks))

                        models.add(
                            ToAddReviewButtonViewModel_()
                                .id(TO_ADD_REVIEW_BUTTON_ID)
                                .listener {
                                    addReviewClickListener.invoke()
                                }
                        )
                    }
                    else -> {
                        // Three or more reviews: only two rows are shown, so the "all reviews"
                        // button replaces the add button, even though canAddReview is true.
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .count(reviewsCount)
                        )

                        models.addAll(buildReviewList(reviews, isShowMarks))

                        models.add(
                            ToReviewsButtonViewModel_()
                                .id(TO_REVIEWS_BUTTON_ID)
                                .count(reviewsCount)
                                .listener {
                                    toReviewsClickListener.invoke()
                                }
                        )
                    }
                }
            } else {
                when (reviewsCount) {
                    // Nothing can be added and there is nothing to show, so the block is just a
                    // header with an explanatory text.
                    0 -> {
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .secondText(R.string.deal_and_user_without_reviews)
                        )

                    }
                    // All reviews fit, and adding one is not possible, so there is no button at
                    // all. Only the subtitle text sets this case apart from the else branch.
                    REVIEWS_COUNT_TO_SHOW, 1 -> {
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .secondText(R.string.deal_less_than_three_reviews)
                                .count(reviewsCount)
                        )

                        models.addAll(buildReviewList(reviews, isShowMarks))
                    }
                    else -> {
                        models.add(
                            ReviewsHeaderViewModel_()
                                .id(HEADER_ID)
                                .count(reviewsCount)
                        )

                        models.addAll(buildReviewList(reviews, isShowMarks))

                        models.add(
                            ToReviewsButtonViewModel_()
                                .id(TO_REVIEWS_BUTTON_ID)
                                .count(reviewsCount)
                                .listener {
                                    toReviewsClickListener.invoke()
                                }
                        )
                    }
                }
            }
            return models
        }

        /**
         * Returns at most two review rows with a separator between each pair and none after the
         * last one. For example, three reviews give row 0, separator 0, row 1.
         */
        private fun buildReviewList(
            reviews: List<Review>,
            isShowMarks: Boolean
        ): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            // Same as the smaller of the list size and 2. An empty list gives 0 and an empty
            // result.
            val countReviews = if (reviews.size <= REVIEWS_COUNT_TO_SHOW) reviews.size
            else REVIEWS_COUNT_TO_SHOW
            reviews.take(countReviews).forEachIndexed { index: Int, review: Review ->
                val id = index.toLong()
                models.add(
                    ReviewViewModel_()
                        .id(REVIEW_ID, id)
                        .review(review)
                        .marksVisibility(isShowMarks)

                )
                // True only when another row will follow. With a single review, no separator is
                // added.
                if (index + 1 < countReviews) {
                    models.add(
                        SeparatorViewModel_()
                            .id(REVIEW_SEPARATOR_ID, id)
                    )
                }
            }

            return models
        }

    }
}
