/*
 * Drives the CVC screen. On start it loads the saved card number to show its last group as a hint,
 * and it labels the pay button with the total price. Each code the user types is checked for
 * length and validity; an accepted code is stored through the checkout data use cases and enables
 * paying. Paying requests a payment URL and hands it to the view, with a retry offered on error.
 */
package com.welvitix.checkout.card_cvc;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.base.BasePresenter;

import io.reactivex.Single;

import javax.inject.Inject;

public class CardCvcPresenter extends BasePresenter<CardCvcView> {

    private final CheckoutDataUseCases checkoutDataUseCase;
    private final CheckoutUseCases checkoutUseCases;
    private final ValidationUseCases validationUseCases;

    private final String totalPrice;

    @Inject
    public CardCvcPresenter(CardCvcView view, Logger logger, CheckoutDataUseCases checkoutDataUseCase, CheckoutUseCases checkoutUseCases, ValidationUseCases validationUseCases, String totalPrice) {
        super(view, logger);
        this.checkoutDataUseCase = checkoutDataUseCase;
        this.checkoutUseCases = checkoutUseCases;
        this.validationUseCases = validationUseCases;
        this.totalPrice = totalPrice;
    }

    @Override
    public void onStart() {
        loadCardHint();
        view.showPayButtonText(totalPrice);
    }

    public void loadCardHint() {
        executeSingle(
                checkoutDataUseCase
                        .loadData()
                        .flatMap(checkoutData -> Single.just(checkoutData.getAttachedCardPan())),
                new CardHintSubscriber()
        );
    }

    public void pay() {
        executeSingle(checkoutUseCases.attachedCardPaymentRequest(), new AttachedCardPaymentSubscriber());
    }

    public void checkCvc(String cvc) {
        // For example, "12" or "12345" fail the length test and disable the button, while "123" is
        // stored and enables the button only if checkCVC also accepts it.
        if ((cvc.length() == 3 || cvc.length() == 4) && isCVVValid(cvc)) {
            setCVV(cvc);
            view.setPayButtonEnabled(true);
        } else {
            view.setPayButtonEnabled(false);
        }
    }

    private void setCVV(String cvc) {
        executeCompletable(checkoutDataUseCase.setCardCvc(cvc));
    }

    private boolean isCVVValid(String cvc) {
        return validationUseCases.checkCVC(cvc);
    }

    public final class CardHintSubscriber implements SingleSubscriber<String> {
        private CardHintSubscriber() {
        }

        @Override
        public void onSuccess(String pan) {
            // The hint is the third space-separated part: "Visa **** 1234" gives "1234", while a
            // number with any other count of parts shows no hint.
            String[] split = pan.split(" ");
            if (split.length == 3 && split[2] != null) {
                String cardHint = split[2];
                view.showCardHint(cardHint);
            }
        }

        /**
         * A failed load leaves the hint unset.
         */
        @Override
        public void onError(Throwable exception) {
        }
    }

    public final class AttachedCardPaymentSubscriber implements SingleSubscriber<String> {
        private AttachedCardPaymentSubscriber() {
        }

        @Override
        public void onSuccess(String url) {
            view.navigateToAttachedCardPaymentWebView(url);
        }

        @Override
        public void onError(Throwable exception) {
            // The retry action repeats the whole payment request.
            view.showError(exception, CardCvcPresenter.this::pay);
        }
    }
}
