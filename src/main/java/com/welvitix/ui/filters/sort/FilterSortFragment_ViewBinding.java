/*
 * Binds only the recycler list and toolbar of a FilterSortFragment. Since there are no click
 * handlers, unbind just checks that it has not run before and nulls the two fields. A missing or
 * wrongly typed view makes the constructor throw rather than leave a field null.
 */
package com.welvitix.ui.filters.sort;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;

public final class FilterSortFragment_ViewBinding implements Unbinder {
    private FilterSortFragment target;

    public FilterSortFragment_ViewBinding(FilterSortFragment target, View source) {
        this.target = target;

        target.epoxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.epoxy_recycler_view, "field 'epoxyRecyclerView'", EpoxyRecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.welvitix.chat.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FilterSortFragment target = this.target;
        // Guards against unbinding twice, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.epoxyRecyclerView = null;
        target.toolbar = null;
    }
}
