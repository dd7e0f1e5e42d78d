/*
 * Checks that the Profile tab's favourites list shows exactly the deals whose ids were added to
 * the user's favorites. A third deal in the same store must stay off the list.
 */
package com.welvitix.account

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Profile → Избранное lists the user's favourite deals, not the others. */
    @Test
    fun favouritesListTheUsersFavouriteDeals() {
        val u = Stand.signIn(b)
        val spa = b.store.addDeal("Массаж в «Лотосе»", "2", 2000, 50)
        val kart = b.store.addDeal("Картинг «Трасса»", "2", 1200, 25)
        // This deal exists but is never added to favorites, so its absence below shows filtering
        // rather than an empty store.
        b.store.addDeal("Йога в «Асане»", "2", 900, 10)
        u.favorites += listOf(spa.id, kart.id)

        val a = Open.profile()
        Open.tap(a, "Избранное")
        val shown = Stand.texts(a)
        // The shown texts serve as the assertion message, so a failure prints the screen.
        assertTrue(shown, "Массаж в «Лотосе»" in shown && "Картинг «Трасса»" in shown)
        assertTrue(shown, "Йога в «Асане»" !in shown)
    }
}
