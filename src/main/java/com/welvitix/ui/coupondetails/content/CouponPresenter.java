/*
 * Fills a CouponView from one coupon and its purchase, and routes taps on the codes to the
 * full-size image screen. onViewCreated pushes every field in one pass. showQrCode also stores the
 * QR bitmap, which the click handlers check before navigating, so taps that come before that pass
 * do nothing.
 */
package com.welvitix.ui.coupondetails.content;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.userorders.Coupon;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.BuildConfigUtilsKt;
import com.welvitix.ui.coupondetails.image.ImageDetailScreen;
import com.welvitix.ui.util.QrCodeHelper;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.inject.Inject;

class CouponPresenter extends BasePresenter<CouponView> {

    private final NavigationRouter router;
    private final Coupon coupon;
    private final MyPurchase myPurchase;
    private final QrCodeHelper qrCodeHelper;
    private final CouponDetailsPresenterUseCase couponDetailsPresenterUseCase;

    private Bitmap qrCode;

    @Inject
    CouponPresenter(
            CouponView view,
            Logger logger,
            NavigationRouter router,
            Coupon coupon,
            MyPurchase myPurchase,
            QrCodeHelper qrCodeHelper,
            CouponDetailsPresenterUseCase couponDetailsPresenterUseCase
    ) {
        super(view, logger);
        this.router = router;
        this.coupon = coupon;
        this.myPurchase = myPurchase;
        this.qrCodeHelper = qrCodeHelper;
        this.couponDetailsPresenterUseCase = couponDetailsPresenterUseCase;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {

        showCouponNumber();
        showCouponExpireDate();
        fillPinCode();
        showCouponBookingCode();
        showQrCode();
        showBarCode();
    }

    private void fillPinCode() {
        view.showPinCode(coupon.getPinCode());
    }

    private void showCouponNumber() {
        view.showCouponNumber(getCouponNumber());
    }

    private void showCouponExpireDate() {
        // expireDate is in seconds. The instant is read as wall-clock time in Europe/Moscow, and
        // that wall clock is then re-anchored in the system zone. The view formats in the system
        // zone, so it shows the Moscow date. Example: an expireDate of 0 becomes 03:00 Moscow wall
        // time, which on a device set to UTC becomes a Date at 03:00 UTC.
        LocalDateTime couponExpireTime = LocalDateTime.ofInstant(new Date(myPurchase.getExpireDate() * 1000L).toInstant(), ZoneId.of("Europe/Moscow"));
        Date couponExpireTimeDate = new Date(couponExpireTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        view.showCouponExpireDate(couponExpireTimeDate);
    }

    private void showCouponBookingCode() {
        // The reserve code is shown only when the use case allows it and the flavor check is
        // false; otherwise the middle-right container is hidden.
        if (couponDetailsPresenterUseCase.showReservationCode() && !BuildConfigUtilsKt.isFrendiFlavor()) {
            view.showCouponBookingCode(coupon.getReserveCode());
        } else {
            view.hideReservationLayout();
        }
    }

    private void showQrCode() {
        qrCode = qrCodeHelper.generateQrCode(getQrCodeData());
        view.showQrCode(qrCode);
    }

    private void showBarCode() {
        Bitmap barCode = qrCodeHelper.generateBarCode(getCouponNumber());
        view.showBarCode(barCode);
    }

    private String getCouponNumber() {
        return coupon.getDecoratedPartnerNumber();
    }

    private String getQrCodeData() {
        // A non-null river ticket takes priority. Otherwise the QR code encodes the same decorated
        // partner number used for the barcode and the number text.
        return myPurchase.getRiverTicket() != null ? myPurchase.getRiverTicket() : getCouponNumber();
    }

    void onQrClicked(Bundle options) {
        // qrCode stays null until showQrCode has run, or if generation returned null; in either
        // case the tap is ignored.
        if (qrCode != null) {
            router.navigateTo(new ImageDetailScreen.ByQrCode(getQrCodeData(), options));
        }
    }

    void onBarCodeClicked(Bundle options, int barCodeWidth) {
        if (qrCode != null) {
            router.navigateTo(new ImageDetailScreen.ByBarCode(getCouponNumber(), barCodeWidth, options));
        }
    }
}
