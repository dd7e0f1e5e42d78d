/*
 * Declares the app-wide analytics contract, covering lifecycle hooks, screen tracking and events
 * for deals, coupon purchase, payments, cashback, widgets, banners and in-app updates. Most
 * methods return Unit, so callers fire and forget. Some return Completable, and those are meant to
 * be composed into Rx chains. Mutable String properties keep buy-flow values on the facade, where
 * any holder can set them between calls. Two nested enums hold Russian labels for payment type and
 * checkout option, and some payment methods take those enums as arguments.
 */
package com.welvitix.core.analytics

import android.app.Activity

import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.common.model.review.Review
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.userorders.MyPurchase

import io.reactivex.Completable

import java.net.URI

interface AnalyticsFacade {

    /**
     * This is nullable and settable, so a screen can attach or detach a handler that takes a
     * java.net.URI.
     */
    var onUriPendingDeepLinkListener: ((uri: URI) -> Unit)?
    val gaClientId: String

    /**
     * onCreate takes no argument, while onResume and onPause take the current Activity, so callers
     * invoke them from the matching Activity callbacks.
     */
    fun onCreate()
    fun onResume(activity: Activity)
    fun onPause(activity: Activity)

    // ga global
    fun setCurrentCategoryName(categoryName: String)
    fun sendCurrentCity(name: String)
    /**
     * This returns a Completable, unlike its neighbours, so the caller composes it into an Rx
     * chain rather than firing and forgetting.
     */
    fun currentDealCategoryChanged(category: Category): Completable
    fun sendLocation(latitude: Float, longitude: Float)
    /**
     * There are two separate Boolean flags: the current debug mode and the one wanted after a
     * restart. Each has its own getter and setter.
     */
    fun isAnalyticsDebugMode(): Boolean
    fun setAnalyticsDebugMode(isDebug: Boolean)
    fun getAnalyticsDebugModeAfterRestart(): Boolean
    fun setAnalyticsDebugModeAfterRestart(isDebugAfterRestart: Boolean)
    fun sendPushCampaign(campaignInfo: CampaignInfo)
    /**
     * The referrer URL is nullable, while the deep-link URL is required.
     */
    fun sendIncomingUrl(deepLinkUrl: String, referrerUrl: String?)
    fun userRegistration()
    fun userAuthorization()
    fun setCurrentScreen(screenName: ScreenName)
    fun setIsCardAttached(isAttached: Boolean)
    fun sendCouponBuyButtonPressed(dealOffer: DealOffer)
    /**
     * This takes the price as a Long, whereas sendPayCouponEvent takes an Int total.
     */
    fun sendBuyCouponEvent(price: Long)

    // ga buy coupon flow
    var price: String
    /**
     * These buy-flow values are all plain Strings, numeric ones included, and any holder of the
     * facade can overwrite them.
     */
    var quantity: String
    var dealId: String
    var dealName: String
    var currentCategoryId: String
    /**
     * This is read-only and nullable, unlike the vars above. saveDealOffer takes its own
     * actionList argument instead.
     */
    val actionList: String?

    fun couponPriceSelected(): Completable
    fun couponsCountOpened(): Completable
    /**
     * Quantity is an Int here, while the quantity property is a String. promoCode may be null.
     */
    fun couponsCountBuyButtonClicked(quantity: Int, promoCode: String?)
    fun sendPriceSelected(dealOffer: DealOffer, price: Price): Completable
    /**
     * This takes the nested CheckoutPaymentType rather than the common PaymentType used by
     * paymentMethodSelected.
     */
    fun setPaymentMethod(paymentType: CheckoutPaymentType)
    fun sendPayCouponEvent(totalPrice: Int): Completable
    fun dealOfferOpened(dealOffer: DealOffer, bannerName: String)
    fun dealOfferShown(dealOffer: DealOffer)

    // ga coupon presentation
    fun couponPresentGiftClicked()
    fun couponPresentShareClicked()
    fun couponPresentViewerOpened()
    fun couponPresentDidShare()

