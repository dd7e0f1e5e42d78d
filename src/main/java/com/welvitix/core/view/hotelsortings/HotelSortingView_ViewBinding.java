/*
 * Binds HotelSortingView's name text field to its layout view with Butter Knife and clears it
 * again on unbind. Construct it once the view's content exists, and call unbind at most once.
 */
package com.welvitix.core.view.hotelsortings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.core.R;

public class HotelSortingView_ViewBinding implements Unbinder {
  private HotelSortingView target;

  @UiThread
  public HotelSortingView_ViewBinding(HotelSortingView target) {
    this(target, target);
  }

  @UiThread
  public HotelSortingView_ViewBinding(HotelSortingView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSortingView target = this.target;
    // Because target is nulled first, a second unbind call fails with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
