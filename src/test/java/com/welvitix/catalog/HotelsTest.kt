/*
 * Exercises the hotel screens with deals from a seeded backend. The filter and city screens are
 * started directly with empty selected filters. They report back through their result intent,
 * which the screens' own extractFilters reads. The amenities screen gets its list from the hotel
 * use case. The last test goes from the Tours and Hotels tab through a hotel's details to its
 * checkout.
 */
package com.welvitix.catalog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.checkout.Buy
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.core.base.IBaseApp
import com.welvitix.details.Screens
import com.welvitix.ui.details.hotel.HotelDetailsActivity
import com.welvitix.ui.hotels.amenities.HotelAmenitiesActivity
import com.welvitix.ui.hotels.amenities.HotelAmenitiesScreen
import com.welvitix.ui.hotels.cities.HotelCitiesActivity
import com.welvitix.ui.hotels.filters.HotelFiltersActivity
import backend.City
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hotel filters with their live count, the hotel city picker, a hotel's amenities and a hotel bought from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HotelsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun filtersCountMatchingHotelsAndHandBackTheChoice() {
        // Only the three hotels below exist, so the counts are exact. All 3 match with no filter;
        // prices 2501–5000 keep the 3000 and 4000 hotels, giving 2; checking 3 stars as well
        // leaves 1.
        b.store.deals.clear()
        b.store.addDeal("Отель «Берёзка»: ночь", "719", 3000, 0).apply { stars = 3; amenities += "1" }
        b.store.addDeal("Отель «Озеро»: ночь", "719", 4000, 0).apply { stars = 4; amenities += listOf("1", "2") }
        b.store.addDeal("Отель «Дворец»: ночь", "719", 9000, 0).apply { stars = 5; amenities += "2" }
        Stand.pickCity()
        val a = Robolectric.buildActivity(HotelFiltersActivity::class.java, HotelFiltersActivity.createIntent(Stand.app, SelectedHotelFilters())).setup().get()
        Shelf.view(a, "Показать отели (3)")

        Shelf.tap(a, "2501 - 5000 ₽")
        Shelf.view(a, "Показать отели (2)")
        // Each amenity row counts the hotels that still match and have that amenity; the pool row
        // reads 1 for the two hotels left in the price range.
        val pool = (Stand.withText(a, "Бассейн").parent as ViewGroup).findViewById<TextView>(R.id.counter_text_view)
        assertEquals("1", pool.text.toString())
        fun star3() = (Stand.withText(a, "3 звезды").parent as ViewGroup).findViewById<View>(R.id.filter_check_box)
        Stand.click(star3(), a)
        Shelf.view(a, "Показать отели (1)")
        // Unchecking 3 stars brings the count back to 2, so only the price range is handed back.
        Stand.click(star3(), a)

        Shelf.tap(a, "Показать отели (2)")
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val chosen = HotelFiltersActivity.extractFilters(shadowOf(a).resultIntent)
        // The price range comes back with exactly the bounds of the chip that was tapped.
        assertEquals(2501 to 5000, chosen.minPrice to chosen.maxPrice)
    }

    @Test
    fun citiesListHotelCitiesAndHandBackThePickedOne() {
        // Sochi is added to the backend's cities so it appears beside the seeded ones.
        b.store.cities += City("6", "Сочи", "sochi", 43.585, 39.723)
        Stand.pickCity()
        val a = Robolectric.buildActivity(HotelCitiesActivity::class.java, HotelCitiesActivity.createIntent(Stand.app, SelectedHotelFilters())).setup().get()
        val shown = Shelf.shows(a, "Сочи")
        assertTrue(shown, "Все города" in shown && "Москва" in shown && "Сочи" in shown)

        Shelf.tap(a, "Сочи")
        assertTrue(a.isFinishing)
        assertEquals("Сочи", HotelCitiesActivity.extractFilters(shadowOf(a).resultIntent).city)
    }

    @Test
    fun amenitiesOfAHotelAreListed() {
        Stand.pickCity()
        val deal = b.store.addDeal("Отель «Берёзка»: ночь", "719", 3000, 0).apply { amenities += listOf("1", "2", "3", "4", "5") }
        // The hotel is loaded through the app's own use case on an io thread. The test blocks for
        // the result, so the amenities screen gets a real list.
        val hotel = (Stand.app as IBaseApp).createUseCasesComponent().hotelsUseCases.getHotelByDeal(deal.id.toString())
            .subscribeOn(Schedulers.io()).blockingGet()
        val a = Robolectric.buildActivity(HotelAmenitiesActivity::class.java, HotelAmenitiesScreen(hotel.hotelAmenities).getIntent(Stand.app)).setup().get()
        val shown = Shelf.shows(a, "Спа")
        assertTrue(shown, "Удобства в отеле" in shown && "Wi-Fi" in shown && "Бассейн" in shown && "Спа" in shown)
    }

    /** A hotel from the hotels list: its amenities; buy chooses a room, then counts coupons at the room's price. */
    @Test
    fun hotelFromTheListBuysARoomAtItsPrice() {
        Stand.signIn(b)
        b.store.deals.clear()
        val h = b.store.addDeal("Отель «Берёзка»: ночь для двоих", "719", 6000, 30)
        // The first price is renamed Стандарт, and a second room, Люкс at 9000 with 30, is added.
        // The room amenity shows only after a room is picked.
        h.prices[0].name = "Стандарт"
        h.prices += backend.Price("${h.id}02", "Люкс", 9000, 30)
        h.amenities += listOf("1", "2", "3", "4", "5")
        h.roomAmenities += "7"
        val list = Shelf.openTab(Screen.TOURS_AND_HOTELS)
        Shelf.tap(list, "Отели")
        Shelf.tap(list, h.title)
        val details = Screens.next(list)
        val shown = Shelf.shows(details, "Бассейн")
        assertTrue(shown, details is HotelDetailsActivity && "Wi-Fi" in shown && "Завтрак" in shown)

        Buy.tap(details, details.findViewById(R.id.buy_button))
        val checkout = Screens.next(details)
        Shelf.view(checkout, "Стандарт")
        Buy.tap(checkout, Buy.row(checkout, "Люкс"))
        Shelf.view(checkout, "Кондиционер")
        // 6300 is 9000 less 30%, so the buy button follows the chosen Люкс room, not the first
        // price.
        Buy.tap(checkout, Stand.withText(checkout, "Купить за 6300 ₽"))
        val count = Stand.texts(checkout)
        // The count screen repeats the room and its price under the amount to pay.
        assertTrue(count, "К оплате" in count && "Люкс" in count && "6300 ₽" in count)
    }
}
