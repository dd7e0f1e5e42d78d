/*
 * Checks the filter screen's live count and its apply and clear actions on one category's list.
 * beautyList seeds four deals in one category and one in another, opens the catalogue on the
 * category and waits for its count of 4. The filter is opened for a result, and its result is
 * handed back with Finder.returnResult. The count button changes its noun with the number: 1
 * акцию, 2 to 4 акции, 5 акций.
 */
package com.welvitix.search

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.ui.filters.FilterActivity
import com.welvitix.ui.root.RootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FiltersTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Four beauty deals (two at Okhotny Ryad, one at Tverskaya, one without metro) and a sport one at Okhotny Ryad. */
    private fun beautyList(): RootActivity {
        Finder.prepare(b)
        b.store.addDeal("Маникюр в студии «Ноготок»", "1", 2000, metroId = "1")
        b.store.addDeal("Брови в студии «Взгляд»", "1", 1500, metroId = "1")
        b.store.addDeal("Стрижка в салоне «Локон»", "1", 3000, metroId = "2")
        b.store.addDeal("Массаж в салоне «Эстетика»", "1", 4000)
        b.store.addDeal("Йога в студии «Прана»", "5", 1500, metroId = "1")
        // Waits until the category header reads 4, so the list is loaded before the filter opens.
        return Finder.catalogue().also { Shelf.tap(it, "Красота"); Finder.see(it, "Все предложения категории\n4\n") }
    }

    private fun price(a: Activity, hint: String, value: String) {
        // The price fields have no distinct id lookup here, so they are found by their hint.
        // Settling afterwards lets the live count update.
        val field = Finder.find(a.window.decorView) { it is EditText && it.hint == hint } as EditText
        field.requestFocus()
        field.setText(value)
        Stand.settle(a)
    }

    /** Price, metro and sort narrow the live count of the category's deals; applying narrows the list. */
    @Test
    fun filtersCountLiveAndApply() {
        val list = beautyList()
        val f = Finder.open<FilterActivity>(list, R.id.filterButton)
        Finder.see(f, "Показать 4 акции")
        // A minimum of 1800 drops the 1500 deal and leaves 2000, 3000 and 4000, so the count is 3.
        price(f, "Цена от", "1800")
        Finder.see(f, "Показать 3 акции")
        Stand.click(Finder.shown(f, R.id.filter_select_metro_container), f)
        Shelf.tap(f, "Охотный ряд")
        // Closes the metro picker fragment and returns to the filter form.
        f.supportFragmentManager.popBackStack()
        Finder.see(f, "Показать 1 акцию", "Выбрано: 1")
        // Sorting changes only the order, so the count stays at 1.
        Shelf.tap(f, "Рекомендуемые")
        Shelf.tap(f, "Сначала дешевле")

        Shelf.tap(f, "Показать 1 акцию")
        // Apply finishes the filter with RESULT_OK. returnResult then hands that result to the
        // list.
        assertTrue(f.isFinishing && shadowOf(f).resultCode == Activity.RESULT_OK)
        Finder.returnResult(f, list)
        val shown = Finder.see(list, "«Ноготок»", "Все предложения категории\n1\n")
        assertFalse(shown, shown.contains("«Локон»") || shown.contains("«Взгляд»") || shown.contains("«Эстетика»"))
    }

    /** A filter nothing matches: the apply button says so and cannot be pressed; "clear all" drops the category too: the city's count. */
    @Test
    fun noMatchDisablesApplyAndClearAllResets() {
        val f = Finder.open<FilterActivity>(beautyList(), R.id.filterButton)
        // No deal costs 100 or less, so the count is empty.
        price(f, "Цена до", "100")
        Finder.see(f, "Нет подходящих акций")
        assertFalse(f.findViewById<Button>(R.id.apply_button).isEnabled)

        Stand.click(Finder.shown<View>(f, R.id.filter_clear_all), f)
        assertEquals("Фильтры сброшены", ShadowToast.getTextOfLatestToast())
        // Clear all also drops the category, so every deal in the store counts: 4 + 1 = 5.
        Finder.see(f, "Показать 5 акций", "Выберите категорию")
    }
}
