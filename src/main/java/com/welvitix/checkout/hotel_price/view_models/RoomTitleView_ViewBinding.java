/*
 * Binds a RoomTitleView's six widgets by resource id and clears them on unbind: three text lines,
 * an expand indicator, and a gallery image with its caption. All six lookups are required, so any
 * absent id or mismatched type makes construction fail.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class RoomTitleView_ViewBinding implements Unbinder {
  private RoomTitleView target;

  public RoomTitleView_ViewBinding(RoomTitleView target) {
    // In this single-argument form, the view is its own lookup root.
    this(target, target);
  }

  public RoomTitleView_ViewBinding(RoomTitleView target, View source) {
    this.target = target;

    target.roomTitleTextView = Utils.findRequiredViewAsType(source, R.id.room_title_text_view, "field 'roomTitleTextView'", TextView.class);
    target.roomInfoTextView = Utils.findRequiredViewAsType(source, R.id.room_info_text_view, "field 'roomInfoTextView'", TextView.class);
    target.pricesInfoTextView = Utils.findRequiredViewAsType(source, R.id.prices_info_text_view, "field 'pricesInfoTextView'", TextView.class);
    // The indicator and the gallery image are typed ImageView, so changing either to another
    // widget type in the layout fails this cast at bind time.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.room_expandable_list_indicator, "field 'indicator'", ImageView.class);
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallery_image_view, "field 'galleryImageView'", ImageView.class);
    target.galleryInfoTextView = Utils.findRequiredViewAsType(source, R.id.gallery_info_text_view, "field 'galleryInfoTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTitleView target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTitleTextView = null;
    target.roomInfoTextView = null;
    target.pricesInfoTextView = null;
    target.indicator = null;
    target.galleryImageView = null;
    target.galleryInfoTextView = null;
  }
}
