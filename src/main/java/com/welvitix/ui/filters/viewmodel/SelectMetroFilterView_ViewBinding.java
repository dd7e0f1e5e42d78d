/*
 * Binds a SelectMetroFilterView's container and the two text views for the chosen metro names and
 * their count. Lookups start from the view itself by default and throw if any id is missing or has
 * the wrong type. So after construction all three fields stay non-null until unbind nulls them and
 * marks the binding spent.
 */
package com.welvitix.ui.filters.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class SelectMetroFilterView_ViewBinding implements Unbinder {
    private SelectMetroFilterView target;

    public SelectMetroFilterView_ViewBinding(SelectMetroFilterView target) {
        this(target, target);
    }

    public SelectMetroFilterView_ViewBinding(SelectMetroFilterView target, View source) {
        this.target = target;

        // The container uses filter_select_metro_container rather than a shared container id,
        // unlike the other filter items.
        target.container = Utils.findRequiredViewAsType(source, R.id.filter_select_metro_container, "field 'container'", ConstraintLayout.class);
        target.selectedMetros = Utils.findRequiredViewAsType(source, R.id.selected_metros, "field 'selectedMetros'", TextView.class);
        target.selectedMetrosCount = Utils.findRequiredViewAsType(source, R.id.selected_metros_count, "field 'selectedMetrosCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMetroFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.selectedMetros = null;
        target.selectedMetrosCount = null;
    }
}
