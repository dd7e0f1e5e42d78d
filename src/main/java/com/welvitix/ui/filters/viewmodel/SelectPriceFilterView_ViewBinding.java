/*
 * Binds the price input, a PrefixEditText, of a SelectPriceFilterView to its filterPrice field.
 * The view itself is the search root unless another is supplied. unbind sets the field back to
 * null and throws IllegalStateException if called a second time.
 */
package com.welvitix.ui.filters.viewmodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;
import com.welvitix.core.view.PrefixEditText;

public final class SelectPriceFilterView_ViewBinding implements Unbinder {
    private SelectPriceFilterView target;

    public SelectPriceFilterView_ViewBinding(SelectPriceFilterView target) {
        this(target, target);
    }

    public SelectPriceFilterView_ViewBinding(SelectPriceFilterView target, View source) {
        this.target = target;

        target.filterPrice = Utils.findRequiredViewAsType(source, R.id.filter_price, "field 'filterPrice'", PrefixEditText.class);
    }

    @Override
    public void unbind() {
        SelectPriceFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterPrice = null;
    }
}
