/*
 * Binds view_booking_time_item_view, a FrameLayout with one required TextView. With a single
 * child, bind needs no labeled block and checks the lookup directly.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class ViewBookingTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewBookingTime;

  private ViewBookingTimeItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewBookingTime) {
    this.rootView = rootView;
    this.viewBookingTime = viewBookingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated FrameLayout rather than parent, which is what bind
    // expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_time_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingTimeItemViewBinding bind(@NonNull View rootView) {
    int id = R.id.view_booking_time;
    // Returns null if no descendant of the root has this id; the TextView type is enforced by the
    // assignment cast.
    TextView viewBookingTime = ViewBindings.findChildViewById(rootView, id);
    if (viewBookingTime == null) {
      // The message carries the full resource name, of the form package:id/view_booking_time.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a FrameLayout root; any other root type throws ClassCastException.
    return new ViewBookingTimeItemViewBinding((FrameLayout) rootView, viewBookingTime);
  }
}
