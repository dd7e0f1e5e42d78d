package com.welvitix.core.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvitix.core.databinding.BlockHtmlViewBinding

/**
 * A WebView wrapper that shows an HTML string over a transparent background.
 */
class HtmlView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    var binding = BlockHtmlViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    fun htmlText(htmlText: String) {

        // The MIME type already names the charset, so non-ASCII text keeps its characters when
        // loaded as data.
        binding.webView.loadData(htmlText, MIME_TYPE, ENCODING)
    }


    companion object{
        private const val MIME_TYPE = "text/html; charset=utf-8"
        private const val ENCODING = "UTF-8"
    }
}
