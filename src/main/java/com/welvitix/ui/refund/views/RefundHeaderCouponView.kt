/*
 * A full-width header above the coupon list, built from RefundHeaderCouponBinding. Its one Epoxy
 * property picks which of two string resources the header shows.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.R
import com.welvitix.databinding.RefundHeaderCouponBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RefundHeaderCouponView : ConstraintLayout {

    /**
     * A property initializer runs after the super constructor and before any constructor body, so
     * context is already set when the layout is inflated.
     */
    var binding: RefundHeaderCouponBinding =
        RefundHeaderCouponBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @ModelProp
    fun showDescription(show:Boolean) {
        // true shows refund_check_coupon_description and false shows refund_check_coupon.
        binding.refundHeaderCoupon.text = context.getText(if (show)R.string.refund_check_coupon_description else R.string.refund_check_coupon)
    }
}
