/*
 * Builds the checkout result screen from the injected status, error message and navigation data,
 * and turns taps on it into analytics events and navigation. onCreate first records purchase
 * conversions when status is SUCCESS, then looks up the user's mail and takes either the free-deal
 * branch or the paid-deal branch. Each branch picks the layout, buttons and text from the status
 * and from whether that mail is empty. The paid success path chains asynchronous loads (feedback
 * flags, checkout data, slot confirmation, deal details), and each callback updates the view
 * itself. Click handlers log events, then exit the screen or navigate through the router and
 * feature mediator.
 */
package com.welvitix.checkout.result

import android.os.Bundle

import com.welvitix.checkout.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Status
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.booking.BookingUseCases
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.leadform.LeadFormUseCases
import com.welvitix.common.usecase.statistic.FeedbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.hideCheckoutResultScreen
import com.welvitix.core.analytics.events.showCheckoutResultScreen
import com.welvitix.core.analytics.events.tapOnAuthInCheckoutResult
import com.welvitix.core.analytics.events.tapOnDoYouLikeCheckoutResult
import com.welvitix.core.analytics.events.tapOnGiftInCheckoutResult
import com.welvitix.core.analytics.events.tapOnMyCouponsInCheckoutResult
import com.welvitix.core.analytics.events.tapOnRateUsInCheckoutResult
import com.welvitix.core.analytics.events.tapOnTellWhatsWrong
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.extensions.or0
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.route
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.CustomTabsScreen
import com.welvitix.core.navigation.screen.GooglePlayScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.leadFormRegistration
import com.welvitix.service.analytics.ab.sale
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch

import java.text.SimpleDateFormat

import javax.inject.Inject

/**
 * status, errorMsg and dealsNavigationData are fixed for the presenter's lifetime and only
 * onCreate reads them; each of the four conversion filters gets the same PURCHASE event, typed by
 * its own enum.
 */
