/*
 * Binds five text fields and three ConstraintLayout Group fields of InfoView, searching the view
 * itself when built with one argument. Every lookup throws if its id is missing or has the wrong
 * type, so the layout must supply all eight. unbind nulls all eight fields and throws on a second
 * call.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class InfoView_ViewBinding implements Unbinder {
  private InfoView target;

  public InfoView_ViewBinding(InfoView target) {
    this(target, target);
  }

  public InfoView_ViewBinding(InfoView target, View source) {
    this.target = target;

    target.startDealValueText = Utils.findRequiredViewAsType(source, R.id.startDealValueText, "field 'startDealValueText'", TextView.class);
    target.endDealValueText = Utils.findRequiredViewAsType(source, R.id.endDealValueText, "field 'endDealValueText'", TextView.class);
    target.siteValueText = Utils.findRequiredViewAsType(source, R.id.siteValueText, "field 'siteValueText'", TextView.class);
    target.phoneValueText = Utils.findRequiredViewAsType(source, R.id.phoneValueText, "field 'phoneValueText'", TextView.class);
    target.partnerInfoText = Utils.findRequiredViewAsType(source, R.id.partnerInfoText, "field 'partnerInfoText'", TextView.class);
    // Group is the androidx ConstraintLayout helper that controls the visibility of the views it
    // references; these ids must belong to Group elements, and an ordinary view with the same id
    // fails the type check.
    target.siteGroup = Utils.findRequiredViewAsType(source, R.id.siteGroup, "field 'siteGroup'", Group.class);
    target.phoneGroup = Utils.findRequiredViewAsType(source, R.id.phoneGroup, "field 'phoneGroup'", Group.class);
    target.partnerInfoGroup = Utils.findRequiredViewAsType(source, R.id.partnerInfoGroup, "field 'partnerInfoGroup'", Group.class);
  }

  @Override
  public void unbind() {
    InfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDealValueText = null;
    target.endDealValueText = null;
    target.siteValueText = null;
    target.phoneValueText = null;
    target.partnerInfoText = null;
    target.siteGroup = null;
    target.phoneGroup = null;
    target.partnerInfoGroup = null;
  }
}
