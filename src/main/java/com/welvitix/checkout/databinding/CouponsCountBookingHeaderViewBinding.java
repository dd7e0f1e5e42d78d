/*
 * Gives typed access to the four children of the coupons_count_booking_header_view layout: a close
 * image, close text, header text and a show button, under a constraint layout root. inflate builds
 * the layout, optionally adds it to a parent, and passes the root to bind. bind resolves the
 * children in a set order and throws on the first one it cannot find. The binding holds no other
 * state.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class CouponsCountBookingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers get no image-specific methods through this field.
   */
  @NonNull
  public final View bookingCloseImage;

  @NonNull
  public final TextView bookingCloseText;

  @NonNull
  public final TextView bookingHeader;

  @NonNull
  public final Button bookingShow;

  private CouponsCountBookingHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bookingCloseImage, @NonNull TextView bookingCloseText,
      @NonNull TextView bookingHeader, @NonNull Button bookingShow) {
    this.rootView = rootView;
    this.bookingCloseImage = bookingCloseImage;
    this.bookingCloseText = bookingCloseText;
    this.bookingHeader = bookingHeader;
    this.bookingShow = bookingShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsCountBookingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsCountBookingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_count_booking_header_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsCountBookingHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each missing child breaks to the code after it, so construction
    // happens only when all four lookups succeed.
    missingId: {
      id = R.id.booking_close_image;
      View bookingCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingCloseImage == null) {
        break missingId;
      }

      id = R.id.booking_close_text;
      // The lookup's result is assigned to the declared type. A view with this id but of another
      // class therefore fails with a ClassCastException rather than returning null.
      TextView bookingCloseText = ViewBindings.findChildViewById(rootView, id);
      if (bookingCloseText == null) {
        break missingId;
      }

      id = R.id.booking_header;
      TextView bookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookingHeader == null) {
        break missingId;
      }

      // Checked last, so if only the button is absent, the exception message names booking_show.
      id = R.id.booking_show;
      Button bookingShow = ViewBindings.findChildViewById(rootView, id);
      if (bookingShow == null) {
        break missingId;
      }

      return new CouponsCountBookingHeaderViewBinding((ConstraintLayout) rootView,
          bookingCloseImage, bookingCloseText, bookingHeader, bookingShow);
    }
    // Reached only through a break, and id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
