/*
 * Opens a deal with two prices, scrolls its details down to the sites block, taps the map and
 * checks the map screen's title and buy button. The expected price follows from the cheapest
 * price: 3000 with 50% off is 1500, and the added monthly price of 5000 with 40% off is 3000, so
 * the button reads from 1500.
 */
package com.welvitix.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.R
import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In its own class (own JVM): deal ids of another test's store would meet this one's in the app's caches.
 * On a tall screen: the window lays the list out again at its own size, and the sites block is far down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class DealSitesMapTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A deal's place on the map, with its buy button priced from the cheapest price. */
    @Test
    fun dealSitesOnTheMap() {
        Stand.signIn(b)
        val d = b.store.addDeal("Фитнес «Сила»", "5", 3000, 50)
        d.prices += backend.Price("${d.id}02", "Месяц", 5000, 40)
        b.store.addDeal("Бассейн «Волна-2»", "5", 1000, 10)
        val details = Screens.details(d)
        // The sites block is far down the details list: scroll until its row is laid out.
        val list = details.findViewById<RecyclerView>(R.id.recycler_view)
        // Each round either finds the map image or scrolls another 1500 px and gives null, so
        // until keeps going until the row is bound.
        Stand.click(Stand.until(details) { details.findViewById<View>(R.id.map_image) ?: null.also { list.scrollBy(0, 1500) } }, details)
        val map = Screens.next(details)
        val shown = Stand.texts(map)
        assertTrue(shown, shown.contains("Адреса на карте") && shown.contains("Купить от 1500 ₽"))
    }
}
