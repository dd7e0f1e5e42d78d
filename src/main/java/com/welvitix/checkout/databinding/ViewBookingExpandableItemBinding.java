/*
 * Wraps the view_booking_expandable_item layout, whose root is itself a BookingExpandableItemView.
 * The binding holds no child references, and getRoot returns that view typed as the custom class.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.checkout.R;
import com.welvitix.checkout.coupons_count.view.BookingExpandableItemView;

public final class ViewBookingExpandableItemBinding implements ViewBinding {
  @NonNull
  private final BookingExpandableItemView rootView;

  private ViewBookingExpandableItemBinding(@NonNull BookingExpandableItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BookingExpandableItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_booking_expandable_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingExpandableItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, null is caught explicitly here; the message is only the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root element is a BookingExpandableItemView.
    return new ViewBookingExpandableItemBinding((BookingExpandableItemView) rootView);
  }
}
