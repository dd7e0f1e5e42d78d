package com.welvitix.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.ui.categories.DealsCategoriesActivity
import com.welvitix.ui.filters.FilterActivity
import com.welvitix.ui.sort.SortActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpikeTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    private fun step(name: String, f: () -> Unit) {
        try { f() } catch (e: Throwable) { println("STEP $name FAILED: $e"); e.printStackTrace(System.out) }
    }

    private fun prep() = Finder.prepare(b,
        Triple("Маникюр в студии «Ноготок»", "1", 2000), Triple("Маникюр и педикюр в салоне «Лак»", "1", 3000),
        Triple("Йога в студии «Прана»", "5", 1500), Triple("Ужин в ресторане «Сад»", "2", 4000))

    @Test
    fun search() {
        prep()
        b.store.searches += listOf("йога", "йога", "суши")
        val act = Finder.catalogue()
        step("suggests") {
            Finder.searchView(act).findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
            Stand.settle(act)
            println("FRAGS " + act.supportFragmentManager.fragments)
            println("SUGGESTS:\n" + Stand.texts(act))
            Finder.type(act, "маник")
            println("SUGGESTS typed:\n" + Stand.texts(act))
            Finder.type(act, "маникюр", true)
            println("FRAGS " + act.supportFragmentManager.fragments)
            println("SEARCH:\n" + Stand.texts(act))
            println("SEARCHES " + b.store.searches)
        }
        step("sort") {
            Stand.click(Finder.shown(act, R.id.sortingButton), act)
            val s = Finder.next<SortActivity>(act)
            println("SORT:\n" + Stand.texts(s))
            Finder.tap(s, "Сначала дороже")
            println("SORT res " + s.isFinishing + shadowOf(s).resultCode)
            Finder.returnResult(s, act)
            println("SORTED:\n" + Stand.texts(act))
        }
        step("again") {
            fun dump(v: android.view.View) { if (v is androidx.appcompat.widget.SearchView) println("SV shown=" + v.isShown + " q=" + v.query + " vis=" + v.visibility); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i)) }
            dump(act.window.decorView)
            Finder.type(act, "маникюрр")
            println("FRAGS " + act.supportFragmentManager.fragments)
            println("SUGG2:\n" + Stand.texts(act))
            Finder.type(act, "яхта", true)
            println("FRAGS " + act.supportFragmentManager.fragments)
            println("EMPTY:\n" + Stand.texts(act) + " emptyvis=" + act.findViewById<View>(R.id.noSearchResultLayout)?.isShown)
        }
    }

    @Test
    fun filter() {
        prep()
        val act = Finder.catalogue()
        step("filter") {
            Stand.click(act.findViewById(R.id.filterButton), act)
            val s = Finder.next<FilterActivity>(act)
            println("FILTER:\n" + Stand.texts(s))
            val min = Finder.find(s.window.decorView) { it is EditText && it.hint == "Цена от" } as EditText
            println("focus " + min.requestFocus() + " " + min.hasFocus())
            min.setText("1800"); Stand.settle(s)
            println("AFTER MIN:\n" + Stand.texts(s))
            Stand.click(s.findViewById(R.id.filter_select_metro_container), s)
            println("METRO:\n" + Stand.texts(s))
            Finder.tap(s, "Охотный ряд"); println("METRO checked:\n" + Stand.texts(s))
            s.onBackPressed(); Stand.settle(s); println("BACK FROM METRO:\n" + Stand.texts(s))
            Finder.tap(s, "Каталог услуг")
            val c = Finder.next<DealsCategoriesActivity>(s)
            println("CATS:\n" + Stand.texts(c))
            Finder.tap(c, "Красота")
            println("CAT res " + c.isFinishing + shadowOf(c).resultCode)
            Finder.returnResult(c, s)
            println("AFTER CAT:\n" + Stand.texts(s))
            Finder.tap(s, "Показать"); println("FINISHED " + s.isFinishing + " " + shadowOf(s).resultCode)
        }
    }
}