    // ga buy coupon flow
    fun onSiteClicked()
    fun onSortBtnClickFromDealList()
    fun selectionScreenOpen(selection: Selection)
    fun onSortBtnClickFromSelection()
    fun successPageOpenECommerce()
    fun checkoutStartECommerce()
    fun mainPageOpenECommerce()
    fun subcategoryPageOpenECommerce(category: Category)
    fun dealofferCardOpenECommerce(dealOffer: DealOffer)
    fun categoryPageOpenECommerce(category: Category)

    // ga terminal payment events
    fun restrictionsClicked(): Completable
    fun terminalPayment()
    fun phonePayment()
    fun balancePayment()
    fun salonPayment()
    fun launchApp()
    fun paymentSuccess()
    /**
     * The payment type arrives as a raw Int, not as one of the enums declared below.
     */
    fun payClicked(payType: Int)
    fun cardPaymentClicked()
    /**
     * Each of these three takes one Boolean result for a single card field: number, CVV or expiry
     * date.
     */
    fun paymentCardNumberValidationResult(isFail: Boolean)
    fun paymentCardCvvValidationResult(isFail: Boolean)
    fun paymentCardExpireDateValidationResult(isFail: Boolean)
    fun cardPaymentSuccess(): Completable
    fun cardPaymentFail()
    fun phonePaymentSuccess(): Completable
    fun applyPhone()
    fun addNewPhone()
    /**
     * subCities is a single String, and phone may be null.
     */
    fun attachPhoneClicked(balance: Int, subCities: String, phone: String?)
    fun userPromoCodesScreen()
    fun balancePaymentSuccess(): Completable
    fun balancePaymentFail()
    /**
     * Success needs a non-null code and an Int revenue, while promoCodeFail accepts a null code.
     */
    fun promoCodeSuccess(promoCode: String, revenue: Int)
    fun googlePaySuccess(): Completable
    fun promoCodeFail(promoCode: String?)
    fun balancePaymentClicked()
    fun promocodeRemoved()

    // ga deals fragment
    fun searchDeals(query: String?)
    fun dealsListScreenOpen(category: Category)
    fun dealsDetailsScreenOpen(category: Category)

    // ga favourites fragment
    fun saveDealOffer(dealOffer: DealOffer, actionList: String?)
    /**
     * This takes a seen count, a total count and an AB group, all as plain Ints.
     */
    fun reviewSeeing(dealId: String, seeingCount: Int, totalCount: Int, abGroup: Int)
    fun sendShownDealOffers(bannerName: String)
    fun sendSeamlessHotelFiltersPressed()
    fun sendSeamlessHotelSortingPressed()
    fun sendSeamlessHotelPurchasePassed()
    fun addToFavorites(): Completable

    // ga congrats fragment
    fun sendTransaction(option: String?, checkoutOption: CheckoutOption)
    fun shareDeal(): Completable
    fun addReview(): Completable
    fun activateFromQrList(name: String)
    fun activateFromDetails(name: String)
    fun qrButtonFromDeals()
    fun qrButtonFromCashbackReceipts()
    fun qrButtonFromCashbackOnline()
    fun qrButtonFromDetails(name: String)
    fun qrButtonFromHotels()

    fun userDataChanged(): Completable
    fun cashbackFavoritesListOpen()
    fun cashbackDetailsOpen(cashbackStoreName: String?)
    fun toCashbackStoreDetails(cashbackStoreName: String?)
    fun toCashbackShop(cashbackStoreName: String?)
    fun cashbackOrdersListOpen()
    fun qrCashbackDetails(name: String?)
    fun toReceiptDetails()
    fun complainButtonFromReceiptDetails()
    fun complainButtonFromReceiptsOnCheck()
    fun toReceiptsOnCheck()
    fun toShopFromDetails(cashbackStoreName: String?)
    fun toMyReceiptsButton()
    fun cashbackStoresListOpen(category: InternetCategory?)
    fun toQrListButton()
    fun qrScan(success: Boolean)
    /**
     * The nullable query is paired with the Int passed as numbers.
     */
    fun cashbackSearch(query: String?, numbers: Int)
    fun qrScanResultOk()

