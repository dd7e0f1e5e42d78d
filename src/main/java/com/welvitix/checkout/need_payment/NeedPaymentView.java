/*
 * Lists what NeedPaymentPresenter can ask of its screen: fill one of three payment layouts, react
 * to the share-button flag, start a permission request, and show a screenshot share confirmation.
 */
package com.welvitix.checkout.need_payment;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welvitix.core.base.BaseView;

public interface NeedPaymentView extends BaseView {
    void showSalonPayment(String paymentNumber, int totalPrice, String paymentMethods);

    void showTerminalPayment(String paymentNumber, int totalPrice, String paymentMethods);

    void showSmsPayment(int totalPrice, String phoneNumber);

    void showShareButton(boolean visible);

    void requestPermission(String[] permission, int requestCode);

    void showConfirmation(Uri uri, Bitmap bitmap);
}
