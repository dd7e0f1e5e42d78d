/*
 * Binds the city name TextView inside the profile city view to its cityNameView field and nulls
 * that field on unbind.
 */
package com.welvitix.ui.root.profile.view;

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

    target.cityNameView = Utils.findRequiredViewAsType(source, R.id.city_name_view, "field 'cityNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any later unbind call fail with IllegalStateException
    // instead of silently repeating.
    CityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameView = null;
  }
}
