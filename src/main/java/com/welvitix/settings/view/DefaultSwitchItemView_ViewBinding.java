/*
 * Attaches DefaultSwitchItemView's switch, title text and description text fields to views looked
 * up by id, and detaches them on unbind. Construction must run on the UI thread after the layout
 * is present, since each lookup requires its view.
 */
package com.welvitix.settings.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;

public final class DefaultSwitchItemView_ViewBinding implements Unbinder {
  private DefaultSwitchItemView target;

  @UiThread
  public DefaultSwitchItemView_ViewBinding(DefaultSwitchItemView target) {
    this(target, target);
  }

  @UiThread
  public DefaultSwitchItemView_ViewBinding(DefaultSwitchItemView target, View source) {
    this.target = target;

    // SwitchCompat is the AppCompat switch, and the lookup checks that the found view is of that
    // type before assigning it.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.dcv_switch, "field 'switchView'", SwitchCompat.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.dcv_text, "field 'textTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.dcv_description, "field 'descriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultSwitchItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.textTv = null;
    target.descriptionTv = null;
  }
}
