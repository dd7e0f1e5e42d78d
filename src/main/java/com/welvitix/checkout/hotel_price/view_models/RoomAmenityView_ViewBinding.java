/*
 * Wires a RoomAmenityView to its amenity icon and title views by resource id, using ButterKnife
 * helpers, and later clears those fields. The lookup happens once in the constructor, and unbind
 * may be called at most once afterwards.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class RoomAmenityView_ViewBinding implements Unbinder {
  private RoomAmenityView target;

  public RoomAmenityView_ViewBinding(RoomAmenityView target) {
    // Uses the view itself as the search root, so both ids must exist inside its own hierarchy.
    this(target, target);
  }

  public RoomAmenityView_ViewBinding(RoomAmenityView target, View source) {
    this.target = target;

    target.amenityImageView = Utils.findRequiredViewAsType(source, R.id.amenityImageView, "field 'amenityImageView'", ImageView.class);
    target.amenityTitleTextView = Utils.findRequiredViewAsType(source, R.id.amenityTitleTextView, "field 'amenityTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomAmenityView target = this.target;
    // Clearing target before resetting the fields makes a second unbind fail here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityImageView = null;
    target.amenityTitleTextView = null;
  }
}
