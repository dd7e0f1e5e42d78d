/*
 * Binds the city name text view of a CityView item to cityTv, found by id in the view itself or in
 * a given root. unbind nulls the field, and repeat calls throw because target is cleared first.
 */
package com.welvitix.ui.locations.selectcity.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class CityView_ViewBinding implements Unbinder {
    private CityView target;

    public CityView_ViewBinding(CityView target) {
        this(target, target);
    }

    public CityView_ViewBinding(CityView target, View source) {
        this.target = target;

        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityTv = null;
    }
}
