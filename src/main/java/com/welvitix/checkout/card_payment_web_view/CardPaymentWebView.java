/*
 * Contract the presenter drives: one call opens the payment page with a session, the other reports
 * the payment outcome.
 */
package com.welvitix.checkout.card_payment_web_view;

import com.welvitix.common.model.Status;
import com.welvitix.core.base.BaseView;

public interface CardPaymentWebView extends BaseView {
    void showCardPaymentWebView(String requestUrl, String sessionId);

    void navigateToPaymentInfo(Status status, String message);
}
