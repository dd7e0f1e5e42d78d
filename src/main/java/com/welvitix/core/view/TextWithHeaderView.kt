/*
 * Shows a header above an HTML body and sends tapped links to a handler the caller sets. text()
 * parses the markup with Html.fromHtml, and the movement method installed at construction reports
 * each tapped URL to urlClickListener.
 */
package com.welvitix.core.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockTextWithHeaderBinding
import com.welvitix.core.tools.TextViewClickMovement

class TextWithHeaderView @JvmOverloads constructor(
    context: Context,
    ) : FrameLayout(context) {
    var binding = BlockTextWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun header(header: String) {
        binding.header.text = header
    }

    fun text(text: String) {
        binding.text.text = Html.fromHtml(text)
    }

    /**
     * Call urlClickListener() before any link is tapped, because reading this lateinit field
     * before it is set throws.
     */
    private lateinit var urlClickListener: (String) -> Unit

    fun urlClickListener(urlClickListener: (String) -> Unit) {
        this.urlClickListener = urlClickListener
    }

    init{
        binding.text.movementMethod = TextViewClickMovement({s -> urlClickListener.invoke(s!!)
        }, context)

    }
}
