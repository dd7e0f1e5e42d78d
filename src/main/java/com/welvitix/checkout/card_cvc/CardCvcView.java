/*
 * Lists the calls the CVC presenter makes on its screen, from labelling and enabling the pay
 * button to navigation and error display with retry.
 */
package com.welvitix.checkout.card_cvc;

import com.welvitix.core.base.BaseView;

public interface CardCvcView extends BaseView {

    void showPayButtonText(String text);

    void showCardHint(String cardHint);

    void setPayButtonEnabled(boolean isEnable);

    void navigateToAttachedCardPaymentWebView(String url);

    void showError(Throwable throwable, Runnable retry);
}
