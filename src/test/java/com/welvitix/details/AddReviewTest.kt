/*
 * Drives the add-review screen against a fake backend started fresh for each test. A signed-in
 * user with paid purchases opens the screen for one deal and rates three criteria in turn by
 * tapping stars, and the test then checks the store for the saved review. The purchase is read
 * back through the same use case the profile uses, so the screen gets the deal id, name and image
 * the app itself would pass. The second test stops the backend before the screen opens, so the
 * screen's criteria request fails.
 */
package com.welvitix.details

import android.app.Activity
import android.widget.EditText
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.view.MarkStarsView
import com.welvitix.ui.addreview.AddReviewActivity
import com.welvitix.ui.addreview.AddReviewScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddReviewTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Taps star number mark on the first visible MarkStarsView. mark runs from 1 to 5, so 5 hits
     * star5 at index 4, and any other value throws. It looks up a single view, so each call rates
     * whichever criterion is on screen at that moment.
     */
    private fun star(a: Activity, mark: Int) {
        val stars = find<MarkStarsView>(a.window.decorView)!!.binding
        Stand.click(listOf(stars.star1, stars.star2, stars.star3, stars.star4, stars.star5)[mark - 1], a)
    }

    /**
     * From the profile's "leave a review": a mark for each of the three criteria, then a comment
     * (an empty one is refused), then thanks.
     */
    @Test
    fun reviewInThreeSteps() {
        val u = Stand.signIn(b)
        val d = b.store.addDeal("Йога в студии «Асана»", "5", 2000, 50)
        b.paid(u, d, 1)
        // An unrelated second purchase, so the lookup below has to pick this deal's purchase out
        // of a list of two.
        b.paid(u, b.store.addDeal("Пицца «Рома»", "2", 700, 30), 1)
        val purchase = Screens.purchases().first { it.dealId == d.id.toString() }
        val intent = AddReviewScreen(purchase.dealId, null, purchase.name, purchase.image, 2).getIntent(Stand.app)
        val a = Robolectric.buildActivity(AddReviewActivity::class.java, intent).setup().get()
        Stand.settle(a)

        assertTrue(Stand.texts(a), Stand.texts(a).contains("Качество услуг"))
        star(a, 5)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Обслуживание"))
        star(a, 5)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Соотношение цены и качества"))
        star(a, 5)

        Stand.click(Stand.withText(a, "Да, конечно"), a)
        Stand.click(a.findViewById(R.id.resultButton), a)
        // An empty comment is refused with a toast before anything reaches the store, so this user
        // has no review yet.
        assertEquals("Заполните ещё одно поле", ShadowToast.getTextOfLatestToast())
        assertTrue(b.store.reviews.none { it.userId == u.id })

        a.findViewById<EditText>(R.id.reviewEditText).setText("Отличные занятия, опытный тренер.")
        Stand.click(a.findViewById(R.id.resultButton), a)
        val r = b.store.reviews.single { it.userId == u.id }
        assertEquals(d.id, r.dealId)
        // All three criteria got five stars, and the stored rating is 5.
        assertEquals(5, r.rating)
        assertEquals("Отличные занятия, опытный тренер.", r.text)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Спасибо за отзыв! Оцените нас в Google Play"))
    }

    /** Back on a review whose criteria did not load (no connection) closes it instead of crashing. */
    @Test
    fun backWhenCriteriaDidNotLoadCloses() {
        val u = Stand.signIn(b)
        val d = b.store.addDeal("Йога в студии «Асана»", "5", 2000, 50)
        b.paid(u, d, 1)
        val purchase = Screens.purchases().first { it.dealId == d.id.toString() }
        // The purchase list is fetched first, while the backend still answers. Stopping it
        // afterwards makes only the screen's own requests fail.
        b.stop()
        val intent = AddReviewScreen(purchase.dealId, null, purchase.name, purchase.image, 2).getIntent(Stand.app)
        val a = Robolectric.buildActivity(AddReviewActivity::class.java, intent).setup().get()
        Stand.settle(a)
        a.onBackPressed()
        Stand.settle(a)
        assertTrue(a.isFinishing)
    }
}
