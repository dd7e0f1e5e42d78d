/*
 * Unit-checks catalog model classes without any screens. It tests how SelectedHotelFilters and
 * Filter turn selections into request parameters, how BannerFilter reads its JSON, and whether a
 * Banner survives Java serialization. It also pins down the equality rules of Category and Hotel,
 * Hotel's derived rating text and preview photo, and what the FourDeals section data keep when
 * copied. Each test builds its objects directly and asserts on their outputs.
 */
package com.welvitix.common.model

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.banner.BannerArea
import com.welvitix.common.model.banner.BannerFilter
import com.welvitix.common.model.banner.BannerType
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.filters.Filter
import com.welvitix.common.model.filters.Metro
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.hotels.HotelCategory
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.hotels.Sorting
import com.welvitix.common.model.mainpage.MainSection
import com.welvitix.common.model.mainpage.MainSectionAction
import com.welvitix.common.model.mainpage.MainSectionData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Filters and catalog models: the request parameters they build and how they compare. */
@RunWith(RobolectricTestRunner::class)
class CatalogModelsTest {

    @Test
    fun hotelFiltersBuildRequestParams() {
        val f = SelectedHotelFilters()
        // With nothing chosen, the only parameter is categorySysname set to catalog_all.
        assertEquals(mapOf("categorySysname" to "catalog_all"), f.getParamsMap())
        assertFalse(f.hasActiveFilters())

        f.category = Category(id = "1", systemName = "sochi")
        f.sorting = Sorting("Сначала дешёвые", "order[price]", "asc")
        // A category and a sorting alone don't count as active filters, while the price and
        // amenity choices below do.
        assertFalse(f.hasActiveFilters())
        f.minPrice = 1000
        f.hotelCategories = listOf("3", "5")
        f.roomAmenities = listOf("wifi")
        assertTrue(f.hasActiveFilters())
        // Once a category is set, its system name goes under "sysname" and categorySysname becomes
        // "direction". Lists are joined with commas, and the sorting adds its own key and value,
        // here order[price]=asc.
        assertEquals(
            mapOf(
                "sysname" to "sochi", "categorySysname" to "direction", "price_gte" to "1000",
                "hotel_categories" to "3,5", "room_amenities" to "wifi", "order[price]" to "asc"
            ),
            f.getParamsMap()
        )
        // getParamsList carries the same pairs as key=value strings; both sides are sorted, so
        // only their content is compared.
        assertEquals(f.getParamsMap().map { "${it.key}=${it.value}" }.sorted(), f.getParamsList().sorted())
        // "5" is among the hotel categories, and no hotel amenities were set, so the same id is
        // absent there.
        assertTrue(f.checkCategory("5"))
        assertFalse(f.checkHotelAmenity("5"))
        assertTrue(f.checkRoomAmenity("wifi"))

        val sortings = SelectedHotelFilters.defaultSortings
        // NO_SORTING is the very instance that opens the defaults, so identity checks on it hold.
        assertSame(SelectedHotelFilters.NO_SORTING, sortings.first())
        assertEquals(4, sortings.size)
    }

    @Test
    fun dealFilterOnlyCategoryAndMetroIds() {
        // Without a category id the check fails, even though every other field is null.
        assertFalse(Filter().allFieldsIsNullExceptCategoryId())
        assertTrue(Filter(categoryId = "7").allFieldsIsNullExceptCategoryId())
        // An empty metros list counts as set, just as a sort id or the current-city flag does.
        assertFalse(Filter(categoryId = "7", metros = emptyList()).allFieldsIsNullExceptCategoryId())
        assertFalse(Filter(categoryId = "7").setSortId("price-asc").allFieldsIsNullExceptCategoryId())
        assertFalse(Filter(categoryId = "7").setIsCurrentCityChecked(true).allFieldsIsNullExceptCategoryId())

        assertNull(Filter().getMetroIds())
        // An empty list gives null, the same as no list.
        assertNull(Filter(metros = emptyList()).getMetroIds())
        // Ids are joined with a comma in list order: 3, then 7.
        assertEquals("3,7", Filter().setMetros(listOf(Metro("3", "Арбатская", "blue"), Metro("7", "Сокол", "green"))).getMetroIds())
    }