    // ga maps
    fun mapOpened()
    /**
     * This Boolean flag is exposed as an explicit getter and setter pair instead of a property.
     */
    fun getCurrentFlagForPaymentFromMap(): Boolean
    fun setCurrentFlagForPaymentFromMap(flag: Boolean)
    fun selectPaymentType()

    // generic
    fun paymentMethodSelected(paymentMethod: PaymentType): Completable
    fun needPaymentScreenOpened(paymentId: Int): Completable

    // ga coupon offer price
    fun offerPriceLoaded(dealOffer: DealOffer)
    fun offerPriceScreenOpened(): Completable

    // common
    fun couponDetailsOpened(dealName: String, dealType: String?, count: Int, isPaid: Boolean, price: Int)

    // my coupons
    fun myCouponsOpened(couponsTypeResId: Int)
    fun myCouponsLoaded(myPurchases: List<MyPurchase>, couponsTypeResId: Int)
    fun favoritesLoaded(dealOffers: List<DealOffer>)
    fun reviewLoaded(reviews: List<Review>)
    fun couponPayClicked(myPurchase: MyPurchase)

    fun bigWidgetInstall()
    fun bigWidgetDeinstall()
    fun bigWidgetScanClicked()
    fun bigWidgetUpdateClicked()
    fun smallWidgetInstall()
    fun smallWidgetDeinstall()
    fun smallWidgetScanClicked()

    // matomo
    fun matomoPhoneClicked(phone: String?, dealOffer: DealOffer)
    fun matomoCallButtonClicked(dealOffer: DealOffer)

    // checkout feedback
    fun checkoutFeedbackOnLike(isLike: Boolean)
    fun checkoutFeedbackOnTell(isTell: Boolean)
    fun checkoutFeedbackOnRate(isRateUs: Boolean)
    fun checkoutFeedbackOnProblemReportSent()
    fun checkoutFeedbackOnProblemReportCanceled()

    // banners
    fun bannerShownMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String)
    fun bannerClickMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String)
    fun bannerClicked(bannerId: String, bannerLink: String, screenName: String)
    fun bannerShown(bannerId: String, bannerLink: String, screenName: String)

    // in-app updates
    fun inAppUpdateAvailable()
    fun inAppUpdateInstalling()
    fun inAppUpdateAccepted()
    fun inAppUpdateCancelled()
    fun inAppUpdateFailed()
    fun inAppUpdateDismissed()

    /**
     * This takes the type as a String and returns a Completable.
     */
    fun emailPayment(type: String): Completable
    fun flashButton()
    fun howItWorksButton()

    /**
     * This is a generic hook where event, category and label may each be null, and value is a
     * Long.
     */
    fun sendAction(event: String?, category: String?, label: String?, value: Long)

    val paymentMethod: String?

    val companyName: String?

    var purchaseId: String

    /**
     * Each entry carries a Russian display label in type. The five entries line up with the
     * balance, card, phone, terminal and salon payment calls above.
     */
    enum class CheckoutPaymentType(val type: String) {
        BALANCE("Оплата с баланса"),
        CARD("Оплата банковской картой"),
        SMS("Оплата с телефона"),
        TERMINAL("Оплата через терминал"),
        SALON("Оплата через салоны связи")
    }

    /**
     * This mixes authorization states (registered, signed in, already authorized) with payment
     * channels, and each entry holds a Russian label in type.
     */
    enum class CheckoutOption(val type: String) {
        REGISTERED("Зарегистрировался"),
        SIGN_IN("Авторизовался"),
        WAS_AUTH("Авторизован"),
        BALANCE("Баланс"),
        BANK_CARDS("Банковские карты"),
        PHONE_OPERATORS("Сотовые операторы"),
        TERMINALS("Терминалы"),
        MOBILE_SHOP("Салоны связи")
    }

}
