/*
 * Checks selection screens: one opened from a banner in a category list, and one pushed on the
 * router with a filter that matches no deal. A selection's filter is a JSON string of category,
 * sort type and sort direction. The joined screen text is checked for the deals the filter picks
 * and for their order.
 */
package com.welvitix.catalog

import android.view.View
import android.view.ViewGroup
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.view.banner.SingleBannerView
import com.welvitix.ui.root.selection.SelectionScreen
import backend.Banner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Selections: a banner's filter as a list of deals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SelectionTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun bannerOpensItsSelectionOfDealsSortedByPrice() {
        b.store.deals.clear()
        b.store.addDeal("Ужин в ресторане «Белый сад»", "2", 4000, 50, metroId = "1")
        b.store.addDeal("Обед в кафе «Уют»", "2", 600, 0, metroId = "7")
        b.store.addDeal("Сет роллов в суши-баре «Васаби»", "2", 2000, 40, metroId = "5")
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")
        // Category 2 holds three of the four deals, so the selection should count 3 and leave out
        // the haircut.
        b.store.banners += Banner("20", "Ужины со скидкой", "/services/restaurants/", "1", filter = "{\"category\":\"2\",\"sortType\":\"price\",\"sortDirection\":\"asc\"}", area = 1)

        val a = Shelf.openCategory(Screen.DEALS, "1")
        // Depth-first search of the view tree for the first SingleBannerView, which finds the
        // banner by its type rather than by its text.
        fun banner(v: View): View? = if (v is SingleBannerView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }
        Stand.click(Stand.until(a) { banner(a.window.decorView) }, a)

        val shown = Shelf.shows(a, "Ужин в ресторане «Белый сад»")
        assertTrue(shown, "Ужины со скидкой" in shown && "Все предложения\n3\n" in shown)
        // Price order holds whether full or discounted prices are used: 600, 2000 and 4000 ₽ in
        // full, or 600, 1200 and 2000 ₽ after 0, 40 and 50 % off. Each title's index in the text
        // must rise in that order.
        val order = listOf("Обед в кафе «Уют»", "Сет роллов в суши-баре «Васаби»", "Ужин в ресторане «Белый сад»").map { shown.indexOf(it) }
        assertTrue(shown, order.all { it >= 0 } && order == order.sorted())
        assertFalse(shown, "Стрижка" in shown)
    }

    @Test
    fun selectionWithNoMatchingDealsShowsOnlyItsTitle() {
        b.store.deals.clear()
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")
        b.store.addDeal("Обед в кафе «Уют»", "2", 600, 0, metroId = "7")

        val a = Shelf.openTab(Screen.DEALS)
        // No deal is in category 6, so only the title is expected: no total line and no ruble
        // sign.
        Shelf.router.navigateTo(SelectionScreen(Selection.ByFilter("Обучение со скидкой", filter = "{\"category\":\"6\"}")))
        val shown = Shelf.shows(a, "Обучение со скидкой")
        assertFalse(shown, "Все предложения" in shown || "₽" in shown)
    }
}
