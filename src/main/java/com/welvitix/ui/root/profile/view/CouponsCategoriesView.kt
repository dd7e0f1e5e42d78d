/*
 * Builds one radio button per MyCouponsTypes value, in declaration order, each tagged with its
 * type; checking a button reports that type to the stored callback, and type() checks one from
 * code without reporting.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.welvitix.R
import com.welvitix.databinding.LayoutCouponsCategoriesItemBinding
import com.welvitix.ui.root.profile.MyCouponsTypes

/**
 * One radio button per coupon list; checking one reports its type.
 */
class CouponsCategoriesView(context: Context) : FrameLayout(context) {
    var binding = LayoutCouponsCategoriesItemBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var radioGroup: RadioGroup = binding.radioGroup

    private var listener: ((MyCouponsTypes) -> Unit)? = null

    init {
        val margin = context.resources.getDimension(R.dimen.margin).toInt()
        val halfMargin = context.resources.getDimension(R.dimen.half_margin).toInt()
        val types = MyCouponsTypes.values()
        types.forEach { type ->
            val radioButton = View.inflate(context, R.layout.layout_coupon_category_button, null) as RadioButton
            radioButton.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first button gets the full margin on the left and the last on the right;
                // with three types the left margins are margin, half, half and the right ones 0,
                // 0, margin.
                setMargins(if (type == types.first()) margin else halfMargin, halfMargin,
                    if (type == types.last()) margin else 0, halfMargin)
            }
            // Each button needs a distinct id for RadioGroup to uncheck the others when one is
            // checked.
            radioButton.id = View.generateViewId()
            radioButton.text = context.getText(type.resId)
            radioButton.setTag(R.id.type_tag, type)
            // Only a switch to checked reports, so the button the group unchecks stays silent.
            radioButton.setOnCheckedChangeListener { view, isChecked ->
                if (isChecked) listener?.invoke(view.getTag(R.id.type_tag) as MyCouponsTypes)
            }
            radioGroup.addView(radioButton)
        }
    }

    /**
     * Checks the type's button without reporting it.
     */
    fun type(type: MyCouponsTypes) {
        // If no button carries the type, nothing changes.
        val listener = this.listener
        this.listener = null
        (0 until radioGroup.childCount)
            .map { radioGroup.getChildAt(it) as RadioButton }
            .firstOrNull { it.getTag(R.id.type_tag) == type }
            ?.isChecked = true
        this.listener = listener
    }

    fun listener(listener: ((MyCouponsTypes) -> Unit)?) {
        this.listener = listener
    }
}
