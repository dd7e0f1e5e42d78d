/*
 * Finds AuthView's auth button, a WelvitixDefaultButton, in the layout and assigns it to the
 * view's field, then clears that field on unbind. Unbind works once and throws if repeated.
 */
package com.welvitix.settings.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class AuthView_ViewBinding implements Unbinder {
  private AuthView target;

  @UiThread
  public AuthView_ViewBinding(AuthView target) {
    this(target, target);
  }

  @UiThread
  public AuthView_ViewBinding(AuthView target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not a
    // WelvitixDefaultButton.
    target.authButton = Utils.findRequiredViewAsType(source, R.id.authButton, "field 'authButton'", WelvitixDefaultButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authButton = null;
  }
}
