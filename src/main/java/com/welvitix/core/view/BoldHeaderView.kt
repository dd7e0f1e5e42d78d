/*
 * A frame layout that inflates a bold-header block into itself and lets callers set the text of
 * its text view.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvitix.core.databinding.BlockBoldHeaderBinding

class BoldHeaderView(context: Context) : FrameLayout(context) {

    var binding: BlockBoldHeaderBinding = BlockBoldHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun text(text: String) {
        binding.textView.text = text
    }
}
