/*
 * Static header block: a FrameLayout that inflates block_header_partner_legal into itself when
 * created.
 */
package com.welvitix.ui.details.partnerlegalinfo.view

import android.content.Context
import android.widget.FrameLayout
import com.welvitix.R

class HeaderView(context: Context) : FrameLayout(context) {

    init {
        inflate(context, R.layout.block_header_partner_legal, this)
    }
}
