/*
 * Inflates the error block layout into itself when constructed and lets callers set or clear the
 * retry button's click handler.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockErrorBinding

class ErrorView(context: Context) : FrameLayout(context) {
    var binding = BlockErrorBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun listener(listener: View.OnClickListener?) {
        // Passing null removes the handler.
        binding.retryButton.setOnClickListener(listener)
    }

}
