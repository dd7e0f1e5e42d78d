/*
 * Covers two screens. The first is a hotel's details, opened with the hotel flag, whose amenities,
 * discount and address are checked and whose buy button starts checkout. The second is the text
 * page for a deal's description, built straight from its intent without any deal in the store. The
 * next activity is never launched, and only the class of the recorded intent is checked.
 */
package com.welvitix.details

import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.ui.details.info.DetailsInfoActivity
import com.welvitix.ui.details.info.DetailsInfoScreen
import com.welvitix.ui.details.info.DetailsInfoType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelAndInfoTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A hotel from the hotels list: its amenities and terms; buy goes on to choosing a room price. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun hotelIsShownAndBuyChoosesARoom() {
        Stand.signIn(b)
        // Two amenity ids are added before the screen loads, and shows waits for their names to
        // appear.
        val h = b.store.addDeal("Отель «Берёзка»: ночь для двоих", "719", 6000, 30).apply { amenities += listOf("1", "2") }
        h.prices += backend.Price("${h.id}02", "Люкс", 9000, 30)
        b.store.addDeal("Отель «Клён»: выходные", "719", 8000, 20)
        val a = Screens.details(h, hotel = true)
        // The address ends with the deal id, so the expected text follows whatever id the store
        // assigned.
        shows(a, "Wi-Fi", "Бассейн", "-30%", "Москва, ул. Примерная, д. ${h.id}")

        Stand.click(a.findViewById(R.id.buy_button), a)
        val started = shadowOf(a).nextStartedActivity
        // Only the recorded intent's class is compared, so checkout itself never runs here.
        assertEquals(CheckoutActivity::class.java.name, started.component!!.className)
    }

    /** A deal text page shows its title and the HTML text as plain text. */
    @Test
    fun dealTextPage() {
        // The HTML has two paragraphs and a bold word. The page must show them as text with the
        // tags removed, so "Второй <b>абзац</b>." reads "Второй абзац.".
        val intent = DetailsInfoScreen(DetailsInfoType.DESCRIPTION, "Описание", "<p>Первый абзац.</p><p>Второй <b>абзац</b>.</p>")
            .getIntent(Stand.app)
        val a = Robolectric.buildActivity(DetailsInfoActivity::class.java, intent).setup().get()
        Stand.settle(a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Описание") && shown.contains("Первый абзац.") && shown.contains("Второй абзац.") && !shown.contains("<p>"))
    }
}
