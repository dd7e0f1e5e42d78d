/*
 * Binds the auth button, a WelvitixDefaultButton, to the view's authButton field, searching the
 * view itself by default, and sets the field back to null on unbind.
 */
package com.welvitix.ui.root.profile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class NeedAuthView_ViewBinding implements Unbinder {
  private NeedAuthView target;

  public NeedAuthView_ViewBinding(NeedAuthView target) {
    this(target, target);
  }

  public NeedAuthView_ViewBinding(NeedAuthView target, View source) {
    this.target = target;

    target.authButton = Utils.findRequiredViewAsType(source, R.id.auth_button, "field 'authButton'", WelvitixDefaultButton.class);
  }

  @Override
  public void unbind() {
    NeedAuthView target = this.target;
    // Only the first unbind succeeds; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authButton = null;
  }
}
