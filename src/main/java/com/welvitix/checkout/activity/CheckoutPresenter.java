/*
 * Runs the checkout screen. onCreate sends a CHECKOUT event to five trackers, checks that an offer
 * id or a chosen purchase was given, and picks the first step: coupon count for priced ticket
 * parameters, price choice for an offer id, or bank list or coupon purchase for a chosen purchase.
 * Results from opened screens arrive in onActivityResult, which either finishes the activity or
 * sets isShowLastStep. The view must then call onResumeFragments so that flag is acted on.
 */
package com.welvitix.checkout.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvitix.checkout.result.CheckoutResultScreen;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.Status;
import com.welvitix.common.model.offers.TicketWebViewParams;
import com.welvitix.common.model.userorders.MyPurchase;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.mediator.Feature;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.mediator.FeatureMediatorRoute;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.ab.ABMetrics_Details_ExpandableKt;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEvent;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import javax.inject.Inject;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {
    /**
     * Given to CheckoutResultScreen in toPaymentInfo and matched in onActivityResult; changing it
     * in only one place would leave that screen's results unhandled.
     */
    private static final int CHECKOUT_RESULT_REQUEST_CODE = 1212;
    private final CheckoutDataUseCases checkoutDataHolder;
    private final CheckoutUseCases checkoutUseCases;
    private final UserBehaviorAnalytics userBehaviorAnalytics;
    private final AnalyticsFacade analyticsFacade;
    private final ABMetrics abMetrics;
    private final NavigationRouter router;
    private final TicketWebViewParams ticketWebViewParams;
    private final FeatureMediator mediator;
    private final ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails;
    private final ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterOnMainScreen;
    private final ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch;
    private final ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan;
    private final String offerId;
    private final MyPurchase selectedPurchase;
    /**
     * Set when the result screen is cancelled and cleared by onResumeFragments; held only in
     * memory.
     */
    private boolean isShowLastStep;
    private boolean isPurchaseWithGooglePay;
    private final List<String> banksList;

    @Inject
    public CheckoutPresenter(CheckoutView view,
                             Logger logger,
                             CheckoutDataUseCases checkoutDataHolder,
                             CheckoutUseCases checkoutUseCases,
                             UserBehaviorAnalytics userBehaviorAnalytics,
                             AnalyticsFacade analyticsFacade,
                             ABMetrics abMetrics,
                             String offerId,
                             MyPurchase selectedPurchase,
                             NavigationRouter router,
                             TicketWebViewParams ticketWebViewParams,
                             FeatureMediator mediator,
                             boolean isPurchaseWithGooglePay,
                             List<String> banksList,
                             ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails,
                             ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterOnMainScreen,
                             ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch,
                             ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan
    ) {
        super(view, logger);
        this.checkoutDataHolder = checkoutDataHolder;
        this.checkoutUseCases = checkoutUseCases;
        this.userBehaviorAnalytics = userBehaviorAnalytics;
        this.analyticsFacade = analyticsFacade;
        this.abMetrics = abMetrics;
        this.offerId = offerId;
        this.selectedPurchase = selectedPurchase;
        this.isPurchaseWithGooglePay = isPurchaseWithGooglePay;
        this.router = router;
        this.ticketWebViewParams = ticketWebViewParams;
        this.mediator = mediator;
        this.conversionFilterOnDetails = conversionFilterOnDetails;
        this.conversionFilterOnMainScreen = conversionFilterOnMainScreen;
        this.conversionFilterOnSearch = conversionFilterOnSearch;
        this.conversionFilterOnQrScan = conversionFilterOnQrScan;
        this.banksList = banksList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These events are sent before the argument check below and again on every recreation, so
        // they are recorded even when onCreate then throws.
        userBehaviorAnalytics.eventHappened(ConversionEvent.CHECKOUT);
        conversionFilterOnDetails.eventHappened(ConversionEventForRecommendationOnDetails.CHECKOUT);
        conversionFilterOnMainScreen.eventHappened(ConversionEventForRecommendationOnMainScreen.CHECKOUT);
        conversionFilterOnSearch.eventHappened(ConversionEventForRecommendationOnSearch.CHECKOUT);
        conversionFilterOnQrScan.eventHappened(ConversionEventForRecommendationOnQrScan.CHECKOUT);
        // Only a fresh start is checked; with a saved Bundle the check is skipped. Example: an
        // offer id with no purchase passes, while both null with no Bundle throws.
        if (savedInstanceState == null && selectedPurchase == null && offerId == null) {
            throw new IllegalStateException("selectedPurchase or offerId must be set");
        }
        // Priced ticket parameters win over everything else and apply even when state is restored;
        // true is passed as isSinglePrice.
        if (ticketWebViewParams != null && ticketWebViewParams.getPrice() != null) {
            view.goToChooseCouponsCount(ticketWebViewParams.getPrice(), ticketWebViewParams.isOnlyDiscount(), true, ticketWebViewParams);
        } else {
            // Reached only on a fresh start with no purchase, so the check above guarantees
            // offerId is not null here. The data use case runs for that id with
            // showChooseOfferPrice as the follow-up.
            if (savedInstanceState == null && selectedPurchase == null) {
                executeCompletable(
                        checkoutDataHolder.checkPreviousCheckoutDataAndCreateDataWithId(offerId),
                        view::showChooseOfferPrice
                );
            } else if (savedInstanceState == null) {
                // Fresh start with a chosen purchase: a non-empty banks list goes to bank
                // selection first, while a null or empty list prepares payment for the purchase
                // directly. On restore neither runs.
                if (banksList != null && !banksList.isEmpty()) {
                    view.navigateToBankList(banksList);
                } else {
                    executeCompletable(
                            checkoutUseCases.preparePaymentFromMyPurchases(selectedPurchase),
                            () -> {
                                // No ticket parameters are passed, since this branch runs only
                                // when they are absent or have no price.
                                view.navigateToBuyCoupon(isPurchaseWithGooglePay, null);
                            }
                    );
                }
            }
        }
        // Fires on every onCreate that passes the check, restores included, whichever branch was
        // taken.
        analyticsFacade.checkoutStartECommerce();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1212 and 131 are handled, and within them only cancel and OK;
        // anything else is left to the base class.
        if (CHECKOUT_RESULT_REQUEST_CODE == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel does not navigate at once; the flag defers going back from the web view
                // until onResumeFragments.
                isShowLastStep = true;
            } else if (resultCode == Activity.RESULT_OK) {
                view.setResultOk();
                view.finish();
            }
        } else if (requestCode == 131) {
            // For request code 131 a cancel finishes without setting a result, while OK reports
            // RESULT_OK first.
            if (resultCode == Activity.RESULT_CANCELED) {
                view.finish();
            } else if (resultCode == Activity.RESULT_OK) {
                view.setResultOk();
                view.finish();
            }
        }
    }

    /**
     * Resets only an offer-id checkout, by rerunning the data preparation that onCreate uses; with
     * a chosen purchase it does nothing.
     */
    public void clearPurchaseData() {
        if (selectedPurchase == null) {
            executeCompletable(
                    checkoutDataHolder.checkPreviousCheckoutDataAndCreateDataWithId(offerId),
                    false
            );
        }
    }

    public void logBackwardToDetails() {
        ABMetrics_Details_ExpandableKt.returnToDetailsFromChoosePrice(abMetrics);
    }

    /**
     * Acts at most once per cancelled result, because the flag is cleared before navigating and
     * later resumes find it false.
     */
    public void onResumeFragments() {
        if (this.isShowLastStep) {
            this.isShowLastStep = false;
            view.navigateBackIfCurrentViewIsWebView();
        }
    }

    /**
     * Opens the result screen with request code 1212 first. On SUCCESS this screen also reports
     * RESULT_OK and finishes, while any other status keeps it open so the result screen's outcome
     * returns through onActivityResult. Each branch writes a Crashlytics log line.
     */
    public void toPaymentInfo(Status status, String couponToken, DealsNavigationData dealsNavigationData) {
        router.navigateTo(new CheckoutResultScreen(CHECKOUT_RESULT_REQUEST_CODE, status, dealsNavigationData, couponToken));
        if (status == Status.SUCCESS) {
            FirebaseCrashlytics.getInstance().log("I/Checkout Activity Navigation: navigateToPaymentInfo status success");
            view.setResultOk();
            view.finish();
        } else {
            FirebaseCrashlytics.getInstance().log("I/Checkout Activity Navigation: navigateToPaymentInfo status not success");
        }
    }

    /**
     * Routes through the mediator for the CHECKOUT feature with code 18 and no extra argument,
     * instead of calling the view's navigateToAuthorization.
     */
    public void toAuthorization() {
        router.navigateTo(
                new FeatureMediatorRoute(
                        mediator,
                        18,
                        Feature.CHECKOUT,
                        null
                )
        );
    }
}
