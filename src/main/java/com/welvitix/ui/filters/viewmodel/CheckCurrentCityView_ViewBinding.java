/*
 * Connects the single checkbox in a CheckCurrentCityView layout to its checkBox field. Construct
 * the binding after the view's children exist, because the lookup throws if the id is absent or
 * the view is not a CheckBox. unbind clears the field and may be called only once.
 */
package com.welvitix.ui.filters.viewmodel;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class CheckCurrentCityView_ViewBinding implements Unbinder {
    private CheckCurrentCityView target;

    public CheckCurrentCityView_ViewBinding(CheckCurrentCityView target) {
        this(target, target);
    }

    public CheckCurrentCityView_ViewBinding(CheckCurrentCityView target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.filter_check_my_city, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CheckCurrentCityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
    }
}
