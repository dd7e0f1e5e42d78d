/*
 * Holds the views of the refund_header_coupon layout, whose root is a ConstraintLayout containing
 * one TextView. Callers get an instance either through inflate, which builds the view tree and
 * hands it to bind, or by calling bind directly on a tree inflated elsewhere. bind is the single
 * place that looks up the child, and it fails when the child is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class RefundHeaderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView refundHeaderCoupon;

  private RefundHeaderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refundHeaderCoupon) {
    this.rootView = rootView;
    this.refundHeaderCoupon = refundHeaderCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundHeaderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundHeaderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attaching stays false
    // here and happens below only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.refund_header_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundHeaderCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refund_header_coupon;
      TextView refundHeaderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (refundHeaderCoupon == null) {
        break missingId;
      }

      return new RefundHeaderCouponBinding((ConstraintLayout) rootView, refundHeaderCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
