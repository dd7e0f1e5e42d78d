/*
 * Checks the suggestions screen opened from the catalogue's search field. Before any typing it
 * lists popular queries; after Finder.type it lists matching deal titles and their categories. A
 * category hint runs the search inside that category only. Category "1" is shown as "Красота", so
 * manicure deals in other categories must stay out.
 */
package com.welvitix.search

import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The catalogue's search field opens the suggestions: popular queries first, then hints for what is typed. */
    @Test
    fun popularQueriesThenHintsForTypedText() {
        Finder.prepare(b, Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Маникюр и педикюр в салоне «Лак»", "1", 3000), Triple("Йога в студии «Прана»", "5", 1500))
        // "йога" is logged twice and "суши" once, so popularity ranks "йога" above "суши".
        b.store.searches += listOf("суши", "йога", "йога")
        val a = Finder.openSuggests()
        val popular = Finder.see(a, "Популярные запросы", "суши")
        assertTrue(popular, popular.indexOf("йога") in 0 until popular.indexOf("суши"))

        Finder.type(a, "маник")
        val hints = Finder.see(a, "Маникюр в студии «Ноготок»", "Маникюр и педикюр в салоне «Лак»", "Красота")
        // Once text is typed, the popular list is gone. The yoga deal, which does not match
        // "маник", is not hinted.
        assertFalse(hints, hints.contains("Йога в студии") || hints.contains("Популярные запросы"))
    }

    /** A suggested category opens the results of the typed text within that category only. */
    @Test
    fun categoryHintSearchesWithinIt() {
        // Both titles contain "маникюр", but only the first is in category "1", so it alone
        // survives the "Красота" hint.
        Finder.prepare(b, Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Курс маникюра в школе «Мастер»", "6", 9000))
        val a = Finder.openSuggests()
        Finder.type(a, "маникюр")
        Finder.see(a, "Красота")
        Shelf.tap(a, "Красота")
        val shown = Finder.see(a, "Маникюр в студии «Ноготок»")
        assertFalse(shown, shown.contains("Курс маникюра"))
    }
}
