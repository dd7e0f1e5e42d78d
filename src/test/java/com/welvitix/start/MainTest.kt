/*
 * Robolectric tests of RootActivity's main tab. Each test fills the store behind Stand.start(),
 * launches through Launch and checks the texts shown, the onboarding dialog and a clipboard copy.
 * The class-wide screen size gives every test the same layout; one test overrides it with a taller
 * screen.
 */
package com.welvitix.start

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.main.MainFragment
import com.welvitix.ui.root.main.list.MainListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * single() fails the test if the activity holds no MainFragment or more than one.
     */
    private fun main(a: RootActivity) = a.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * Looked up by tag in MainFragment's child fragment manager; null when it was never shown or
     * has been dismissed.
     */
    private fun onboarding(a: RootActivity) = main(a).childFragmentManager.findFragmentByTag("main_screen_onboarding") as DialogFragment?

    private fun texts(v: View): String = when {
        // Collects the text of every visible TextView depth first, in child order, one per line. A
        // hidden group hides its whole subtree, and TextView subclasses such as buttons count too.
        v.visibility != View.VISIBLE -> ""
        v is TextView -> v.text.toString() + "\n"
        v is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }

    @Test
    @Config(qualifiers = "w411dp-h6000dp") // a screen tall enough for the whole list: it lays out only the cards that fit
    fun sectionListShowsAllDealsOfTheSection() {
        // Two added deals in section "2". The first must be in the block's grid, while
        // "Бизнес-ланч в кафе «Уют»" is expected only in the full list.
        b.store.addDeal("Завтрак в кофейне «Тестовая»", "2", 1000, 30).rating = 5.0
        b.store.addDeal("Обед в бистро «Проба»", "2", 1500, 40).rating = 4.95
        Stand.pickCity()
        val a = Launch.app() as RootActivity
        // Waits for the next section's title, then keeps only the text between the hits title and
        // that title, which is the hits block's grid.
        val grid = (Launch.until(a) { Stand.texts(a).takeIf { "Рестораны и кафе\n" in it } } ?: Stand.texts(a))
            .substringAfter("Наши хиты\n").substringBefore("Рестораны и кафе\n")
        // The grid text is the failure message, so a failure shows what was actually there.
        assertTrue(grid, grid.contains("Завтрак в кофейне «Тестовая»") && !grid.contains("Бизнес-ланч в кафе «Уют»"))
        // The city's compilations show under their title.
        assertTrue(Stand.texts(a), Launch.until(a) { Stand.texts(a).takeIf { "Подборки\n" in it } } != null)
        // No two shown texts or controls lie over each other; only the floating buttons are meant to.
        assertEquals(emptyList<String>(), Stand.overlaps(a, R.id.chatButton, R.id.mapButton, R.id.qrCodeButton))

        // The block's own "Все предложения" button opens the section's list.
        var block: View = Stand.withText(a, "Наши хиты")
        // Climbs from the title through its parents until one contains an allOffersButton, so the
        // button found is the one nearest the title.
        while (block.findViewById<View>(R.id.allOffersButton) == null) block = block.parent as View
        Stand.click(block.findViewById(R.id.allOffersButton), a)

        // The list fragment must already be visible right after the click, before any waiting.
        assertTrue(a.supportFragmentManager.fragments.any { it is MainListFragment && it.isVisible })
        // Waits until the last of the six deals shows.
        val shown = Launch.until(a) { Stand.texts(a).takeIf { "Бизнес-ланч в кафе «Уют»" in it } } ?: Stand.texts(a)
        // all six restaurants of Moscow, not only the four of the grid
        listOf("Завтрак в кофейне «Тестовая»", "Обед в бистро «Проба»", "Ужин на двоих в ресторане «Белый сад»", "Пицца 40 см в пиццерии «Маргарита»",
            "Сет роллов в суши-баре «Васаби»", "Бизнес-ланч в кафе «Уют»").forEach { assertTrue(it + "\n" + shown, shown.contains(it)) }
        // A deal from another section must not be in this section's list.
        assertTrue(shown, !shown.contains("Квест «Тайна старого дома»"))
    }

    @Test
    fun onboardingIsShownOnTheFirstStartOnly() {
        Stand.pickCity()
        val a = Launch.app() as RootActivity
        // !! fails the test if the first start shows no onboarding dialog.
        val dialog = onboarding(a)!!
        val shown = texts(dialog.requireView())
        assertTrue(shown, shown.contains("Все акции вашего города собраны на главной"))

        // Its button dismisses it, and the fragment is gone from the manager straight after the
        // click.
        Stand.click(dialog.requireView().findViewById(R.id.button), a)
        assertNull(onboarding(a))

        // A second launch in the same test, with the same stored state, must not show onboarding
        // again.
        val again = Launch.app() as RootActivity
        assertTrue(Stand.texts(again), Stand.texts(again).contains("Наши хиты"))
        assertNull(onboarding(again))
    }

    @Test
    fun adventCalendarCopiesTheOpenedDaysPromoCode() {
        val u = Stand.signIn(b)
        // An advent day dated yesterday and already opened by the signed-in user, so its promo
        // code is expected on the main tab.
        b.store.advent += backend.AdventDay(java.time.LocalDate.now().minusDays(1).toString(), "30", "на ужин в «Белом саду»", "ADVENT30")
            .also { it.openedBy += u.id }
        val a = Launch.app() as RootActivity
        // runCatching turns a failing withText into null so until keeps trying. After the last
        // round withText is called once more, so the failure it raises is its own.
        val code = Launch.until(a) { runCatching { Stand.withText(a, "ADVENT30") }.getOrNull() } ?: Stand.withText(a, "ADVENT30")
        assertTrue(Stand.texts(a), "Календарь подарков" in Stand.texts(a))
        assertTrue(code.isShown && code.isEnabled)

        Stand.click(code, a)

        // The click must put exactly the code's text on the system clipboard.
        assertEquals("ADVENT30", Stand.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
