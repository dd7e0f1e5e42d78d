/*
 * Stand-in for com.github.mmin18:realtimeblurview (RealtimeBlurView), which no registry here
 * serves. It draws the library's default translucent white overlay over what lies behind it,
 * without blurring it.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    /**
     * This colour is fixed here, while the library takes its overlay colour from the
     * realtimeOverlayColor attribute or setOverlayColor.
     */
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
