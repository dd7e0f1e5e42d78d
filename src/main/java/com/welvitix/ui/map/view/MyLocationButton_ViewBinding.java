/*
 * Binds the button and progress bar inside a MyLocationButton to its fields. The button must be a
 * WelvitixSmallImageButton, not just any view, or the lookup throws. The one-argument constructor
 * searches the component itself. unbind clears both fields and leaves the binding unusable, so a
 * later unbind throws IllegalStateException.
 */
package com.welvitix.ui.map.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixSmallImageButton;

public final class MyLocationButton_ViewBinding implements Unbinder {
    private MyLocationButton target;

    public MyLocationButton_ViewBinding(MyLocationButton target) {
        this(target, target);
    }

    public MyLocationButton_ViewBinding(MyLocationButton target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", WelvitixSmallImageButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled before the target's views are cleared.
        MyLocationButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.progressBar = null;
    }
}
