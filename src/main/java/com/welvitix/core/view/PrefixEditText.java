/*
 * Draws the tag's text at the left padding and pushes the editable text right by that text's
 * measured width. setTag recomputes the left padding, and onDraw paints the prefix on the first
 * line's baseline.
 */
package com.welvitix.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that shows its tag (a String such as "от ") as a fixed prefix before the text; the
 * prefix is not part of the text.
 */
public class PrefixEditText extends AppCompatEditText {

    /**
     * -1 means no tag has been set yet. The first setTag stores the real left padding here, so
     * later tags add to it instead of to an already widened padding.
     */
    private int originalLeftPadding = -1;

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        if (originalLeftPadding == -1) {
            originalLeftPadding = getPaddingLeft();
        }
        // The text starts after the prefix.
        int prefixWidth = (int) Math.ceil(getPaint().measureText(prefix()));
        // Example: original padding 16 and a 23.4 px prefix round up to 24, giving left padding
        // 40. A null tag measures as empty, which restores the original padding.
        setPadding(originalLeftPadding + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String prefix = prefix();
        if (!prefix.isEmpty()) {
            int left = originalLeftPadding == -1 ? getPaddingLeft() : originalLeftPadding;
            // Adding getScrollX keeps the prefix fixed while the text scrolls sideways.
            // getLineBounds returns the first line's baseline.
            canvas.drawText(prefix, left + getScrollX(), getLineBounds(0, null), getPaint());
        }
    }

    private String prefix() {
        Object tag = getTag();
        return tag == null ? "" : tag.toString();
    }
}
