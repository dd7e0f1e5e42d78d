/*
 * Checks that a chosen sort order reorders the deals, both on search results and on a category
 * list. Each test notes the default order, opens the sort screen from R.id.sortingButton with
 * Finder.open, taps an option and hands the result back with Finder.returnResult before reading
 * the list again. The third field of each triple is the price: with "most expensive first" the
 * 3000 deal must come before the 2000 one.
 */
package com.welvitix.search

import android.view.View
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.ui.root.deals.sort.DealsSortActivity
import com.welvitix.ui.sort.SortActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    private val deals = arrayOf(Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Маникюр и педикюр в салоне «Лак»", "1", 3000), Triple("Йога в студии «Прана»", "5", 1500))

    /**
     * Passes only when both strings occur and first comes earlier. For "A B" with first "A" and
     * second "B", 0 is in 0 until 2. A missing first gives -1, and a missing second gives the
     * empty range 0 until -1, so either absence fails.
     */
    private fun before(shown: String, first: String, second: String) = assertTrue(shown, shown.indexOf(first) in 0 until shown.indexOf(second))

    /** The search results' sort button: "most expensive first" reorders the results. */
    @Test
    fun searchResultsFollowChosenOrder() {
        Finder.prepare(b, *deals)
        val a = Finder.search("маникюр")
        before(Finder.see(a, "«Ноготок»", "«Лак»"), "«Ноготок»", "«Лак»")

        val sort = Finder.open<SortActivity>(a, R.id.sortingButton)
        Shelf.tap(sort, "Сначала дороже")
        Finder.returnResult(sort, a)
        // The count line is awaited as well, so the reordered results have been rendered before
        // the order is compared.
        before(Finder.see(a, "Найдено 2 предложения", "«Ноготок»"), "«Лак»", "«Ноготок»")
    }

    /** Without the filters feature a category list has a sort button: the chosen order reorders the list and is marked next time. */
    @Test
    fun categoryListFollowsChosenOrder() {
        // Removing "filters" before the catalogue opens is what gives the category list a sort
        // button in this test.
        b.store.features -= "filters"
        Finder.prepare(b, *deals)
        val a = Finder.catalogue()
        Shelf.tap(a, "Красота")
        before(Finder.see(a, "«Ноготок»", "«Лак»"), "«Ноготок»", "«Лак»")

        val sort = Finder.open<DealsSortActivity>(a, R.id.sortingButton)
        // The option is tapped only once Stand.until has seen its text on the sort screen.
        Shelf.tap(Stand.until(sort) { sort.takeIf { Stand.texts(it).contains("Сначала дороже") } }, "Сначала дороже")
        Finder.returnResult(sort, a)
        before(Finder.see(a, "«Ноготок»", "«Лак»"), "«Лак»", "«Ноготок»")

        val again = Finder.open<DealsSortActivity>(a, R.id.sortingButton)
        // Finds the TextView showing name, goes to its parent row and reads that row's R.id.check.
        // The option counts as checked only when that mark is VISIBLE.
        fun checked(name: String) = (Stand.until(again) { Finder.find(again.window.decorView) { it is android.widget.TextView && it.text == name } }.parent as View).findViewById<View>(R.id.check).visibility == View.VISIBLE
        assertTrue(checked("Сначала дороже") && !checked("Рекомендуемые"))
    }
}
