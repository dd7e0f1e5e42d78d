/*
 * Renders the sort options as an Epoxy list. showSortOptions stores the list and the current sort
 * id, then asks for a rebuild. buildModels emits a header followed by one sort row and one
 * separator per option, and checks the row whose id matches.
 */
package com.welvitix.ui.root.deals.sort

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.view.HeaderViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.ui.root.deals.sort.viewmodel.SortTypeViewModel_

class DealsSortController(
    context: Context,
    private val sortSelectListener: (FilterSort) -> Unit
) : EpoxyController() {
    private val headerText = context.getString(R.string.deals_sort_title)

    private lateinit var data: List<FilterSort>
    private var sortTypeId: String? = null

    /**
     * This must run before any model build, since buildModels reads the lateinit data.
     */
    fun showSortOptions(data: List<FilterSort>, sortTypeId: String?) {
        this.data = data
        this.sortTypeId = sortTypeId

        requestModelBuild()
    }

    override fun buildModels() {
        HeaderViewModel_()
            .id(HEADER_ID)
            .title(headerText)
            .addTo(this)

        // Ids are list positions. For example, three sorts get row ids 0, 1 and 2 and separator
        // ids 100, 101 and 102, which keeps them apart from each other and from the string header
        // id.
        for (i in data.indices) {
            SortTypeViewModel_()
                .id(i)
                .showSort(data[i])
                .isChecked(data[i].id == sortTypeId)
                .onClickListener(sortSelectListener)
                .addTo(this)

            SeparatorViewModel_()
                .id(i + 100)
                .addTo(this)
        }
    }

    companion object {
        private const val HEADER_ID = "header"
    }
}
