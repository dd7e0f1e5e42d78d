/*
 * Inflates the watch-more layout into itself and reports taps, with the bound category, to the
 * listener that is set.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.welvitix.common.model.category.Category
import com.welvitix.core.R

class WatchMoreView(
    context: Context
) : FrameLayout(context) {

    private var clickListener: ((category: Category) -> Unit)? = null

    init {
        View.inflate(context, R.layout.watch_more_layout, this)
    }

    fun fillContent(category: Category) {
        // The listener is read at tap time, so onClickListener can be called before or after
        // fillContent.
        setOnClickListener { clickListener?.invoke(category) }
    }

    fun onClickListener(listener: ((category: Category) -> Unit)?) {
        clickListener = listener
    }
}
