/*
 * Hides the attached child view once the app bar it depends on has scrolled up past a fixed
 * tolerance, and shows it again otherwise. CoordinatorLayout first calls layoutDependsOn to pick
 * AppBarLayout views as dependencies, then calls onDependentViewChanged whenever such a view
 * moves. The tolerance is read once from resources at construction.
 */
package com.welvitix.ui.details.images;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welvitix.R;
import com.google.android.material.appbar.AppBarLayout;

public class DotsIndicatorBehavior extends CoordinatorLayout.Behavior {
    /**
     * Distance in pixels the app bar may move above its resting top before the child is hidden.
     */
    private final float allowableOffset;

    public DotsIndicatorBehavior(Context context) {
        allowableOffset = context.getResources().getDimension(R.dimen.allowable_dots_indicator_offset);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
                                   @NonNull View child,
                                   @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                          @NonNull View child,
                                          @NonNull View dependency) {
        // A Toolbar dependency leaves the child's visibility unchanged.
        if (dependency instanceof Toolbar) {
            return false;
        }

        float offset = dependency.getY();
        // Example: with a tolerance of 48 px, a Y of -30 keeps the child visible and -60 hides it.
        // A Y of exactly -48 stays visible because the comparison is strict.
        if (offset < (0 - allowableOffset)) {
            child.setVisibility(View.GONE);
        } else {
            child.setVisibility(View.VISIBLE);
        }
        // Returns false because only visibility changes, not the child's size or position.
        return false;
    }
}