class CheckoutResultPresenter @Inject constructor(
    view: CheckoutResultView,
    logger: Logger,
    private val status: Status,
    private val errorMsg: String?,
    private val dealsNavigationData: DealsNavigationData,

    private val router: NavigationRouter,
    private val mediator: FeatureMediator,

    private val analyticsFacade: AnalyticsFacade,
    private val analytics: Analytics,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val abMetrics: ABMetrics,

    private val userUseCases: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val feedbackUseCases: FeedbackUseCases,
    private val featureToggleUseCases: FeatureToggleUseCases,


    //Репозиторий для сохранения событий конверсии.
    private val conversionFilterOnDetails: ConversionFilter<ConversionEventForRecommendationOnDetails>,
    //Репозиторий для сохранения событий конверсии.
    private val conversionFilterOnMainScreen: ConversionFilter<ConversionEventForRecommendationOnMainScreen>,
    //Репозиторий для сохранения событий конверсии.
    private val conversionFilterOnSearch: ConversionFilter<ConversionEventForRecommendationOnSearch>,
    //Репозиторий для сохранения событий конверсии.
    private val conversionFilterOnQrScan: ConversionFilter<ConversionEventForRecommendationOnQrScan>,

    private val leadFormUseCases: LeadFormUseCases,
    private val dealOffersUseCases: DealOffersUseCases,

    private val bookingUseCases: BookingUseCases

) : BasePresenter<CheckoutResultView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Conversion events and the price check run only for SUCCESS, before the mail lookup
        // starts.
        if (status == Status.SUCCESS) {
            userBehaviorAnalytics.eventHappened(ConversionEvent.PURCHASE)
            conversionFilterOnDetails.eventHappened(ConversionEventForRecommendationOnDetails.PURCHASE)
            conversionFilterOnMainScreen.eventHappened(ConversionEventForRecommendationOnMainScreen.PURCHASE)
            conversionFilterOnSearch.eventHappened(ConversionEventForRecommendationOnSearch.PURCHASE)
            conversionFilterOnQrScan.eventHappened(ConversionEventForRecommendationOnQrScan.PURCHASE)
            // price is text and is parsed only when it is neither null nor empty, e.g. "1500"
            // becomes 1500.0.
            if(!analyticsFacade.price.isNullOrEmpty()) {
                analyticsUseCase.checkConversion(analyticsFacade.price!!.toDouble())
            }
        }

        // Sent for every status, not only for a successful payment.
        analyticsFacade.successPageOpenECommerce()

        // An empty mail string is treated as no signed-in user, and all layout work below runs
        // inside this callback.
        userUseCases.getMailOrEmptyString().execute { mail ->
            val userMailEmpty = mail.isEmpty()
            if (dealsNavigationData.isFreeDeal) {
                //если пользователь авторизован
                if (!userMailEmpty && Status.FAIL != status) {
                    view.setFreeResultWhenUserAuthLayout()
                } else {
                    view.setFreeResultWhenNoAuthOrErrorLayout()
                }

                if (status == Status.FAIL) {
                    view.showCloseButtonForFreeFail()
                } else {
                    view.showCloseButtonForFreeSuccess()
                }

                // Any status other than SUCCESS ends in showFailFreeResult with the injected
                // errorMsg.
                if (status == Status.SUCCESS) {
                    view.setResultOk()

                    view.showSuggestText(
                        R.string.checkout_check_coupone_on_mail,
                        if (userMailEmpty) dealsNavigationData.notAuthUserMail else mail
                    )
                    if (userMailEmpty) {
                        view.showLoginButton()
                    } else {
                        view.showFreePriceLabel(dealsNavigationData.priceLabel)
                        view.showFreeCouponInfo(
                            dealsNavigationData.freeCouponInfo?.info ?: ""
                        )
                        view.showFreeCouponsButton()
                    }
                } else {
                    view.showFailFreeResult(errorMsg)
                }
            } else {
                view.setDefaultResultLayout()
                if (status == Status.SUCCESS) {
                    view.setResultOk()
                    // needShowFeedbackItemInCheckout is queried only after setUserMakePurchase
                    // completes, so the answer already counts this purchase.
                    feedbackUseCases.setUserMakePurchase().execute {
                        feedbackUseCases.needShowFeedbackItemInCheckout().execute {needShow ->
                            if (needShow) {
                                view.showFeedback()
                                // When the toggle is on, the gift goes into a bottom sheet next to
                                // the feedback block, or into the inline layout when feedback is
                                // hidden.
                                if(featureToggleUseCases.isCheckoutSuccessBannedEnabled()) {
                                    view.showGiftBottomSheet()
                                }
                            }else{
                                view.hideFeedback()
                                if(featureToggleUseCases.isCheckoutSuccessBannedEnabled()) {
                                    view.showGiftLayout()
                                }
                            }
                        }
                    }
                    // This load starts alongside the feedback chain above, and nothing here orders
                    // their callbacks.
                    checkoutDataUseCases.loadData().execute { data ->
                        with(analytics) {
                            showCheckoutResultScreen(data.dealOfferId, data.purchaseId!!)
                        }

                        // The progress indicator is shown before the slot confirmation and hidden
                        // again in both onError and onSuccess.
                        view.showProgress(true)
                        // The result is destructured as (success, result), and the dialog appears
                        // only when success is true and result is non-null. visitTime is
                        // multiplied by 1000 because the formatter reads a number as milliseconds,
                        // so 60 becomes 60000. The "M" pattern prints the month without a leading
                        // zero.
                        bookingUseCases.confirmReserveSlot(data.purchaseId!!).retry(5L).execute(isDependOnViewLifecycle = false,onError = {view.showProgress(false)},onSuccess = { (success, result) ->
                            if(success && result != null)
                                view.showBookingDialog(result.place + "\n" + result.employee + "\n" + SimpleDateFormat("HH:mm dd-M-yyyy").format(result.visitTime * 1000))
                            view.showProgress(false)
                        })

                        // With an empty mail, the text variant for an existing email is used
                        // together with data.email; otherwise the plain variant is used with the
                        // user's mail.
                        view.showSuggestText(
                            if (userMailEmpty) {
                                R.string.checkout_check_coupone_on_mail_with_existing_email
                            } else {
                                R.string.checkout_check_coupone_on_mail
                            },
                            if (userMailEmpty) data.email!! else mail
                        )

                        // Guests get the login button, while signed-in users get the coupons
                        // button for this purchase.
                        if (userMailEmpty) view.showLoginButton()
                        else view.showCouponsButton(data.purchaseId!!)

                        // Missing values fall back to an empty image, an empty name and a sum of 0
                        // through or0.
                        dealOffersUseCases.getDealOfferDetails(data.dealOfferId).execute { dealOffer ->
                            view.showDeal(
                                dealOffer.images?.small ?: "",
                                data.price?.name ?: "",
                                data.quantity,
                                data.orderCost?.purchaseSum.or0()
                            )
                        }
                    }
                } else {
                    // Any status other than SUCCESS on a paid deal shows the failure view with
                    // errorMsg.
                    view.showFailResult(errorMsg)
                }
            }

            // These sale metrics run for both free and paid deals, but only on SUCCESS and only
            // after the layout calls above.
            if (status == Status.SUCCESS) {
                if (dealsNavigationData.isHotel) {
                    analyticsFacade.sendSeamlessHotelPurchasePassed()
                }
                abMetrics.sale()
                analyticsFacade.paymentSuccess()
                // An empty mail marks the lead form as closed; a present mail counts as a lead
                // form registration instead.
                if (userMailEmpty) {
                    leadFormUseCases.leadFormIsClosed().execute()
                } else {
                    abMetrics.leadFormRegistration()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the base cleanup, so it fires once per presenter destruction.
        analytics.hideCheckoutResultScreen()
    }

    fun onMyCouponsButtonClicked(purchaseId: String) {
        analytics.tapOnMyCouponsInCheckoutResult()
        // The current screen is exited before the mediator routes, so the target replaces this
        // result screen.
        router.exit()
        mediator.route(
            router,
            20,
            Feature.CHECKOUT,
            purchaseId
        )
    }

    /**
     * Follows the same exit-then-route order as the coupons button but sends no analytics event.
     */
    fun onFreeCouponsButtonClicked() {
        router.exit()
        mediator.route(
            router,
            15,
            Feature.CHECKOUT
        )
    }

    /**
     * Logs the tap, exits, then routes within CHECKOUT without passing a purchase id.
     */
    fun onAuthButtonClicked() {
        analytics.tapOnAuthInCheckoutResult()
        router.exit()
        mediator.route(
            router,
            16,
            Feature.CHECKOUT
        )
    }

    fun onTryAgainClicked() {
        // Only leaves the screen, without calling setResultOk.
        router.exit()
    }

    fun onCloseClicked() {
        // The OK result is set before exiting, so it is in place when the screen closes.
        view.setResultOk()
        router.exit()
    }

    fun onBannerClicked() {
        analytics.tapOnGiftInCheckoutResult()
        // Opens the constant banner address in a custom tab and keeps this screen on the stack.
        router.navigateTo(CustomTabsScreen(BANNER_URL))
    }

    fun onDoYouLikeClicked(isLike: Boolean) {
        // Only records the answer to both analytics sinks and changes neither the view nor
        // navigation.
        analytics.tapOnDoYouLikeCheckoutResult(isLike)
        analyticsFacade.checkoutFeedbackOnLike(isLike)
    }

    fun onTellWhatsWrongClicked(isTell: Boolean) {
        // The feedback block is hidden at once, and routing waits until hideFeedBack completes and
        // happens only when isTell is true.
        view.hideFeedback()
        analytics.tapOnTellWhatsWrong(isTell)
        analyticsFacade.checkoutFeedbackOnTell(isTell)
        feedbackUseCases.hideFeedBack().execute {
            if (isTell) {
                mediator.route(router, 19, Feature.CHECKOUT)
            }
        }
    }

    fun onRateUsClicked(isRate: Boolean) {
        // Hides the feedback block, and the store screen opens only after hideFeedBack completes
        // and only when isRate is true.
        view.hideFeedback()
        analyticsFacade.checkoutFeedbackOnRate(isRate)
        analytics.tapOnRateUsInCheckoutResult(isRate)
        feedbackUseCases.hideFeedBack().execute {
            if (isRate) {
                router.navigateTo(GooglePlayScreen())
            }
        }
    }

    companion object {
        private const val BANNER_URL = "https://get4click.ru/ext/3TGPMXPL"
    }
}
