/*
 * Warranty block, inflated into this frame. Clicks are handled only on its help text.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.WarrantyViewBinding

/**
 * Вьюха блока гарантии.
 */
class WarrantyView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    var binding = WarrantyViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * The listener is attached to helpTextView alone, so the rest of the block does not react to
     * taps.
     */
    fun listener(listener: OnClickListener?) {
        binding.helpTextView.setOnClickListener(listener)
    }
}
