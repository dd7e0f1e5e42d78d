/*
 * Checks a deal's reviews from its details screen. The "Все 3" link opens ReviewListActivity, and
 * tapping a review's profile opens a dialog with its per-criterion ratings. Each review's stars
 * are read from their drawable resource ids. Both tests sign in, add one deal and three reviews to
 * b.store, and find a review's ReviewView by climbing up from its text view. textsOf gathers the
 * visible texts of any view tree; here it is used for the dialog's window rather than an activity.
 */
package com.welvitix.details

import com.welvitix.Stand
import com.welvitix.ui.reviewlist.ReviewListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A deal with three reviews promises no rating to come; "All reviews" lists them, and a tap on one shows its rating per criterion. */
    @Test
    fun reviewsAndRatingBreakdown() {
        Stand.signIn(b)
        val d = b.store.addDeal("Квест «Лабиринт»", "3", 2000, 50)
        b.store.reviews += backend.Review("r1", d.id, null, "Ольга", 5, "Очень интересно!")
        b.store.reviews += backend.Review("r2", d.id, null, "Пётр", 4, "Сложные загадки.")
        b.store.reviews += backend.Review("r3", d.id, null, "Анна", 3, "Нормально.")
        val details = Screens.details(d)
        // Looked up before the assertion, so a missing link fails the test here.
        val all = Stand.withText(details, "Все 3")
        // With three reviews, the notice that a rating appears after three reviews must be gone.
        assertFalse(Stand.texts(details).contains("Рейтинг появится после трёх отзывов"))
        Stand.click(all, details)
        val a = Screens.next(details) as ReviewListActivity
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Очень интересно!") && shown.contains("Сложные загадки.") && shown.contains("Нормально."))

        var v: android.view.View = Stand.withText(a, "Сложные загадки.")
        // Climbs the parents until it reaches the ReviewView holding that text; if there is none
        // above it, a cast error follows.
        while (v !is com.welvitix.ui.reviewlist.views.ReviewView) v = v.parent as android.view.View
        Stand.click(v.findViewById(com.welvitix.R.id.profileInfoView), a)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // The dialog's texts are read from its own window's decor view.
        val breakdown = textsOf(dialog!!.window!!.decorView)
        assertTrue(breakdown, breakdown.contains("Качество услуг") && breakdown.contains("Обслуживание"))
    }

    /** A review of three shows one row of five stars: three filled, two empty. */
    @Test
    fun aReviewShowsItsRatingInStars() {
        Stand.signIn(b)
        val d = b.store.addDeal("Квест «Лабиринт»", "3", 2000, 50)
        // Three reviews are needed for the "Все 3" link that opens the list.
        for (i in 1..3) b.store.reviews += backend.Review("r$i", d.id, null, "Анна", 3, "Отзыв $i.")
        val details = Screens.details(d)
        Stand.click(Stand.withText(details, "Все 3"), details)
        val a = Screens.next(details)
        var v: android.view.View = Stand.withText(a, "Отзыв 1.")
        while (v !is com.welvitix.ui.reviewlist.views.ReviewView) v = v.parent as android.view.View
        val stars = mutableListOf<Int>()
        // Walks the visible views depth-first and collects, in child order, the resource id that
        // each ImageView's drawable was made from.
        fun walk(x: android.view.View) {
            // A hidden view ends the walk of its whole subtree.
            if (x.visibility != android.view.View.VISIBLE) return
            if (x is android.widget.ImageView) stars += org.robolectric.Shadows.shadowOf(x.drawable).createdFromResId
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v.findViewById(com.welvitix.R.id.rating_view))
        val (f, e) = com.welvitix.R.drawable.fat_star_filled to com.welvitix.R.drawable.fat_star_empty
        // Order matters: the filled stars come first, then the empty ones.
        assertEquals(listOf(f, f, f, e, e), stars)
    }
}

/**
 * Returns the texts of visible, non-empty TextViews in depth-first order, one per line. A view
 * that isn't VISIBLE hides all its children too, and an empty or fully hidden tree gives an empty
 * string.
 */
internal fun textsOf(v: android.view.View): String {
    val out = StringBuilder()
    fun walk(x: android.view.View) {
        if (x.visibility != android.view.View.VISIBLE) return
        if (x is android.widget.TextView && x.text.isNotEmpty()) out.append(x.text).append('\n')
        if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
    }
    walk(v)
    return out.toString()
}
