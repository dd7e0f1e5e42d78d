package com.welvitix.catalog

import android.widget.TextView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.core.view.deals.LeadFormView
import com.welvitix.ui.map.MapActivity
import backend.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DEALS tab: the services catalogue and its category lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ServicesCatalogueTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun catalogueShowsPopularDealsByCategoryAndOpensACategoryList() {
        b.store.deals.clear()
        for (i in 1..5) b.store.addDeal("Стрижка (визит $i) в салоне «Локон»", "1", 1000 + i * 100, 30, metroId = "1")
        for (i in 1..5) b.store.addDeal("Обед (день $i) в кафе «Ложка»", "2", 600, 20, metroId = "2")
        b.store.addDeal("Йога в студии «Прана»", "5", 800, 10)

        val a = Shelf.openTab(Screen.DEALS)
        val catalogue = Stand.texts(a)
        assertTrue(catalogue, "Каталог услуг" in catalogue && "Красота" in catalogue && "Рестораны и кафе" in catalogue)
        assertTrue(catalogue, "Стрижка (визит 1) в салоне «Локон»" in catalogue && "Обед (день 1) в кафе «Ложка»" in catalogue)

        Shelf.tap(a, "Красота")
        val list = Stand.texts(a)
        assertTrue(list, "Все предложения категории\n" in list && "\n5\n" in list)
        assertTrue(list, "Стрижка (визит 1) в салоне «Локон»" in list && "Стрижка (визит 2) в салоне «Локон»" in list)
        assertFalse(list, "Обед" in list || "Йога" in list)
    }



}
