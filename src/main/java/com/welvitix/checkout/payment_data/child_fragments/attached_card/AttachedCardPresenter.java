/*
 * Presenter for the attached-card block. loadEmail reads the user's email, shows it and copies it
 * into the checkout data, while loadCard reads the card number stored in checkout data and formats
 * it with the mask. When no number is stored, the user's attached cards are fetched. The last used
 * card, or else the first, is then written back to checkout data as id, formatted number and 3-D
 * Secure flag before being shown. Whenever a card number is shown, its payment system is looked up
 * separately to pick the card icon.
 */
package com.welvitix.checkout.payment_data.child_fragments.attached_card;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.Optional;
import com.welvitix.common.model.bankcard.Card;
import com.welvitix.common.model.bankcard.PaymentSystem;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.base.BasePresenter;
import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class AttachedCardPresenter extends BasePresenter<AttachedCardView> {

    /**
     * Groups a card number into blocks of two, six and four characters separated by spaces, the
     * format also written to checkout data for a chosen attached card.
     */
    private static final String CARD_NUMBER_MASK = "[00] [AAAAAA] [0000]";
    private static final Mask mask = new Mask(CARD_NUMBER_MASK);

    private UserUseCase userUseCases;
    private ValidationUseCases cardValidationUseCases;
    private CheckoutDataUseCases checkoutDataUseCase;

    @Inject
    public AttachedCardPresenter(AttachedCardView view, Logger logger, UserUseCase userUseCases, ValidationUseCases cardValidationUseCases, CheckoutDataUseCases checkoutDataUseCase) {
        super(view, logger);
        this.userUseCases = userUseCases;
        this.cardValidationUseCases = cardValidationUseCases;
        this.checkoutDataUseCase = checkoutDataUseCase;
    }

    public void cardNumberClicked() {
        view.navigateToCardsList();
    }

    public void loadEmail() {
        executeSingle(userUseCases.getUserEmail(), new EmailSubscriber());
    }

    /**
     * A missing stored number is passed on as an empty Optional rather than an error, so
     * CardNumberSubscriber can choose the attached-cards fallback.
     */
    public void loadCard() {
        executeSingle(checkoutDataUseCase.loadData()
            .flatMap(checkoutData -> {
                final String attachedCardPan = checkoutData.getAttachedCardPan();

                if (attachedCardPan == null) {
                    return Single.just(new Optional<>(null));
                }

                // Caret at 0 with forward gravity and autocomplete off formats the whole string
                // without appending trailing mask literals.
                final Mask.Result maskResult = mask.apply(new CaretString(attachedCardPan, 0, CaretString.CaretGravity.FORWARD), false);
                return Single.just(new Optional<>(maskResult.getFormattedText().getString()));
            }), new CardNumberSubscriber());
    }

    private void loadCardPaymentSystem(String cardPan) {
        executeSingle(cardValidationUseCases.getCardPaymentSystem(cardPan), new PaymentSystemSubscriber());
    }

    private void loadAttachedCard() {
        executeSingle(userUseCases.getAttachedCards(), new AttachedCardSubscriber());
    }

    public final class PaymentSystemSubscriber implements SingleSubscriber<PaymentSystem> {

        private PaymentSystemSubscriber() {
        }

        @Override
        public void onSuccess(final PaymentSystem paymentSystem) {
            // Each of the three known systems picks its own icon; any other value shows the blank
            // card icon.
            switch (paymentSystem) {
                case VISA:
                    view.showVisaCardImage();
                    break;
                case MASTERCARD:
                    view.showMasterCardImage();
                    break;
                case MIR:
                    view.showMirCardImage();
                    break;
                default:
                    view.showOtherCardImage();
                    break;
            }
        }

        @Override
        public void onError(final Throwable e) {
            e.printStackTrace();
        }
    }

    public final class CardNumberSubscriber implements SingleSubscriber<Optional<String>> {

        private CardNumberSubscriber() {
        }

        @Override
        public void onSuccess(final Optional<String> cardNumberOptional) {
            if (cardNumberOptional.getValue() == null) {
                // No card chosen yet: fall back to the user's attached cards
                loadAttachedCard();
                return;
            }

            // The icon lookup is asynchronous and independent of showing the number, so the icon
            // may arrive after the number is displayed.
            loadCardPaymentSystem(cardNumberOptional.getValue());
            view.showCardForPayment(cardNumberOptional.getValue());
        }

        @Override
        public void onError(final Throwable e) {
            e.printStackTrace();

            // Only an IllegalArgumentException falls back to the attached cards; every other error
            // is just printed.
            if (e instanceof IllegalArgumentException) {
                loadAttachedCard();
            }
        }
    }

    public final class EmailSubscriber implements SingleSubscriber<String> {

        private EmailSubscriber() {
        }

        @Override
        public void onSuccess(final String email) {
            view.showEmail(email);
            // The shown email is also saved into checkout data; this completable is given no
            // completion action.
            executeCompletable(checkoutDataUseCase.setEmail(email));
        }

        @Override
        public void onError(final Throwable e) {
            e.printStackTrace();
        }
    }

    public final class AttachedCardSubscriber implements SingleSubscriber<List<Card>> {

        private AttachedCardSubscriber() {
        }

        @Override
        public void onSuccess(final List<Card> cards) {
            final String lastUsedCardId = checkoutDataUseCase.getLastUsedCardId();
            // With no cards, nothing is shown and checkout data is left unchanged.
            if (cards == null || cards.isEmpty()) {
                return;
            }

            Card lastUsedCard = null;

            // Matches cards by id against the id saved in checkout data. With no saved id or no
            // match, the first card is used: for ids [a, b], a saved b picks b and a saved c picks
            // a.
            if (lastUsedCardId != null) {
                for (final Card card : cards) {
                    if (card.getId().equals(lastUsedCardId)) {
                        // Here we have the last used card
                        lastUsedCard = card;
                        break;
                    }
                }
            }

            if (lastUsedCard == null) {
                lastUsedCard = cards.get(0);
            }

            loadCardPaymentSystem(lastUsedCard.getPan());
            final Mask.Result maskResult = mask.apply(new CaretString(lastUsedCard.getPan(), 0, CaretString.CaretGravity.FORWARD), false);
            final String formattedCardNumber = maskResult.getFormattedText().getString();
            final List<Completable> completables = new ArrayList<>();

            // The id, formatted number and 3-D Secure flag are written together. Completable.merge
            // completes only when all three writes complete, and the action that shows the card is
            // passed along with it.
            completables.add(checkoutDataUseCase.setAttachedCardId(lastUsedCard.getId()));
            completables.add(checkoutDataUseCase.setAttachedCardPan(formattedCardNumber));
            completables.add(checkoutDataUseCase.setHas3ds(lastUsedCard.getHas3ds()));

            executeCompletable(Completable.merge(completables), () -> view.showCardForPayment(formattedCardNumber));
        }

        @Override
        public void onError(final Throwable e) {
            e.printStackTrace();
        }
    }
}
