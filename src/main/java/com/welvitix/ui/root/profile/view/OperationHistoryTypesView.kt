/*
 * Builds one radio button per OperationsHistoryType value inside the inflated radio group and
 * reports the type the user checks to a caller's callback. Each button carries two tags: its type
 * and its own check listener. type() reads both tags to check a button without firing the
 * callback, then restores the listener. listener() must be called before any user tap, because the
 * lateinit callback is read when a button becomes checked.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.welvitix.R
import com.welvitix.databinding.LayoutTransactionsTypesItemBinding
import com.welvitix.ui.root.profile.OperationsHistoryType

class OperationHistoryTypesView(context: Context) : FrameLayout(context) {
    lateinit var binding: LayoutTransactionsTypesItemBinding
    private lateinit var listener: (OperationsHistoryType) -> Unit

    init {
        binding = LayoutTransactionsTypesItemBinding.inflate(LayoutInflater.from(context), this, true)

        // Buttons are added in enum declaration order, so the enum order is the on-screen order.
        for (operationHistoryType in OperationsHistoryType.values()) {
            val radioButton =
                View.inflate(context, R.layout.layout_coupon_category_button, null) as RadioButton
            val margin = context.resources.getDimension(R.dimen.margin).toInt()
            val halfMargin = context.resources.getDimension(R.dimen.half_margin).toInt()
            val radioButtonLayoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // The first button gets the full margin on its leading side and the last on its
            // trailing side. All others use a half margin on the leading side only, so neighbours
            // sit half a margin apart. With a single enum value the last branch wins.
            if (operationHistoryType == OperationsHistoryType.values().last()) {
                radioButtonLayoutParams.setMargins(halfMargin, halfMargin, margin, halfMargin)
            } else if (operationHistoryType == OperationsHistoryType.values().first()) {
                radioButtonLayoutParams.setMargins(margin, halfMargin, 0, halfMargin)
            } else {
                radioButtonLayoutParams.setMargins(halfMargin, halfMargin, 0, halfMargin)
            }
            radioButton.layoutParams = radioButtonLayoutParams
            radioButton.text = context.getText(operationHistoryType.resId)
            radioButton.setTag(R.id.type_tag, operationHistoryType)
            // Calls back only on a check, so the group unchecking the previous button does not
            // invoke it. The type comes from the tag, not the loop variable.
            val keyboardListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
                if (isChecked) listener.invoke(view.getTag(R.id.type_tag) as OperationsHistoryType)
            }
            // Kept on the button so type() can detach and reattach this exact listener.
            radioButton.setTag(R.id.keyboard_listener_tag, keyboardListener)
            radioButton.setOnCheckedChangeListener(keyboardListener)
            binding.radioGroup.addView(radioButton)
        }
    }

    /**
     * Walks the group's children from index 0 and checks the first whose type tag equals type; the
     * radio group then unchecks the previously checked button.
     */
    fun type(type: OperationsHistoryType) {
        val count = binding.radioGroup.childCount
        if (count >= 0) {
            var i = 0
            loop@ while (true) {
                val child = binding.radioGroup.getChildAt(i) as RadioButton
                val childType = child.getTag(R.id.type_tag) as OperationsHistoryType
                val childListener = child.getTag(R.id.keyboard_listener_tag) as CompoundButton.OnCheckedChangeListener
                // Check silently so the selection listener does not fire
                if (childType == type) {
                    child.setOnCheckedChangeListener(null)
                    child.isChecked = true
                    child.setOnCheckedChangeListener(childListener)
                    break@loop
                }
                if (i == count) break@loop else i++
            }
        }
    }

    /**
     * Buttons read this property at check time, so replacing it redirects every button at once.
     */
    fun listener(listener: (OperationsHistoryType) -> Unit) {
        this.listener = listener
    }

}
