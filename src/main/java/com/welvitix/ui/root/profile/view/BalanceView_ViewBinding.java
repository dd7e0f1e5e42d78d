/*
 * Binds the TextView that shows the balance to the view's balanceView field, searching the view
 * itself when no source is given. unbind clears the field and throws if it is called again.
 */
package com.welvitix.ui.root.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class BalanceView_ViewBinding implements Unbinder {
  private BalanceView target;

  public BalanceView_ViewBinding(BalanceView target) {
    this(target, target);
  }

  public BalanceView_ViewBinding(BalanceView target, View source) {
    this.target = target;

    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'balanceView'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceView = null;
  }
}
