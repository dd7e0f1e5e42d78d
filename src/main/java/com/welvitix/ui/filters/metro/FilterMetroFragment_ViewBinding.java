/*
 * Binds the recycler list, toolbar and clear button of a FilterMetroFragment layout to the
 * fragment's fields, and sends debounced clear-button taps to clearClicked. The toolbar id comes
 * from the com.welvitix.chat resource class and the others from com.welvitix, so the layout must
 * contain views under both ids. unbind undoes this work and may run only once.
 */
package com.welvitix.ui.filters.metro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;

public final class FilterMetroFragment_ViewBinding implements Unbinder {
    private FilterMetroFragment target;

    /**
     * Holds the clear button view so unbind can remove its listener.
     */
    private View target1;

    public FilterMetroFragment_ViewBinding(final FilterMetroFragment target, View source) {
        this.target = target;

        target.epoxyRecyclerView = Utils.findRequiredViewAsType(source, R.id.epoxy_recycler_view, "field 'epoxyRecyclerView'", EpoxyRecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.welvitix.chat.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.clearButton, "field 'clearButton' and method 'clearClicked'");
        // The cast is to TextView, so any TextView subclass, a Button included, satisfies the
        // layout's clearButton.
        target.clearButton = Utils.castView(view, R.id.clearButton, "field 'clearButton'", TextView.class);
        target1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FilterMetroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.epoxyRecyclerView = null;
        target.toolbar = null;
        target.clearButton = null;

        // Clearing the listener drops the anonymous class's reference to the fragment.
        target1.setOnClickListener(null);
        target1 = null;
    }
}
