/*
 * Populates DefaultItemView's arrow icon and its main and sub text fields from its layout, and
 * nulls them on unbind. The one-argument constructor uses the view itself as the search root, and
 * the class is not final, so it can be extended.
 */
package com.welvitix.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.settings.R;

public class DefaultItemView_ViewBinding implements Unbinder {
  private DefaultItemView target;

  @UiThread
  public DefaultItemView_ViewBinding(DefaultItemView target) {
    this(target, target);
  }

  @UiThread
  public DefaultItemView_ViewBinding(DefaultItemView target, View source) {
    this.target = target;

    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
    target.mainText = Utils.findRequiredViewAsType(source, R.id.settings_default_main_text, "field 'mainText'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.settings_default_sub_text, "field 'subText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultItemView target = this.target;
    // Throws on a repeat call so a binding that is already released never clears the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowIcon = null;
    target.mainText = null;
    target.subText = null;
  }
}
