/*
 * Binds the view's RadioGroup to its radioGroup field, searching the view itself by default, and
 * clears the field on unbind.
 */
package com.welvitix.ui.root.profile.view;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class CouponsCategoriesView_ViewBinding implements Unbinder {
  private CouponsCategoriesView target;

  public CouponsCategoriesView_ViewBinding(CouponsCategoriesView target) {
    this(target, target);
  }

  public CouponsCategoriesView_ViewBinding(CouponsCategoriesView target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RadioGroup, so the field is never
    // left null after construction.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CouponsCategoriesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
