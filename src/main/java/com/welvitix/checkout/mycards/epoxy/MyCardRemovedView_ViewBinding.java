/*
 * Binds a MyCardRemovedView's restore control by id, typed as TextView, and clears it on unbind.
 */
package com.welvitix.checkout.mycards.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class MyCardRemovedView_ViewBinding implements Unbinder {
  private MyCardRemovedView target;

  public MyCardRemovedView_ViewBinding(MyCardRemovedView target) {
    // The view itself is searched for the id.
    this(target, target);
  }

  public MyCardRemovedView_ViewBinding(MyCardRemovedView target, View source) {
    this.target = target;

    target.restoreButton = Utils.findRequiredViewAsType(source, R.id.restoreButton, "field 'restoreButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardRemovedView target = this.target;
    // target is nulled before the field, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restoreButton = null;
  }
}
