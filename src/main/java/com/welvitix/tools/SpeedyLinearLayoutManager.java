/*
 * A LinearLayoutManager whose smoothScrollToPosition runs at an adjustable speed. Each call builds
 * a LinearSmoothScroller aimed at the requested position, and that scroller takes its pace from
 * millisecondsPerInch.
 */
package com.welvitix.tools;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds needed to scroll one inch; smaller values scroll faster.
     */
    private float millisecondsPerInch = 25f;

    public SpeedyLinearLayoutManager(Context context) {
      super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
      LinearSmoothScroller smoothScroller =
          new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
              return super.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
              // Converts the value to milliseconds per pixel. At 25 ms per inch and 400 dpi this
              // gives 0.0625 ms per pixel, so a 1600 px scroll takes about 100 ms.
              return millisecondsPerInch/displayMetrics.densityDpi;
            }
          };
      smoothScroller.setTargetPosition(position);
      startSmoothScroll(smoothScroller);
    }

    /**
     * The scroller reads the outer field rather than a copy, so the new value applies wherever the
     * speed is computed after this call.
     */
    public void setMillisecondsPerInch(float millisecondsPerInch) {
      this.millisecondsPerInch = millisecondsPerInch;
    }
}
