/*
 * Dialog built on the default_dialog layout, with a title, optional body text, a positive
 * WelvitixMainButton and a negative WelvitixDarkLinkButton. Callers use show(title, ...), which
 * calls Dialog.show() first; that triggers onCreate and the layout inflation, so the later
 * findViewById calls find the views. A null button text hides that button, and null body text
 * hides the text view.
 */
package com.welvitix.support.ui.design_system

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welvitix.support.R

class WelvitixDefaultDialog(context: Context) :
    Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_dialog)
    }

    /**
     * Has a String parameter, so calls with a String bind here rather than to
     * Dialog.setTitle(CharSequence); it works only after the content view is set.
     */
    private fun setTitle(titleString: String) {
        val titleTv: TextView = findViewById(R.id.title_tv)
        titleTv.text = titleString
    }

    fun show(
        title: String,
        text: String? = null,
        positiveBtnText: String? = null,
        negativeBtnText: String? = null,
        positiveClickListener: (() -> Unit)? = null,
        negativeClickListener: (() -> Unit)? = null
    ) {
        show()
        // A transparent window background lets only the layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setTitle(title)
        if (positiveBtnText != null) {
            val positiveBtn: WelvitixMainButton = findViewById(R.id.positive_btn)
            positiveBtn.text = positiveBtnText
        } else {
            val positiveBtn: WelvitixMainButton = findViewById(R.id.positive_btn)
            positiveBtn.visibility = View.GONE
        }
        if (negativeBtnText != null) {
            val negativeBtn: WelvitixDarkLinkButton = findViewById(R.id.negative_btn)
            negativeBtn.text = negativeBtnText
        } else {
            // Without a negative button, the container's bottom padding becomes padding_24,
            // keeping left, top and right as they were.
            val negativeBtn: WelvitixDarkLinkButton = findViewById(R.id.negative_btn)
            negativeBtn.visibility = View.GONE
            val parent: LinearLayout = findViewById(R.id.container)
            parent.setPadding(
                parent.paddingLeft,
                parent.paddingTop,
                parent.paddingRight,
                parent.context.resources.getDimensionPixelSize(R.dimen.padding_24)
            )
        }
        // Listeners are set even on hidden buttons; neither handler dismisses the dialog, and a
        // null callback makes the click do nothing.
        findViewById<WelvitixMainButton>(R.id.positive_btn).setOnClickListener {
            positiveClickListener?.invoke()
        }
        findViewById<WelvitixDarkLinkButton>(R.id.negative_btn).setOnClickListener {
            negativeClickListener?.invoke()
        }
        // With body text present the title also turns black; without it the title keeps the
        // layout's colour.
        if (text != null) {
            findViewById<TextView>(R.id.text_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_tv).text = text
            findViewById<TextView>(R.id.title_tv).setTextColor(
                ContextCompat.getColor(context, android.R.color.black)
            )
        } else {
            findViewById<TextView>(R.id.text_tv).visibility = View.GONE
        }
    }
}
