/*
 * Robolectric tests of how the app starts: with and without a saved city, from a deal link or an
 * unknown or malformed link, with the backend down or its banner service failing, and with a city
 * offered from the phone's location. Each test gets its own Stand.start() result, stopped in
 * @After. Screens are followed with Launch: app for the first screen, next for a screen it starts,
 * and result when a started screen finishes. The nested shadows Launch.TaskStack and Kazan are
 * active only in the tests that name them in @Config.
 */
package com.welvitix.start

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.ui.details.deal.DealDetailsActivity
import com.welvitix.ui.locations.selectcity.SelectCityActivity
import com.welvitix.ui.root.RootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class StartTest {
    private var b = Stand.start()

    @After fun stop() = b.stop()

    private fun assertOnMainTab(a: Activity) {
        // The activity's class name is the failure message, so a wrong screen is named.
        assertTrue(a.javaClass.name, a is RootActivity)
        // The main tab counts as open when it is the item selected in the bottom navigation.
        assertEquals(R.id.main_page, a.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId)
    }

    @Test
    fun withCitySavedTheMainTabShowsSectionsAndDeals() {
        // The prices checked below follow from these arguments. 1000 at 30 shows "1000 ₽" then
        // "700 ₽", which is 1000 less 30 %. 1500 at 40 shows "1500 ₽" then "900 ₽".
        b.store.addDeal("Завтрак в кофейне «Тестовая»", "2", 1000, 30).rating = 5.0
        b.store.addDeal("Обед в бистро «Проба»", "2", 1500, 40).rating = 4.95
        Stand.pickCity()

        val a = Launch.app()

        assertOnMainTab(a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Москва") && shown.contains("Рестораны и кафе"))
        // Only the text after the hits title is searched, so both deals must be in that block,
        // each with its old and new price on the next two lines.
        val hits = shown.substringAfter("Наши хиты\n")
        assertTrue(shown, hits.contains("Завтрак в кофейне «Тестовая»\n1000 ₽\n700 ₽") && hits.contains("Обед в бистро «Проба»\n1500 ₽\n900 ₽"))
        assertTrue(shown, shown.contains("Рекомендуем"))
    }

    @Test
    fun withoutCityTheCityIsChosenFirstAndThenTheMainTabShowsItsDeals() {
        // With no city saved, the launch ends on a screen that then starts the city list.
        val root = Launch.app()
        val select = Launch.next(root)
        assertTrue(select.javaClass.name, select is SelectCityActivity)
        Stand.click(Stand.withText(select, "Не сейчас"), select)
        // The city must be chosen: back does not leave the list.
        select.onBackPressed()
        // After back the city list must still be open, that is not finishing.
        assertFalse(select.isFinishing)

        Launch.clickRow(select, "Санкт-Петербург")
        // Picking a row finishes the list, and Launch.result then returns its result to the root
        // screen.
        assertTrue(select.isFinishing)
        Launch.result(root, select)

        assertOnMainTab(root)
        assertEquals("Санкт-Петербург", root.findViewById<TextView>(R.id.tvCity).text.toString())
        val shown = Stand.texts(root)
        // The chosen city's deal shows, and the Moscow restaurant "Белый сад" must not.
        assertTrue(shown, shown.contains("Ужин в ресторане «Нева»") && !shown.contains("Белый сад"))
    }

    @Test
    @Config(shadows = [Launch.TaskStack::class])
    fun dealLinkOpensTheDealThroughTheRootScreen() {
        val deal = b.store.addDeal("Сауна «Пар» на двоих", "4", 3000, 50)
        Stand.pickCity()
        // An ACTION_VIEW link carrying the deal's slug, sent to the splash screen by class, as a
        // link opened from outside would be.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/deals/${deal.slug}/")).setClass(Stand.app, com.welvitix.ui.splash.SplashActivity::class.java)

        // The splash screen leads to the root screen first; the TaskStack shadow makes a task
        // stack started by the app visible to Launch.next.
        val root = Launch.app(link)
        assertTrue(root.javaClass.name, root is RootActivity)
        val details = Launch.next(root)

        assertTrue(details.javaClass.name, details is DealDetailsActivity)
        // "1500 ₽" is 3000 less 50 %. It appears only once the details have loaded, so the test
        // waits for it.
        val shown = Launch.until(details) { Stand.texts(details).takeIf { "1500 ₽" in it } } ?: Stand.texts(details)
        assertTrue(shown, shown.contains("Сауна «Пар» на двоих") && shown.contains("1500 ₽"))
    }

    @Test
    fun aLinkTheAppDoesNotKnowOpensTheMainTab() {
        Stand.pickCity()
        // A path for which the app has no screen: the start must fall back to the main tab.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/about/")).setClass(Stand.app, com.welvitix.ui.splash.SplashActivity::class.java)

        val root = Launch.app(link)

        assertOnMainTab(root)
        assertTrue(Stand.texts(root).contains("Наши хиты"))
    }

    @Test
    fun aLinkThatIsNoValidUriOpensTheMainTab() {
        Stand.pickCity()
        // The space and Cyrillic letters in the path make it no valid URI; the start must still
        // end on the main tab.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/deals/ужин в саду/")).setClass(Stand.app, com.welvitix.ui.splash.SplashActivity::class.java)

        val root = Launch.app(link)

        assertOnMainTab(root)
    }

    @Test
    fun whenTheBackendIsDownTheMainTabOffersARetry() {
        Stand.pickCity()
        // The port is kept so the new backend listens where the app already connects.
        val port = b.port
        // Stopped before the launch, so the first load of the main tab fails.
        b.stop()
        val a = Launch.app()
        assertOnMainTab(a)
        val error = Stand.texts(a)
        assertTrue(error, error.contains("Не удалось загрузить данные") && !error.contains("Наши хиты"))

        // Assigned to the field so @After stops this new backend.
        b = backend.Backend(port).start()
        // Retry must reload the same activity; the activity is not launched again.
        Stand.click(Stand.withText(a, "Повторить"), a)

        assertTrue(Stand.texts(a), Stand.texts(a).contains("Наши хиты"))
    }

    @Test
    fun whenTheCompilationsDoNotLoadTheMainTabShowsItsOtherSections() {
        // The banner service fails: the compilations section loads empty.
        b.on("GET", "/api/v4/banner/get-mobile-banners") { backend.err4(500, 500, "Ошибка сервера") }
        // Apart from the banner route, the backend answers as usual.
        Stand.pickCity()

        val a = Launch.app()

        assertOnMainTab(a)
        val shown = Launch.until(a) { Stand.texts(a).takeIf { "Наши хиты" in it } } ?: Stand.texts(a)
        // The compilations title is absent while the other sections still load.
        assertTrue(shown, "Наши хиты" in shown && "Подборки" !in shown)
    }

    /** The phone's geocoder: the town where the phone is. */
    @Implements(Geocoder::class)
    class Kazan {
        /**
         * Only the listener form of getFromLocation is shadowed. It answers at once with one
         * Address whose locality is "Казань", whatever the coordinates and max.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale("ru", "RU")).apply { locality = "Казань" }))
    }

    @Test
    @Config(shadows = [Kazan::class])
    fun onTheFirstStartTheCityFoundByLocationIsOfferedAndShown() {
        // The Kazan shadow ignores these coordinates and answers the same town for any point.
        Shelf.locate(55.796127, 49.106414)
        val root = Launch.app()
        val select = Launch.next(root)
        // ShadowAlertDialog keeps the latest alert dialog created; this waits until it is showing.
        val dialog = Launch.until(select) { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            ?: throw AssertionError("no city offered:\n" + Stand.texts(select))
        assertEquals("Ваш город Казань?", shadowOf(dialog).message.toString())
        // The positive button accepts the offered city, and it must be visible and enabled before
        // the click.
        val yes = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
        assertTrue(yes.isShown && yes.isEnabled)

        Stand.click(yes, select)
        // Accepting finishes the city list, whose result is then returned to the root screen.
        Launch.result(root, select)

        assertOnMainTab(root)
        assertEquals("Казань", root.findViewById<TextView>(R.id.tvCity).text.toString())
    }
}
