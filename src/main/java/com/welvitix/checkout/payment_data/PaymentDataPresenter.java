/*
 * Runs the checkout payment screen: it loads the order's default payment method, fills prices and
 * discounts into the view, tracks whether bonus balance is applied, and on pay() starts a balance,
 * free, card, SMS, terminal or salon payment. onViewCreated starts loadAndSetDefaultPaymentMethod.
 * When that load succeeds, fillView and showScreenWithPaymentMethod set curPaymentType,
 * curCardPaymentType, balancePaymentCase and totalPrice. pay() and the inner observers later read
 * those fields. Toggling the balance switch fetches the balance case again, then either switches
 * to full balance payment or reloads the default method.
 */
package com.welvitix.checkout.payment_data;

import android.os.Bundle;

import com.welvitix.common.exception.PaymentException;
import com.welvitix.common.exception.ServerException;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.Status;
import com.welvitix.common.model.analytics.ScreenName;
import com.welvitix.common.model.checkout.CheckoutData;
import com.welvitix.common.model.payment.Payment;
import com.welvitix.common.rx.CompletableSubscriber;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.balance.BalanceUseCase;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.analytics.events.PaymentAnalyticsEvent;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.tools.BuildConfigUtilsKt;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds screen state in mutable fields that async callbacks write and later calls read, so the
 * order of loads matters: pay() acts on whatever the last completed callback stored.
 */
public class PaymentDataPresenter extends BasePresenter<PaymentDataView> {

    /**
     * Payment-type codes compared both with curPaymentType and with the id of CheckoutData's
     * payment type. NOMINAL_PROMOCODE is never read from data; it is only set locally when the
     * order costs nothing. NEW_CARD and ATTACHED_CARD are values for curCardPaymentType, not for
     * curPaymentType.
     */
    private static final int FULL_BALANCE_PAYMENT = 0;
    private static final int CARD_PAYMENT = 1;
    private static final int SMS_PAYMENT = 2;
    private static final int TERMINAL_PAYMENT = 3;
    private static final int SALON_PAYMENT = 5;
    private static final int NOMINAL_PROMOCODE = 9999;
    private static final int NEW_CARD = 10;
    private static final int ATTACHED_CARD = 11;

    /**
     * Starts as CARD_PAYMENT until showScreenWithPaymentMethod or the balance switch overwrites
     * it; pay() branches on it.
     */
    private int curPaymentType = CARD_PAYMENT;

    /**
     * Amount still to pay after any balance deduction, computed in fillView; stays 0 until the
     * first fillView completes, and is sent with the pay analytics event and the SMS and email
     * info screens.
     */
    private int totalPrice = 0;

    /**
     * Payment type in use before full balance payment took over; null until the switch first
     * yields FULL_BALANCE_PAYMENT, and used to restore curPaymentType when balance is turned off
     * or unavailable.
     */
    private Integer paymentTypeBeforeFullPayment;

    /**
     * Last switch state seen, so a repeated callback with the same value does nothing.
     */
    private boolean isBalanceSwitcherChecked;

    /**
     * Ensures the show-screen analytics event fires once per visible period; onStop clears it.
     */
    private boolean isShowScreenEventSended;

    /**
     * True while a default-method load is in flight, so overlapping calls are dropped.
     */
    private boolean loading;
    /**
     * ATTACHED_CARD makes pay() go to CVC entry; NEW_CARD makes it request a card payment page.
     */
    private int curCardPaymentType = ATTACHED_CARD;
    private final CheckoutUseCases checkoutUseCases;
    private final CheckoutDataUseCases dataUseCase;
    private final UserUseCase userUseCases;
    private final BalanceUseCase balanceUseCase;
    /**
     * Null until balancePaymentSelected or showScreenWithPaymentMethod assigns it; pay() hands it
     * to the SMS, email and full balance payments.
     */
    private BalanceUseCase.BalancePaymentCase balancePaymentCase;

    private final AnalyticsFacade analyticsFacade;
    private final FBAnalytics fbAnalytics;
    private final Analytics analytics;

