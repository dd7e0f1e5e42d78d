/*
 * Inflates the loading block layout into itself at construction and keeps the binding so callers
 * can reach its views.
 */
package com.welvitix.core.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockLoadingBinding

/**
 * A list row with a spinner, shown while the next data loads.
 */
class ProgressView(context: Context) : FrameLayout(context) {

    var binding = BlockLoadingBinding.inflate(LayoutInflater.from(context), this, true)
}
