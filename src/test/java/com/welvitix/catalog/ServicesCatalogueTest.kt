/*
 * Exercises the DEALS tab: the services catalogue with popular deals by category, a category
 * list's total, paging, the embedded lead form, and the geo banner that hands nearby deals to the
 * map. Each test seeds b.store and opens RootActivity through Shelf as the app routes to it. It
 * then reads the screen as one text from Stand.texts, so the checks are substring tests on that
 * text.
 */
package com.welvitix.catalog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        // Five beauty deals and five restaurant deals, plus one deal in category 5 with no metro,
        // so the catalogue has sections and the category list can be checked to leave the others
        // out.
        for (i in 1..5) b.store.addDeal("Стрижка (визит $i) в салоне «Локон»", "1", 1000 + i * 100, 30, metroId = "1")
        for (i in 1..5) b.store.addDeal("Обед (день $i) в кафе «Ложка»", "2", 600, 20, metroId = "2")
        b.store.addDeal("Йога в студии «Прана»", "5", 800, 10)

        val a = Shelf.openTab(Screen.DEALS)
        val catalogue = Shelf.shows(a, "Обед (день 1) в кафе «Ложка»")
        assertTrue(catalogue, "Каталог услуг" in catalogue && "Красота" in catalogue && "Рестораны и кафе" in catalogue)
        assertTrue(catalogue, "Стрижка (визит 1) в салоне «Локон»" in catalogue && "Обед (день 1) в кафе «Ложка»" in catalogue)

        Shelf.tap(a, "Красота")
        val list = Shelf.shows(a, "Все предложения категории")
        // The count 5 stands alone on a line of the joined text, which tells it apart from digits
        // inside titles or prices.
        assertTrue(list, "Все предложения категории\n" in list && "\n5\n" in list)
        assertTrue(list, "Стрижка (визит 1) в салоне «Локон»" in list && "Стрижка (визит 2) в салоне «Локон»" in list)
        assertFalse(list, "Обед" in list || "Йога" in list)
        // The map and QR buttons must not overlap; overlaps reports what does overlap, so an empty
        // list passes.
        assertEquals(emptyList<String>(), Stand.overlaps(a, R.id.mapButton, R.id.qrCodeButton))
    }

    @Test
    fun categoryListLoadsItsNextPageAtTheEnd() {
        b.store.deals.clear()
        // Twenty-five deals, more than the first page holds, as the check below for session 21
        // shows.
        for (i in 1..25) b.store.addDeal("Маникюр (сеанс $i) в студии «Ноготок»", "1", 1000, 50, metroId = "1")
        val a = Shelf.openCategory(Screen.DEALS, "1")
        // The list is the nearest RecyclerView ancestor of the first row's text.
        val list = generateSequence(Shelf.view(a, "Маникюр (сеанс 1)").parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        assertFalse(Stand.texts(a), "Маникюр (сеанс 21)" in Stand.texts(a))

        // The row count of the first page; the loop nudges the list only while the count is
        // unchanged.
        val firstPageRows = list.adapter!!.itemCount
        Stand.until(a) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Stand.layout(a)
            // a scroll that ends at the last row asks for the next page; one page only, so no more once it loads
            if (list.adapter!!.itemCount == firstPageRows) list.smoothScrollBy(0, 1)
            Stand.layout(a)
            Stand.texts(a).takeIf { "Маникюр (сеанс 25)" in it }
        }
    }

    @Test
    fun leadFormTakesAValidEmailOnly() {
        // The lead form is switched on through its A/B key before the list opens.
        Shelf.ab("android_lead_form", "встраивается")
        b.store.deals.clear()
        for (i in 1..8) b.store.addDeal("Массаж (сеанс $i) в студии «Релакс»", "4", 2000, 40, metroId = "4")
        val a = Shelf.openCategory(Screen.DEALS, "4")
        // The form is the LeadFormView around its header text.
        val form = Shelf.view(a, "Станьте партнёром Welvitix").let { v ->
            generateSequence(v.parent) { it.parent }.filterIsInstance<LeadFormView>().first()
        }
        // The list must have loaded without showing its error text.
        assertFalse(Stand.texts(a), "Не удалось загрузить данные" in Stand.texts(a))

        form.binding.leadFormEmail.setText("почта")
        Stand.click(form.binding.leadFormConnectBtn, a)
        // An invalid address sets the error on the email field's hint layout and sends nothing to
        // the backend.
        assertEquals("Введите корректный e-mail", form.binding.leadFormEmailHint.error.toString())
        assertTrue(b.store.leads.isEmpty())

        form.binding.leadFormEmail.setText("owner@salon.ru")
        Stand.click(form.binding.leadFormConnectBtn, a)
        // A valid address reaches b.store.leads once the request completes, and the form's header
        // then switches to the thank-you text.
        assertEquals(listOf("owner@salon.ru"), Stand.until(a) { b.store.leads.takeIf { it.isNotEmpty() } })
        assertEquals("Спасибо за заявку!", (form.binding.leadFormHeader.currentView as TextView).text.toString())
    }

    @Test
    fun geoBannerOffersNearbyDealsOnTheMap() {
        Shelf.ab("android_geo_banner", 1)
        Shelf.locate(55.757, 37.616)
        // Category 132 is a child of 131, so Shelf.category finds it among subcategories.
        b.store.categories += Category("132", "Салоны красоты", "salons", parentId = "131")
        b.store.deals.clear()
        for (i in 1..3) b.store.addDeal("Окрашивание (мастер $i) в салоне «Локон»", "132", 3000, 40, metroId = "1")
        // The fourth deal, at metro 5, is the one the banner must not count: the banner reads 3
        // and hands the map exactly the three metro 1 deals.
        b.store.addDeal("Укладка в салоне «Далёкий»", "132", 1500, 20, metroId = "5")

        val a = Shelf.openCategory(Screen.DEALS, "132")
        Shelf.tap(a, "3 салона рядом с вами")

        val map = Stand.until(a) { shadowOf(a).nextStartedActivity }
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        // MapActivity gets the deals as a serializable list under "deal_offers"; the cast to a
        // typed list is unchecked.
        @Suppress("UNCHECKED_CAST")
        val deals = map.getSerializableExtra("deal_offers") as List<com.welvitix.common.model.offers.DealOffer>
        assertEquals((1..3).map { "Окрашивание (мастер $it) в салоне «Локон»" }.toSet(), deals.map { it.title }.toSet())
    }
}
