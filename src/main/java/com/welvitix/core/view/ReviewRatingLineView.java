/*
 * Draws a horizontal bar with round ends. A track in the common colour spans the full content
 * width, and over it sits a progress segment whose length is progress divided by common. The
 * colours are read from XML attributes once, in the constructor. setCommon and setProgress store
 * the two counts and request a redraw.
 */
package com.welvitix.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvitix.core.R;

public class ReviewRatingLineView extends View {

    /**
     * Denominator and numerator of the filled fraction; both start at 0.
     */
    private int common;
    private int progress;

    private Paint commonPaint;
    private Paint progressPaint;

    public ReviewRatingLineView(final Context context) {
        this(context, null);
    }

    public ReviewRatingLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Missing attributes fall back to black for the track and white for the fill. The
        // TypedArray is recycled in finally even if reading fails.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ReviewRatingLineView, 0, 0);
        try {
            final int commonColor = a.getColor(R.styleable.ReviewRatingLineView_common_color, Color.BLACK);
            final int progressColor = a.getColor(R.styleable.ReviewRatingLineView_progress_color, Color.WHITE);
            commonPaint = new Paint();
            commonPaint.setColor(commonColor);
            commonPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint = new Paint();
            progressPaint.setColor(progressColor);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        final float left = getPaddingLeft();
        final float top = getPaddingTop();
        final float right = getPaddingRight();
        final float bottom = getPaddingBottom();
        // The stroke is as thick as the content height, so the bar fills the padded area
        // vertically.
        final float lineWidth = getHeight() - top - bottom;
        final float maxWidth = getWidth() - left - right;

        commonPaint.setStrokeWidth(lineWidth);
        progressPaint.setStrokeWidth(lineWidth);

        // For progress 3 of common 10 and 200 px of content width, the fill is 60 px.
        final float barWidth = getRatio() * maxWidth;

        // Round caps extend half the stroke width past each end, so the line is shortened accordingly
        final float widthSubHalfPadding = maxWidth - lineWidth;
        final float leftPadding = left + (lineWidth / 2);
        final float topPadding = top + (lineWidth / 2);

        canvas.drawLine(leftPadding, topPadding,
                leftPadding + widthSubHalfPadding, topPadding, commonPaint);

        // With no progress, only the track is drawn.
        if (barWidth == 0.0f) {
            return;
        }

        // A nonzero fill shorter than the stroke is raised to one stroke width, so it shows at
        // least as a round dot. With the round cap, the fill ends at left + newBarWidth, for
        // example at left + 200 px for a full 200 px bar.
        final float newBarWidth = barWidth < lineWidth ? lineWidth : barWidth;
        canvas.drawLine(leftPadding, topPadding,
                leftPadding + newBarWidth - lineWidth/2, topPadding,
                progressPaint);
    }

    public void setCommon(final int common) {
        this.common = common;
        invalidate();
    }

    public void setProgress(final int progress) {
        this.progress = progress;
        invalidate();
    }

    private float getRatio() {
        return (float) progress / common;
    }
}
