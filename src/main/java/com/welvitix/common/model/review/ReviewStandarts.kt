package com.welvitix.common.model.review

/**
 * The older API's name for the rated aspects of a review.
 */
typealias ReviewStandarts = ReviewRating
