/*
 * Callbacks the phone presenter uses to mark the email valid or invalid, fill in the user's phone,
 * and report an error with a retry action.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone;

import com.welvitix.core.base.BaseView;

public interface PhoneView extends BaseView {
    void setEmailInvalid();

    void setEmailValid();

    void setUserPhone(String phone);

    void showError(Throwable throwable, Runnable runnable);
}
