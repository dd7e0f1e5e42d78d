/*
 * Binds the help text view of WarrantyView, searching the view itself when built with one
 * argument. The lookup throws if the id is missing or not a TextView, and unbind clears the field
 * and may run only once.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class WarrantyView_ViewBinding implements Unbinder {
  private WarrantyView target;

  public WarrantyView_ViewBinding(WarrantyView target) {
    this(target, target);
  }

  public WarrantyView_ViewBinding(WarrantyView target, View source) {
    this.target = target;

    target.helpView = Utils.findRequiredViewAsType(source, R.id.help_text_view, "field 'helpView'", TextView.class);
  }

  @Override
  public void unbind() {
    WarrantyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpView = null;
  }
}
