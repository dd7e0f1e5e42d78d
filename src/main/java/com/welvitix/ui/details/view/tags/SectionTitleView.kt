/*
 * Both setters skip empty input, so a title set earlier stays in place.
 */
package com.welvitix.ui.details.view.tags

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * A plain title row above a block of tags; a zero resource leaves the text as it is.
 */
class SectionTitleView(context: Context) : AppCompatTextView(context) {

    fun setTitleRes(titleRes: Int) {
        if (titleRes != 0) setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        // A null or empty title leaves the earlier text, so clearing the title needs a direct text
        // assignment.
        if (!title.isNullOrEmpty()) text = title
    }
}
