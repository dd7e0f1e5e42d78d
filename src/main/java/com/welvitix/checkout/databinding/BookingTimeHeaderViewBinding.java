/*
 * Wraps the booking_time_header_view layout, whose root is a single text view, so the same view
 * serves both as the root and as the bookingTimeHeader field. inflate creates the layout and
 * delegates to bind. bind does no child lookup; it only checks the root for null and then casts
 * it.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.checkout.R;

public final class BookingTimeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView bookingTimeHeader;

  private BookingTimeHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView bookingTimeHeader) {
    this.rootView = rootView;
    this.bookingTimeHeader = bookingTimeHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingTimeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingTimeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_time_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingTimeHeaderViewBinding bind(@NonNull View rootView) {
    // This is the only failure besides a ClassCastException when the root is not a TextView, since
    // there is no id lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView bookingTimeHeader = (TextView) rootView;
    return new BookingTimeHeaderViewBinding((TextView) rootView, bookingTimeHeader);
  }
}
