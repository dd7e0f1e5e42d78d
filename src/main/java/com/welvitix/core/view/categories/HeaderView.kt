/*
 * A header row whose text is set by header(). Its left and right padding can be set from a
 * dimension resource, and its top and bottom padding stay as they are.
 */
package com.welvitix.core.view.categories

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.welvitix.core.databinding.HeaderViewBinding

class HeaderView(context: Context) : FrameLayout(context) {
    var binding = HeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun header(header: String) {
        binding.headerTextView.text = header
    }

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so 16.5px becomes 16.
     */
    fun horizontalPadding(@DimenRes resId: Int) {
        val horizontalPadding =
            context.resources.getDimension(resId).toInt()

        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }
}
