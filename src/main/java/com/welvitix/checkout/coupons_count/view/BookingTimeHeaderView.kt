/*
 * An AppCompatTextView subclass that only forwards the three standard constructors; its text and
 * styling come from whoever configures the instance.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BookingTimeHeaderView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
