/*
 * Fills seven view fields of a coupon fragment from its inflated layout: two image views, four
 * text views and one linear layout. Each lookup throws if its id is missing or the view has
 * another type, so the layout must contain all seven. unbind nulls the same fields so the fragment
 * stops holding the views, and it may run only once.
 */
package com.welvitix.ui.coupondetails.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.couponQrCode = Utils.findRequiredViewAsType(source, R.id.coupon_qrcode, "field 'couponQrCode'", ImageView.class);
    target.couponBarCode = Utils.findRequiredViewAsType(source, R.id.coupon_barcode, "field 'couponBarCode'", ImageView.class);
    target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    target.couponPinCode = Utils.findRequiredViewAsType(source, R.id.coupon_pincode, "field 'couponPinCode'", TextView.class);
    target.couponExpireDate = Utils.findRequiredViewAsType(source, R.id.coupone_expire_date, "field 'couponExpireDate'", TextView.class);
    target.couponBookingCode = Utils.findRequiredViewAsType(source, R.id.coupone_booking_code, "field 'couponBookingCode'", TextView.class);
    // The reservation code field is the container view with the coupon_container_middle_right id,
    // so layout changes to that container change what this field holds.
    target.reservationCodeLayout = Utils.findRequiredViewAsType(source, R.id.coupon_container_middle_right, "field 'reservationCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponQrCode = null;
    target.couponBarCode = null;
    target.couponNumber = null;
    target.couponPinCode = null;
    target.couponExpireDate = null;
    target.couponBookingCode = null;
    target.reservationCodeLayout = null;
  }
}
