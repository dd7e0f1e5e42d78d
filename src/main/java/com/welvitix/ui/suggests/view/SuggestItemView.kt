/*
 * Shows one suggested query as a clickable row, parsing the text as HTML so tags in it come out as
 * styled text, with the click listener set on the whole row.
 */
package com.welvitix.ui.suggests.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.welvitix.core.databinding.LayoutSuggestItemCoreBinding

/**
 * One suggested query; the text may carry HTML bold tags around the typed part.
 */
class SuggestItemView(context: Context) : FrameLayout(context) {
    var binding = LayoutSuggestItemCoreBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var suggestTextView: TextView = binding.suggestTextView

    fun text(text: String) {
        // In legacy mode, "ab<b>c</b>" shows ab in plain text and c in bold.
        suggestTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun onClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }
}
