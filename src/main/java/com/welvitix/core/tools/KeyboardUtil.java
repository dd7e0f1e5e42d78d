/*
 * Static calls hide or show the soft keyboard through InputMethodManager. An instance watches
 * decorView's global layouts between enable and disable. On each one it sets contentView's bottom
 * padding to the screen height minus the bottom of the visible frame. The listener stays
 * registered until disable is called.
 */
package com.welvitix.core.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard. An instance keeps contentView above the keyboard while
 * enabled: it pads the view's bottom by the height the keyboard covers in decorView.
 */
public class KeyboardUtil {

    private final View decorView;
    private final View contentView;

    /**
     * One listener instance, so disable removes exactly what enable added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // E.g. a height of 2000 and a visible bottom of 1200 give 800 px of padding; a frame
            // reaching the screen bottom gives 0.
            int covered = Math.max(height - visible.bottom, 0);
            // Padding is set only when it changes, because setPadding starts another layout and
            // runs this listener again.
            if (contentView.getPaddingBottom() != covered) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), covered);
            }
        }
    };

    public KeyboardUtil(View decorView, View contentView) {
        this.decorView = decorView;
        this.contentView = contentView;
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Does nothing without an activity or a focused view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard attached to the focused view's window.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Focuses view and opens the keyboard for it.
     */
    public static void showKeyboard(Activity activity, View view) {
        // A null activity does nothing; view must not be null.
        if (activity == null) {
            return;
        }
        // The view takes focus first so that it becomes the input target.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
