/*
 * A text view that, once laid out, shortens text running past its line limit and ends it with
 * "..." and an underlined label. Each text change registers a one-shot layout listener. On the
 * next layout, that listener measures the text with a StaticLayout at the view's inner width and,
 * if the text overflows, replaces it with a shortened spanned version. The isApplied flag keeps
 * that replacement from queueing another listener. The label and line limit come from XML
 * attributes and are kept across state save and restore.
 */
package com.welvitix.core.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welvitix.core.R

class ShowMoreTextView : AppCompatTextView {


    private var showMoreText: String = ""
    /**
     * Defaults to 1 when the attribute is absent. initAttrs also copies it into maxLines.
     */
    private var maxShownLines: Int = 1
    /**
     * True only while applyShowMoreText runs. The setText inside it then skips the listener
     * registration in onTextChanged and does not loop.
     */
    private var isApplied = false

    constructor(context: Context) : super(context) {
        initAttrs()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs, defStyleAttr)
    }

    private fun initAttrs(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        context.obtainStyledAttributes(attrs, R.styleable.ShowMoreTextView, defStyleAttr, defStyleRes)
            .run {
                try {
                    showMoreText = getString(R.styleable.ShowMoreTextView_smtv_moreText).orEmpty()
                    maxShownLines = getInt(R.styleable.ShowMoreTextView_smtv_maxLines, 1)
                } finally {
                    recycle()
                }
            }
        maxLines = maxShownLines
        // Lets clickable spans in the text respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onSaveInstanceState(): Parcelable? {

        val savedState = SavedState(super.onSaveInstanceState())
        savedState.showMoreText = showMoreText
        savedState.maxShownLines = maxShownLines
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {

        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            showMoreText = state.showMoreText ?: ""
            maxShownLines = state.maxShownLines
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        if (isApplied) {
            return
        }
        // The width is known only after layout, so measuring waits for the next pass. The listener
        // removes itself, so it runs once per text change.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val layoutListener = this
                removeOnLayoutChangeListener(layoutListener)

                isApplied = true
                applyShowMoreText(text)
                isApplied = false
            }
        })
    }

    private fun applyShowMoreText(text: CharSequence?) {
        val str = text?.toString().orEmpty()

        if (str.isEmpty()) {
            return
        }
        val paint = TextPaint()
        paint.textSize = textSize
        val staticLayout = StaticLayout.Builder.obtain(
            str, 0,
            str.length,
            paint,
            (width - paddingLeft - paddingRight).coerceAtLeast(0)
        ).build()

        if (staticLayout.lineCount > maxShownLines) {
            val firstCharShown = staticLayout.getLineStart(0)
            val lastCharIndex: Int = staticLayout.getLineEnd(maxShownLines - 1)


            if (lastCharIndex < str.length) {
                val strForShow = str.substring(firstCharShown, lastCharIndex)


                if (strForShow.length != str.length) {

                    // Leave room for the ellipsis and the "more" text
                    val lastIndexForShow = (strForShow.length - showMoreText.length - 4).coerceAtLeast(0)
                    val spannableBuilder = SpannableStringBuilder()
                    spannableBuilder.append(strForShow.substring(0, lastIndexForShow))
                    spannableBuilder.append("...")
                    val underlineSpan = UnderlineSpan()
                    val start = spannableBuilder.length
                    spannableBuilder.append(showMoreText)
                    // Only the label is underlined, from just after "..." to the end.
                    spannableBuilder.setSpan(underlineSpan, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setText(SpannedString(spannableBuilder))
                }
            }

        }

    }

    /**
     * Holds the label and the line limit across save and restore. The Parcel constructor must read
     * the fields in the order writeToParcel writes them: the string, then the int.
     */
    class SavedState : BaseSavedState {

        var showMoreText:String? = null
        var maxShownLines: Int = 1

        constructor(source: Parcel) : super(source) {
            showMoreText = source.readString()
            maxShownLines = source.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(showMoreText)
            out.writeInt(maxShownLines)
        }

        /**
         * Lets the framework rebuild a SavedState from a parcel when the view hierarchy is
         * restored.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }


}
