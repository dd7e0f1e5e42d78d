/*
 * Attaches a CategoryFilterItem's container and category name text to its fields, searching the
 * item itself unless a separate root is passed. The container id is read from the chat module's R
 * and the name id from com.welvitix.R. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.welvitix.ui.filters.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.chat.R;

public final class CategoryFilterItem_ViewBinding implements Unbinder {
    private CategoryFilterItem target;

    public CategoryFilterItem_ViewBinding(CategoryFilterItem target) {
        this(target, target);
    }

    public CategoryFilterItem_ViewBinding(CategoryFilterItem target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        // filterCategoryName is bound to the filter_secondary_sub_title id, so the layout's
        // subtitle view supplies the category name.
        target.filterCategoryName = Utils.findRequiredViewAsType(source, com.welvitix.R.id.filter_secondary_sub_title, "field 'filterCategoryName'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryFilterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.filterCategoryName = null;
    }
}
