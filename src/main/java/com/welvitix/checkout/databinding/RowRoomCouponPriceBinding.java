/*
 * Binds the row_room_coupon_price layout: six required child views, including the
 * WelvitixMainButton under coupon_price, plus the ConstraintLayout root, which both getRoot() and
 * the rowCouponPrice field expose. inflate creates the tree, optionally attaches it and defers to
 * bind. bind checks each id in order and throws, naming the first one absent. It shares four ids
 * with RowCouponPriceBinding: coupon_price, coupon_price_name, coupon_price_stroke and
 * discount_text_view. In place of the economy views it binds the original_price_text_view and
 * purchases_count_text_view TextViews.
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
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Holds the views of the row_room_coupon_price layout; coupon_price here is a WelvitixMainButton,
 * not the TextView the plain coupon row uses under the same id.
 */
public final class RowRoomCouponPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton couponPrice;

  @NonNull
  public final TextView couponPriceName;

  @NonNull
  public final View couponPriceStroke;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final TextView purchasesCountTextView;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rowCouponPrice;

  private RowRoomCouponPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixMainButton couponPrice, @NonNull TextView couponPriceName,
      @NonNull View couponPriceStroke, @NonNull TextView discountTextView,
      @NonNull TextView originalPriceTextView, @NonNull TextView purchasesCountTextView,
      @NonNull ConstraintLayout rowCouponPrice) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.couponPriceName = couponPriceName;
    this.couponPriceStroke = couponPriceStroke;
    this.discountTextView = discountTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.purchasesCountTextView = purchasesCountTextView;
    this.rowCouponPrice = rowCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomCouponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: root layout params are not generated, and the caller adds the
    // view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomCouponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; the view is added below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_room_coupon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomCouponPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_price;
      // The view under coupon_price must be a WelvitixMainButton here; reusing the plain coupon
      // row's TextView breaks this binding.
      WelvitixMainButton couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_price_name;
      TextView couponPriceName = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceName == null) {
        break missingId;
      }

      id = R.id.coupon_price_stroke;
      View couponPriceStroke = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceStroke == null) {
        break missingId;
      }

      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      // From here the ids differ from the plain coupon row; a layout without
      // original_price_text_view stops here even if purchases_count_text_view exists.
      id = R.id.original_price_text_view;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.purchases_count_text_view;
      TextView purchasesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasesCountTextView == null) {
        break missingId;
      }

      // Taken directly instead of by id; a root of any type other than ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rowCouponPrice = (ConstraintLayout) rootView;

      return new RowRoomCouponPriceBinding((ConstraintLayout) rootView, couponPrice,
          couponPriceName, couponPriceStroke, discountTextView, originalPriceTextView,
          purchasesCountTextView, rowCouponPrice);
    }
    // Only a break reaches this point, so id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
