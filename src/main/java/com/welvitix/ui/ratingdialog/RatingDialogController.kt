/*
 * Turns a list of ReviewRating into Epoxy rows, one RatingDialogView model per entry, keyed by its
 * id.
 */
package com.welvitix.ui.ratingdialog

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.review.ReviewRating

class RatingDialogController(private val reviewStandartsList: List<ReviewRating>) : EpoxyController() {

    override fun buildModels() {
        reviewStandartsList.forEach {
            add(RatingDialogViewModel_().apply {
                id(it.id)
                ratingStandarts(it)
            })
        }
    }
}
