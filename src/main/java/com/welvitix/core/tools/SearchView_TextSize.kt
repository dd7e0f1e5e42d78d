/*
 * Extension functions that find the text input inside an AppCompat SearchView and then change it.
 * setTextSize sets the input's text size, and disableSaveState turns off saved state on both the
 * search view and its input. Both do nothing when findAutoCompleteText returns null.
 */
package com.welvitix.core.tools

import android.util.TypedValue
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView

fun SearchView.findAutoCompleteText(): AutoCompleteTextView? {
    return try {
        // ID по умолчанию для поля ввода текста в SearchView
        val autocomplete_id =
            context.resources.getIdentifier("app:id/search_src_text", null, null)
        findViewById<AutoCompleteTextView>(autocomplete_id)
            // Поиск поля по иерархии дочерних view
            ?: ((getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout)
                .getChildAt(1).let { it as LinearLayout }
                .getChildAt(0).let { it as AutoCompleteTextView }
    } catch (_: Exception) {
        // Any exception on the way, such as a child of an unexpected type or a missing child,
        // yields null instead of crashing.
        null
    }
}

fun SearchView.setTextSize(fontSize: Int) {
    // The size is read as raw pixels, not sp.
    findAutoCompleteText()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
}

fun SearchView.disableSaveState() {
    isSaveEnabled = false
    findAutoCompleteText()?.isSaveEnabled = false
}
