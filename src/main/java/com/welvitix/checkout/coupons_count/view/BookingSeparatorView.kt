/*
 * A plain View subclass that only forwards the three standard constructors, adding no drawing,
 * state or Epoxy props of its own.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BookingSeparatorView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
