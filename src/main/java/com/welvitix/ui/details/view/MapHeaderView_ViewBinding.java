/*
 * Binds the single places-count text view of a map header, searching the view itself when built
 * with one argument. The lookup throws if the id is missing or the view is not a TextView, and
 * unbind clears the field and may run only once.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class MapHeaderView_ViewBinding implements Unbinder {
  private MapHeaderView target;

  public MapHeaderView_ViewBinding(MapHeaderView target) {
    this(target, target);
  }

  public MapHeaderView_ViewBinding(MapHeaderView target, View source) {
    this.target = target;

    target.placesCount = Utils.findRequiredViewAsType(source, R.id.places_count, "field 'placesCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MapHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placesCount = null;
  }
}
