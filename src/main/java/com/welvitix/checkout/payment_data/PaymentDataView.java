/*
 * Declares the calls a presenter makes on the payment-data checkout screen. They cover the title,
 * toolbar image, coupon counts, promo code, bonus balance and the price, sale and total amounts.
 * They also switch between salon, free, terminal, bonus-balance and card payment, toggle payment
 * loading, and show alerts and errors. The rest navigate to payment result, card, CVC,
 * change-payment and web payment screens.
 */
package com.welvitix.checkout.payment_data;

import com.welvitix.common.model.Status;
import com.welvitix.core.base.BaseView;

public interface PaymentDataView extends BaseView {
    void showTitle();

    void showCouponsCount(int allCoupons, int availableCoupons);

    void showPromoCode(String name, int value);

    void showToolbarImage();

    void showUserBonusBalance(int balance);

    void showPrice(int price);

    void showSale(int price);

    void showTotalPrice(int price);

    void showSalonPayment();

    void showFreePayment();

    void showChangePaymentMethodBtn(boolean isShow);

    void showAttachedCards();

    void navigateToPaymentInfo(Status status, String title);

    void navigateToEmailPaymentInfo(int payedBonusAmount);

    void navigateToPhonePaymentInfo(int payedBonusAmount);

    void showSms();

    void navigateToCardPaymentWebView(String url);

    void setIsValidData(boolean valueSelectPayment);

    void showBalancePayment(boolean isAllBonusPayment);

    void showFullBalancePayment();

    void showTerminalPayment();

    void navigateToBalancePayment();

    void showLoadingPayment();

    void hideLoadingPayment();

    void showBalanceUnavailablePaymentAlert();

    void showNewCard();

    void navigateToCardCvc();

    void showPartialBalancePaymentAlert();

    void navigateToChangePayment();

    void selectBalancePaymentCheckbox(boolean valueSelected);

    void showError(Throwable throwable, Runnable proceedAction);
}
