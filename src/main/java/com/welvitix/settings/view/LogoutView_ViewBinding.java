/*
 * Binds LogoutView's authButton field to the view with id authButton, the same id and button type
 * AuthView uses, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.welvitix.settings.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class LogoutView_ViewBinding implements Unbinder {
  private LogoutView target;

  @UiThread
  public LogoutView_ViewBinding(LogoutView target) {
    this(target, target);
  }

  @UiThread
  public LogoutView_ViewBinding(LogoutView target, View source) {
    this.target = target;

    // The lookup runs only within this view's hierarchy, so the shared id does not collide with
    // AuthView's button.
    target.authButton = Utils.findRequiredViewAsType(source, R.id.authButton, "field 'authButton'", WelvitixDefaultButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authButton = null;
  }
}
