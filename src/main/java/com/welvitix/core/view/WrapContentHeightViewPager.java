/*
 * A ViewPager whose height follows its first child view instead of filling the parent. onMeasure
 * measures as usual, measures child 0 again with the same specs, keeps the measured width, and
 * takes the height from measureHeight.
 */
package com.welvitix.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {


  public WrapContentHeightViewPager(Context context) {
    super(context);
  }

  public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    View tab = getChildAt(0);
    if (tab != null) {
      tab.measure(widthMeasureSpec, heightMeasureSpec);
    }

    int width = getMeasuredWidth();

    setMeasuredDimension(width, measureHeight(heightMeasureSpec, tab));
  }

  private int measureHeight(int measureSpec, View view) {
    int result = 0;

    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);

    // EXACTLY keeps the given size; otherwise the child's height is used, capped under AT_MOST.
    // For example, a 500 px child with AT_MOST 300 gives 300, UNSPECIFIED gives 500, and no child
    // gives 0.
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;
    } else {
      result = view != null ? view.getMeasuredHeight() : 0;
      if (specMode == MeasureSpec.AT_MOST) {
        result = Math.min(result, specSize);
      }
    }
    return result;
  }
}
