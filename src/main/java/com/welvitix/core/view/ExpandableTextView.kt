/*
 * Switches a TextView between its inflated maxLines and an unlimited line count. The expanded flag
 * tracks which one is in effect, so repeated calls can report that nothing changed.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text cut to its layout's maxLines until expanded to its full length.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Read once during construction, after the superclass has applied the XML attributes. Later
     * changes to maxLines are not picked up here.
     */
    private val collapsedMaxLines = maxLines
    private var expanded = false

    /**
     * Returns false when already expanded.
     */
    fun expand(): Boolean {
        if (expanded) return false
        expanded = true
        maxLines = Int.MAX_VALUE
        return true
    }

    /**
     * Returns false when already collapsed, unless force is set. The change is immediate; there is
     * no animation to run, so animate changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun collapse(animate: Boolean, force: Boolean): Boolean {
        if (!expanded && !force) return false
        expanded = false
        maxLines = collapsedMaxLines
        return true
    }
}
