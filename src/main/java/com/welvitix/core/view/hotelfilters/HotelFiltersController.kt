/*
 * Builds the hotel filter screen as an Epoxy list: a price section, then category, hotel amenity
 * and room amenity sections, each a bold header followed by checkable rows and separators. setData
 * must run before the first build, because buildModels reads two lateinit fields that only setData
 * assigns. setCounters may come later; until it does, every row's count reads as 0. A list section
 * with more than five rows shows only five plus a toggle row, and the toggle flips that section's
 * flag and rebuilds. Choices leave through the four listeners passed to the constructor.
 */
package com.welvitix.core.view.hotelfilters

import android.content.Context
import android.util.Pair
import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.hotels.Amenity
import com.welvitix.common.model.hotels.HotelCategory
import com.welvitix.common.model.hotels.HotelCountersData
import com.welvitix.common.model.hotels.HotelFiltersData
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.R
import com.welvitix.core.view.categories.CategorySeparatorViewModel_
import kotlin.math.min

/**
 * The three HotelFilterListener instances are kept separate, so each section reports ids to its
 * own handler.
 */
class HotelFiltersController(
    private val context: Context,
    private val hotelFilterPriceListener: HotelFilterPriceListener,
    private val hotelCategoryFilterListener: HotelFilterListener,
    private val hotelAmenityFilterListener: HotelFilterListener,
    private val roomAmenityFilterListener: HotelFilterListener,
    ) : EpoxyController() {
    companion object {

        private const val PRICES_TITLE_KEY = "pricesTitle"
        private const val CATEGORIES_TITLE_KEY = "categoriesTitle"
        private const val HOTEL_AMENITIES_TITLE_KEY = "hotelAmenitiesTitle"
        private const val ROOM_AMENITIES_TITLE_KEY = "roomAmenitiesTitle"

        private const val PRICES_KEY = "prices"

        private const val SHOW_ALL_BUTTON_KEY = "showAllButton"

        /**
         * Row ids append the filter id to a section prefix, which keeps rows with the same id in
         * different sections distinct.
         */
        private const val CATEGORY_KEY = "category"
        private const val HOTEL_AMENITY_KEY = "hotelAmenity"
        private const val ROOM_AMENITY_KEY = "roomAmenity"

        private const val CATEGORY_SEPARATOR_KEY = "categorySeparator"
        private const val HOTEL_AMENITY_SEPARATOR_KEY = "hotelAmenitySeparator"
        private const val ROOM_AMENITY_SEPARATOR_KEY = "roomAmenitySeparator"

        /**
         * A section is cut to this many rows while collapsed, and the show-all toggle appears only
         * when the section has more rows.
         */
        private const val DEFAULT_VISIBLE_SIZE = 5

        // Selectable price ranges; a null bound means the range is open on that side
        private val priceRanges: ArrayList<Pair<Int?, Int?>> = ArrayList()
        init {
            priceRanges.add(Pair(0, 2500))
            priceRanges.add(Pair(2501, 5000))
            priceRanges.add(Pair(5001, 7500))
            priceRanges.add(Pair(7500, null))
        }
    }

    private lateinit var hotelFiltersData: HotelFiltersData
    private lateinit var savedFiltersData: SelectedHotelFilters
    private var hotelCountersData: HotelCountersData? = null

    private var showAllCategories = false
    private var showAllHotelAmenities = false
    private var showAllRoomAmenities = false

    /**
     * Matches on both bounds through Pair equality; for example (2501, 5000) gives 1, while (null,
     * null) or any pair not in the list gives -1.
     */
    private fun indexOfPriceRange(minPrice: Int?, maxPrice: Int?) : Int {
        val price = Pair(minPrice, maxPrice)
        priceRanges.forEachIndexed { index, pricePair ->
            if (pricePair == price) return index
        }
        return -1
    }

    /**
     * Runs on every requestModelBuild; rows are rebuilt from hotelFiltersData, savedFiltersData,
     * the optional counters and the three show-all flags.
     */
    override fun buildModels() {
        val filtersData = hotelFiltersData
        val savedData = savedFiltersData

        FiltersBoldHeaderViewModel_()
            .id(PRICES_TITLE_KEY)
            .marginTop(context.resources.getDimensionPixelSize(R.dimen.half_margin))
            .marginBottom(context.resources.getDimensionPixelSize(R.dimen.margin))
            .text(context.getString(R.string.price_for_night))
            .addTo(this)

        // The saved min/max is converted to an index into priceRanges, so a saved range that is
        // not in the list yields -1.
        HotelPricesFilteringViewModel_()
            .id(PRICES_KEY)
            .priceRanges(priceRanges)
            .pricesFilterWrapper(PricesFilterWrapper(indexOfPriceRange(savedData.minPrice, savedData.maxPrice)))
            .hotelFilterPriceListener(hotelFilterPriceListener)
            .addTo(this)

        FiltersBoldHeaderViewModel_()
            .marginTop(context.resources.getDimensionPixelSize(R.dimen.big_margin))
            .marginBottom(context.resources.getDimensionPixelSize(R.dimen.half_margin))
            .id(CATEGORIES_TITLE_KEY)
            .text(context.getString(R.string.type_of_hotel))
            .addTo(this)

        // With 8 categories this is 5 while collapsed and 8 once expanded; with 3 categories it is
        // 3 either way.
        val visibleCategoriesSize = if (showAllCategories) filtersData.hotelCategories.size
        else min(DEFAULT_VISIBLE_SIZE, filtersData.hotelCategories.size)
        for (i in 0 until visibleCategoriesSize) {
            // The first component of each category serves as the filter id and the second as the
            // row title.
            val (categoryId, categoryTitle) = filtersData.hotelCategories[i]
            val filterWrapper =
                FilterWrapper(
                    categoryId,
                    categoryTitle,
                    savedData.checkCategory(categoryId),
                    hotelCountersData?.getCategoryCounter(categoryId) ?: 0
                )

            // Ids are built from the category id, so a row keeps its id across rebuilds even if
            // its position changes.
            HotelFilteringViewModel_()
                .id("$CATEGORY_KEY$categoryId")
                .filterWrapper(filterWrapper)
                .filterListener(hotelCategoryFilterListener)
                .counterVisible(false)
                .addTo(this)

            // Separator ids use the loop index, unlike the row ids.
            CategorySeparatorViewModel_().id("$CATEGORY_SEPARATOR_KEY$i").addTo(this)
        }

        // Compared with the full list size, so the button stays present when expanded and lets the
        // user collapse the section again.
        if (filtersData.hotelCategories.size > DEFAULT_VISIBLE_SIZE) {
            val buttonTitle =
                if (showAllCategories) context.getString(R.string.hide) else context.getString(R.string.show_all)
            ShowAllViewModel_()
                .id("$SHOW_ALL_BUTTON_KEY$CATEGORY_KEY")
                .buttonTitle(buttonTitle)
                .clickListener { _ ->
                    showAllCategories = !showAllCategories
                    requestModelBuild()
                }
                .addTo(this)
        }

        FiltersBoldHeaderViewModel_()
            .id(HOTEL_AMENITIES_TITLE_KEY)
            .marginTop(context.resources.getDimensionPixelSize(R.dimen.big_margin))
            .marginBottom(context.resources.getDimensionPixelSize(R.dimen.half_margin))
            .text(context.getString(R.string.amenities_in_hotel))
            .addTo(this)

        val visibleHotelAmenitiesSize = if (showAllHotelAmenities) filtersData.hotelAmenities.size
        else min(DEFAULT_VISIBLE_SIZE, filtersData.hotelAmenities.size)
        for (i in 0 until visibleHotelAmenitiesSize) {
            val (amenityId, amenityTitle) = filtersData.hotelAmenities[i]
            val filterWrapper =
                FilterWrapper(
                    amenityId,
                    amenityTitle,
                    savedData.checkHotelAmenity(amenityId),
                    hotelCountersData?.getHotelAmenityCounter(amenityId) ?: 0
                )

            HotelFilteringViewModel_()
                .id("$HOTEL_AMENITY_KEY$amenityId")
                .filterWrapper(filterWrapper)
                .filterListener(hotelAmenityFilterListener)
                .counterVisible(!filterWrapper.selected)
                .addTo(this)

            CategorySeparatorViewModel_().id("$HOTEL_AMENITY_SEPARATOR_KEY$i").addTo(this)
        }

        // Same toggle pattern as categories, driven by showAllHotelAmenities.
        if (filtersData.hotelAmenities.size > DEFAULT_VISIBLE_SIZE) {
            val buttonTitle =
                if (showAllHotelAmenities) context.getString(R.string.hide) else context.getString(R.string.show_all)
            ShowAllViewModel_()
                .id("$SHOW_ALL_BUTTON_KEY$HOTEL_AMENITY_KEY")
                .buttonTitle(buttonTitle)
                .clickListener { _ ->
                    showAllHotelAmenities = !showAllHotelAmenities
                    requestModelBuild()
                }
                .addTo(this)
        }

        FiltersBoldHeaderViewModel_()
            .marginTop(context.resources.getDimensionPixelSize(R.dimen.big_margin))
            .marginBottom(context.resources.getDimensionPixelSize(R.dimen.half_margin))
            .id(ROOM_AMENITIES_TITLE_KEY)
            .text(context.getString(R.string.amenities_in_room))
            .addTo(this)

        val visibleRoomAmenitiesSize = if (showAllRoomAmenities) filtersData.roomAmenities.size
        else min(DEFAULT_VISIBLE_SIZE, filtersData.roomAmenities.size)
        // Same collapse rule as the other sections, here applied to room amenities.
        for (i in 0 until visibleRoomAmenitiesSize) {
            val (amenityId, amenityTitle) = filtersData.roomAmenities[i]
            val filterWrapper =
                FilterWrapper(
                    amenityId,
                    amenityTitle,
                    savedData.checkRoomAmenity(amenityId),
                    hotelCountersData?.getRoomAmenityCounter(amenityId) ?: 0
                )

            HotelFilteringViewModel_()
                .id("$ROOM_AMENITY_KEY$amenityId")
                .filterWrapper(filterWrapper)
                .filterListener(roomAmenityFilterListener)
                .counterVisible(!filterWrapper.selected)
                .addTo(this)

            CategorySeparatorViewModel_().id("$ROOM_AMENITY_SEPARATOR_KEY$i").addTo(this)
        }

        // Same toggle pattern, driven by showAllRoomAmenities.
        if (filtersData.roomAmenities.size > DEFAULT_VISIBLE_SIZE) {
            val buttonTitle =
                if (showAllRoomAmenities) context.getString(R.string.hide) else context.getString(R.string.show_all)
            ShowAllViewModel_()
                .id("$SHOW_ALL_BUTTON_KEY$ROOM_AMENITY_KEY")
                .buttonTitle(buttonTitle)
                .clickListener { _ ->
                    showAllRoomAmenities = !showAllRoomAmenities
                    requestModelBuild()
                }
                .addTo(this)
        }
    }

    /**
     * Must be called before any build; it assigns the lateinit data and then requests the first
     * build.
     */
    fun setData(hotelFiltersData: HotelFiltersData, savedFiltersData: SelectedHotelFilters) {
        // Tells Epoxy to drop models with repeated ids during a build instead of keeping them all.
        setFilterDuplicates(true)
        this.hotelFiltersData = hotelFiltersData
        this.savedFiltersData = savedFiltersData
        requestModelBuild()
    }

    /**
     * Replaces any earlier counters and rebuilds, so each row's count is refreshed from the new
     * data.
     */
    fun setCounters(hotelCountersData: HotelCountersData) {
        this.hotelCountersData = hotelCountersData
        requestModelBuild()
    }

    /**
     * selected is a var because HotelFilteringView writes the checkbox state back into it on each
     * tap.
     */
    class FilterWrapper(
        val filterId: String,
        val filterTitle: String,
        var selected: Boolean,
        var counter: Int
    )

    /**
     * Holds the index into priceRanges, with -1 when the saved bounds match no range.
     */
    class PricesFilterWrapper(
        var selectedIndex: Int?
    )

    interface HotelFilterListener {
        /**
         * id is the filterId of the tapped row; selected is the checkbox state after the tap.
         */
        fun onSelect(selected: Boolean, id: String)
    }

    interface HotelFilterPriceListener {
        /**
         * Either bound may be null, meaning the range is open on that side, as with the last price
         * range.
         */
        fun onSelect(minPrice: Int?, maxPrice: Int?)
    }

}
