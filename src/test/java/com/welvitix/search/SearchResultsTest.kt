/*
 * Checks the search results screen end to end: each test fills the deals with Finder.prepare, runs
 * Finder.search and reads the screen's text through Finder.see or Stand.texts. Each deal is a
 * triple of title, category id and price. The assertions rely on the two manicure titles matching
 * "маникюр" and on category "4" being offered as the chip "Здоровье". b is created for each test
 * instance and stopped after each test.
 */
package com.welvitix.search

import android.content.Context
import android.view.View
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Two of these four titles contain "маникюр", so the first test expects a count of 2. "яхта"
     * matches none of them, so it gives the empty screens.
     */
    private val deals = arrayOf(
        Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Маникюр и педикюр в салоне «Лак»", "1", 3000),
        Triple("Йога в студии «Прана»", "5", 1500), Triple("Ужин в ресторане «Сад»", "2", 4000)
    )

    /** A query submitted from the suggestions lists the matching deals with their count; the backend logs the query. */
    @Test
    fun submittedQueryListsMatchingDeals() {
        Finder.prepare(b, *deals)
        val a = Finder.search("маникюр")
        val shown = Finder.see(a, "Найдено 2 предложения", "Маникюр в студии «Ноготок»", "Маникюр и педикюр в салоне «Лак»")
        // The text Finder.see returns doubles as the failure message, so a failed check prints
        // what was on screen.
        assertFalse(shown, shown.contains("Йога в студии") || shown.contains("Ужин в ресторане"))
        assertTrue(b.store.searches.toString(), "маникюр" in b.store.searches)
    }

    /** Nothing found, with the recommendation experiment on: the empty screen offers the city's deals. */
    @Test
    fun emptySearchShowsRecommendations() {
        Finder.prepare(b, *deals)
        // commit writes the flag synchronously, so it is already set when the search below starts.
        // The value 1 switches the recommendations on.
        Stand.app.getSharedPreferences("ab_testing", Context.MODE_PRIVATE).edit().putInt("android_search_empty_recommends", 1).commit()
        val a = Finder.search("яхта")
        Stand.until(a) { a.findViewById<View>(R.id.noSearchResultRecommendsLayout).takeIf { it.isShown } }
        Finder.see(a, "Маникюр в студии «Ноготок»", "Йога в студии «Прана»")
    }

    /** Nothing found without the experiment: the plain empty screen, no list. */
    @Test
    fun emptySearchWithoutExperimentIsPlain() {
        Finder.prepare(b, *deals)
        val a = Finder.search("яхта")
        Stand.until(a) { a.findViewById<View>(R.id.noSearchResultLayout).takeIf { it.isShown } }
        assertFalse(a.findViewById<View>(R.id.noSearchResultRecommendsLayout).isShown)
        // No deal matches "яхта", so any "Маникюр" on screen could only come from a recommendation
        // list.
        assertFalse(Stand.texts(a).contains("Маникюр"))
    }

    /** Several categories among the results are offered as chips; a chip narrows the list to its category. */
    @Test
    fun categoryChipNarrowsResults() {
        // Chips need results from more than one category. Category "1" has one massage here and
        // category "4" has two, so tapping "Здоровье" leaves two.
        Finder.prepare(b, Triple("Массаж лица в салоне «Эстетика»", "1", 2500), Triple("Массаж спины в клинике «Вита»", "4", 3000), Triple("Массаж шеи в клинике «Мед»", "4", 2000))
        val a = Finder.search("массаж")
        Finder.see(a, "Массаж лица", "Здоровье")
        Shelf.tap(a, "Здоровье")
        val shown = Finder.see(a, "Массаж спины", "Массаж шеи")
        assertFalse(shown, shown.contains("Массаж лица"))
    }
}
