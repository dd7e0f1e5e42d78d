/*
 * Inflates the need-auth item layout and forwards taps on its authButton, and only that button, to
 * the caller's action.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.databinding.LayoutNeedAuthItemBinding

class NeedAuthView(context: Context) : FrameLayout(context) {
    var binding = LayoutNeedAuthItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun listener(listener: () -> Unit) {
        binding.authButton.setOnClickListener { listener.invoke() }
    }
}
