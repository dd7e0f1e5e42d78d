/*
 * Epoxy controller that renders the sort list as a header followed by one checkable row and one
 * separator for each sort option. showSortOptions stores the options and the selected id, then
 * requests a rebuild, which runs buildModels.
 */
package com.welvitix.ui.filters.sort

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.view.HeaderViewModelBuilder
import com.welvitix.core.view.HeaderViewModel_
import com.welvitix.core.view.SeparatorViewModelBuilder
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.ui.filters.sort.viewmodel.SortTypeViewModelBuilder
import com.welvitix.ui.filters.sort.viewmodel.SortTypeViewModel_

class FilterSortController(
    context: Context,
    private val sortSelectListener: (FilterSort) -> Unit
) : EpoxyController() {

    private val headerText: String = context.getString(R.string.filter_header_sort)
    /**
     * Id of the selected sort; when null, no row is checked.
     */
    private var sortTypeId: String? = null
    /**
     * Assigned only in showSortOptions, so a model build before that call would read it
     * uninitialized.
     */
    private lateinit var data: List<FilterSort>

    override fun buildModels() {

        HeaderViewModel_()
            .id(HEADER_ID)
            .title(headerText)
            .addTo(this)


        // Row ids are list positions, so an option keeps its id across rebuilds only while the
        // order stays the same.
        data.forEachIndexed { index, filterSort ->
            SortTypeViewModel_()
                .id(index)
                .fillData(filterSort)
                .isChecked(filterSort.id == sortTypeId)
                .onClickListener(sortSelectListener)
                .addTo(this)

            // Offset keeps separator ids distinct from sort item ids
            SeparatorViewModel_()
                .id(index + 100)
                .addTo(this)
        }


    }

    fun showSortOptions(data: List<FilterSort>, sortTypeId: String?) {
        this.data = data
        this.sortTypeId = sortTypeId
        requestModelBuild()
    }

    companion object {
        private const val HEADER_ID = "header"
    }

}
