/*
 * Inflates the operations-history item layout into itself and makes the whole view clickable,
 * passing each tap to the caller's action.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.databinding.LayoutOperationsHistoryProfileItemBinding

class OperationsHistoryView(context: Context) : FrameLayout(context) {
    var binding = LayoutOperationsHistoryProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun listener(listener: () -> Unit) {
        setOnClickListener { listener.invoke() }
    }

}
