/*
 * Wraps a layout with a ConstraintLayout root holding one required CheckBox, couponBox. Both
 * inflate overloads end in bind, which finds the checkbox by id and throws a NullPointerException
 * naming coupon_box if it is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class RefundCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox couponBox;

  private RefundCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox couponBox) {
    this.rootView = rootView;
    this.couponBox = couponBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static RefundCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCouponViewBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // The labeled block lets one throw path report whichever lookup failed; here coupon_box is the
    // only one.
    missingId: {
      id = R.id.coupon_box;
      CheckBox couponBox = ViewBindings.findChildViewById(rootView, id);
      if (couponBox == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException.
      return new RefundCouponViewBinding((ConstraintLayout) rootView, couponBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
