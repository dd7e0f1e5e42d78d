/*
 * Opens a deal's details as a deal list click does and checks what the screen shows and what its
 * buttons do: header, price, conditions, address, reviews, like, partner legal info, photo gallery
 * and sales count. deal() seeds the store with the deal under test, a second deal and two reviews
 * for the first. Every test except likeNeedsSignIn signs in before opening the screen.
 */
package com.welvitix.details

import androidx.viewpager.widget.ViewPager
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.core.gallery.GalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DealDetailsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Reviews are tied to the deal only by its id, so they are added after addDeal has assigned
     * it.
     */
    private fun deal(): backend.Deal {
        val d = b.store.addDeal("Ужин в кафе «Проба»", "2", 1000, 20)
        b.store.addDeal("Стрижка в салоне «Ножницы»", "1", 1500, 30)
        b.store.reviews += backend.Review("r1", d.id, null, "Ольга", 5, "Вкусно и недорого.")
        b.store.reviews += backend.Review("r2", d.id, null, "Пётр", 4, "Долго несли заказ.")
        return d
    }

    /** A deal list click opens the deal: header, conditions, place and its reviews. */
    @Test
    fun dealIsShown() {
        Stand.signIn(b)
        val a = Screens.details(deal())
        val shown = Stand.texts(a)
        // Price 1000 with discount 20 shows as -20% and a saving of 200 ₽. The buy button below
        // reads from 800 ₽, which is 1000 less 20%.
        assertTrue(shown, shown.contains("Проба") && shown.contains("-20%") && shown.contains("200 ₽"))
        assertTrue(shown, shown.contains("Купон действует при предварительной записи по телефону."))
        assertTrue(shown, shown.contains("Москва, ул. Примерная, д. 31"))
        assertTrue(shown, shown.contains("Вкусно и недорого.") && shown.contains("Долго несли заказ."))
        assertEquals("Купить от 800 ₽", a.findViewById<android.widget.TextView>(R.id.buy_button).text.toString())
        // Stand.overlaps must report no overlapping views on this screen.
        assertEquals(emptyList<String>(), Stand.overlaps(a))
    }

    /** The like button adds the deal to the buyer's favourites; a guest is asked to sign in instead. */
    @Test
    fun likeNeedsSignIn() {
        val d = deal()
        // Opened before any sign-in, so the like tap meets a guest and must show a dialog instead
        // of changing favourites.
        val guest = Screens.details(d)
        Stand.click(guest.findViewById(R.id.like_button), guest)
        assertTrue(Stand.texts(guest), org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)

        val u = Stand.signIn(b)
        val a = Screens.details(d)
        Stand.click(a.findViewById(R.id.like_button), a)
        // Same deal, now signed in: the tap lands in the user's favourites in the store and turns
        // the button selected.
        assertTrue(d.id in u.favorites)
        assertTrue(a.findViewById<android.view.View>(R.id.like_button).isSelected)
    }

    /** The partner row opens the partners' legal details over the deal. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun partnerLegalInfoIsShown() {
        Stand.signIn(b)
        // The row shows only with the server's "partner_legal_info" toggle, which the start screen loads.
        Shelf.loadFeatures()
        val d = deal()
        val a = Screens.details(d)
        // The partner row appears only after the toggle and the details load, so until keeps
        // settling until the view exists.
        Stand.click(Stand.until(a) { a.findViewById<android.view.View>(R.id.partnerInfoText) }, a)
        // The expected number is built from the deal id. For id 3 it is "77" followed by 10000000
        // + 3 × 7919 = 10023757.
        shows(a, "ООО «Проба»", "77" + (10000000 + d.id * 7919))
    }

    /** A tap on the photo pager opens the gallery with the deal's photos at the tapped one. */
    @Test
    fun galleryOpensAtTheTappedPhoto() {
        Stand.signIn(b)
        val a = Screens.details(deal())
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        // Page 1 is the second photo, and the gallery must open at the same index.
        pager.currentItem = 1
        Stand.click(pager, a)
        val g = Screens.next(a) as GalleryActivity
        val gp = g.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(3, gp.adapter!!.count)
        assertEquals(1, gp.currentItem)
    }

    /** A paid deal that was bought shows how many bought it. */
    @Test
    fun paidDealShowsHowManyBoughtIt() {
        Stand.signIn(b)
        val d = deal()
        // sales is set on the store's deal before the screen requests it.
        d.sales = 12
        val shown = Stand.texts(Screens.details(d))
        // Whole lines are compared, so the label and the count must each stand on a line of their
        // own.
        assertTrue(shown, shown.lines().containsAll(listOf("Купили", "12")))
    }
}
