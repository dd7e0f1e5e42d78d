/*
 * Decides how the checkout email is shown and whether it is valid. When the view is created or
 * shown again, it loads the user's email. A non-empty email is displayed read-only and reported
 * valid; otherwise the editable field is filled with the last stored email. Typed text is
 * validated through ValidationUseCases. A valid email is kept here and is written to checkout data
 * only when isUserEmpty reports true.
 */
package com.welvitix.checkout.payment_data.child_fragments.email;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.base.BasePresenter;

import javax.inject.Inject;

import kotlin.Unit;

public class EmailPresenter extends BasePresenter<EmailView> {

    private final UserUseCase userUseCases;
    private final ValidationUseCases validationUseCases;
    private final CheckoutDataUseCases checkoutDataHolder;

    /**
     * Last valid email taken from the field, used to refill the input when the fragment is shown
     * again; null until the first valid edit.
     */
    private String email;

    @Inject
    public EmailPresenter(EmailView view, Logger logger, UserUseCase userUseCases,
                          ValidationUseCases validationUseCases,
                          CheckoutDataUseCases checkoutDataHolder
    ) {
        super(view, logger);
        this.userUseCases = userUseCases;
        this.validationUseCases = validationUseCases;
        this.checkoutDataHolder = checkoutDataHolder;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            loadUserEmail();
        }
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        loadUserEmail();
    }

    public void setEmail(String email) {
        this.email = email;
        // The email is cached before the asynchronous user check, so it is kept even when a user
        // exists and nothing is written to checkout data.
        executeSingle(userUseCases.isUserEmpty(), isEmpty -> {
            if (isEmpty) {
                executeCompletable(checkoutDataHolder.setEmail(email));
            }
            return Unit.INSTANCE;
        });
    }

    public void checkEmail(String email) {
        final boolean isEmailValid = validationUseCases.checkEmail(email);
        if (isEmailValid) {
            view.showEmailVerified();
        } else {
            view.showEmailInvalid();
        }
    }

    public void checkEmailOnEdit(String email) {
        if (validationUseCases.checkEmail(email)) {
            view.setEmailValid();
        } else {
            view.setEmailInvalid();
        }
    }

    private void loadUserEmail() {
        executeSingle(userUseCases.getUserEmailOrEmptyString(), userEmail -> {
            // A null or empty result means the user has no email, which leads to the editable
            // branch.
            if (!TextUtils.isEmpty(userEmail)) {
                view.showEmailByAuthUser(userEmail);
                // Marks the data valid without running validation, because this email comes from
                // the user record.
                view.setEmailValid();
            } else {
                view.showEmailByNotAuthUser(email);
                view.setEmailEditable(true);
            }
            return Unit.INSTANCE;
        });
    }
}
