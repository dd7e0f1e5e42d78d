/*
 * Builds the filter screen's Epoxy list from local state: a title, an optional sort section, the
 * category row, current-city and metro rows when enabled, and min and max price fields. Setters
 * change that state, and all but setMinPrice and setMaxPrice call requestModelBuild() so
 * buildModels() runs again. User actions on the rows go out through Callback. When fromMap is
 * true, the sort header, sort row and their separator are left out and the title text changes.
 */
package com.welvitix.ui.filters

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.core.view.HeaderViewModel_
import com.welvitix.core.view.SeparatorViewModel_
import com.welvitix.core.view.SubHeaderViewModel_
import com.welvitix.ui.filters.viewmodel.CategoryFilterItemModel_
import com.welvitix.ui.filters.viewmodel.CheckCurrentCityViewModel_
import com.welvitix.ui.filters.viewmodel.SelectMetroFilterViewModel_
import com.welvitix.ui.filters.viewmodel.SelectPriceFilterViewModel_
import com.welvitix.ui.filters.viewmodel.SortFilterItemModel_
import com.welvitix.ui.filters.viewmodel.SubFilterHeaderModel_

class FilterController(
    val context: Context,
    private val callback: Callback,
    private val fromMap: Boolean,
    private val categorySlug: String?
) : EpoxyController() {

    /**
     * Stable ids let Epoxy match rows across rebuilds; the repeated sub-filter header and price
     * field get '1' and '2' suffixes so each copy stays distinct.
     */
    companion object {
        private const val HEADER_ID = "header"
        private const val SUB_HEADER_ID = "sub_header"
        private const val SUB_FILTER_HEADER_ID = "sub_filter_header"
        private const val CATEGORY_ID = "category"
        private const val PRICE_ID = "price"
        private const val CURR_CITY_ID = "curr_city"
        private const val METRO_ID = "metro"
        private const val SORT_FILTER_ITEM_ID = "sort"
    }

    /**
     * Read while the object is being constructed, so the context must already resolve strings; it
     * shows the all-deals label until setCategoryName replaces it.
     */
    private var categoryName: String = context.getString(R.string.filter_all_deals)
    /**
     * A price may be null (through setPrice) or an empty string (after clearAll).
     */
    private var minPrice: String? = null
    private var maxPrice: String? = null
    private var currCityIsChecked: Boolean = false
    private var isCurrentCityEnabled = false
    private var isMetroEnabled = false
    /**
     * The metro row receives this text and the count separately; the count is not derived from the
     * string.
     */
    private var selectedMetros: String = ""
    private var selectedMetrosCount: Int = 0
    /**
     * Starts empty, so the sort row has a blank label until setCurrentSortTypeName or clearAll
     * sets it.
     */
    private var currentSortTypeName: String = ""

    /**
     * The order of the addTo/addIf calls is the order on screen. addIf(false, ...) skips a model,
     * so with fromMap true the list runs from the title straight to the second sub-filter header.
     */
    override fun buildModels() {
        HeaderViewModel_()
            .id(HEADER_ID)
            .title(if (fromMap) context.getString(R.string.filter_main_sub_title) else context.getString(R.string.filter_main_title))
            .addTo(this)
        // This sort header is built with clear-all disabled, while the second header enables it;
        // both route to onClearAllClick.
        SubFilterHeaderModel_()
            .id("${SUB_FILTER_HEADER_ID}1")
            .callback { callback.onClearAllClick() }
            .isClearAllEnabled(false)
            .text(R.string.filter_header_sort)
            .addIf(!fromMap, this)
        SortFilterItemModel_()
            .id(SORT_FILTER_ITEM_ID)
            .sortName(currentSortTypeName)
            .callback { callback.onSelectSortFilter() }
            .addIf(!fromMap, this)
        // Each separator gets its own numeric id, 1001 through 1006, so all six can appear in one
        // build.
        SeparatorViewModel_()
            .id(1_001L)
            .addIf(!fromMap, this)
        SubFilterHeaderModel_()
            .id("${SUB_FILTER_HEADER_ID}2")
            .callback { callback.onClearAllClick() }
            .isClearAllEnabled(true)
            .text(R.string.filter_main_sub_title)
            .addTo(this)
        CategoryFilterItemModel_()
            .id(CATEGORY_ID)
            .categoryName(categoryName)
            .callback { callback.onSelectCategoryFilter() }
            .addTo(this)
        SeparatorViewModel_()
            .id(1_002L)
            .addTo(this)
        // The current-city row and its separator appear only after setIsCurrentCityEnabled(true);
        // the checked flag is kept even while the row is hidden.
        if(isCurrentCityEnabled){
            CheckCurrentCityViewModel_()
                .id(CURR_CITY_ID)
                .callback { b -> callback.onCurrentCityChecked(b) }
                .isChecked(currCityIsChecked)
                .addTo(this)
            SeparatorViewModel_()
                .id(1_003L)
                .addTo(this)
        }
        if(isMetroEnabled){
            SelectMetroFilterViewModel_()
                .id(METRO_ID)
                .selectedMetros(selectedMetros)
                .selectedMetrosCount(selectedMetrosCount)
                .callback { callback.onSelectMetroClick() }
                .addTo(this)
            SeparatorViewModel_()
                .id(1_004L)
                .addTo(this)
        }
        SubHeaderViewModel_()
            .id(SUB_HEADER_ID)
            .title(context.getString(R.string.filter_coupons_price))
            .addTo(this)
        // Each rebuild feeds the stored minPrice back into the field, and typed text reaches the
        // owner through onMinPriceTextChanged.
        SelectPriceFilterViewModel_()
            .id("${PRICE_ID}1")
            .hintText(context.getString(R.string.filter_price_down))
            .text(minPrice)
            .prefixText(context.getString(R.string.filter_prefix_price_down))
            .callback { t -> callback.onMinPriceTextChanged(t) }
            .addTo(this)
        SeparatorViewModel_()
            .id(1_005L)
            .addTo(this)
        SelectPriceFilterViewModel_()
            .id("${PRICE_ID}2")
            .hintText(context.getString(R.string.filter_price_up))
            .text(maxPrice)
            .prefixText(context.getString(R.string.filter_prefix_price_up))
            .callback { t -> callback.onMaxPriceTextChanged(t) }
            .addTo(this)
        SeparatorViewModel_()
            .id(1_006L)
            .addTo(this)
    }


    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
        requestModelBuild()
    }

    fun setPrice(minPrice: String?, maxPrice: String?) {
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        requestModelBuild()
    }

    fun currCityIsChecked(isChecked: Boolean) {
        currCityIsChecked = isChecked
        requestModelBuild()
    }

    fun setIsCurrentCityEnabled(isEnabled: Boolean) {
        isCurrentCityEnabled = isEnabled
        requestModelBuild()
    }

    fun setIsMetroEnabled(isEnabled: Boolean) {
        isMetroEnabled = isEnabled
        requestModelBuild()
    }

    /**
     * Replaces both metro values together, so the label and count shown come from the same call.
     */
    fun setSelectedMetrosData(selecteMetros: String, selectedMetrosCount: Int) {
        this.selectedMetros = selecteMetros
        this.selectedMetrosCount = selectedMetrosCount
        requestModelBuild()
    }

    /**
     * This and setMaxPrice only record the value; no rebuild is requested, so the new value is
     * first used on the next rebuild caused by another setter.
     */
    fun setMinPrice(minPrice: String) {
        this.minPrice = minPrice
    }

    fun setMaxPrice(maxPrice: String) {
        this.maxPrice = maxPrice
    }

    /**
     * Resets the user's choices, not the category name or which rows are enabled. Prices become
     * empty strings rather than null, and the sort label returns to the filter_sort_type_welvitix
     * text.
     */
    fun clearAll() {
        minPrice = ""
        maxPrice = ""
        selectedMetros = ""
        selectedMetrosCount = 0
        currCityIsChecked = false
        currentSortTypeName = context.getString(R.string.filter_sort_type_welvitix)
        requestModelBuild()
    }

    fun setCurrentSortTypeName(text: String) {
        currentSortTypeName = text
        requestModelBuild()
    }

    /**
     * Every interactive row forwards to one of these, and both sub-filter headers share
     * onClearAllClick.
     */
    interface Callback {
        fun onSelectSortFilter()
        fun onSelectCategoryFilter()
        fun onCurrentCityChecked(isChecked: Boolean)
        fun onSelectMetroClick()
        fun onMinPriceTextChanged(minPrice: String)
        fun onMaxPriceTextChanged(maxPrice: String)
        fun onClearAllClick()
    }
}
