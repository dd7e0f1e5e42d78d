/*
 * Lists the callbacks EmailPresenter uses to show the email read-only or editable, lock the field,
 * display validation results and report validity to the screen.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import com.welvitix.core.base.BaseView;

public interface EmailView extends BaseView {

    void showEmailByAuthUser(String email);

    void showEmailByNotAuthUser(String email);

    void setEmailEditable(boolean isEmailEditable);

    void showEmailInvalid();

    void showEmailVerified();

    void setEmailValid();

    void setEmailInvalid();

}
