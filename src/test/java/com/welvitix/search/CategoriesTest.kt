/*
 * Checks the category picker from two entry points, the catalogue's category button and the
 * filters' category row. Each test seeds three deals with Finder, opens the picker for a result,
 * picks a category and passes the result back by hand, then checks the list or the filter count.
 */
package com.welvitix.search

import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.ui.categories.DealsCategoriesActivity
import com.welvitix.ui.filters.FilterActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Two deals share one category and the third is in another, so the picker counts below are 2
     * and 1.
     */
    private val deals = arrayOf(
        Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Стрижка в салоне «Локон»", "1", 3000),
        Triple("Йога в студии «Прана»", "5", 1500)
    )

    /** The catalogue's category button opens the picker with deal counts; the picked category's deals are listed. */
    @Test
    fun catalogueCategoryButtonOpensPickedCategory() {
        Finder.prepare(b, *deals)
        val catalogue = Finder.catalogue()
        val picker = Finder.open<DealsCategoriesActivity>(catalogue, R.id.categoryButton)
        Finder.see(picker, "Красота (2)", "Спорт и фитнес (1)")
        Shelf.tap(picker, "Спорт и фитнес")
        // The picker has finished, and its result is handed to the catalogue as Android would.
        Finder.returnResult(picker, catalogue)
        val shown = Finder.see(catalogue, "Йога в студии «Прана»")
        assertFalse(shown, shown.contains("«Ноготок»"))
    }

    /** The filters' category row opens the picker too; the picked category sets the filter's count. */
    @Test
    fun filtersCategoryRowChangesCount() {
        Finder.prepare(b, *deals)
        // A category is picked in the catalogue first, so the filter opens with a count of 2.
        val list = Finder.catalogue().also { Shelf.tap(it, "Красота") }
        val f = Finder.open<FilterActivity>(list, R.id.filterButton)
        Finder.see(f, "Показать 2 акции")
        Shelf.tap(f, "Красота")
        val picker = Finder.next<DealsCategoriesActivity>(f)
        // Waits until the picker's list has loaded before tapping.
        Shelf.tap(Stand.until(picker) { picker.takeIf { Stand.texts(it).contains("Спорт и фитнес") } }, "Спорт и фитнес")
        Finder.returnResult(picker, f)
        Finder.see(f, "Спорт и фитнес", "Показать 1 акцию")
    }
}
