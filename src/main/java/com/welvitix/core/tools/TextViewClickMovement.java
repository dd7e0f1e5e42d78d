/*
 * Turns taps on URL links in a TextView into onLinkClicked callbacks. Each touch event stores the
 * view and its text and feeds a GestureDetector. When the detector confirms a single tap, the
 * inner listener maps the tap position to a character offset and reports the URL of a URLSpan
 * found there.
 */
package com.welvitix.core.tools;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

public class TextViewClickMovement extends LinkMovementMethod
{
	private final OnLinkClickListener listener;
	private final GestureDetector gestureDetector;
	private TextView textView;
	private Spannable spannable;

	public TextViewClickMovement(OnLinkClickListener listener, Context context)
	{
		this.listener = listener;
		gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
	}

	@Override
	public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event)
	{
		this.textView = textView;
		this.spannable = text;
		gestureDetector.onTouchEvent(event);
		// Returning false leaves the event unconsumed, and LinkMovementMethod's own handling is
		// skipped, so it never clicks spans.
		return false;
	}

	public interface OnLinkClickListener
	{
		void onLinkClicked(String url);
	}

	public class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onDown(MotionEvent e)
		{
			// Claiming the down event keeps the detector following the gesture, so it can later
			// confirm a single tap.
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e)
		{
			// Uses the view and text saved by the latest onTouchEvent.
			String url = getUrl(textView, spannable, e);
			if (url != null)
			{
				listener.onLinkClicked(url);
			}
			return false;
		}

		private String getUrl(TextView widget, Spannable buffer, MotionEvent event)
		{
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Moves from view to layout coordinates: a tap at x 50 with 10 px left padding and no
			// scroll lands at x 40.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);

			if (spans != null && spans.length > 0)
			{
				// Only the first span at the offset counts, and only a URLSpan yields a URL; other
				// clickable spans return null.
				ClickableSpan linkSpan = spans[0];
				if (linkSpan instanceof URLSpan)
				{
					return ((URLSpan) linkSpan).getURL();
				}
			}

			return null;
		}
	}
}
