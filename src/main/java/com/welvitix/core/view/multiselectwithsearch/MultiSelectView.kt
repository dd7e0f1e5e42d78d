/*
 * List row with an image, a name and a checkbox whose state comes from isCheck. Tapping the
 * container does not toggle the checkbox itself. It calls callback with the opposite of the
 * current state and the bound entity, so the new state shows only after the owner rebinds isCheck.
 */
package com.welvitix.core.view.multiselectwithsearch

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.core.databinding.BlockMultiselectItemBinding

class MultiSelectView(context: Context) : FrameLayout(context) {

    var binding: BlockMultiselectItemBinding
    lateinit var callback: (value: Boolean, entity: Any) -> Unit
    lateinit var entity: Any

    init {
        binding = BlockMultiselectItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun image(drawable: Drawable?) {
        drawable?.let {
            binding.itemImage.setImageDrawable(it)
            // mutate gives this view its own drawable state, so later changes to it do not affect
            // other users of the same drawable.
            binding.itemImage.drawable.mutate()
        }
        if (drawable == null) binding.itemImage.setImageDrawable(null)
    }

    @ModelProp
    fun fillContent(entity: Any) {
        this.entity = entity
        binding.container.setOnClickListener {
            callback(binding.itemCheckbox.isChecked.not(), entity)
        }

    }

    @ModelProp
    fun name(text: String) {
        binding.itemName.setText(text)
    }

    @ModelProp
    fun isCheck(isCheck: Boolean) {
        binding.itemCheckbox.isChecked = isCheck
    }

    @CallbackProp
    fun callback(callback: (value: Boolean, entity: Any) -> Unit) {
        this.callback = callback
    }
}
