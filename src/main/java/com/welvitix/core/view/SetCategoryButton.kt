/*
 * Wraps a single categories button so that its text and click listener are set on the inner button
 * rather than on the outer frame. A null text or listener is passed on unchanged.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockCategoriesButtonBinding

class SetCategoryButton(
    context: Context
) : FrameLayout(context) {

    var binding = BlockCategoriesButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun buttonText(buttonText: String?) {
        return binding.categoriesButton.setText(
            buttonText
        )
    }

    fun onClickListener(onClickListener: OnClickListener?) {
        return binding.categoriesButton.setOnClickListener(onClickListener)
    }
}
