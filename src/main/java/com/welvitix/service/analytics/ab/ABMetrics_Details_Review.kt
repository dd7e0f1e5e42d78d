/*
 * Conversions for opening reviews and for choosing the new, old or useful sort, each choice with
 * its own event name.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.onReviewsOpened() = trackConversion("E_reviewsShow")
fun ABMetrics.reviewsSortTypeNewSelected() = trackConversion("E_reviewsNewSelected")
fun ABMetrics.reviewsSortTypeOldSelected() = trackConversion("E_reviewsOldSelected")
fun ABMetrics.reviewsSortTypeUsefulSelected() = trackConversion("E_reviewsUsefulSelected")
