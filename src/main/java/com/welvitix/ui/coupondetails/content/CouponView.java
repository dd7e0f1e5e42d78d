/*
 * Lists the display operations the presenter uses to fill the coupon screen. showCouponBookingCode
 * and hideReservationLayout are the two alternative outcomes for the reservation area.
 */
package com.welvitix.ui.coupondetails.content;

import android.graphics.Bitmap;

import com.welvitix.core.base.BaseView;

import java.util.Date;

public interface CouponView extends BaseView {
    void showCouponNumber(String couponNumber);

    void showPinCode(String pinCode);

    void showCouponExpireDate(Date couponExpireDate);

    void showCouponBookingCode(String bookingCode);

    void showQrCode(Bitmap qrCode);

    void showBarCode(Bitmap barCode);

    void hideReservationLayout();
}
