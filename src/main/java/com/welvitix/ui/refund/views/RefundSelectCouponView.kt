/*
 * A full-width coupon checkbox row built from RefundCouponViewBinding. Epoxy binds the coupon,
 * whether the box is enabled, whether it is checked, and a callback. The box's label is the
 * coupon's decoratedPartnerNumber. When the user toggles the box, the callback receives the new
 * state and the coupon stored by data(). The refund presenter's couponSelectedListener has the
 * same (Boolean, Coupon) shape and adds or removes the id.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.databinding.RefundCouponViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RefundSelectCouponView : ConstraintLayout {

    var binding: RefundCouponViewBinding =
        RefundCouponViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by data(); a check change that fires before data() has run throws
     * UninitializedPropertyAccessException when the listener reads it.
     */
    private lateinit var coupon: Coupon

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @ModelProp
    fun data(coupon: Coupon) {
        binding.couponBox.text = coupon.decoratedPartnerNumber
        this.coupon = coupon
    }

    @ModelProp
    fun enabled(enabled: Boolean) {
        // A disabled box ignores user taps, but checked() can still set its state in code.
        binding.couponBox.isEnabled = enabled
    }

    @ModelProp
    fun checked(checked: Boolean) {
        // Set after the listener, so this can fire it; it reports the state the controller already
        // holds.
        binding.couponBox.isChecked = checked
    }

    @CallbackProp
    fun listener(listener: ((Boolean, Coupon) -> Unit)) {
        // The coupon is read when the change happens, not when the listener is set, so a recycled
        // row reports whichever coupon was bound last.
        binding.couponBox.setOnCheckedChangeListener { _, selected ->
            listener(selected,coupon)
        }
    }

}
