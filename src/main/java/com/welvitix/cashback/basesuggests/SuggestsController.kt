/*
 * Epoxy controller that shows an optional progress row followed by one row per suggestion. Each
 * setter stores its value and requests a rebuild, so buildModels reads the latest flag and list.
 */
package com.welvitix.cashback.basesuggests

import com.airbnb.epoxy.EpoxyController
import com.welvitix.cashback.basesuggests.view.SuggestViewModel_
import com.welvitix.core.view.ProgressViewModel_

private const val PROGRESS_VIEW_ID = "progress_bar"

class SuggestsController(private val suggestsListener: (String) -> Unit) : EpoxyController() {

    private var loading = false
    private var suggests = emptyList<String>()

    override fun buildModels() {
        ProgressViewModel_()
            .id(PROGRESS_VIEW_ID)
            .addIf(loading, this)
        suggests.forEach { suggest ->
            SuggestViewModel_()
                .id(suggest)
                .suggest(suggest)
                .listener {
                    suggestsListener(suggest)
                }
                .addTo(this)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        requestModelBuild()
    }

    fun setSuggests(suggests: List<String>) {
        this.suggests = suggests
        requestModelBuild()
    }
}
