/*
 * Binds the coupon layout: a ConstraintLayout root with two ImageViews, four LinearLayout
 * containers and four TextViews. inflate builds the tree and gives its root to bind, which
 * resolves the ten children by id, checking each for null before the next, and passes them to the
 * private constructor. Field names follow the layout ids with underscores removed and the next
 * letter capitalized, e.g. coupon_barcode becomes couponBarcode and coupone_expire_date becomes
 * couponeExpireDate. An instance exists only when all ten views are present, so callers can use
 * every field without null checks.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, and bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBarcode;

  /**
   * The four containers are LinearLayout views distinct from the root; bind checks them in the
   * order middle left, middle right, top left, top right.
   */
  @NonNull
  public final LinearLayout couponContainerMiddleLeft;

  @NonNull
  public final LinearLayout couponContainerMiddleRight;

  @NonNull
  public final LinearLayout couponContainerTopLeft;

  @NonNull
  public final LinearLayout couponContainerTopRight;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView couponPincode;

  @NonNull
  public final ImageView couponQrcode;

  @NonNull
  public final TextView couponeBookingCode;

  @NonNull
  public final TextView couponeExpireDate;

  /**
   * Private so bind is the only path in; it stores what bind found without further checks.
   */
  private FragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBarcode, @NonNull LinearLayout couponContainerMiddleLeft,
      @NonNull LinearLayout couponContainerMiddleRight,
      @NonNull LinearLayout couponContainerTopLeft, @NonNull LinearLayout couponContainerTopRight,
      @NonNull TextView couponNumber, @NonNull TextView couponPincode,
      @NonNull ImageView couponQrcode, @NonNull TextView couponeBookingCode,
      @NonNull TextView couponeExpireDate) {
    this.rootView = rootView;
    this.couponBarcode = couponBarcode;
    this.couponContainerMiddleLeft = couponContainerMiddleLeft;
    this.couponContainerMiddleRight = couponContainerMiddleRight;
    this.couponContainerTopLeft = couponContainerTopLeft;
    this.couponContainerTopRight = couponContainerTopRight;
    this.couponNumber = couponNumber;
    this.couponPincode = couponPincode;
    this.couponQrcode = couponQrcode;
    this.couponeBookingCode = couponeBookingCode;
    this.couponeExpireDate = couponeExpireDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the layout file are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true the root is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Ten lookups in the order of the field list; the first null leaves the block with id set to
    // that view, e.g. if coupon_number is absent while the five views checked before it are
    // present, the sixth check breaks and the message names coupon_number.
    missingId: {
      id = R.id.coupon_barcode;
      ImageView couponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcode == null) {
        break missingId;
      }

      id = R.id.coupon_container_middle_left;
      LinearLayout couponContainerMiddleLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponContainerMiddleLeft == null) {
        break missingId;
      }

      id = R.id.coupon_container_middle_right;
      LinearLayout couponContainerMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (couponContainerMiddleRight == null) {
        break missingId;
      }

      id = R.id.coupon_container_top_left;
      LinearLayout couponContainerTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponContainerTopLeft == null) {
        break missingId;
      }

      id = R.id.coupon_container_top_right;
      LinearLayout couponContainerTopRight = ViewBindings.findChildViewById(rootView, id);
      if (couponContainerTopRight == null) {
        break missingId;
      }

      id = R.id.coupon_number;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.coupon_pincode;
      TextView couponPincode = ViewBindings.findChildViewById(rootView, id);
      if (couponPincode == null) {
        break missingId;
      }

      id = R.id.coupon_qrcode;
      ImageView couponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (couponQrcode == null) {
        break missingId;
      }

      // The resource id and field spellings are kept as written; renaming either side breaks this
      // lookup or the callers.
      id = R.id.coupone_booking_code;
      TextView couponeBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (couponeBookingCode == null) {
        break missingId;
      }

      id = R.id.coupone_expire_date;
      TextView couponeExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (couponeExpireDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast happens here, after
      // them.
      return new FragmentCouponBinding((ConstraintLayout) rootView, couponBarcode,
          couponContainerMiddleLeft, couponContainerMiddleRight, couponContainerTopLeft,
          couponContainerTopRight, couponNumber, couponPincode, couponQrcode, couponeBookingCode,
          couponeExpireDate);
    }
    // Only a break reaches here, carrying the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
