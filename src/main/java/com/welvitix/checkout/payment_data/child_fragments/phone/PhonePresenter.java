/*
 * Drives the phone step of payment data entry. It loads the stored payment phone into the view
 * when the screen is created or shown again. It validates phone and email input on request and
 * writes entered values to the checkout data use cases.
 */
package com.welvitix.checkout.payment_data.child_fragments.phone;

import android.os.Bundle;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.base.BasePresenter;

import javax.inject.Inject;

import kotlin.Unit;

public class PhonePresenter extends BasePresenter<PhoneView> {

    private final ValidationUseCases validationUseCases;
    private final CheckoutDataUseCases checkoutDataHolder;
    private final UserUseCase userUseCase;
    /**
     * Stays false until the first phoneForPaymentAndIsUserEmpty response arrives, so isUserEmpty
     * reports false before loading finishes.
     */
    private boolean isUserEmpty = false;

    @Inject
    public PhonePresenter(PhoneView view,
                          Logger logger,
                          ValidationUseCases validationUseCases,
                          CheckoutDataUseCases checkoutDataHolder,
                          UserUseCase userUseCase) {
        super(view, logger);
        this.validationUseCases = validationUseCases;
        this.checkoutDataHolder = checkoutDataHolder;
        this.userUseCase = userUseCase;
    }

    /**
     * Hiding the screen does nothing. Each time it becomes visible again, the phone and the user
     * flag are fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            checkPhone();
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        checkPhone();
    }

    public boolean isUserEmpty() {
        return isUserEmpty;
    }

    /**
     * The write is started but not awaited, and no completion callback reaches the view.
     */
    public void setPhoneNumber(String phoneNumber) {
        executeCompletable(checkoutDataHolder.setPhoneNumber(phoneNumber));
    }

    public void setEmail(String email) {
        executeCompletable(checkoutDataHolder.setEmail(email));
    }

    /**
     * Returns the check result straight to the caller, unlike checkEmailOnEdit, which pushes its
     * result to the view.
     */
    public boolean validateNumber(String phone) {
        return validationUseCases.checkPhone(phone);
    }

    public void checkEmailOnEdit(String email) {
        if (validationUseCases.checkEmail(email)) {
            view.setEmailValid();
        } else {
            view.setEmailInvalid();
        }
    }

    private void checkPhone() {
        executeSingle(
                userUseCase.phoneForPaymentAndIsUserEmpty(),
                (response) -> {
                    // The response pair carries the empty-user flag first and the phone second.
                    // Unit.INSTANCE is returned because the callback is a Kotlin function that
                    // must yield a value.
                    isUserEmpty = response.getFirst();
                    view.setUserPhone(response.getSecond());
                    return Unit.INSTANCE;
                }
        );
    }
}
