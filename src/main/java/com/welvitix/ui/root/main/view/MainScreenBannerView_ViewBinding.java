/*
 * Binds the banner view's single image child to its imageView field, searching within the banner
 * itself by default. unbind clears that field, and a second unbind throws IllegalStateException.
 */
package com.welvitix.ui.root.main.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public final class MainScreenBannerView_ViewBinding implements Unbinder {
  private MainScreenBannerView target;

  public MainScreenBannerView_ViewBinding(MainScreenBannerView target) {
    this(target, target);
  }

  public MainScreenBannerView_ViewBinding(MainScreenBannerView target, View source) {
    this.target = target;

    // Throws if no ImageView with this id is inside source.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainScreenBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
