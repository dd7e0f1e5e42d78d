/*
 * Lets Epoxy builder code add a configured RatingDialogViewModel_ in one call.
 */
package com.welvitix.ui.ratingdialog

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.ratingDialogView(modelInitializer: RatingDialogViewModelBuilder.() -> Unit) {
    add(RatingDialogViewModel_().apply(modelInitializer))
}
