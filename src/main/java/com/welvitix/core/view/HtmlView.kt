/*
 * Shows an HTML string in a web view with a transparent background. The string is turned into
 * UTF-8 bytes and then Base64 with no line breaks. It is passed to loadData with the "base64"
 * encoding and an HTML MIME type that names UTF-8.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockHtmlViewBinding

class HtmlView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    var binding = BlockHtmlViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    fun htmlText(htmlText: String) {

        // With Base64 the markup needs no percent-encoding for loadData. NO_WRAP keeps the output
        // on a single line.
        val encoded = Base64.encodeToString(htmlText.toByteArray(charset(ENCODING)), Base64.NO_WRAP)
        binding.webView.loadData(encoded, MIME_TYPE, "base64")
    }


    companion object{
        private const val MIME_TYPE = "text/html; charset=utf-8"
        private const val ENCODING = "UTF-8"
    }
}
