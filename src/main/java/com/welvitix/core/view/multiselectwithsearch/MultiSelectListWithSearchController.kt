/*
 * Builds an Epoxy list for choosing several items with a search box. The list holds a header and a
 * search field, then either an empty view or the selected items above a subheader followed by all
 * items, with loading and error rows at the end. State sits in mutable fields set by setData, the
 * updateData overloads, updateSelectedData, showLoading and showError, and each of these requests
 * a rebuild. Subclasses supply names, images and check state, and user actions leave through
 * Callback.
 */
package com.welvitix.core.view.multiselectwithsearch

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyController
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.HeaderViewModel_
import com.welvitix.core.view.ProgressViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.core.view.SubHeaderViewModel_

abstract class MultiSelectListWithSearchController<T : Any>(
    private val header: String,
    private val subHeader: String,
    private val hintQuery: String,
    private val callback: Callback<T>
) : EpoxyController() {

    companion object {
        private const val PROGRESS_ID = "progress"
        private const val ERROR_ID = "error"
        private const val HEADER_ID = "header"
        private const val SUB_HEADER_ID = "sub_header"
        private const val SEARCH_ID = "search"
        private const val EMPTY_VIEW = "empty"
    }

    /**
     * Starts true, so the progress row shows until showLoading(false) is called.
     */
    private var isLoading = true
    var data: ArrayList<T> = arrayListOf()
    var selectedData: ArrayList<T> = arrayListOf()
    private var query = ""
    /**
     * A non-null value adds the error row, and tapping that row runs it.
     */
    private var errorRunnable: Runnable? = null

    /**
     * Row models take an untyped entity; the cast back to T means rows must only be filled with T
     * values.
     */
    private val onCheckCallback: (Boolean, Any) -> Unit
        get() = { isCheck: Boolean, entity: Any ->
            callback.onCheck(isCheck, entity as T)
        }

    override fun buildModels() {
        HeaderViewModel_()
            .id(HEADER_ID)
            .title(header)
            .addTo(this)

        SearchViewModel_()
            .id(SEARCH_ID)
            .hintQuery(hintQuery)
            .queryTextChangedCallback {
                callback.onSearchTextChanged(it)
            }
            .submitQueryCallback {
                callback.onSearchTextSubmit(it)
            }
            .query(query)
            .addTo(this)

        when {
            // The empty view appears only once loading has ended. While loading, an empty list
            // falls through to the else branch and only the progress row shows below the search
            // field.
            data.isEmpty() && !isLoading -> {
                EmptyViewModel_()
                    .id(EMPTY_VIEW)
                    .addTo(this)
            }
            else -> {
                // Selected items come first and are always shown checked, with a separator after
                // each one, including the last.
                if (selectedData.isNotEmpty()) {
                    selectedData.forEachIndexed { index, entity ->
                        MultiSelectViewModel_()
                            .id(entity.hashCode())
                            .fillContent(entity)
                            .image(getImage(entity))
                            .name(getName(entity))
                            .isCheck(true)
                            .callback(onCheckCallback)
                            .addTo(this)

                        SeparatorViewModel_()
                            .id(index + 1700)
                            .addTo(this)
                    }

                    // The subheader separates the selected block from the full list and is added
                    // only when something is selected.
                    SubHeaderViewModel_()
                        .id(SUB_HEADER_ID)
                        .title(subHeader)
                        .addTo(this)
                }

                data.forEachIndexed { index, entity ->
                    MultiSelectViewModel_()
                        .id(entity.hashCode() + 10000)
                        .fillContent(entity)
                        .name(getName(entity))
                        .image(getImage(entity))
                        .isCheck(isCheck(index))
                        .callback(onCheckCallback)
                        .addTo(this)

                    // No separator after the last item.
                    if (index + 1 < data.size) {
                        SeparatorViewModel_()
                            .id(index + 1000)
                            .addTo(this)
                    }
                }
            }
        }

        ProgressViewModel_()
            .id(PROGRESS_ID)
            .addIf(isLoading, this)

        // The error row is added only while a retry action is set.
        ErrorViewModel_()
            .id(ERROR_ID)
            .listener {
                errorRunnable?.run()
            }
            .addIf((errorRunnable != null), this)
    }

    fun setData(data: List<T>) {
        // Appends to the existing items instead of replacing them, and the rebuild drops models
        // whose id repeats.
        setFilterDuplicates(true)
        this.data.addAll(data)
        requestModelBuild()
    }

    fun updateData(data: List<T>) {
        setFilterDuplicates(true)
        this.data.clear()
        this.data.addAll(data)
        requestModelBuild()
    }

    fun updateSelectedData(selectedData: List<T>) {
        this.selectedData.clear()
        this.selectedData.addAll(selectedData)
        requestModelBuild()
    }

    /**
     * Replaces items, selection and the query shown in the search field with a single rebuild.
     */
    fun updateData(data: List<T>, selectedData: List<T>, query: String) {
        setFilterDuplicates(true)
        this.data.clear()
        this.data.addAll(data)
        this.selectedData.clear()
        this.selectedData.addAll(selectedData)
        this.query = query
        requestModelBuild()
    }

    fun showLoading(isShow: Boolean) {
        isLoading = isShow
        requestModelBuild()
    }

    fun showError(runnable: Runnable?) {
        errorRunnable = runnable
        requestModelBuild()
    }

    /**
     * True while a retry action set by showError is present.
     */
    fun errorShown() = (errorRunnable != null)

    abstract fun isCheck(index: Int): Boolean

    abstract fun getName(entity: T): String

    abstract fun getImage(entity: T): Drawable?

    interface Callback<T> {
        fun onCheck(isCheck: Boolean, entity: T)

        fun onSearchTextChanged(query: String)

        fun onSearchTextSubmit(query: String)
    }
}
