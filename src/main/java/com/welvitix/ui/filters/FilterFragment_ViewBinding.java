/*
 * Wires the views of a FilterFragment's layout into that fragment's fields and sends taps on the
 * apply button to its onApplyClick method. The constructor looks up each view by id under the
 * supplied root and stores it on the target. unbind later nulls those fields and removes the click
 * listener. Call them in that order, and call unbind only once.
 */
package com.welvitix.ui.filters;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;

public final class FilterFragment_ViewBinding implements Unbinder {
    private FilterFragment target;

    /**
     * Holds the apply button view itself so unbind can remove its listener after the fragment's
     * field has been cleared.
     */
    private View target1;

    public FilterFragment_ViewBinding(final FilterFragment target, View source) {
        this.target = target;

        target.epoxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.epoxy_recycler_view, "field 'epoxyRecyclerView'", EpoxyRecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.welvitix.chat.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A single plain View lookup serves both the field cast and the click listener. The
        // description names both uses so a missing id produces a clear error message.
        View view = Utils.findRequiredView(source, R.id.apply_button, "field 'applyButton' and method 'onApplyClick'");
        target.applyButton = Utils.castView(view, R.id.apply_button, "field 'applyButton'", Button.class);
        target1 = view;
        // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap
        // reaches onApplyClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onApplyClick();
            }
        });
        target.applyProgressBar = Utils.findRequiredViewAsType(source, R.id.apply_progress_bar, "field 'applyProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FilterFragment target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.epoxyRecyclerView = null;
        target.toolbar = null;
        target.applyButton = null;
        target.applyProgressBar = null;

        target1.setOnClickListener(null);
        target1 = null;
    }
}
