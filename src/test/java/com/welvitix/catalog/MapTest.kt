/*
 * Checks the deal map screens under Robolectric. The Google map's activity is opened from a deal
 * list's map button, and only its fragments are checked. The HMS map fragments are placed into
 * MapActivity by hms(), and their markers are read. markers() reads the markers list of
 * BaseMapFragmentHms by reflection and turns it into a set of deal titles, so each HMS test
 * compares titles, not positions. Tests that need the city's deals clear b.store.deals first, so
 * only the deals they add can appear.
 */
package com.welvitix.catalog

import android.content.Intent
import androidx.fragment.app.Fragment
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.IBaseApp
import com.welvitix.search.Finder
import com.welvitix.ui.filters.FilterActivity
import com.welvitix.ui.map.MapActivity
import com.welvitix.ui.map.coords.MapFragment
import com.welvitix.ui.map.hms.base.BaseMapFragmentHms
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.hms.coords.MapFragmentHms
import com.welvitix.ui.map.hms.deals.DealsBasedMapFragmentHms
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deals on a map. Google's map SDK draws nothing here (no Play services), so its screen is checked to open;
 * the Huawei stand-in's map is ready at once, so its markers are checked: the deals handed to the map.
 */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun mapButtonOfADealListOpensTheGoogleMapOfThatTab() {
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")
        val list = Shelf.openCategory(Screen.DEALS, "1")
        // The map button may not be shown at once, so the test waits until it is found and shown
        // before clicking it.
        Stand.click(Stand.until(list) { list.findViewById<android.view.View>(R.id.mapButton)?.takeIf { it.isShown } }, list)

        // The list's started intent is captured rather than run, and the MapActivity is built from
        // it below.
        val intent = Stand.until(list) { shadowOf(list).nextStartedActivity }
        // The intent must carry the deals tab in its "screen" extra.
        assertEquals(Screen.DEALS, intent.getSerializableExtra("screen"))
        val a = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        // Waits until a fragment sits in the activity's content view.
        val map = Stand.until(a) { a.supportFragmentManager.findFragmentById(android.R.id.content) }
        assertTrue(map is MapFragment)
        assertTrue(map.childFragmentManager.findFragmentById(R.id.map_container) is com.google.android.gms.maps.SupportMapFragment)
    }

    @Test
    fun huaweiMapMarksTheDealsOfTheRegionTheUserLooksAt() {
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        b.store.addDeal("Ужин в ресторане «Белый сад»", "2", 4000, 50, metroId = "1")
        // The third deal is in city "2", so it is expected to get no marker at the point located
        // below.
        b.store.addDeal("Спа в салоне «Нева»", "1", 5000, 50, cityId = "2", metroId = "20")
        Shelf.locate(55.757, 37.616)
        val (a, map) = hms(MapFragmentHms.newInstance(Screen.DEALS))

        // Zooms in once before the markers are read.
        Stand.click(a.findViewById(R.id.zoom_in_button), a)
        Stand.until(a) { markers(map).takeIf { it.size >= 2 } }
        // Set equality also fails if any other deal's title is among the markers.
        assertEquals(setOf("Пилинг в кабинете «Эстетика»", "Ужин в ресторане «Белый сад»"), markers(map))
    }

    @Test
    fun huaweiMapOfGivenDealsMarksTheirSites() {
        val peel = b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        val dinner = b.store.addDeal("Ужин в ресторане «Белый сад»", "2", 4000, 50, metroId = "1")
        Stand.pickCity()
        val uc = (Stand.app as IBaseApp).createUseCasesComponent()
        // Each deal's details are fetched through the app's use cases on the IO scheduler and
        // waited for, which gives the DealOffer objects the fragment is built from.
        val deals = listOf(peel, dinner).map { uc.dealOfferUseCases.getDealOfferDetails(it.id.toString()).subscribeOn(Schedulers.io()).blockingGet() }
        val (a, map) = hms(DealsBasedMapFragmentHms.newInstance(deals))

        Stand.until(a) { markers(map).takeIf { it.size >= 2 } }
        assertEquals(setOf(peel.title, dinner.title), markers(map))
    }

    /** The map's filter button before any category is chosen opens the filters on the city's deals. */
    @Test
    fun huaweiMapFiltersWithoutACategoryOpen() {
        b.store.deals.clear()
        b.store.addDeal("Пилинг в кабинете «Эстетика»", "1", 3000, 50, metroId = "3")
        Shelf.loadFeatures()
        val (a, _) = hms(MapFragmentHms.newInstance(Screen.DEALS))
        // With one deal in the store, the filters must offer to show one deal.
        Finder.see(Finder.open<FilterActivity>(a, R.id.filterButton), "Показать 1 акцию")
    }

    /** The map screen with an HMS map fragment, as MapActivity puts it in place when Huawei services are there. */
    private fun hms(f: Fragment): Pair<MapActivity, Fragment> {
        Stand.pickCity()
        // Built from a plain intent with no screen extra, after which its content is replaced by
        // the given fragment.
        val a = Robolectric.buildActivity(MapActivity::class.java, Intent(Stand.app, MapActivity::class.java)).setup().get()
        a.supportFragmentManager.beginTransaction().replace(android.R.id.content, f).commit()
        // Settles so the fragment is attached and its map set up before the test reads it.
        Stand.settle(a)
        return a to f
    }

    private fun markers(f: Fragment): Set<String> {
        // The field is declared on BaseMapFragmentHms, so it is looked up there for whichever
        // subclass is passed in, and made accessible so the test can read it.
        val field = BaseMapFragmentHms::class.java.getDeclaredField("markers").apply { isAccessible = true }
        // Every element must be a CustomMarkerHms or the cast throws; the titles become a set, so
        // two markers of one deal count once.
        return (field.get(f) as List<*>).map { (it as CustomMarkerHms).dealSite.dealOffer.title }.toSet()
    }
}
