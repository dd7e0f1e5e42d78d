/*
 * Wraps the views of the row_coupon_price layout so callers reach them through typed final fields
 * instead of repeated id lookups. Both inflate methods build the view tree and hand it to bind.
 * bind looks up six child views by id, casts the root to ConstraintLayout and passes everything to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. Fields
 * are set once, so a binding stays tied to the tree it was built from.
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

public final class RowCouponPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponPriceName;

  @NonNull
  public final View couponPriceStroke;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView economyLabel;

  @NonNull
  public final TextView economyTextView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of by an id lookup, so this
   * field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout rowCouponPrice;

  private RowCouponPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponPrice,
      @NonNull TextView couponPriceName, @NonNull View couponPriceStroke,
      @NonNull TextView discountTextView, @NonNull TextView economyLabel,
      @NonNull TextView economyTextView, @NonNull ConstraintLayout rowCouponPrice) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.couponPriceName = couponPriceName;
    this.couponPriceStroke = couponPriceStroke;
    this.discountTextView = discountTextView;
    this.economyLabel = economyLabel;
    this.economyTextView = economyTextView;
    this.rowCouponPrice = rowCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the row's
    // root layout attributes only take effect once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching; attaching is
    // done separately so bind always receives this layout's root. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.row_coupon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with both coupon_price_name and
      // economy_label absent, the error names only coupon_price_name.
      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.economy_label;
      TextView economyLabel = ViewBindings.findChildViewById(rootView, id);
      if (economyLabel == null) {
        break missingId;
      }

      id = R.id.economy_text_view;
      TextView economyTextView = ViewBindings.findChildViewById(rootView, id);
      if (economyTextView == null) {
        break missingId;
      }

      ConstraintLayout rowCouponPrice = (ConstraintLayout) rootView;

      return new RowCouponPriceBinding((ConstraintLayout) rootView, couponPrice, couponPriceName,
          couponPriceStroke, discountTextView, economyLabel, economyTextView,
          rowCouponPrice);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
