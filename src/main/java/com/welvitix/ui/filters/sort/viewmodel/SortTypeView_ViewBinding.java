/*
 * Fills the container, label and check image fields of a SortTypeView from its own child views.
 * The one-argument constructor searches the view itself, which suits a custom view that has
 * already inflated its children; the two-argument form accepts another root. The imported R is the
 * chat module's, so container's id comes from there while the other two ids are qualified with
 * com.welvitix.
 */
package com.welvitix.ui.filters.sort.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.chat.R;

public final class SortTypeView_ViewBinding implements Unbinder {
    private SortTypeView target;

    public SortTypeView_ViewBinding(SortTypeView target) {
        // Passes target twice, because it is both the object receiving the fields and the view
        // searched for the ids.
        this(target, target);
    }

    public SortTypeView_ViewBinding(SortTypeView target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.sortName = Utils.findRequiredViewAsType(source, com.welvitix.R.id.filter_sort_type, "field 'sortName'", TextView.class);
        target.checkImage = Utils.findRequiredViewAsType(source, com.welvitix.R.id.filter_sort_is_check, "field 'checkImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SortTypeView target = this.target;
        // After the first unbind, target is null, so a repeat call throws instead of touching the
        // view again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.sortName = null;
        target.checkImage = null;
    }
}
