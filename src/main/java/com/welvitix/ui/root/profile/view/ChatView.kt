/*
 * Inflates the open-chat row and forwards taps on the whole view to an optional callback; a null
 * callback removes the click handler.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.databinding.LayoutBtnOpenChatBinding

/**
 * The "chat with support" row of the profile.
 */
class ChatView(context: Context) : FrameLayout(context) {
    var binding = LayoutBtnOpenChatBinding.inflate(LayoutInflater.from(context), this, true)

    fun listener(listener: (() -> Unit)?) {
        setOnClickListener(listener?.let { { _ -> it.invoke() } })
    }
}
