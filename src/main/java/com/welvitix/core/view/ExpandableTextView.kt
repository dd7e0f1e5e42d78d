package com.welvitix.core.view

import android.animation.ObjectAnimator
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

    private val collapsedMaxLines = maxLines
    private var expanded = false

    /**
     * Returns false when already expanded.
     */
    fun expand(): Boolean {
        if (expanded) return false
        expanded = true
        ObjectAnimator.ofInt(this, "maxLines", collapsedMaxLines, lineCount).setDuration(ANIMATION_DURATION).start()
        return true
    }

    /**
     * Returns false when already collapsed, unless force is set.
     */
    fun collapse(animate: Boolean, force: Boolean): Boolean {
        if (!expanded && !force) return false
        expanded = false
        if (animate) {
            ObjectAnimator.ofInt(this, "maxLines", lineCount, collapsedMaxLines).setDuration(ANIMATION_DURATION).start()
        } else {
            maxLines = collapsedMaxLines
        }
        return true
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
