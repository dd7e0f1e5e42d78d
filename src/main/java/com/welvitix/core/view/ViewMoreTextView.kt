/*
 * Shows text cut to maxLines, ending in an ellipsis, and paints a styled "view more" label in the
 * bottom-right corner. A TextWatcher cuts the text again after every change. A one-time layout
 * listener makes the first cut, since line positions exist only once layout has run. The label is
 * laid out once in init from styled attributes and drawn on top of the normal text in onDraw.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welvitix.core.R

class ViewMoreTextView : AppCompatTextView {

    companion object {
        private const val ELLIPSIZE = "..."
    }

    /**
     * Built once in init with a width equal to the measured width of the label, so the label lays
     * out on one line.
     */
    private lateinit var readMoreTextLayout: StaticLayout

    private var readMoreText: String = ""
    private var readMoreColor: Int = 0

    private val readMoreTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var originalText: CharSequence? = null

    constructor(context: Context): super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ViewMoreTextView,
            0,
            0
        )

        try {
            // Missing attributes fall back to an empty label and red.
            readMoreText = styledAttributes.getString(R.styleable.ViewMoreTextView_view_more_text) ?: ""
            readMoreColor = styledAttributes.getColor(R.styleable.ViewMoreTextView_view_more_color, Color.RED)
        } finally {
            styledAttributes.recycle()
        }

        readMoreTextPaint.color = readMoreColor
        readMoreTextPaint.style = Paint.Style.FILL
        // The size is 15 dp converted to pixels, so it scales with screen density and not with the
        // user's font scale.
        readMoreTextPaint.textSize = 15 * resources.displayMetrics.density
        readMoreTextPaint.setTypeface(Typeface.create(context.getString(R.string.font_medium), Typeface.NORMAL))

        val textWidth: Int = readMoreTextPaint.measureText(readMoreText).toInt()
        readMoreTextLayout = StaticLayout.Builder
            .obtain(
            readMoreText,
            0,
            readMoreText.length,
            readMoreTextPaint,
            textWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1.2f)
            .setIncludePad(false)
            .build()

        // The watcher is a property initialized before init runs, so it is already set when this
        // line uses it.
        addTextChangedListener(watcher)

        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself, so only the first layout change triggers a cut;
                // later cuts come from the watcher. The watcher is detached during the cut so that
                // the setText inside truncateText does not start another cut.
                removeOnLayoutChangeListener(this)
                removeTextChangedListener(watcher)
                truncateText()
                addTextChangedListener(watcher)
            }
        })
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        super.setText(text, type)
        // Only the first text passed in is kept; later calls, including the cut text set by
        // truncateText, leave it unchanged.
        if (originalText == null)
            originalText = text
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paint = readMoreTextPaint
        val metrics = paint.fontMetrics
        // One line of label height, from top to bottom plus leading. Subtracting it from the
        // content height places the label on the last line, and the width difference right-aligns
        // it inside the padding.
        val textHeight = metrics.bottom - metrics.top + metrics.leading

        val showingWidth = width - paddingLeft - paddingRight

        val deltaX = showingWidth - readMoreTextLayout.width
        val deltaY = height - extendedPaddingBottom - extendedPaddingTop - textHeight

        canvas.save()
        canvas.translate(deltaX.toFloat(), deltaY)
        readMoreTextLayout.draw(canvas)

        canvas.restore()
    }

    private fun truncateText() {
        val lines = maxLines

        // Above maxLines the line end of the last allowed line marks the cut; text that fills
        // exactly maxLines lines fits and is left whole.
        if (lineCount > lines) {
            // Cut the last visible line so the ellipsis and the read-more label fit
            val end = layout.getLineEnd(lines - 1)
            // Example: with maxLines 3, a third line ending at 120 and a 9-character label, the
            // offset is 120 - 3 - 9 + 1 = 109, so the first 109 characters are kept and "..." is
            // added. maxLines defaults to Integer.MAX_VALUE, so nothing is cut unless a limit is
            // set.
            val offset = end - ELLIPSIZE.length - readMoreText.length + 1
            // If the line is too short to make room (an offset of zero or less), the text is cut
            // at the line end instead.
            val finalOffset = if (offset > 0) offset else end

            val finalText = text.subSequence(0, finalOffset).toString() +
                ELLIPSIZE

            setText(finalText, BufferType.SPANNABLE)
        }
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The watcher detaches itself around truncateText because that method's setText would
            // fire afterTextChanged again and recurse.
            removeTextChangedListener(this)
            truncateText()
            addTextChangedListener(this)
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
}
