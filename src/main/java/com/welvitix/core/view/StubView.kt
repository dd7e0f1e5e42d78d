/*
 * A view that is set to GONE as soon as it is created, so it takes no space in layout.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.View

class StubView(context: Context) : View(context) {

    init {
        visibility = GONE
    }

}
