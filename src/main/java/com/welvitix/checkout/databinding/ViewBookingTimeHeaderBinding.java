/*
 * Holds an inflated booking time header whose root is itself a BookingTimeHeaderView and exposes
 * it through getRoot. inflate builds it from its layout, and bind wraps an existing view.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welvitix.checkout.R;
import com.welvitix.checkout.coupons_count.view.BookingTimeHeaderView;

public final class ViewBookingTimeHeaderBinding implements ViewBinding {
  private final BookingTimeHeaderView rootView;

  private ViewBookingTimeHeaderBinding(BookingTimeHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  public BookingTimeHeaderView getRoot() {
    return rootView;
  }

  public static ViewBookingTimeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBookingTimeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; it is added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBookingTimeHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a BookingTimeHeaderView.
    return new ViewBookingTimeHeaderBinding((BookingTimeHeaderView) rootView);
  }
}
