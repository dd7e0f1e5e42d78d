/*
 * Assigns SubHeaderView's header text field from its layout and clears it on unbind, which may be
 * called once; a second call throws IllegalStateException.
 */
package com.welvitix.settings.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;

public class SubHeaderView_ViewBinding implements Unbinder {
  private SubHeaderView target;

  @UiThread
  public SubHeaderView_ViewBinding(SubHeaderView target) {
    this(target, target);
  }

  @UiThread
  public SubHeaderView_ViewBinding(SubHeaderView target, View source) {
    this.target = target;

    // A missing or non-TextView settings_header view makes construction fail, with the quoted
    // field name in the error.
    target.headerTV = Utils.findRequiredViewAsType(source, R.id.settings_header, "field 'headerTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTV = null;
  }
}
