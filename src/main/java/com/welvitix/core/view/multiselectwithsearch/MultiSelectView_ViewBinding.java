/*
 * Looks up the image, name, checkbox and container views of a MultiSelectView by id, stores them
 * in its fields, and nulls those same fields on unbind. The one-argument constructor searches the
 * view's own hierarchy, while the two-argument one lets a caller search another root.
 */
package com.welvitix.core.view.multiselectwithsearch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.core.R;

public final class MultiSelectView_ViewBinding implements Unbinder {
  private MultiSelectView target;

  @UiThread
  public MultiSelectView_ViewBinding(MultiSelectView target) {
    this(target, target);
  }

  @UiThread
  public MultiSelectView_ViewBinding(MultiSelectView target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // missing or the view has another type, so a layout change breaks here rather than later.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'name'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'checkBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.checkBox = null;
    target.container = null;
  }
}
