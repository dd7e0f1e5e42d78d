/*
 * Wraps the views of the row_coupon_price_list layout, eleven child views plus the root, as typed
 * final fields. The inflate methods build the tree and delegate to bind. bind finds each child by
 * id in a fixed order and fails on the first absent one with a NullPointerException that names it.
 * Otherwise it builds the binding from the found views and the root cast to ConstraintLayout. One
 * child is a WelvitixMainButton, so the layout must declare that class under buyButton.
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

public final class RowCouponPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bookingIc;

  @NonNull
  public final TextView bookingTv;

  @NonNull
  public final TextView boughtText;

  @NonNull
  public final WelvitixMainButton buyButton;

  @NonNull
  public final View couponPriceStroke;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountValueText;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView profitText;

  /**
   * Holds the root itself, taken by cast in bind; it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rowCouponPrice;

  private RowCouponPriceListBinding(@NonNull ConstraintLayout rootView, @NonNull View bookingIc,
      @NonNull TextView bookingTv, @NonNull TextView boughtText,
      @NonNull WelvitixMainButton buyButton, @NonNull View couponPriceStroke,
      @NonNull TextView discountText, @NonNull TextView discountValueText,
      @NonNull View foregroundView, @NonNull TextView nameText, @NonNull TextView oldPriceText,
      @NonNull TextView profitText, @NonNull ConstraintLayout rowCouponPrice) {
    this.rootView = rootView;
    this.bookingIc = bookingIc;
    this.bookingTv = bookingTv;
    this.boughtText = boughtText;
    this.buyButton = buyButton;
    this.couponPriceStroke = couponPriceStroke;
    this.discountText = discountText;
    this.discountValueText = discountValueText;
    this.foregroundView = foregroundView;
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.profitText = profitText;
    this.rowCouponPrice = rowCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding the view waits for attachToParent, which
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.row_coupon_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponPriceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If booking_ic exists but booking_tv does not, id still holds R.id.booking_tv at the break,
      // and none of the later views are checked.
      id = R.id.booking_ic;
      View bookingIc = ViewBindings.findChildViewById(rootView, id);
      if (bookingIc == null) {
        break missingId;
      }

      id = R.id.booking_tv;
      TextView bookingTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingTv == null) {
        break missingId;
      }

      id = R.id.boughtText;
      TextView boughtText = ViewBindings.findChildViewById(rootView, id);
      if (boughtText == null) {
        break missingId;
      }

      id = R.id.buyButton;
      // The view with this id must be a WelvitixMainButton; a view of another type under the same
      // id fails at this assignment instead of through the missing-view path.
      WelvitixMainButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.couponPriceStroke;
      View couponPriceStroke = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceStroke == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discountValueText;
      TextView discountValueText = ViewBindings.findChildViewById(rootView, id);
      if (discountValueText == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.profitText;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, so it must itself be a ConstraintLayout or
      // this cast throws ClassCastException before any binding exists.
      ConstraintLayout rowCouponPrice = (ConstraintLayout) rootView;

      // Argument order must match the constructor's parameter order; several neighbours share the
      // TextView type, so a swap would still compile.
      return new RowCouponPriceListBinding((ConstraintLayout) rootView, bookingIc, bookingTv,
          boughtText, buyButton, couponPriceStroke, discountText, discountValueText, foregroundView,
          nameText, oldPriceText, profitText, rowCouponPrice);
    }
    // Reached only through a break, so id always holds a real R.id value from one of the lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
