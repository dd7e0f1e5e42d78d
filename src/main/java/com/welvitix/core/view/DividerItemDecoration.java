/*
 * Reserves space for one drawable and draws it as a horizontal divider in a vertical RecyclerView.
 * getItemOffsets reserves the divider's intrinsic height above each item after the first, and
 * above the first or below the last when the flags ask for it. onDrawOver paints the drawable
 * after the items, using the same position tests. The two methods must therefore stay in step.
 */
package com.welvitix.core.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws divider between the items of a vertical list, and optionally above the first and below
 * the last one. A null divider draws nothing.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        this.divider = divider;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, such as one being removed, gets no offset and no
        // divider.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example: with showFirstDivider false, item 0 gets no top space and items 1, 2 and onward
        // each get the divider's height above them.
        if (position > 0 || showFirstDivider) {
            outRect.top = divider.getIntrinsicHeight();
        }
        // getItemCount counts all items, not only the visible ones, so only the real last item
        // gets bottom space. With a single item and both flags set, item 0 gets both.
        if (showLastDivider && position == state.getItemCount() - 1) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Dividers span the list's width minus its side padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position > 0 || showFirstDivider) {
                // The divider ends where the child's top margin begins. Example: top 200, margin 8
                // and height 2 give bounds from 190 to 192.
                int bottom = child.getTop() - params.topMargin;
                divider.setBounds(left, bottom - height, right, bottom);
                divider.draw(canvas);
            }
            if (showLastDivider && position == state.getItemCount() - 1) {
                // Mirrors the top case below the last item. Example: bottom 500, margin 0 and
                // height 2 give bounds from 500 to 502.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + height);
                divider.draw(canvas);
            }
        }
    }
}
