/*
 * Callbacks the attached-card presenter drives: opening the cards list, showing the email and
 * formatted card number, and choosing one of four card-system icons.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import com.welvitix.core.base.BaseView;

public interface AttachedCardView extends BaseView {

    void navigateToCardsList();

    void showEmail(String email);

    void showCardForPayment(String cardNumber);

    void showVisaCardImage();

    void showMasterCardImage();

    void showMirCardImage();

    void showOtherCardImage();
}