    @Inject
    public PaymentDataPresenter(CheckoutUseCases checkoutUseCases, CheckoutDataUseCases dataUseCase,
            UserUseCase userUseCases, PaymentDataView view, Logger logger, BalanceUseCase balanceUseCase,
                         AnalyticsFacade analyticsFacade, FBAnalytics fbAnalytics, Analytics analytics) {
        super(view, logger);
        this.checkoutUseCases = checkoutUseCases;
        this.dataUseCase = dataUseCase;
        this.userUseCases = userUseCases;
        this.balanceUseCase = balanceUseCase;
        this.analyticsFacade = analyticsFacade;
        this.fbAnalytics = fbAnalytics;
        this.analytics = analytics;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Loads the default method right away; fillView and the method screen only run after it
        // completes.
        loadAndSetDefaultPaymentMethod();
    }

    @Override
    public void onStop() {
        super.onStop();
        PaymentAnalyticsEvent.hidePaymentScreen(analytics);
        // Clearing the flag lets the next fillView send the show-screen event again.
        isShowScreenEventSended = false;
    }

    /**
     * Shows the balance row with the user's total balance for the four cases where balance can
     * apply, or hides it when isFrendiFlavor() is true. BALANCE_PAYMENT_UNAVAILABLE and any other
     * case hide it.
     */
    private void checkBalancePaymentCheckbox() {
        executeSingle(balanceUseCase.getBalancePaymentCase(), data -> {
            switch (data.getBalancePaymentCase()) {
                case FULL_BALANCE_PAYMENT:
                case PARTIAL_BALANCE_PAYMENT_300:
                case BALANCE_PAYMENT_UNAVAILABLE_300:
                case PARTIAL_BALANCE_PAYMENT:
                    view.showBalancePayment(!BuildConfigUtilsKt.isFrendiFlavor());
                    view.showUserBonusBalance(data.getTotalBalance());
                    break;
                case BALANCE_PAYMENT_UNAVAILABLE:
                default:
                    view.showBalancePayment(false);
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Forces the new-card form; showScreenWithPaymentMethod then skips the attached-card lookup.
     */
    public void setShowNewCard() {
        curCardPaymentType = NEW_CARD;
    }

    public void changePaymentMethod() {
        analyticsFacade.selectPaymentType();
        PaymentAnalyticsEvent.tapOnChangePayMethod(analytics);
        view.navigateToChangePayment();
    }

    /**
     * Shows loading and sends the pay analytics (coupon event with the current totalPrice,
     * checkout step 3) before branching on curPaymentType. Each network branch's subscriber hides
     * loading.
     */
    public void pay() {
        view.showLoadingPayment();
        executeCompletable(analyticsFacade.sendPayCouponEvent(totalPrice), false);
        fbAnalytics.checkoutStep2(3);
        PaymentAnalyticsEvent.tapOnBuyInPayment(analytics);
        switch (curPaymentType) {
            case FULL_BALANCE_PAYMENT:
                analyticsFacade.balancePaymentClicked();
                // Pays with the amount that balancePaymentCase gives from balance; success also
                // sends the transaction and purchase events.
                executeSingle(checkoutUseCases.runPayment(balancePaymentCase.getFromBalance()), new SingleSubscriber<Payment>() {

                    @Override
                    public void onSuccess(Payment data) {
                        analyticsFacade.sendTransaction(analyticsFacade.getPaymentMethod(), AnalyticsFacade.CheckoutOption.BALANCE);
                        view.hideLoadingPayment();
                        view.navigateToPaymentInfo(Status.SUCCESS, null);
                        sendFBAnalyticsPurchaseEvent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoadingPayment();
                        // Only a PaymentException passes its message to the failure screen; other
                        // errors pass null.
                        if (e instanceof PaymentException) {
                            view.navigateToPaymentInfo(Status.FAIL, e.getMessage());
                            return;
                        }
                        view.navigateToPaymentInfo(Status.FAIL, null);
                    }
                });

                break;
            case NOMINAL_PROMOCODE:
                // Free order: pays with the fromBalance value of BALANCE_PAYMENT_UNAVAILABLE
                // rather than the current balance case.
                executeSingle(
                        checkoutUseCases.runPayment(BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE.getFromBalance()),
                        new SingleSubscriber<Payment>() {
                            @Override
                            public void onSuccess(Payment data) {
                                view.hideLoadingPayment();
                                view.navigateToPaymentInfo(Status.SUCCESS, null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A ServerException with code 313 keeps the user here with an
                                // error; any other failure opens the failure screen.
                                if (e instanceof ServerException && ((ServerException) e).getCode() == 313) {
                                    view.showError(e, null);
                                } else {
                                    view.navigateToPaymentInfo(Status.FAIL, null);
                                }
                                view.hideLoadingPayment();
                            }
                        });
                break;
            case CARD_PAYMENT:
                analyticsFacade.cardPaymentClicked();
                // An attached card needs only CVC entry, so no request is made here and loading is
                // hidden at once. A new card requests a payment page, which CardPaymentObserver
                // opens.
                if (curCardPaymentType == ATTACHED_CARD) {
                    view.navigateToCardCvc();
                    view.hideLoadingPayment();
                    analyticsFacade.setIsCardAttached(true);
                } else {
                    analyticsFacade.setIsCardAttached(false);
                    executeSingle(checkoutUseCases.cardPaymentRequest(), new CardPaymentObserver());
                }
                break;
            case SMS_PAYMENT:
                analyticsFacade.phonePayment();
                executeSingle(checkoutUseCases.smsPayment(balancePaymentCase), new SmsPaymentObserver());
                break;
            case TERMINAL_PAYMENT:
                analyticsFacade.terminalPayment();
                // Terminal and salon both use emailPayment; the type label only reaches analytics.
                executeSingle(checkoutUseCases.emailPayment(balancePaymentCase), new EmailPaymentObserver("Terminal"));
                break;
            case SALON_PAYMENT:
                analyticsFacade.salonPayment();
                executeSingle(checkoutUseCases.emailPayment(balancePaymentCase), new EmailPaymentObserver("CellSalon"));
                break;
            default:
                break;
        }
    }

    /**
     * On success, clears loading, then fills prices and picks the method screen. On error, offers
     * a retry that calls this method again.
     */
    public void loadAndSetDefaultPaymentMethod() {
        if (!loading) {
            view.showLoadingPayment();
            loading = true;
            executeCompletable(checkoutUseCases.loadAndSetDefaultPaymentMethod(), new CompletableSubscriber() {
                @Override
                public void onComplete() {
                    loading = false;
                    view.hideLoadingPayment();
                    fillView();
                    showScreenWithPaymentMethod();
                }

                @Override
                public void onError(Throwable e) {
                    loading = false;
                    view.showError(e, () -> loadAndSetDefaultPaymentMethod());
                }
            });
        }
    }

    /**
     * Ignores repeated calls with the unchanged value; analytics for a check are sent at once,
     * before the balance case arrives.
     */
    public void balancePaymentSelected(boolean isChecked) {
        if (isBalanceSwitcherChecked != isChecked) {
            isBalanceSwitcherChecked = isChecked;
            if (isChecked) {
                // Stores the fetched case and refreshes prices through fillView, which computes
                // totalPrice from that case, before choosing a route. Example: on
                // FULL_BALANCE_PAYMENT with curPaymentType SMS_PAYMENT (2), 2 is saved and
                // curPaymentType becomes 0; unchecking later restores 2.
                executeSingle(balanceUseCase.getBalancePaymentCase(), data -> {
                    balancePaymentCase = data.getBalancePaymentCase();
                    fillView();
                    switch (balancePaymentCase) {
                        case FULL_BALANCE_PAYMENT:
                            paymentTypeBeforeFullPayment = curPaymentType;
                            curPaymentType = FULL_BALANCE_PAYMENT;
                            view.navigateToBalancePayment();
                            break;
                        case PARTIAL_BALANCE_PAYMENT_300:
                            view.showPartialBalancePaymentAlert();
                            break;
                        case BALANCE_PAYMENT_UNAVAILABLE_300:
                            view.showBalanceUnavailablePaymentAlert();
                            break;
                        case BALANCE_PAYMENT_UNAVAILABLE:
                            // Restores the saved type and reloads the default method, then falls
                            // through to also open the balance payment screen.
                            if (paymentTypeBeforeFullPayment != null) {
                                curPaymentType = paymentTypeBeforeFullPayment;
                            }
                            loadAndSetDefaultPaymentMethod();
                            // falls through
                        case PARTIAL_BALANCE_PAYMENT:
                        default:
                            view.navigateToBalancePayment();
                            break;
                    }
                    return Unit.INSTANCE;
                });

                analyticsFacade.balancePayment();
                PaymentAnalyticsEvent.tapOnPayBalance(analytics);

            } else {
                // Resetting the case to unavailable makes fillView charge the full purchase sum.
                balancePaymentCase = BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE;
                if (paymentTypeBeforeFullPayment != null) {
                    curPaymentType = paymentTypeBeforeFullPayment;
                }
                loadAndSetDefaultPaymentMethod();
            }
        }
    }

    /**
     * Zips checkout data with balance data so prices are computed only when both have arrived.
     */
    private void fillView() {
        Single<CheckoutData> checkData = dataUseCase.loadData();
        Single<BalanceUseCase.BalanceData> balance = balanceUseCase.getBalancePaymentCase();
        executeSingle(Single.zip(checkData, balance, Pair::new), dataPair -> {
            CheckoutData data = dataPair.getFirst();
            int purchaseSum = data.getOrderCost().getPurchaseSum();
            int purchaseSumOriginal = data.getOrderCost().getPurchaseSumOriginal();
            int couponCount = data.getQuantity();
            // The discount is shown with the promo code only when a promo code exists and the
            // order has no cashback percent.
            int sale = checkoutUseCases.calculateDiscount(purchaseSumOriginal, purchaseSum);

            String promoCode = data.getPromoCode();
            if (promoCode != null) {
                int promocodeDiscount = data.getOrderCost().getPromoDiscountValue();
                if (data.getOrderCost().getCashbackPromoPercentValue() == null)  {
                    view.showSale(promocodeDiscount);
                    view.showPromoCode(promoCode, sale);
                }
            }
            // Per-coupon price uses integer division: an original sum of 1000 for 3 coupons shows
            // 333.
            view.showCouponsCount(couponCount, (purchaseSumOriginal / couponCount));
            view.showPrice(purchaseSumOriginal);
            // Example: purchaseSum 1500 and total balance 400 under PARTIAL_BALANCE_PAYMENT give
            // 1100. PARTIAL_BALANCE_PAYMENT_300 subtracts only real money. Every other case,
            // FULL_BALANCE_PAYMENT included, keeps 1500.
            if (balancePaymentCase == BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT) {
                totalPrice = purchaseSum - dataPair.getSecond().getTotalBalance();
            } else if (balancePaymentCase == BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT_300) {
                totalPrice = purchaseSum - dataPair.getSecond().getRealMoney();
            } else {
                totalPrice = purchaseSum;
            }

            if (!isShowScreenEventSended) {
                PaymentAnalyticsEvent.showPaymentScreen(analytics, data.getDealOfferId());
                isShowScreenEventSended = true;
            }

            view.showTotalPrice(totalPrice);
            return Unit.INSTANCE;
        });
    }

    /**
     * Chooses which payment form to show from the latest checkout data and sets curPaymentType for
     * pay().
     */
    private void showScreenWithPaymentMethod() {
        executeSingle(dataUseCase.loadData(), data -> {
            final int paymentType;
            // Without an SMS code, the view's balance checkbox is unchecked and the case reset,
            // though isBalanceSwitcherChecked is left as is.
            if (data.getSmsCode() == null) {
                view.selectBalancePaymentCheckbox(false);
                balancePaymentCase = BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE;
            }
            // Example: original sum 500 with promo discount 500 gives 0, so the free-payment view
            // is shown and pay() takes the NOMINAL_PROMOCODE path. Returning early also skips the
            // balance row update.
            final int purchaseSum = data.getOrderCost().getPurchaseSumOriginal() - data.getOrderCost().getPromoDiscountValue();
            if (purchaseSum <= 0) {
                view.showFreePayment();
                curPaymentType = NOMINAL_PROMOCODE;
                return Unit.INSTANCE;
            } else {
                checkBalancePaymentCheckbox();
                // Full balance payment keeps its type instead of reading the server's type.
                if (curPaymentType == FULL_BALANCE_PAYMENT) {
                    showFullBalancePayment(data);
                    return Unit.INSTANCE;
                } else {
                    paymentType = data.getPaymentType().getId();
                }
            }

            // Unknown ids throw IllegalArgumentException inside the subscriber callback.
            switch (paymentType) {
                case CARD_PAYMENT:
                    curPaymentType = CARD_PAYMENT;

                    // Once NEW_CARD is set, the attached-card check is skipped; otherwise the
                    // check decides the card form and curCardPaymentType.
                    if (curCardPaymentType == NEW_CARD) {
                        view.showNewCard();
                    } else {
                        executeSingle(userUseCases.hasAttachedCards(), hasCards -> {
                            if (hasCards) {
                                curCardPaymentType = ATTACHED_CARD;
                                view.showAttachedCards();
                                analyticsFacade.setCurrentScreen(ScreenName.BANK_ATTACHED_CARD_PAYMENT_FORM);
                            } else {
                                curCardPaymentType = NEW_CARD;
                                view.showNewCard();
                                analyticsFacade.setCurrentScreen(ScreenName.BANK_NEW_CARD_PAYMENT_FORM);
                            }
                            return Unit.INSTANCE;
                        });
                    }
                    break;
                case SMS_PAYMENT:
                    curPaymentType = SMS_PAYMENT;
                    view.showSms();
                    analyticsFacade.setCurrentScreen(ScreenName.MOBILE_OPERATOR_PAYMENT);
                    break;
                case TERMINAL_PAYMENT:
                    curPaymentType = TERMINAL_PAYMENT;
                    view.showTerminalPayment();
                    analyticsFacade.setCurrentScreen(ScreenName.TERMINAL_PAYMENT);
                    break;
                case SALON_PAYMENT:
                    curPaymentType = SALON_PAYMENT;
                    view.showSalonPayment();
                    analyticsFacade.setCurrentScreen(ScreenName.MOBILE_SHOPS_PAYMENT);
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * With an SMS code the full balance view is shown. Without one, the change-method button
     * appears and the view's balance checkbox is unchecked.
     */
    private void showFullBalancePayment(CheckoutData data) {
        if (data.getSmsCode() != null) {
            view.showFullBalancePayment();
        } else {
            view.showChangePaymentMethodBtn(true);
            view.selectBalancePaymentCheckbox(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            view.showTitle();
            view.showToolbarImage();
            showScreenWithPaymentMethod();
        }
    }

    /**
     * Runs through executeSingleIndependentOfView rather than executeSingle; it starts after
     * navigation to the result screen.
     */
    private void sendFBAnalyticsPurchaseEvent() {
        executeSingleIndependentOfView(dataUseCase.loadData(),
                data -> fbAnalytics.ecommercePurchase(data.getPurchaseId(), data.getOrderCost().getPurchaseSum()));
    }

    /**
     * Handles terminal and salon payments; type is the label sent to analytics.
     */
    public final class EmailPaymentObserver implements SingleSubscriber<Payment> {

        private final String type;

        public EmailPaymentObserver(String type) {
            this.type = type;
        }

        @Override
        public void onSuccess(final Payment data) {
            view.hideLoadingPayment();
            // Navigation and the analytics event wait until the terminal pay number has been
            // saved.
            executeCompletable(dataUseCase.setTerminalPayNumber(data.getTerminalPayNumber()), () -> {
                view.navigateToEmailPaymentInfo(totalPrice);
                executeCompletable(analyticsFacade.emailPayment(type), false);
            });
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoadingPayment();
            // Retry runs the whole pay() again, including its analytics events.
            view.showError(e, PaymentDataPresenter.this::pay);
        }
    }

    public final class SmsPaymentObserver implements SingleSubscriber<Payment> {
        /**
         * Private constructor: instances come only from pay().
         */
        private SmsPaymentObserver() {}

        @Override
        public void onSuccess(Payment data) {
            view.hideLoadingPayment();
            view.navigateToPhonePaymentInfo(totalPrice);
            executeCompletable(analyticsFacade.phonePaymentSuccess(),
                    false);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoadingPayment();
            view.showError(e, PaymentDataPresenter.this::pay);
        }
    }

    /**
     * The string result is passed to the card payment web view.
     */
    public final class CardPaymentObserver implements SingleSubscriber<String> {
        private CardPaymentObserver() {}

        @Override
        public void onSuccess(String data) {
            view.hideLoadingPayment();
            view.navigateToCardPaymentWebView(data);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoadingPayment();
            view.showError(e, PaymentDataPresenter.this::pay);
        }
    }

}
