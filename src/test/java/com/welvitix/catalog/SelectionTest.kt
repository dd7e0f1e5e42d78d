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
    fun selectionWithNoMatchingDealsShowsOnlyItsTitle() {
        b.store.deals.clear()
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 1500, 20, metroId = "2")
        b.store.addDeal("Обед в кафе «Уют»", "2", 600, 0, metroId = "7")

        val a = Shelf.openTab(Screen.DEALS)
        Shelf.router.navigateTo(SelectionScreen(Selection.ByFilter("Обучение со скидкой", filter = "{\"category\":\"6\"}")))
        Stand.settle(a)
        val shown = Stand.texts(a)
        assertTrue(shown, "Обучение со скидкой" in shown)
        assertFalse(shown, "Все предложения" in shown || "₽" in shown)
    }
}
