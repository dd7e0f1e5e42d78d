/*
 * Sends taps on URL links in a TextView to a listener. onTouchEvent records the touched widget and
 * its text, then feeds the event to a GestureDetector. When a single tap is confirmed, the inner
 * listener maps the tap point to a character offset. If a URLSpan covers that offset, its URL goes
 * to OnLinkClickListener.
 */
package com.welvitix.support.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextViewClickMovement extends LinkMovementMethod {

    private final GestureDetector gestureDetector;

    private final OnLinkClickListener listener;
    private TextView textView;
    private Spannable spannable;

    public interface OnLinkClickListener {
        void onLinkClicked(String url);
    }

    public TextViewClickMovement(OnLinkClickListener listener, Context context) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        this.textView = widget;
        this.spannable = buffer;
        gestureDetector.onTouchEvent(event);
        // super is never called, so LinkMovementMethod's own link handling does not run, and
        // returning false leaves the touch unconsumed.
        return false;
    }

    class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Reads the widget and text saved by the latest onTouchEvent, which must have run
            // before this.
            String url = getUrl(textView, spannable, event);
            if (url != null) {
                listener.onLinkClicked(url);
            }
            return false;
        }

        private String getUrl(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. A tap 10 px below the top padding, with the text scrolled down 200 px, lands
            // at layout y 210.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only the first span at the offset is checked. A ClickableSpan that is not a URLSpan
            // gives null, so no callback fires.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link != null && link.length > 0) {
                ClickableSpan span = link[0];

                if (span instanceof URLSpan) {
                    URLSpan urlSpan = (URLSpan) span;
                    return urlSpan.getURL();
                }
            }
            return null;
        }
    }
}
