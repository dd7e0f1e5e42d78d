/*
 * Binds a RoomInfoView's amenities layout and button by id and routes button clicks to its
 * onAmenitiesClick. unbind clears the fields and detaches that listener.
 */
package com.welvitix.checkout.hotel_price.view_models;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvitix.checkout.R;

public final class RoomInfoView_ViewBinding implements Unbinder {
  private RoomInfoView target;

  /**
   * Kept only so unbind can remove the click listener it set; null after unbind.
   */
  private View amenitiesButtonView;

  public RoomInfoView_ViewBinding(RoomInfoView target) {
    this(target, target);
  }

  public RoomInfoView_ViewBinding(final RoomInfoView target, View source) {
    this.target = target;

    target.amenitiesLayout = Utils.findRequiredViewAsType(source, R.id.amenities_layout, "field 'amenitiesLayout'", LinearLayout.class);
    View view;
    // The view is found once and then cast, because the same view backs both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.amenities_button, "field 'amenitiesButton' and method 'onAmenitiesClick'");
    target.amenitiesButton = Utils.castView(view, R.id.amenities_button, "field 'amenitiesButton'", Button.class);
    amenitiesButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one burst calls onAmenitiesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAmenitiesClick();
      }
    });
  }

  @Override
  public void unbind() {
    RoomInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenitiesLayout = null;
    target.amenitiesButton = null;

    // Removing the listener releases its captured reference to target.
    amenitiesButtonView.setOnClickListener(null);
    amenitiesButtonView = null;
  }
}