    @Test
    fun bannerFilterSortAndSortIds() {
        val f = BannerFilter("{\"category\":\"5\",\"sortType\":\"price\",\"sortDirection\":\"asc\"}")
        assertEquals("price", f.sortType)
        assertEquals("asc", f.sortDirection)
        // sortId joins type and direction with a hyphen, so price and asc give price-asc.
        assertEquals("price-asc", f.sortId)
        val noDirection = BannerFilter("{\"sortType\":\"price\",\"sortDirection\":\"\"}")
        // An empty direction is read as null, and then no sortId is formed.
        assertNull(noDirection.sortDirection)
        assertNull(noDirection.sortId)
        assertNull(BannerFilter("{}").sortType)
    }

    @Test
    fun bannerWithAFilterIsWrittenAndReadBack() {
        val banner = Banner("9", "https://example.com/sale", "a.jpg", "b.jpg", BannerType.WEB, BannerArea.SERVICES, 1, false,
            BannerFilter("{\"sortType\":\"price\",\"sortDirection\":\"asc\"}"), areaCategoryId = null, listOrder = 0)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(banner) } }.toByteArray()
        // Written with ObjectOutputStream and read back, the banner with its filter must equal the
        // original.
        assertEquals(banner, ObjectInputStream(bytes.inputStream()).readObject())
    }

    @Test
    fun categoryAndHotelEquality() {
        val a = Category(id = "1", name = "Еда", amount = 3)
        val b = Category(id = "1", name = "Еда", amount = 9, subCategories = listOf(a))
        // Categories that differ only in amount and subCategories are equal and have equal hash
        // codes.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        b.rootCategoryId = "0"
        // Setting rootCategoryId after both categories exist still leaves one element in the set.
        assertEquals(1, setOf(a, b).size)
        // A different name makes the categories unequal.
        assertNotEquals(a, Category(id = "1", name = "Спорт"))

        // Builds hotels that differ only in id, price, rating and photos; price is the seventh
        // argument.
        fun hotel(id: String, price: Int, rating: Float = 0f, photo: String? = null, photos: List<Photo> = emptyList()) =
            Hotel(id, null, "Отель", "Сочи", 5000, 20, price, ArrayList(), photos, HotelCategory("1", "4*"), emptyList(), rating, null, photo)
        assertEquals(hotel("1", 4000), hotel("1", 4000))
        // Differing only in price makes two hotels unequal.
        assertNotEquals(hotel("1", 4000), hotel("1", 3000))
        // A rating of 0 gives an empty rating text.
        assertEquals("", hotel("1", 1).ratingString)
        // The expected text is formatted with the same default locale, so the check holds whatever
        // the decimal separator is; 4.26 rounds to 4.3.
        assertEquals(String.format("%.1f", 4.3f), hotel("1", 1, rating = 4.26f).ratingString)
        assertNull(hotel("1", 1).previewPhoto)
        // Without its own photo, the preview is the first of the photos.
        assertEquals("a.jpg", hotel("1", 1, photos = listOf(Photo("a.jpg"), Photo("b.jpg"))).previewPhoto)
        // The hotel's own photo wins over the photos list.
        assertEquals("own.jpg", hotel("1", 1, photo = "own.jpg", photos = listOf(Photo("a.jpg"))).previewPhoto)
    }

    @Test
    fun fourDealsCopyKeepsWhatIsNotGiven() {
        val section = MainSection.FourDeals(1, 1, "four", "Скидки", MainSectionAction.SHOW_DEALS)
        val d1 = DealOffer(id = "1")
        val d2 = DealOffer(id = "2")

        val empty = MainSectionData.FourDeals.Empty(section)
        // Copying an Empty returns that same instance, whatever lists are given.
        assertSame(empty, empty.copy(listOf(d1), listOf(d2)))

        val deals = MainSectionData.FourDeals.DealsAction(section, true, listOf(d1), listOf(d2))
        val newGrid = deals.copy(newGrid = listOf(d2))
        assertEquals(listOf(d2), newGrid.grid)
        // Only the grid was replaced: the list keeps its d2, and showCity stays true.
        assertEquals(listOf(d2), newGrid.list)
        assertTrue(newGrid.showCity)

        val category = MainSectionData.FourDeals.CategoryAction(section, grid = listOf(d1), category = Category(id = "5"))
        val copied = category.copy(newList = listOf(d2)) as MainSectionData.FourDeals.CategoryAction
        // The CategoryAction copy keeps its grid and category, and the test expects its list to be
        // empty after the copy.
        assertEquals(listOf(d1), copied.grid)
        assertTrue(copied.list.isEmpty())
        assertEquals("5", copied.category.id)
    }
}
