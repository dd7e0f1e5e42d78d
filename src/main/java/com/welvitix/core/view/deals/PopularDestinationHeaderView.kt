/*
 * A fixed header that inflates the popular-destination layout into itself when it is built and has
 * no other behavior.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.R

class PopularDestinationHeaderView(context: Context) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.block_header_popular_destination, this)
    }

}
