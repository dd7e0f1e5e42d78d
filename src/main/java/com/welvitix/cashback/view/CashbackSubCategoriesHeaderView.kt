/*
 * An Epoxy view that inflates the sub-category header layout into itself once, at construction. It
 * has no model properties, so every instance looks the same.
 */
package com.welvitix.cashback.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT
import com.welvitix.cashback.R

@ModelView(autoLayout = WRAP_WIDTH_WRAP_HEIGHT)
class CashbackSubCategoriesHeaderView(context: Context) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.block_cashback_sub_category_header, this)
    }
}
