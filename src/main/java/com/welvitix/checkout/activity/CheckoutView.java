/*
 * Lists the calls CheckoutPresenter makes on the checkout screen: finishing with a result, and
 * moving to price choice, coupon count, coupon purchase or bank selection. It is package-private,
 * so only this package can implement it.
 */
package com.welvitix.checkout.activity;

import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.core.base.BaseView;

import java.util.List;

interface CheckoutView extends BaseView {
    void setResultOk();

    void finish();

    void showChooseOfferPrice();

    void navigateBackIfCurrentViewIsWebView();

    void goToChooseCouponsCount(Price price, boolean onlyDiscount, boolean isSinglePrice, TicketWebViewParams ticketWebViewParams);

    void navigateToBuyCoupon(boolean isPurchaseWithGooglePay, TicketWebViewParams params);

    void navigateToBankList(List<String> banksList);

    void navigateToAuthorization();
}
