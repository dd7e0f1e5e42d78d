/*
 * Binds one sort-option row: its container layout, the option's name text and the check mark image
 * become fields of the row view. unbind clears them and may run only once.
 */
package com.welvitix.ui.root.deals.sort.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.chat.R;

public final class SortTypeView_ViewBinding implements Unbinder {
  private SortTypeView target;

  public SortTypeView_ViewBinding(SortTypeView target) {
    this(target, target);
  }

  public SortTypeView_ViewBinding(SortTypeView target, View source) {
    this.target = target;

    // With the one-argument constructor the lookups search inside the row itself, so each id must
    // be present in its inflated layout or construction throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.sortName = Utils.findRequiredViewAsType(source, com.welvitix.core.R.id.name, "field 'sortName'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, com.welvitix.R.id.check, "field 'checkImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.sortName = null;
    target.checkImage = null;
  }
}
