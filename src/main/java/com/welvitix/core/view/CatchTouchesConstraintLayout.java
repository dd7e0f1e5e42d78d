/*
 * Blocks touches from reaching child views until they are switched on: while disabled,
 * onInterceptTouchEvent claims every event, and once enabled it defers to ConstraintLayout's
 * normal interception.
 */
package com.welvitix.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CatchTouchesConstraintLayout extends ConstraintLayout {

    /**
     * Starts false, so a new layout blocks child touches until enableTouches(true) is called.
     */
    private boolean touchesEnabled;

    public CatchTouchesConstraintLayout(Context context) {
        super(context);
    }

    public CatchTouchesConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CatchTouchesConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !touchesEnabled || super.onInterceptTouchEvent(ev);
    }

    public void enableTouches(boolean enable) {
        touchesEnabled = enable;
    }
}
