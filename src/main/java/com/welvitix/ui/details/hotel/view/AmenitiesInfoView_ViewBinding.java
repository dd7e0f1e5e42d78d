/*
 * Binds an amenities view to two of its own children, a view group and a button. The one-argument
 * constructor passes the view as both target and search root, so the children must already be
 * inflated into it. unbind clears both fields and throws if called a second time.
 */
package com.welvitix.ui.details.hotel.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class AmenitiesInfoView_ViewBinding implements Unbinder {
  private AmenitiesInfoView target;

  public AmenitiesInfoView_ViewBinding(AmenitiesInfoView target) {
    this(target, target);
  }

  public AmenitiesInfoView_ViewBinding(AmenitiesInfoView target, View source) {
    this.target = target;

    target.amenitiesLayout = Utils.findRequiredViewAsType(source, R.id.amenitiesLayout, "field 'amenitiesLayout'", ViewGroup.class);
    target.amenitiesButton = Utils.findRequiredViewAsType(source, R.id.amenitiesButton, "field 'amenitiesButton'", Button.class);
  }

  @Override
  public void unbind() {
    AmenitiesInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenitiesLayout = null;
    target.amenitiesButton = null;
  }
}
