/*
 * Binds the view_booking_datepicker layout: inflate builds the tree, and bind resolves one date
 * TextView plus four further children kept only as plain View references. bind returns a binding
 * only when all five are found under the root; otherwise it throws, naming the first missing id.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class ViewBookingDatepickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewBookingDatepickerDate;

  @NonNull
  public final View viewBookingDatepickerDateOutline;

  @NonNull
  public final View viewBookingDatepickerIcon;

  @NonNull
  public final View viewBookingDatepickerLeft;

  @NonNull
  public final View viewBookingDatepickerRight;

  private ViewBookingDatepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewBookingDatepickerDate,
      @NonNull View viewBookingDatepickerDateOutline, @NonNull View viewBookingDatepickerIcon,
      @NonNull View viewBookingDatepickerLeft, @NonNull View viewBookingDatepickerRight) {
    this.rootView = rootView;
    this.viewBookingDatepickerDate = viewBookingDatepickerDate;
    this.viewBookingDatepickerDateOutline = viewBookingDatepickerDateOutline;
    this.viewBookingDatepickerIcon = viewBookingDatepickerIcon;
    this.viewBookingDatepickerLeft = viewBookingDatepickerLeft;
    this.viewBookingDatepickerRight = viewBookingDatepickerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes are ignored and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the new root rather than
    // parent. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_booking_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingDatepickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run date, outline, icon, left, right and stop at the first null. If icon and right
      // are both missing, only icon is reported.
      id = R.id.view_booking_datepicker_date;
      TextView viewBookingDatepickerDate = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDatepickerDate == null) {
        break missingId;
      }

      id = R.id.view_booking_datepicker_date_outline;
      // Typed as plain View, so any view class under this id is accepted and no cast can fail for
      // it.
      View viewBookingDatepickerDateOutline = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDatepickerDateOutline == null) {
        break missingId;
      }

      id = R.id.view_booking_datepicker_icon;
      View viewBookingDatepickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDatepickerIcon == null) {
        break missingId;
      }

      id = R.id.view_booking_datepicker_left;
      View viewBookingDatepickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDatepickerLeft == null) {
        break missingId;
      }

      id = R.id.view_booking_datepicker_right;
      View viewBookingDatepickerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDatepickerRight == null) {
        break missingId;
      }

      return new ViewBookingDatepickerBinding((ConstraintLayout) rootView,
          viewBookingDatepickerDate, viewBookingDatepickerDateOutline, viewBookingDatepickerIcon,
          viewBookingDatepickerLeft, viewBookingDatepickerRight);
    }
    // Resolves the id left by the last assignment into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
