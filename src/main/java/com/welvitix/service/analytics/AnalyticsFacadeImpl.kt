/*
 * Collects user-activity and checkout events and forwards them to AppMetrica, AppsFlyer, Matomo,
 * Firebase Analytics and the injected AB metrics. Checkout state such as deal id, name, price,
 * quantity, promo code, payment type and category is kept as strings in the private "analytics"
 * SharedPreferences file. Later events read what earlier calls saved: price selection stores the
 * variant id, the coupon-count step stores the quantity, the pay step stores the price, and the
 * success methods assemble the nested "Checkout (new)" JSON from those values. Many methods return
 * a Completable that first resolves the current city or user, so their reports go out only when
 * the caller subscribes. onCreate has to run first, because it activates the AppMetrica and
 * AppsFlyer SDKs that the report helpers call into.
 */
package com.welvitix.service.analytics

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.AnalyticsFacade.CheckoutOption
import com.welvitix.core.analytics.AnalyticsFacade.CheckoutPaymentType
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.service.analytics.ab.ABMetrics
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URI
import java.net.URLDecoder
import java.util.HashSet
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.service.analytics.ab.activateFromQrList
import com.welvitix.service.analytics.ab.dealsDetailsScreenOpen
import com.welvitix.service.analytics.ab.dealsListScreenOpen
import com.welvitix.service.analytics.ab.hotelDetailsScreenOpen
import com.welvitix.service.analytics.ab.mapOpened
import com.welvitix.service.analytics.ab.tourDetailsScreenOpen
import com.welvitix.service.analytics.ab.toShopFromDetails
import io.reactivex.Completable
import org.json.JSONObject
import androidx.core.app.NotificationManagerCompat
import com.welvitix.common.model.review.Review
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.service.R
import com.welvitix.service.analytics.ab.couponDetailsOpened
import com.welvitix.service.analytics.ab.couponsCountOpened
import com.welvitix.service.analytics.ab.launchApp
import com.welvitix.service.analytics.ab.sendCouponBuyButtonPressed
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.annotation.StringRes
import com.appsflyer.AppsFlyerLib
import com.welvitix.service.analytics.ab.navigateToHotelsCategory
import com.welvitix.service.analytics.ab.navigateToToursCategory
import com.welvitix.service.analytics.ab.myCouponsOpened
import com.welvitix.service.analytics.ab.sendSeamlessHotelPurchasePassed
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.service.analytics.ab.offerPriceScreenOpened as offerPriceScreenOpenedABEvent
import io.appmetrica.analytics.Revenue
import java.util.Currency
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerConversionListener
import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.Optional
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.User
import com.google.firebase.messaging.FirebaseMessaging
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import io.appmetrica.analytics.push.provider.firebase.FirebasePushServiceControllerProvider
import io.appmetrica.analytics.push.provider.hms.HmsPushServiceControllerProvider
import android.os.Bundle
import com.welvitix.core.extensions.or0
import com.welvitix.service.analytics.ab.couponPayClicked
import com.welvitix.service.analytics.ab.purchaseAutoFromMap
import com.welvitix.service.analytics.ab.purchaseBeautyFromMap
import com.welvitix.service.analytics.ab.purchaseEntertainmentFromMap
import com.welvitix.service.analytics.ab.purchaseFitnessFromMap
import com.welvitix.service.analytics.ab.purchasePassed
import com.welvitix.service.analytics.ab.purchasePassedAuto
import com.welvitix.service.analytics.ab.purchasePassedBeauty
import com.welvitix.service.analytics.ab.purchasePassedCafeMoscow
import com.welvitix.service.analytics.ab.purchasePassedChildren
import com.welvitix.service.analytics.ab.purchasePassedEducation
import com.welvitix.service.analytics.ab.purchasePassedEntertainment
import com.welvitix.service.analytics.ab.purchasePassedFitness
import com.welvitix.service.analytics.ab.purchasePassedGoods
import com.welvitix.service.analytics.ab.purchasePassedHealth
import com.welvitix.service.analytics.ab.purchasePassedHotels
import com.welvitix.service.analytics.ab.purchasePassedManicure
import com.welvitix.service.analytics.ab.purchasePassedMap
import com.welvitix.service.analytics.ab.purchasePassedRestaurant
import com.welvitix.service.analytics.ab.purchasePassedServices
import com.welvitix.service.analytics.ab.purchasePassedSpa
import com.welvitix.service.analytics.ab.purchasePassedTours
import com.welvitix.service.analytics.ab.purchasePassedUntil12H
import com.welvitix.service.analytics.ab.purchaseRestaurantFromMap
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import java.math.BigDecimal
import android.app.Activity
import androidx.core.os.bundleOf

/**
 * Besides the repositories and use cases, the constructor takes build flags and SDK keys.
 * isDevelop and isDebug decide in onCreate whether the production or the test AppMetrica key is
 * used, whether the AppsFlyer key is passed and whether SDK logging is on. The class keeps no
 * reference to an activity; it holds the given Context and reads the application context from it.
 */
class AnalyticsFacadeImpl(
    private val context: Context,
    private val logger: Logger,
    private val isDevelop: Boolean,
    private val isDebug: Boolean,
    private val appKey: String,
    private val yandexApiKey: String,
    private val yandexTestApiKey: String,
    private val appsFlyerKey: String,
    private val globalTrackerId: Int,
    private val facebookAppId: String,
    private val senderId: String,
    private val abMetrics: ABMetrics,
    private val abTesting: ABTesting,
    private val dealOffersRepository: DealOffersRepository,
    private val locationRepository: LocationRepository,
    private val analyticsUseCase: AnalyticsUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val userUseCase: UserUseCase
) : AnalyticsFacade {

    /**
     * Written by the AppsFlyer conversion listener when first-launch data carries a non-empty
     * "af_dp" value. Nothing in this class resets it, so it stays set for the life of this
     * instance.
     */
    private var uriDeepLink: URI? = null

    // A newly set listener immediately receives a deep link that is already pending
    override var onUriPendingDeepLinkListener: ((URI) -> Unit)? = {}
        set(value) {
            field = value
            // The stored link is not cleared after delivery, so every later assignment of a
            // non-null listener receives the same URI again; assigning null just stores null and
            // invokes nothing.
            uriDeepLink?.let { value?.invoke(it) }
        }
    /**
     * In-memory flag for the current process only; onCreate fills it from the persisted "after
     * restart" value, and setAnalyticsDebugMode changes it without touching the preferences.
     */
    private var analyticsDebugMode: Boolean = false

    override fun isAnalyticsDebugMode(): Boolean = analyticsDebugMode

    override fun setAnalyticsDebugMode(isDebug: Boolean) {
        analyticsDebugMode = isDebug
    }

    override val gaClientId: String
        get() {
            return ""
        }

    /**
     * Nests the details under the banner id so the E_bannerSelect event carries one top-level key
     * per banner, e.g. bannerId "7" gives {"7": {"link": bannerLink, "screen_name": screenName}}.
     */
    override fun bannerClicked(bannerId: String, bannerLink: String, screenName: String) {
        val params = mapOf(
            bannerId to
                    mapOf(
                        "link" to bannerLink,
                        "screen_name" to screenName
                    )
        )

        sendYandexMetricaReport(BANNER_CLICKED_EVENT, params)
    }

    /**
     * Builds a Matomo event whose path is the site host followed directly by categorySlug, then a
     * query naming the platform, the banner and the city; the slug is joined with no separator, so
     * it has to supply its own leading slash.
     */
    override fun bannerShownMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String) {

        TrackHelper.track().event("Banner", "show").name("www.dealsite.example")
            .path("https://dealsite.example$categorySlug${if (isHmsAvailable(context)) "?show_banner=$PLATFORM=$MOBILE_HUAWEI" else "?show_banner=$PLATFORM=$MOBILE_ANDROID"}&id=$bannerId&city_id=$cityId")
            .with(matomoTracker)
        // A download action is tracked through the same tracker right after the event, as the
        // other Matomo methods in this class also do.
        TrackHelper.track().download().with(matomoTracker)
    }

    /**
     * Same path layout as bannerShownMatomo, but the query key is click_banner and the Matomo
     * category and action are "UserClicks" and "ButtonClick".
     */
    override fun bannerClickMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String) {

        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.dealsite.example")
            .path("https://dealsite.example$categorySlug${if (isHmsAvailable(context)) "?click_banner=$PLATFORM=$MOBILE_HUAWEI" else "?click_banner=$PLATFORM=$MOBILE_ANDROID"}&id=$bannerId&city_id=$cityId")
            .with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

    /**
     * Same nested payload as bannerClicked, reported under the E_bannerShow event name.
     */
    override fun bannerShown(bannerId: String, bannerLink: String, screenName: String) {
        val params = mapOf(
            bannerId to
                    mapOf(
                        "link" to bannerLink,
                        "screen_name" to screenName
                    )
        )
        sendYandexMetricaReport(BANNER_SHOWN_EVENT, params)
    }

    /**
     * Stores the offer's company name, or an empty string when the offer has no company, together
     * with the offer id, the offer name and the given action list. The action list goes under
     * "action_list", the key that priceId and actionList read back later.
     */
    override fun saveDealOffer(dealOffer: DealOffer, actionList: String?) {

        val name = if (dealOffer.company != null) dealOffer.company.name else ""
        saveToSharedPreferences(COMPANY_NAME, name!!)
        saveToSharedPreferences(DEAL_ID, dealOffer.id)
        saveToSharedPreferences(DEAL_NAME, dealOffer.name)
        saveToSharedPreferences(DEAL_OFFER_PRICE_ID_KEY, actionList)
    }

    /**
     * Normalises an incoming deep link before it is saved as campaign data. The URL is decoded
     * first; if it has no utm_source, any existing utm_medium pair is cut out and utm_source plus
     * utm_medium=referrer are appended. Example: "...?a=1&utm_medium=cpc&b=2" becomes
     * "...?a=1&&b=2", the double ampersand collapses to "...?a=1&b=2", and then
     * "&utm_source=<referrer>&utm_medium=referrer" is added.
     */
    override fun sendIncomingUrl(deepLinkUrl: String, referrerUrl: String?) {

        try {
            var url = URLDecoder.decode(deepLinkUrl, "UTF-8")
            val uri = Uri.parse(url)
            // Without utm_source the link is attributed to the referrer with the medium "referrer"
            if (!uri.queryParameterNames.contains("utm_source")) {
                if (url.contains("utm_medium=")) {
                    val utmMedium = "utm_medium=" + uri.getQueryParameter("utm_medium").orEmpty()
                    url = Regex(utmMedium).replace(url, "")
                    url = Regex("&&").replace(url, "&")
                }
                // When referrerUrl is null the site host is used as utm_source, so the rewritten
                // link always carries a utm_source.
                url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("utm_source", referrerUrl ?: "www.dealsite.example")
                    .appendQueryParameter("utm_medium", "referrer")
                    .build().toString()
            }
            // The campaign info is stored with the current wall-clock time; a decoding or parsing
            // failure is logged as non-fatal and nothing is saved.
            analyticsUseCase.saveCampaignInfoFromUrl(url, System.currentTimeMillis())
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * The stored type is read back through paymentMethod, e.g. for the payment-choice field of the
     * sendPayCouponEvent AppsFlyer event.
     */
    override fun setPaymentMethod(paymentType: AnalyticsFacade.CheckoutPaymentType) {

        saveToSharedPreferences(PAYMENT_METHOD, paymentType.type)
    }

    /**
     * Several keys here repeat the literal strings used by the preference getters and setters
     * below, so a key renamed in one place must also be renamed in the other.
     */
    companion object {

        /**
         * Prefixes an offer id with "DO", e.g. "123" becomes "DO123", the same prefix used in the
         * Matomo deal paths.
         */
        private fun generateDealOfferId(id : String) : String {

            return "DO$id"
        }

        // region KEYS
        private const val RATE_US_KEY = "rate_us"
        private const val TELL_WHATS_WRONG_KEY = "tell_whats_wrong"
        private const val DO_YOU_LIKE_KEY = "do_you_like_welvitix"
        private const val PROBLEM_REPORT_KEY = "problem_report"
        private const val LOCALYTICS_KEY = "Localytics"
        private const val DEEP_LINK_APPS_FLYER = "af_dp"
        private const val BANNER_SHOWN_EVENT = "E_bannerShow"
        private const val BANNER_CLICKED_EVENT = "E_bannerSelect"
        private const val IN_APP_UPDATE_EVENT = "InAppUpdate"
        private const val IN_APP_UPDATE_STATE_KEY = "State"
        /**
         * The value holds "1&platform", so "?show_banner=$PLATFORM=$MOBILE_ANDROID" expands to
         * "?show_banner=1&platform=mobileAndroid".
         */
        private const val PLATFORM = "1&platform"
        private const val MOBILE_ANDROID = "mobileAndroid"
        private const val MOBILE_HUAWEI = "mobileHUAWEI"
        // endregion

        private const val DEAL_ID = "deal_id"

        private const val FLAG_FOR_CHECKOUT_FROM_MAP = "checkout_from_map"
        private const val DEAL_NAME = "deal_name"
        private const val PAYMENT_TYPE_KEY = "payment_type_key"
        private const val PRICE = "price"
        private const val CATEGORY_NAME = "category_name"
        private const val DEAL_CATEGORY_NAME = "deal_category_name"
        private const val COMPANY_NAME = "company_name"
        private const val QUANTITY = "quantity"
        private const val PAYMENT_METHOD = "payment_method"
        private const val PURCHASE_ID = "purchase_id"
        private const val CURRENT_CATEGORY = "current_category"
        private const val IS_FIRST_START_APPS_FLYER = "is_first_launch"
        private const val  SHARED_PREF_NAME = "analytics"
        private const val IS_ATTACHED_CARD = "is_attached_card"
        private const val PROMOCODE_REVENUE_KEY = "promocode_revenue"
        private const val DEAL_OFFER_PRICE_ID_KEY = "action_list"
        private const val SESSION_TIMEOUT = 1800
        private const val PROMOCODE = "promocode"
        private const val ANALYTICS_DEBUG_MODE = "analytics_debug_mode"
        private const val ACTION_LIST = "action_list"
        private const val CASHBACK = "cashback"
        private const val CHECKOUT_SUCCESS_RATER_KEY = "checkout_success_rater"

        private const val SENT_VALUE = "sent"
        private const val CANCELED_VALUE = "canceled"

        // region CHECKOUT EVENT
        private const val CHECKOUT_EVENT = "Checkout (new)"

        private const val CHECKOUT_CLIENT_ID  = "User ID"
        private const val CHECKOUT_DEAL_ID    = "Product ID"
        private const val CHECKOUT_CATEGORY   = "Checkout"
        private const val CHECKOUT_OPTION     = "Option"

        private const val CHECKOUT_PROGRESS   = "Progress"
        private const val CHECKOUT_FAILS      = "Fails"
        private const val CHECKOUT_SUCCESS    = "Success"
        private const val CHECKOUT_FINISH     = "Finish"

        private const val CHECKOUT_PAYMENT_TYPE_SELECTED = "PaymentTypeSelected"

        private const val BUILD_VERSION_ANDROID_MARKET = 1

        // endregion
    }

    /**
     * Offers added by dealOfferShown; HashSet drops duplicates by equals. Nothing in this class
     * removes entries. createEcommerceOrder takes firstOrNull from it, and since a HashSet keeps
     * no insertion order, that "first" offer is whichever one iteration yields first.
     */
    private val dealOffersSet = HashSet<DealOffer>()

    private val firebaseAnalytics: FirebaseAnalytics
    /**
     * Nullable because the application may hand back no Matomo tracker; the Matomo calls below
     * pass it along unchanged.
     */
    private val matomoTracker: Tracker?


    init {

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The cast requires the application object to implement IBaseApp; any other Application
        // type makes the constructor throw ClassCastException.
        matomoTracker = (context.applicationContext as IBaseApp?)?.getMatomoTracker()
    }

    /**
     * Backed by preferences, so the value survives process restarts until it is overwritten; it
     * reads as an empty string when it was never written or was removed.
     */
    override var dealId : String
        get() {
            return sharedPreferences.getString("deal_id", "").orEmpty()
        }

        set(dealId) {

            saveToSharedPreferences("deal_id", dealId)
        }

    override var dealName : String
        get() {
            return sharedPreferences.getString("deal_name", "").orEmpty()
        }

        set(dealName) {

            saveToSharedPreferences("deal_name", dealName)
        }

    /**
     * Serves as the order id of the AppMetrica e-commerce order and as "Purchase ID" in checkout
     * payloads, and is the fallback label in sendPayCouponEvent when dealName is empty.
     */
    override var purchaseId : String
        get() {
            return sharedPreferences.getString("purchase_id", "").orEmpty()
        }
        set(purchaseId) {

            saveToSharedPreferences("purchase_id", purchaseId)
        }

    /**
     * Reads the same "action_list" key as the private priceId, which sendPriceSelected overwrites
     * with the chosen price id.
     */
    override val actionList : String
        get() {
            return sharedPreferences.getString("action_list", "").orEmpty()
        }

    /**
     * Kept as text; the product getter parses it with parseInt, and createEcommerceOrder falls
     * back to 1.0 when it does not parse as a double.
     */
    override var quantity : String
        get() {
            return sharedPreferences.getString("quantity", "").orEmpty()
        }

        set(quantity) {
            saveToSharedPreferences("quantity", quantity)
        }

    override val companyName : String
        get() {
            return sharedPreferences.getString("company_name", "").orEmpty()
        }

    /**
     * Written by the payment-type helpers and payClicked; balancePayment resets it to an empty
     * string.
     */
    private var paymentType : String
        get() {
            return sharedPreferences.getString("payment_type_key", "").orEmpty()
        }

        set(paymentType) {

            saveToSharedPreferences("payment_type_key", paymentType)
        }

    /**
     * Set by dealsListScreenOpen and selectionScreenOpen. paymentSuccess compares it with a fixed
     * id, and sendPayCouponEvent reports it as the category field.
     */
    override var currentCategoryId : String
        get() {
            return sharedPreferences.getString("current_category", "").orEmpty()
        }
        set(categoryId) {

            saveToSharedPreferences("current_category", categoryId)
        }

    /**
     * Written by setCurrentCategoryName; dealsDetailsScreenOpen picks the detail screen and the
     * stored deal category from this value, not from its argument.
     */
    private val currentCategoryName : String
        get() {
            return sharedPreferences.getString("category_name", "").orEmpty()
        }

    /**
     * Written only by dealsDetailsScreenOpen; mapOpened, reviewLoaded and the city-based deal
     * events read it, so it holds whatever the last opened detail screen stored.
     */
    private val dealCategoryName : String
        get() {
            return sharedPreferences.getString("deal_category_name", "").orEmpty()
        }

    override var price : String
        get() {
            return sharedPreferences.getString("price", "").orEmpty()
        }
        set(price) {

            saveToSharedPreferences("price", price)
        }

    override val paymentMethod : String
        get() {
            return sharedPreferences.getString("payment_method", "").orEmpty()
        }

    /**
     * Saved by promoCodeSuccess and written as the "Revenue" of the PromoCode block in checkout
     * success payloads.
     */
    private val promoCodeRevenue: String
        get() {
            return sharedPreferences.getString("promocode_revenue", "").orEmpty()
        }

    /**
     * Holds "yes" or "no" after setIsCardAttached, or an empty string before it;
     * cardPaymentSuccess reports it as "newCard".
     */
    private val isAttachedCard : String
        get() {
            return sharedPreferences.getString("is_attached_card", "").orEmpty()
        }

    /**
     * A non-empty value makes CheckoutDataBuilder add a PromoCode block; promoCodeFail,
     * promocodeRemoved and sendPriceSelected clear it.
     */
    private val promoCode: String
        get() {
            return sharedPreferences.getString("promocode", "").orEmpty()
        }

    private val priceId: String
        get() {
            return sharedPreferences.getString("action_list", "").orEmpty()
        }

    /**
     * A one-shot flag: onCreate reads it, applies it to the in-memory debug mode and then resets
     * it to false.
     */
    override fun getAnalyticsDebugModeAfterRestart(): Boolean {
        return sharedPreferences.getBoolean("analytics_debug_mode", false)
    }

    override fun setAnalyticsDebugModeAfterRestart(isDebugAfterRestart: Boolean) {
        saveToSharedPreferences("analytics_debug_mode", isDebugAfterRestart)
    }


    /**
     * Looked up on each access; every key of this class lives in the "analytics" file in private
     * mode.
     */
    private val sharedPreferences : SharedPreferences
        get() {
            return context.getSharedPreferences("analytics", Context.MODE_PRIVATE)
        }

    /**
     * Builds a GA product from the stored deal id (prefixed "DO"), name, company and category id.
     * Quantity is parsed only when non-empty, and it is parsed before the category is set, so a
     * non-numeric quantity such as "2x" is logged and the product comes back with id, name and
     * brand but without quantity or category.
     */
    private val product : ProductDecorator
        get() {
            val product = ProductDecorator()
            try {

                    product.setId(generateDealOfferId(dealId))
                    product.setName(dealName)
                    product.setBrand(companyName)
                    if (!TextUtils.isEmpty(quantity)) {
                        product.setQuantity(Integer.parseInt(quantity))
                    }
                    product.setCategory(currentCategoryId)

            } catch (e: Exception) {
                logger.logNonFatalException(e)
            }
            return product
        }

    /**
     * The numbers are handed to ProductAction.setCheckoutStep. Across this class, step 1 is the
     * buy button, 2 price selection, 3 coupon count, 4 the chosen payment option and 5 the
     * finished transaction.
     */
    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    /**
     * The values are compared with PaymentType.id in paymentMethodSelected; 4 has no entry, so an
     * id of 4 matches no branch and gets no payment label. needPaymentScreenOpened checks the same
     * numbers as literals.
     */
    enum class PaymentMethod(val type: Int) {
        CARD_PAYMENT(1),
        PHONE_PAYMENT(2),
        TERMINAL_PAYMENT(3),
        SALON_PAYMENT(5)
    }

    /**
     * Subscribes to couponPriceSelected and the city-based block together; mergeArrayDelayError
     * holds back an error from one until the other has finished, so a failing user lookup does not
     * cancel the price report.
     */
    override fun sendPriceSelected(dealOffer: DealOffer, price: Price): Completable = Completable.mergeArrayDelayError(
        couponPriceSelected(),
        locationRepository.getCurrentCity().flatMapCompletable { city ->
            Completable.fromAction {
                sendCheckoutStep(CheckoutStep.CHECKOUT_SECOND_STEP, null)
                // Overwrites the "action_list" value saved by saveDealOffer with the chosen price
                // id; later Success payloads send it as "Variant ID".
                saveToSharedPreferences("action_list", price.id)
                val data = mapOf(
                    "Название акции" to dealOffer.shortName,
                    "Название категории" to dealName,
                    "Мин.цена купона" to dealOffer.finalPrice,
                    "Город" to city.name
                )
                sendYandexMetricaReport("Акция: выбор цены", data)
                sendAppsFlyerEvent("Акция: выбор цены", data)
                // Choosing a new price clears any promo code applied earlier, so the next success
                // payload carries no PromoCode block unless a code is applied again.
                savePromoCode("")
            }
        }
    )

    override fun toCashbackStoreDetails(cashbackStoreName: String?) {
        sendActionGA("cashback", "click_view_details", cashbackStoreName)
    }

    override fun toCashbackShop(cashbackStoreName: String?) {
        sendActionGA("cashback", "click_shop_from_list", cashbackStoreName)
        sendAppsFlyerEvent("goCashbackStore", emptyMap())
    }

    override fun cashbackSearch(query: String?, numbers: Int) {
        // The result count goes to the GA action as its value, and to AppMetrica as
        // {"search_list": {query: numbers}}.
        sendActionGA("cashback", "search_request", query, numbers.toLong())
        sendYandexMetricaReport("cashback", mapOf("search_list" to mapOf(query to numbers)))
    }

    override fun toShopFromDetails(cashbackStoreName: String?) {
        sendActionGA("cashback", "click_shop_from_details", cashbackStoreName)
        abMetrics.toShopFromDetails()
    }

    override fun cashbackStoresListOpen(category: InternetCategory?) {
        // A null category is reported as "Все".
        val fldName = category?.name ?: "Все"
        sendYandexMetricaReport("cashback", mapOf("item_list" to fldName))
    }

    override fun cashbackDetailsOpen(cashbackStoreName: String?) {
        setCurrentScreen(ScreenName.CASHBACK_STORE_DETAILS)
        sendYandexMetricaReport("cashback", mapOf("item_details" to cashbackStoreName))
    }

    override fun cashbackOrdersListOpen() {
        setCurrentScreen(ScreenName.CASHBACK_MY_ORDERS)
        sendYandexMetricaReport("cashback", "orders_list")
    }

    override fun cashbackFavoritesListOpen() {
        setCurrentScreen(ScreenName.CASHBACK_FAVORITES_STORES)
        sendYandexMetricaReport("cashback", "favorites_list")
    }

    override fun smallWidgetInstall() {
        sendYandexMetricaReport("cashback", mapOf("widget - small" to "Install"))
    }

    override fun bigWidgetInstall() {
        sendYandexMetricaReport("cashback", mapOf("widget - big" to "Install"))
    }

    override fun smallWidgetDeinstall() {
        sendYandexMetricaReport("cashback", mapOf("widget - small" to "DeInstall"))
    }

    override fun bigWidgetDeinstall() {
        sendYandexMetricaReport("cashback", mapOf("widget - big" to "DeInstall"))
    }

    override fun smallWidgetScanClicked() {
        sendYandexMetricaReport("cashback", mapOf("widget - small" to "Scan"))
    }

    override fun bigWidgetScanClicked() {
        sendYandexMetricaReport("cashback", mapOf("widget - big" to "Scan"))
    }

    override fun bigWidgetUpdateClicked() {
        sendYandexMetricaReport("cashback", mapOf("widget - big" to "Update"))
    }

    override fun qrScanResultOk() {
        sendAppsFlyerEvent("successCheckScanning", emptyMap())
    }

    /**
     * One event name with two possible values under the "cashback_qr_scan" key, picked by the
     * success flag.
     */
    override fun qrScan(success: Boolean) {
        sendYandexMetricaReport(
            "cashback",
            mapOf("cashback_qr_scan" to if (success) "QR_scan_result_ok" else "QR_scan_result_error")
        )
    }

    override fun toQrListButton() {
        sendYandexMetricaReport("cashback", mapOf("cashback_qr_scan" to "qr_list_button"))
    }

    override fun toMyReceiptsButton() {
        sendYandexMetricaReport("cashback", mapOf("cashback_qr_scan" to "my_qr_button"))
    }

    override fun howItWorksButton() {
        sendYandexMetricaReport("cashback", mapOf("cashback_qr_scan" to "how_it_works_button"))
    }

    override fun flashButton() {
        sendYandexMetricaReport("cashback", mapOf("cashback_qr_scan" to "flash_button"))
    }

    override fun qrButtonFromDeals() {
        sendYandexMetricaReport("cashback", mapOf("qr_button" to "deal_list"))
    }

    override fun qrButtonFromHotels() {
        sendYandexMetricaReport("cashback", mapOf("qr_button" to "tour_list"))
    }

    override fun qrButtonFromCashbackOnline() {
        sendYandexMetricaReport("cashback", mapOf("qr_button" to "cashback_online"))
    }

    override fun qrButtonFromCashbackReceipts() {
        sendYandexMetricaReport("cashback", mapOf("qr_button" to "cashback_qr"))
    }

    override fun qrCashbackDetails(name: String?) {
        sendYandexMetricaReport("cashback", mapOf("item_qr_list" to mapOf("item_qr_details" to name)))
    }

    override fun activateFromQrList(name: String) {
        // The store name becomes the key and the source the value, e.g. {"item_qr_activate":
        // {"Shop": "list"}}; activateFromDetails sends "details" in the same shape.
        sendYandexMetricaReport("cashback", mapOf("item_qr_activate" to mapOf(name to "list")))
        abMetrics.activateFromQrList()
    }

    override fun activateFromDetails(name: String) {
        sendYandexMetricaReport("cashback", mapOf("item_qr_activate" to mapOf(name to "details")))
    }

    override fun qrButtonFromDetails(name: String) {
        sendYandexMetricaReport("cashback", mapOf("qr_button" to mapOf("detail_qr" to name)))
    }

    override fun toReceiptDetails() {
        sendYandexMetricaReport("cashback", mapOf("my_qr_list" to "show_detail"))
    }

    override fun toReceiptsOnCheck() {
        sendYandexMetricaReport("cashback", mapOf("my_qr_list" to "show_qr_on_review"))
    }

    override fun complainButtonFromReceiptsOnCheck() {
        sendYandexMetricaReport("cashback", mapOf("my_qr_list" to mapOf("complain_button" to "from_qr_on_review")))
    }

    override fun complainButtonFromReceiptDetails() {
        sendYandexMetricaReport("cashback", mapOf("my_qr_list" to mapOf("complain_button" to "from_details")))
    }

    /**
     * Stores the category id first, then matches the category name against the tours, hotels and
     * tourism screen names. Those three keep their own name as the current category name; any
     * other category is saved as "Услуги". The tourism branch sends no content-viewed report, and
     * the AB list-open event fires for every category.
     */
    override fun dealsListScreenOpen(category: Category) {
        currentCategoryId = category.id

        when (category.name) {
            ScreenName.TOURS.type -> {
                setCurrentScreen(ScreenName.TOURS)
                sendYandexMetricaContentViewed("Туры", "deals-list")
                setCurrentCategoryName(category.name)
            }
            ScreenName.HOTELS.type -> {
                setCurrentScreen(ScreenName.HOTELS)
                sendYandexMetricaContentViewed("Отели", "deals-list")
                setCurrentCategoryName(category.name)
            }
            ScreenName.TOURISM.type -> {
                setCurrentScreen(ScreenName.TOURISM)
                setCurrentCategoryName(category.name)
            }
            else -> {
                setCurrentScreen(ScreenName.DEALS)
                sendYandexMetricaContentViewed("Услуги", "deals-list")
                setCurrentCategoryName("Услуги")
            }
        }
        abMetrics.dealsListScreenOpen()
    }

    /**
     * A category selection is treated like opening that category's list. A filter selection
     * containing "4125" only sets the current category id, which paymentSuccess later compares
     * against; other selection kinds record nothing.
     */
    override fun selectionScreenOpen(selection: Selection) {

        when (selection) {
            is Selection.ByCategory -> dealsListScreenOpen(selection.category)
            is Selection.ByFilter -> {
                if (selection.filter.contains("4125")) {
                    currentCategoryId = "4125"
                }
            }
            else -> {}
        }

    }

    // Reports a viewed content item as a JSON string; extra params are nested as a JSON string
    private fun sendYandexMetricaContentViewed(
        contentName: String,
        contentType: String,
        params: Map<String, String?>? = null
    ) {
        val map = mutableMapOf("contentName" to contentName, "contentType" to contentType)
        if (params != null) {
            // The extra params are serialised first and then stored as a string, so the payload is
            // JSON inside JSON, e.g.
            // {"contentName":"X","contentType":"deal","params":"{\"deal-type\":\"Туры\"}"}, sent
            // under the event name "Localytics".
            map["params"] = JSONObject(params).toString()
        }
        sendYandexMetricaReport("Localytics", JSONObject(map.toMap()).toString())
    }

    /**
     * Sends the generic AB detail-open event and then at most one category-specific one; the
     * hotels check comes before the tours check. The screen and the stored deal category follow
     * the category name saved by the last list open. A name matching none of the known screens,
     * including an empty one, falls to the favorites detail screen and stores "Избранные".
     */
    override fun dealsDetailsScreenOpen(category: Category) {
        abMetrics.dealsDetailsScreenOpen()
        when {
            CategoriesUseCase.isCategoryHotels(category) -> abMetrics.hotelDetailsScreenOpen()
            CategoriesUseCase.isCategoryTours(category) -> abMetrics.tourDetailsScreenOpen()
        }
        val currentCategoryName = currentCategoryName
        val mapContent = HashMap<String, String>()

        when (currentCategoryName) {
            ScreenName.TOURS.type -> {
                setCurrentScreen(ScreenName.TOUR_DETAIL)
                mapContent["deal-type"] = "Туры"
                // This stored value is what mapOpened, reviewLoaded and the city-based deal events
                // later report as the deal category.
                saveToSharedPreferences("deal_category_name", "Туры")
            }
            ScreenName.HOTELS.type -> {
                setCurrentScreen(ScreenName.HOTEL_DETAIL)
                mapContent["deal-type"] = "Отели"
                saveToSharedPreferences("deal_category_name", "Отели")
            }
            ScreenName.TOURISM.type -> {
                setCurrentScreen(ScreenName.TOUR_DETAIL)
                mapContent["deal-type"] = "Туризм"
                saveToSharedPreferences("deal_category_name", "Туризм")
            }
            ScreenName.DEALS.type -> {
                setCurrentScreen(ScreenName.DEAL_DETAIL)
                mapContent["deal-type"] = "Услуги"
                saveToSharedPreferences("deal_category_name", "Услуги")
            }
            else -> {
                setCurrentScreen(ScreenName.FAVORITE_DEALS_DETAILS)
                mapContent["deal-type"] = "Избранные"
                saveToSharedPreferences("deal_category_name", "Избранные")
            }
        }
        sendYandexMetricaContentViewed(dealName, "deal", mapContent)
    }

    override fun mapOpened() {
        abMetrics.mapOpened()
        setCurrentScreen(ScreenName.MAPS)
        // Only a stored deal category of exactly "Услуги" gives the services map report; any other
        // value, including an empty one, is reported as the hotels map.
        if (dealCategoryName == "Услуги") {
            sendYandexMetricaContentViewed("Услуги на карте", "deals-map")
        } else {
            sendYandexMetricaContentViewed("Отели на карте", "deals-map")
        }
    }

    override fun setCurrentFlagForPaymentFromMap(flag: Boolean) {
        // commit writes synchronously on the calling thread; paymentSuccess reads the flag to
        // decide on the map-specific AB purchase events.
        sharedPreferences.edit().putBoolean("checkout_from_map", flag).commit()
    }

    override fun getCurrentFlagForPaymentFromMap(): Boolean = sharedPreferences.getBoolean("checkout_from_map", false)

    /**
     * Counting runs on the io scheduler and reporting on the main thread. The Triple is (total,
     * services, travel): purchases in categories "Услуги", "Отели", "Туры" and one other give (4,
     * 1, 2), since other categories add to the total only. The counts go out twice, as a
     * content-viewed report and as an event named after the string resource.
     */
    override fun myCouponsLoaded(myPurchases: List<MyPurchase>, couponsTypeResId: Int) {
        Single.create<Triple<Int, Int, Int>> { emitter ->
            var numServices = 0
            var numTravel = 0
            myPurchases?.forEach {
                when (it.dealCategoryName) {
                    "Услуги" -> numServices++
                    "Отели", "Туры" -> numTravel++
                    else -> {
                    }
                }
            }
            emitter.onSuccess(
                Triple(
                    myPurchases?.size ?: 0,
                    numServices,
                    numTravel
                )
            )
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe {
                val couponsTotal = it.first
                val couponsServices = it.second
                val couponsTravel = it.third
                val param = mapOf(
                    "coupons-total" to couponsTotal.toString(),
                    "coupons-services" to couponsServices.toString(),
                    "coupons-travel" to couponsTravel.toString()
                )

                // The resource id has to resolve to a string; getString is called on the main
                // thread inside the subscriber.
                val couponsTypeString = context.getString(couponsTypeResId)
                sendYandexMetricaContentViewed(
                    contentName = couponsTypeString,
                    contentType = "coupon",
                    params = param
                )

                sendYandexMetricaReport(
                    couponsTypeString,
                    JSONObject(param).toString()
                )
            }
    }

    /**
     * Same counting pattern as myCouponsLoaded. The Triple order is (count, services, travel) even
     * though the local counters are declared travel first, so for two tours and one services offer
     * the report carries favorites "3", favorite-services "1" and favorite-travel "2".
     */
    override fun favoritesLoaded(dealOffers: List<DealOffer>) {
        Single.create<Triple<Int, Int, Int>> { emitter ->
            var travel = 0
            var services = 0
            dealOffers.forEach {
                when (it.dealCategory) {
                    "Туры", "Отели" -> travel++
                    "Услуги" -> services++
                    else -> {
                    }
                }
            }
            emitter.onSuccess(
                Triple(
                    dealOffers.count(),
                    services,
                    travel
                )
            )
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe {
                val allFavorites = it.first
                val favoriteServices = it.second
                val favoriteTravel = it.third

                val params1 = mapOf(
                    "favorites" to allFavorites.toString(),
                    "favorite-services" to favoriteServices.toString(),
                    "favorite-travel" to favoriteTravel.toString()
                )

                sendYandexMetricaContentViewed(
                    contentName = "Избранное",
                    contentType = "deals-list",
                    params = params1
                )

                // AppsFlyer gets only the total count as an Int, while the AppMetrica report below
                // carries all three counts as strings.
                sendAppsFlyerEvent(
                    event = "Избранные акции",
                    data = mapOf(
                        "Количество избранных акций" to allFavorites
                    )
                )

                sendYandexMetricaReport(
                    event = "Избранные акции",
                    data = JSONObject(params1).toString()
                )
            }
    }

    override fun sendBuyCouponEvent(price: Long) {
        // The label joins id and name with no separator, e.g. "12" and "Spa" give "12Spa".
        sendAction("coupon", "coupon_buy",dealId + dealName, price)
    }

    override fun launchApp() {
        abMetrics.launchApp()
        val googlePlay = context.getString(R.string.google_play)
        sendActionGA("launch_app", googlePlay, appKey, 1)
    }

    /**
     * "deal-type" comes from the stored deal category, so it reflects the last
     * dealsDetailsScreenOpen, not the reviews passed in.
     */
    override fun reviewLoaded(reviews: List<Review>) {
        val param = mapOf(
            "deal-type" to dealCategoryName,
            "comments-number" to (reviews?.size ?: 0).toString()
        )
        sendYandexMetricaContentViewed(
            contentName = dealName,
            contentType = "comments",
            params = param
        )
    }

    /**
     * Payment status becomes "paid" or "non-paid"; count and price are sent as strings inside the
     * nested params.
     */
    override fun couponDetailsOpened(dealName: String, dealType: String?, count: Int, isPaid: Boolean, price: Int) {
        sendYandexMetricaContentViewed(
            contentName = dealName,
            contentType = "coupon",
            params = mapOf(
                "coupons-number" to count.toString(),
                "payment-status" to if (isPaid) "paid" else "non-paid",
                "price" to price.toString(),
                "deal-type" to dealType
            )
        )
        abMetrics.couponDetailsOpened()
    }

    /**
     * The screen and the AB event are recorded right away at call time; the AppsFlyer and
     * AppMetrica reports wait until the returned Completable is subscribed and the city has
     * resolved.
     */
    override fun couponsCountOpened(): Completable {
        setCurrentScreen(ScreenName.SELECT_COUPON_NUMBER)
        abMetrics.couponsCountOpened()
        return locationRepository.getCurrentCity().flatMapCompletable { currentCity ->
            val event = "Акция: число купонов"
            val params = mapOf(
                "Название акции" to dealName,
                "Название категории" to dealCategoryName,
                "Город" to currentCity.name
            )
            sendAppsFlyerEvent(
                event = event,
                data = params
            )
            sendYandexMetricaReport(event, JSONObject(params).toString())
            Completable.complete()
        }
    }

    /**
     * Adds up the prices of every price group. The one-group and many-group branches give the same
     * sum; groups with 2 and 3 prices give 5, and no groups gives 0.
     */
    override fun offerPriceLoaded(dealOffer: DealOffer) {
        Single.create<Int> { emitter ->
            if (dealOffer.priceGroups.size == 1)
                emitter.onSuccess(dealOffer.priceGroups[0].prices.size)
            else if (dealOffer.priceGroups.size > 1) {
                var couponsNumber = 0
                dealOffer.priceGroups.forEach {
                    couponsNumber += it.prices.size
                }
                emitter.onSuccess(couponsNumber)
            } else
                emitter.onSuccess(0)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                val couponsNumber = it
                sendYandexMetricaContentViewed(
                    contentName = dealName,
                    contentType = "coupons",
                    params = mapOf("deal-coupons" to couponsNumber.toString())
                )
            }
    }

    // Builds a GA checkout hit for the given step, option and product
    private fun sendCheckoutStep(
        checkoutStep: CheckoutStep,
        checkoutOption: AnalyticsFacade.CheckoutOption?,
        product: Product? = null
    ) {
        try {
            val action = ProductAction("checkout").setCheckoutStep(checkoutStep.type)
            if (checkoutOption != null) {
                action.setCheckoutOptions(checkoutOption.type)
            }
            val builder = HitBuilders.EventBuilder()
                .setProductAction(action)
                .setCategory("Checkout")
                .setAction("Option")
            if (product != null) {
                builder.addProduct(product)
            }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * Marks checkout step 5 with the given option, e.g. BANK_CARDS from cardPaymentSuccess.
     */
    override fun sendTransaction(option: String?, checkoutOption: AnalyticsFacade.CheckoutOption) {
        sendCheckoutStep(CheckoutStep.CHECKOUT_FIFTH_STEP, checkoutOption)
    }

    /**
     * The total is saved as price right away, before the returned Completable runs, so later
     * success reports use this amount. The AppMetrica begin-checkout order is built without an
     * offer, so its category path comes from dealOffersSet.
     */
    override fun sendPayCouponEvent(totalPrice: Int): Completable {
        price = totalPrice.toString()
        sendAction("coupon", "coupon_pay", if (dealName.isEmpty()) purchaseId else dealName, totalPrice.toLong())

        return locationRepository.getCurrentCity().flatMapCompletable {
            val event = "Чекаут: способ оплаты руб."
            val data = mapOf<String, Any?>(
                "Название акции" to dealName,
                "Название категории" to currentCategoryId,
                "Цена купона" to totalPrice,
                "Город" to it.name,
                "Выбор оплаты" to paymentMethod
            )
            sendAppsFlyerEvent(
                event = event,
                data = data
            )

            val eCommerceEvent = ECommerceEvent.beginCheckoutEvent(
                createEcommerceOrder()
            )
            AppMetrica.reportECommerce(eCommerceEvent)
            Completable.complete()
        }
    }

    /**
     * Marks checkout step 1 and then records the last ordered deal on the AppMetrica user profile.
     * A failing image lookup leaves the image attribute as an empty string instead of stopping the
     * profile update, and a failing profile report is logged without blocking the Matomo click
     * below.
     */
    override fun sendCouponBuyButtonPressed(dealOffer: DealOffer) {
        abMetrics.sendCouponBuyButtonPressed()
        sendCheckoutStep(CheckoutStep.CHECKOUT_FIRST_STEP, null)
        sendAction("button_pressed", "coupon_buy_button", dealName, dealOffer.originalPrice.toLong())
        var itemUrl = ""
        try {
            itemUrl = dealOffer.images.tiny
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }

        try {
            AppMetrica.reportUserProfile(
                UserProfile.newBuilder()
                    .apply(
                        Attribute.customString("LAST_ORDERED_DEAL").withValue(
                            dealOffer.shortName
                        )
                    )
                    .apply(Attribute.customString("LAST_ORDERED_DEAL_LINK").withValue(dealOffer.link.orEmpty()))
                    .apply(Attribute.customString("LAST_ORDERED_DEAL_IMG").withValue(itemUrl))
                    .apply(
                        Attribute.notificationsEnabled().withValue(
                            NotificationManagerCompat.from(context)
                                .areNotificationsEnabled()
                        )
                    )
                    .build()
            )
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }

        // The platform query depends on whether Huawei Mobile Services are available, e.g.
        // "?click_buy=1&platform=mobileAndroid" on a device without them.
        val platform = if (isHmsAvailable(context))
            "?click_buy=1&platform=mobileHUAWEI"
        else
            "?click_buy=1&platform=mobileAndroid"
        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.shop.example")
            .path("https://shop.example/deals/DO${dealOffer.id}$platform").with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

    override fun matomoPhoneClicked(phone: String?, dealOffer: DealOffer) {
        TrackHelper.track().event("buttonClick", "click")
        val platform = if (isHmsAvailable(context))
            "?click_show_telephone=1&platform=mobileHUAWEI"
        else
            "?click_show_telephone=1&platform=mobileAndroid"
        // Tracks the phone click as a Matomo event whose path is the deal page ("DO" plus the
        // offer id) followed by the platform query chosen above.
        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.shop.example")
            .path("https://shop.example/deals/DO${dealOffer.id}$platform").with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

    override fun matomoCallButtonClicked(dealOffer: DealOffer) {
        TrackHelper.track().event("buttonClick", "click")
            .name("/deals/DO${dealOffer.id}/?click_show_telephone=1&platform=mobileAndroid").with(matomoTracker)
    }

    override fun sendSeamlessHotelPurchasePassed() {
        // The stored price is parsed as a double, e.g. "1500" is sent as 1500.0.
        abMetrics.sendSeamlessHotelPurchasePassed(price.toDouble())
    }

    override fun sendSeamlessHotelFiltersPressed() {
        sendYandexMetricaReport("E_seamlessShowFilters")
    }

    override fun sendSeamlessHotelSortingPressed() {
        sendYandexMetricaReport("E_seamlessShowSort")
    }

    /**
     * On subscription, the signed-in user's id becomes both the AppMetrica profile id and the
     * AppsFlyer customer id. The try only covers exceptions thrown while the chain is assembled;
     * an error emitted later by getUser reaches the subscriber.
     */
    override fun userDataChanged(): Completable {
        return try {
            userUseCase.getUser()
                .flatMapCompletable { user -> Completable.fromAction {
                    AppMetrica.setUserProfileID(user.id)
                    AppsFlyerLib.getInstance().setCustomerUserId(user.id)
                }}
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            Completable.complete()
        }
    }

    override fun userRegistration() {
        sendActionGA(
            category = "User",
            action = "Web_view",
            label = "Registration"
        )
    }

    override fun userAuthorization() {
        sendActionGA(
            category = "User",
            action = "Web_view",
            label = "Authorization"
        )
    }

    /**
     * Runs only when subscribed. The name saved here is overwritten by dealsListScreenOpen for
     * categories other than tours, hotels and tourism, which store "Услуги" instead. The AppsFlyer
     * event is logged through the SDK directly, so it skips the logger trace in
     * sendAppsFlyerEvent.
     */
    override fun currentDealCategoryChanged(category: Category) : Completable {
        return Completable.fromAction {
            when {
                CategoriesUseCase.isCategoryHotels(category) -> abMetrics.navigateToHotelsCategory()
                CategoriesUseCase.isCategoryTours(category) -> abMetrics.navigateToToursCategory()
            }
            setCurrentCategoryName(category.name)

            dealsListScreenOpen(category)
            val eventValues = mapOf(Pair("Название категории", category.name))
            AppsFlyerLib.getInstance().logEvent(
                context,
                "Список купонов",
                eventValues
            )
            sendYandexMetricaReport("Список купонов", JSONObject(eventValues).toString())
        }
    }

    override fun searchDeals(query: String?) {
        // A null query is passed as a null value to AppsFlyer and into the JSON report.
        val eventValues = mapOf(Pair("Поисковый запрос", query))
        sendAppsFlyerEvent("Результаты поиска", eventValues)
        sendYandexMetricaReport("Результаты поиска", JSONObject(eventValues).toString())
    }

    /**
     * Adds one confirmation field for payment ids 2, 3 and 5, the same values as the phone,
     * terminal and salon PaymentMethod entries; any other id sends only deal, category, price and
     * city.
     */
    override fun needPaymentScreenOpened(paymentId: Int): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mutableMapOf(
                    Pair("Название акции", dealName),
                    Pair("Название категории", dealCategoryName),
                    Pair("Цена купона", price),
                    Pair("Город", city.name),
                )
                when (paymentId) {
                    2 ->
                        eventValues["Подтверждение:телефон"] = "Оплата через сотовые операторы"

                    3 ->
                        eventValues["Подтверждение:терминал"] = "Оплата через терминал"

                    5 ->
                        eventValues["Подтверждение:салон связи"] = "Оплата через салоны связи"
                }
                sendAppsFlyerEvent("Чекаут: подтверждение оплаты", eventValues)
                sendYandexMetricaReport(
                    "Чекаут: подтверждение оплаты",
                    JSONObject(eventValues.toMap()).toString()
                )

                Completable.complete()
            }
    }

    /**
     * Like restrictionsClicked, addToFavorites and shareDeal, waits for the current city and then
     * sends the same deal name, deal category and city map to both AppsFlyer and AppMetrica.
     */
    override fun addReview(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", dealName),
                    Pair("Название категории", dealCategoryName),
                    Pair("Город", city.name),
                )

                sendAppsFlyerEvent("Акция: отправить отзыв", eventValues)
                sendYandexMetricaReport(
                    "Акция: отправить отзыв",
                    JSONObject(eventValues).toString()
                )

                return@flatMapCompletable Completable.complete()
            }
    }

    /**
     * The AB event and the screen are recorded first; a bad resource id throws from getString and
     * is logged, so only the tab reports are lost.
     */
    override fun myCouponsOpened(@StringRes couponsTypeResId: Int) {
        abMetrics.myCouponsOpened()
        setCurrentScreen(ScreenName.BOUGHT_COUPON_INFORMATION)

        try {
            val eventValues = mapOf(Pair("Название вкладки", context.getString(couponsTypeResId)))
            sendAppsFlyerEvent("Купоны", eventValues)
            sendYandexMetricaReport(
                "Купоны",
                JSONObject(eventValues).toString()
            )
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * Reports the deal details tap with the stored deal name and category once the city has
     * resolved.
     */
    override fun restrictionsClicked(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", dealName),
                    Pair("Название категории", dealCategoryName),
                    Pair("Город", city.name),
                )

                sendAppsFlyerEvent("Акция: подробнее", eventValues)
                sendYandexMetricaReport(
                    "Акция: подробнее",
                    JSONObject(eventValues).toString()
                )

                return@flatMapCompletable Completable.complete()
            }
    }

    override fun addNewPhone() {
        val eventValues = mapOf(Pair("Добавление номера телефона", "Добавление номера телефона"))
        sendAppsFlyerEvent("Добавление номера телефона", eventValues)
        sendYandexMetricaReport("Добавление номера телефона", JSONObject(eventValues).toString())
    }

    override fun applyPhone() {
        val eventValues = mapOf(Pair("Подтверждение номера", "Подтверждение номера"))
        sendAppsFlyerEvent("Подтверждение номера", eventValues)
        sendYandexMetricaReport("Подтверждение номера", JSONObject(eventValues).toString())
    }

    /**
     * Reports adding the current deal to favorites, read from the stored deal name and category.
     */
    override fun addToFavorites(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", dealName),
                    Pair("Название категории", dealCategoryName),
                    Pair("Город", city.name),
                )

                sendAppsFlyerEvent("Акция: в избранное", eventValues)
                sendYandexMetricaReport(
                    "Акция: в избранное",
                    JSONObject(eventValues).toString()
                )

                return@flatMapCompletable Completable.complete()
            }
    }

    /**
     * Reports sharing the current deal with the same three fields as the other city-based deal
     * events.
     */
    override fun shareDeal(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", dealName),
                    Pair("Название категории", dealCategoryName),
                    Pair("Город", city.name),
                )

                sendAppsFlyerEvent("Акция: поделиться", eventValues)
                sendYandexMetricaReport(
                    "Акция: поделиться",
                    JSONObject(eventValues).toString()
                )

                return@flatMapCompletable Completable.complete()
            }
    }

    /**
     * Uses the same event name as addNewPhone, but sends balance, phone and mailing city instead
     * of the fixed label.
     */
    override fun attachPhoneClicked(balance: Int, subCities: String, phone: String?) {
        val eventValue = mapOf(
            "Средства на балансе" to balance,
            "Телефон" to phone,
            "Город рассылки" to subCities
        )
        sendAppsFlyerEvent("Добавление номера телефона", eventValue)
        sendYandexMetricaReport("Добавление номера телефона", JSONObject(eventValue).toString())
    }

    /**
     * The AB event and the screen are recorded at call time; on subscription it reports under the
     * same event name that sendPriceSelected uses for an actual price choice.
     */
    override fun offerPriceScreenOpened(): Completable {
        abMetrics.offerPriceScreenOpenedABEvent()
        setCurrentScreen(ScreenName.DEAL_CONDITIONS_LIST)
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValue: Map<String, String> = mapOf(
                    "Название акции" to dealName,
                    "Название категории" to dealCategoryName,
                    "Город" to city.name
                )
                sendAppsFlyerEvent("Акция: выбор цены", eventValue)
                sendYandexMetricaReport("Акция: выбор цены", JSONObject(eventValue).toString())
                Completable.complete()
            }
    }

    /**
     * Sends the "Start" section of the "Checkout (new)" event. Signed-in users add their id, e.g.
     * {"Start":{"Product ID":"12","User ID":"u1"}}; guests send {"Start":{"Product ID":"12"}}. The
     * user lookup is only done when isUserEmpty reports false.
     */
    override fun couponPriceSelected(): Completable {
        return userUseCase.isUserEmpty()
            .flatMapCompletable { userNull ->
                val data = JSONObject()
                val eventValue = JSONObject()
                return@flatMapCompletable if (!userNull) {
                    userUseCase.getUser()
                        .flatMapCompletable { user ->
                            eventValue.put("Product ID", dealId)
                            eventValue.put("User ID", user.id)
                            data.put("Start", eventValue)
                            sendYandexMetricaReport(
                                "Checkout (new)",
                                data.toString()
                            )
                            Completable.complete()
                        }
                } else {
                    eventValue.put("Product ID", dealId)
                    data.put("Start", eventValue)
                    sendYandexMetricaReport(
                        "Checkout (new)",
                        data.toString()
                    )
                    Completable.complete()
                }
            }
    }

    /**
     * Saves the quantity before reporting, so later payloads and the e-commerce cart use it. With
     * 2 coupons and code "SALE" the payload is
     * {"Progress":{"CouponsSelected":{"Quantity":"2","WithPromoCode":"SALE"}}}; a null code
     * removes that key, because JSONObject.put with null drops the mapping.
     */
    override fun couponsCountBuyButtonClicked(quantity: Int, promoCode: String?) {
        this.quantity = quantity.toString()
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout(
                "Progress",
                "CouponsSelected",
                listOf(
                    "Quantity" to quantity.toString(),
                    "WithPromoCode" to promoCode
                )
            )
        )
        sendCheckoutStep(CheckoutStep.CHECKOUT_THIRD_STEP, null)
    }

    // region Card payments

    override fun paymentCardNumberValidationResult(isFail: Boolean) {
        // A passing check is sent as a PaymentTypeSelected step and a failing one as Fails, both
        // with {"Card":"Number"}; the expiry-date and CVV methods below follow the same pattern.
        sendYandexMetricaReport(
            "Checkout (new)",
            if (!isFail) {
                getDataForCheckout(
                    "Progress", "PaymentTypeSelected", listOf("Card" to "Number")
                )
            } else {
                getDataForCheckout(
                    "Progress", "Fails", listOf("Card" to "Number")
                )
            }
        )
    }

    override fun paymentCardExpireDateValidationResult(isFail: Boolean) {
        sendYandexMetricaReport(
            "Checkout (new)",
            if (!isFail) {
                getDataForCheckout(
                    "Progress", "PaymentTypeSelected", listOf("Card" to "ExpiredDate")
                )
            } else {
                getDataForCheckout(
                    "Progress", "Fails", listOf("Card" to "ExpiredDate")
                )
            }
        )
    }

    override fun paymentCardCvvValidationResult(isFail: Boolean) {
        sendYandexMetricaReport(
            "Checkout (new)",
            if (!isFail) {
                getDataForCheckout(
                    "Progress", "PaymentTypeSelected", listOf("Card" to "CVC")
                )
            } else {
                getDataForCheckout(
                    "Progress", "Fails", listOf("Card" to "CVC")
                )
            }
        )
    }
    // endregion

    // region Payments

    override fun phonePayment() {
        // Stores SMS as the payment method, marks checkout step 4 with the phone-operators option
        // and reports the phone choice as awaiting payment.
        setPaymentMethod(CheckoutPaymentType.SMS)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, CheckoutOption.PHONE_OPERATORS)
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", listOf("Phone" to "NeedPayment"))
        )
    }

    /**
     * Same sequence as phonePayment, for terminal payment.
     */
    override fun terminalPayment() {
        setPaymentMethod(CheckoutPaymentType.TERMINAL)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, CheckoutOption.TERMINALS)
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout(
                "Progress",
                "PaymentTypeSelected",
                listOf("Terminal" to "NeedPayment")
            )
        )
    }

    /**
     * Same sequence as phonePayment, for payment at a mobile-phone shop.
     */
    override fun salonPayment() {
        setPaymentMethod(CheckoutPaymentType.SALON)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, CheckoutOption.MOBILE_SHOP)
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout(
                "Progress",
                "PaymentTypeSelected",
                listOf("CellSalon" to "NeedPayment")
            )
        )
    }

    override fun selectPaymentType() {
        val data = JSONObject()
        try {
            // Put inside the try because JSONObject.put declares JSONException.
            data.put("Progress", "PaymentTypesScreen")
            sendYandexMetricaReport("Checkout (new)", data.toString())
        } catch (ex: Exception) {
            logger.logNonFatalException(ex)
        }
    }

    /**
     * The matching helper sends its Progress report and stores paymentType right away; the
     * AppMetrica and AppsFlyer reports with the payment label, deal and city go out only on
     * subscription. An id without a PaymentMethod entry skips the helper and carries no "Выбор
     * оплаты" field.
     */
    override fun paymentMethodSelected(paymentMethod: PaymentType): Completable {
        val eventValue = mutableMapOf<String, String>()
        when (paymentMethod.id) {
            PaymentMethod.CARD_PAYMENT.type -> {
                cardPaymentType()
                eventValue["Выбор оплаты"] = "Оплата картой"
            }
            PaymentMethod.PHONE_PAYMENT.type -> {
                phonePaymentType()
                eventValue["Выбор оплаты"] = "Оплата через телефон"
            }
            PaymentMethod.TERMINAL_PAYMENT.type -> {
                terminalPaymentType()
                eventValue["Выбор оплаты"] = "Оплата через терминал"
            }
            PaymentMethod.SALON_PAYMENT.type -> {
                salonPaymentType()
                eventValue["Выбор оплаты"] = "Оплата через салоны связи"
            }
        }
        return locationRepository.getCurrentCity().flatMapCompletable { city ->
            eventValue.putAll(
                mapOf(
                    "Название акции" to dealName,
                    "Название категории" to dealCategoryName,
                    "Город" to city.name
                )
            )
            sendYandexMetricaReport(
                "Чекаут: способ оплаты руб.",
                JSONObject(eventValue.toMap()).toString(),
            )
            sendAppsFlyerEvent("Чекаут: способ оплаты руб.", eventValue)
            Completable.complete()
        }
    }

    override fun onSiteClicked() {
        sendAppsFlyerEvent("Акция: открыть сайт", emptyMap())
        // Reports the site-open event to both services with an empty payload.
        sendYandexMetricaReport("Акция: открыть сайт", emptyMap())
    }

    override fun balancePayment() {
        // Uses the plain-string overload, so the payload is
        // {"Progress":{"PaymentTypeSelected":"Balance"}}; the stored payment type is then cleared.
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Balance")
        )
        paymentType = ""
    }

    override fun cardPaymentSuccess(): Completable {
        // Step 5 and the base payload are taken from preferences at call time, so values changed
        // between this call and the subscription are not picked up.
        sendTransaction(paymentMethod, CheckoutOption.BANK_CARDS)
        val eventValue =
            mutableMapOf(
                "deal" to dealName,
                "offer-id" to dealId,
                "itemCount" to quantity,
                "transaction-value" to price,
                "promocode" to promoCode,
                "newCard" to isAttachedCard
            )
        return Single.zip(
            userUseCase.isUserEmpty(),
            locationRepository.getCurrentCity()
        ) { notAuth, city -> notAuth to city }
            .flatMapCompletable { (notAuth, city) ->
                eventValue.put("city", city.name)
                eventValue.put("logged-in", if (notAuth) "no" else "yes")
                try {
                    // Revenue uses price.toLong(), so a stored price such as "99.5" or "" throws;
                    // the exception is logged, and only the revenue report is skipped, not the
                    // checkout success report.
                    AppMetrica.reportRevenue(
                        Revenue
                            .newBuilder(price.toLong(), Currency.getInstance("RUB"))
                            .withProductID(dealId)
                            .withPayload(JSONObject(eventValue.toMap()).toString())
                            .build()
                    )
                } catch (ex: Exception) {
                    logger.logNonFatalException(ex)
                }
                // Signed-in users get their id in the success payload; guests go through the same
                // path with a null id.
                if (!notAuth) {
                    userUseCase.getUser().flatMapCompletable { user ->
                        sendCardPaymentEvent(user.id)
                    }
                } else {
                    sendCardPaymentEvent(null)
                }
            }
    }
    // endregion

    override fun onCreate() {
        val isDebugMode = getAnalyticsDebugModeAfterRestart()
        setAnalyticsDebugMode(isDebugMode)
        // Засейвили значение и обнулили бит
        setAnalyticsDebugModeAfterRestart(false)
        (context.applicationContext as Application).also {
            val isProduction = (!isDevelop) || isDebugMode
            initYandex(it, isProduction, isDebug)
            initAppsFlyer(it, isProduction, isDebug)
        }

        sendUserPrefEvent()
    }

    /**
     * Reports permission and notification state as
     * {"Privacy":{"Photo":..,"Camera":..,"Location":..,"Notifications":..}}, where "Photo"
     * reflects WRITE_EXTERNAL_STORAGE. Any failure is logged and the event is not sent.
     */
    private fun sendUserPrefEvent() {
        try {
            var locationPermissionState = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            var cameraPermissionState = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            var externalStoragePermissionState = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            val includeNotificationPermission = NotificationManagerCompat.from(context).areNotificationsEnabled()

            var jsonObject = JSONObject().apply {
              put("Photo", externalStoragePermissionState)
              put("Camera", cameraPermissionState)
              put("Location", locationPermissionState)
              put("Notifications", includeNotificationPermission)
            }

            var obj = JSONObject().apply {
                put("Privacy", jsonObject)
            }


            sendYandexMetricaReport("User Preferences", obj.toString())

        } catch (e: Exception) {
            logger.log(e)
        }
    }


    /**
     * Picks the production or test AppMetrica key and sets a 30 * 60 = 1800-second session
     * timeout, enabling SDK logs when requested. Automatic activity tracking and push support with
     * both the Firebase and the HMS provider are activated on the application. A failure is
     * logged, and the later report helpers catch their own exceptions.
     */
    private fun initYandex(it: Application, isProduction: Boolean, isEnableLogging: Boolean) {
        val review = "production"
        try {
            val userConfig = AppMetricaConfig.newConfigBuilder(if (isProduction) yandexApiKey else yandexTestApiKey)
                    .withSessionTimeout(30 * 60)

            if (isEnableLogging) {
                userConfig.withLogs()
            }
            AppMetrica.activate(context, userConfig.build())
            AppMetrica.enableActivityAutoTracking(it)
            AppMetricaPush.activate(
                it.applicationContext,
                FirebasePushServiceControllerProvider(context),
                HmsPushServiceControllerProvider(context)
            )

            Log.d("ANALYTICS", "Yandex Metrica and PushMetrica initialized in ${if (isProduction) "production" else "develop"} mode")
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            Log.d("ANALYTICS", "Fail initialize Yandex Metrica and PushMetrica in ${if (!isProduction) "develop" else review} mode")
            Log.d("ANALYTICS", "Fail initialize Yandex Metrica ${e.localizedMessage}")
        }
    }

    /**
     * Registers a conversion listener and starts AppsFlyer, passing the real key only in
     * production and an empty key otherwise. The Firebase messaging token is passed to AppsFlyer
     * as the uninstall token, in production only.
     */
    private fun initAppsFlyer(it: Application, isProduction: Boolean, isEnableLogging: Boolean) {
        val review = "production"
        try {
            val apdc = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    data?.let {
                        // A deep link is taken only from first-launch conversion data with a
                        // non-empty "af_dp". It is stored before the current listener is invoked,
                        // so a listener registered later still receives it through the property
                        // setter.
                        if ((it["is_first_launch"] as Boolean?) == true &&
                                it["af_dp"] != null &&
                                (it["af_dp"] as String).isNotEmpty()) {
                            uriDeepLink = URI.create(it["af_dp"] as String)
                            onUriPendingDeepLinkListener?.invoke(uriDeepLink!!)
                        }
                    }
                }
                override fun onConversionDataFail(error: String?) {}
                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}
                override fun onAttributionFailure(error: String?) {}
            }

            AppsFlyerLib.getInstance().init(
                if (isProduction) appsFlyerKey else "",
                apdc,
                it
            )

            AppsFlyerLib.getInstance().apply {
                setDebugLog(isEnableLogging)
                start( it, if (isProduction) appsFlyerKey else "")
            }

            if (isProduction) {
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    AppsFlyerLib.getInstance().updateServerUninstallToken(context, it)
                }
            }

            Log.d("ANALYTICS", "AppsFlyer initialized in ${if (isProduction) "production" else "develop"} mode")
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            Log.d("ANALYTICS", "Fail initialize AppsFlyer in ${if (!isProduction) "develop" else review} mode")
        }
    }

    /**
     * Sends the PromoCodesScreen progress under the event name "Progress". Unlike the
     * Completable-returning methods, this one subscribes to the city-based report itself, so the
     * caller does nothing to trigger it.
     */
    override fun userPromoCodesScreen() {
        try {
            val data = JSONObject().apply {
                put("Progress", "PromoCodesScreen")
            }.toString()

            sendYandexMetricaReport("Progress", data)
        } catch (e: Exception) { logger.logNonFatalException(e) }

        locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val data = mapOf(
                    "Название акции" to dealName,
                    "Название категории" to dealCategoryName,
                    "Город" to city.name
                )
                sendAppsFlyerEvent("Акция: ввод промокода", data)
                sendYandexMetricaReport("Акция: ввод промокода", JSONObject(data).toString())
                return@flatMapCompletable Completable.complete()
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Saves the code and its revenue so that CheckoutDataBuilder adds
     * {"PromoCode":{"Revenue":..,"Code":..}} to later Success payloads.
     */
    override fun promoCodeSuccess(promoCode: String, revenue: Int) {
        savePromoCode(promoCode)
        saveToSharedPreferences("promocode_revenue", revenue.toString())

        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress",
            "PromoCodeApplied",
            listOf("Valid" to promoCode)
        ))
    }

    override fun promoCodeFail(promoCode: String?) {
        // Clearing the code keeps a rejected code out of the PromoCode block of later Success
        // payloads.
        savePromoCode("")

        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress",
            "PromoCodeApplied",
            listOf("Invalid" to promoCode)
        ))
    }

    /**
     * Stores CARD as the payment method and marks checkout step 4 with the bank-card option.
     */
    override fun cardPaymentClicked() {
        setPaymentMethod(AnalyticsFacade.CheckoutPaymentType.CARD)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, AnalyticsFacade.CheckoutOption.BANK_CARDS)
    }

    override fun cardPaymentFail() {
        // Produces {"Finish":{"Fails":"Card"}} through the plain-string overload;
        // balancePaymentFail sends "Balance" the same way.
        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Finish",
            "Fails",
            "Card"
        ))
    }

    /**
     * Stores BALANCE as the payment method and marks checkout step 4 with the balance option.
     */
    override fun balancePaymentClicked() {
        setPaymentMethod(AnalyticsFacade.CheckoutPaymentType.BALANCE)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, AnalyticsFacade.CheckoutOption.BALANCE)
    }

    override fun balancePaymentFail() {
        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Finish",
            "Fails",
            "Balance"
        ))
    }

    /**
     * Needs a signed-in user for the success payload; guest card payments reach
     * sendCardPaymentEvent through cardPaymentSuccess instead.
     */
    override fun balancePaymentSuccess(): Completable = userUseCase.getUser().flatMapCompletable { user ->
        sendCardPaymentEvent(user.id)
    }

    /**
     * Waits for the balance case and the checkout data, then builds the Success payload from the
     * main params, the card/balance revenue split and the promo block. buildMainParams already
     * adds the promo block, and the second call writes the same key again with the same values.
     * The result is wrapped as {"Finish":{"Success":{...}}}.
     */
    private fun sendCardPaymentEvent(userId: String?): Completable =
        Single.zip(
            balanceUseCase.getBalancePaymentCase(),
            checkoutDataUseCases.loadData()
        ) { balanceData: BalanceUseCase.BalanceData, checkoutData: CheckoutData -> balanceData to checkoutData }
            .flatMapCompletable { pair ->
            val balanceViewData = pair.first
            val checkoutData = pair.second
            Completable.fromAction {
                val builder = CheckoutDataBuilder().apply {
                    buildMainParams(userId)
                    buildCardParams(balanceViewData, checkoutData)
                    buildPromoCodeIfIsNotEmpty()
                }
                sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
                    "Finish",
                    "Success",
                    builder.getData()
                ))
            }
        }

    /**
     * Takes the base fields from preferences at call time. Login state comes from whether the
     * optional user holds a value, and the payment part of the success payload is
     * {"GooglePay":{"Revenue":price}}.
     */
    override fun googlePaySuccess(): Completable {
        val params = mutableMapOf<String, String?>(
            "deal" to dealName,
            "offer-id" to dealId,
            "itemCount" to quantity,
            "transaction-value" to price,
            "promocode" to promoCode
        )

        return Single.zip(
            userUseCase.getUserOptional(),
            locationRepository.getCurrentCity()
        ) { user: Optional<User>, city: City -> user to city }
            .flatMapCompletable { pair ->
                val user = pair.first
                val city = pair.second
                Completable.fromAction {
                    params["city"] = city.name
                    params["logged-in"] = if (user.value == null) "no" else "yes"
                    try {
                        AppMetrica.reportRevenue(
                            Revenue.newBuilder(price.toLong(), Currency.getInstance("RUB"))
                                .withProductID(dealId)
                                .withPayload(JSONObject(params.toMap()).toString())
                                .build()
                        )
                    } catch (e: Exception) {
                        logger.logNonFatalException(e)
                    }
                    val builder = CheckoutDataBuilder().apply {
                        buildMainParams(user.value?.id)
                        buildPaymentType("GooglePay")
                    }
                    sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
                        "Finish",
                        "Success",
                        builder.build()
                    ))
                }
            }
    }

    /**
     * Adds each UTM field only when it is non-empty, in the order source, campaign, medium. The
     * URL starts with "?" and each part begins with "&", e.g. "?&utm_source=push&utm_medium=x".
     * The URL is only written to the logger; AppMetrica gets the map under "push_receive".
     */
    override fun sendPushCampaign(campaignInfo: CampaignInfo) {
        try {
            val url = StringBuilder("https://www.deals.example/?")
            val data = HashMap<String, String>()

            val utmSource = campaignInfo.utmSource
            if (!utmSource.isNullOrEmpty()) {
                url.append("&utm_source=$utmSource")
                data["utm_source"] = utmSource
            }

            val utmCampaign = campaignInfo.utmCampaign
            if (!utmCampaign.isNullOrEmpty()) {
                url.append("&utm_campaign=$utmCampaign")
                data["utm_campaign"] = utmCampaign
            }

            val utmMedium = campaignInfo.utmMedium
            if (!utmMedium.isNullOrEmpty()) {
                url.append("&utm_medium=$utmMedium")
                data["utm_medium"] = utmMedium
            }

            sendYandexMetricaReport("push_receive", data)
            logger.logAnalytics("AnalyticsFacade", "sendPushCampaign", url.toString())
        } catch (e: Exception) {
            logger.log(e)
        }
    }

    override fun phonePaymentSuccess(): Completable {
        return userUseCase.getUser()
            .flatMapCompletable {
                Completable.fromAction {
                    sendCheckoutStep(
                        CheckoutStep.CHECKOUT_FIFTH_STEP,
                        AnalyticsFacade.CheckoutOption.PHONE_OPERATORS,
                        product
                    )
                    sendCheckoutReport(it, "Phone")
                }
            }
    }

    override fun emailPayment(type: String): Completable {
        return userUseCase.getUser()
            .flatMapCompletable {
                Completable.fromAction {
                    sendCheckoutReport(it, type)
                }
            }
    }

    /**
     * Stores "yes" or "no", which cardPaymentSuccess sends as "newCard".
     */
    override fun setIsCardAttached(isAttached: Boolean) {
        saveToSharedPreferences(
            "is_attached_card", if (isAttached) "yes" else "no"
        )
    }

    /**
     * Sent as a content-viewed report with the city name nested in params.
     */
    override fun sendCurrentCity(name: String) {
        sendYandexMetricaContentViewed(
            "Profile Choose City",
            "city",
            mapOf("city" to name)
        )
    }

    /**
     * Sends the AppsFlyer purchase, then the AB purchase events that depend on the stored price,
     * the from-map flag, install age and category id. After that it loads the full offer to send
     * category-specific AB purchases with an e-commerce order attached. A failure before the load
     * starts, such as a non-numeric price, is logged and the remaining events are skipped.
     */
    override fun paymentSuccess() {

        try {
            sendAppsFlyerEvent(
                "af_purchase", mapOf(
                    "af_revenue" to price,                  // Сумма
                    "af_currency" to "RUB", // Валюта
                    "af_content_id" to dealId,         // ID
                    "af_content_type" to currentCategoryId
                )
            )
            abMetrics.purchasePassed(price.toDouble())

            if (getCurrentFlagForPaymentFromMap())
                abMetrics.purchasePassedMap(price.toDouble())

            val installTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime // Время установки приложения
            // Integer division in hours: an install 11 h 59 min ago gives 11 and counts, while one
            // 12 h 0 min ago gives 12 and does not.
            if ((System.currentTimeMillis() - installTime) / (1000 * 60 * 60) < 12)
                abMetrics.purchasePassedUntil12H(price.toDouble())

            if (currentCategoryId == "4125")
                abMetrics.purchasePassedCafeMoscow(price.toDouble())

            dealOffersRepository.getFullDealOffer(dealId, true)
                .subscribeOn(Schedulers.io())
                .onErrorReturn{ null }
                .subscribe{ dealOffer ->

                    val order = createEcommerceOrder(dealOffer)
                    // The main category picks at most one AB purchase event, some main categories
                    // also add a from-map event, and one of them checks the subcategory for a
                    // further event. The menu category is matched separately, so one purchase can
                    // produce several category events.
                    dealOffer?.let { offer ->

                        val mainCategoryId = offer.mainCategory?.id
                        val menuCategoryId = offer.menuCategory?.id
                        val subCategoryId = offer.subCategory?.id

                        when (mainCategoryId) {
                            "140" -> abMetrics.purchasePassedGoods(price.toDouble(), order)
                            "156" -> {
                                abMetrics.purchasePassedRestaurant(price.toDouble(), order)

                                if (getCurrentFlagForPaymentFromMap())
                                    abMetrics.purchaseRestaurantFromMap()
                            }
                            "132" -> {
                                abMetrics.purchasePassedBeauty(price.toDouble(), order)

                                if (getCurrentFlagForPaymentFromMap())
                                    abMetrics.purchaseBeautyFromMap()

                                if (subCategoryId == "150")
                                    abMetrics.purchasePassedSpa(price.toDouble(), order)
                                else if (subCategoryId == "151")
                                    abMetrics.purchasePassedManicure(price.toDouble(), order)
                            }
                            "133" -> abMetrics.purchasePassedHealth(price.toDouble(), order)
                            "134" -> {
                                abMetrics.purchasePassedEntertainment(price.toDouble(), order)

                                if (getCurrentFlagForPaymentFromMap())
                                    abMetrics.purchaseEntertainmentFromMap()
                            }
                            "135" -> {
                                abMetrics.purchasePassedFitness(price.toDouble(), order)

                                if (getCurrentFlagForPaymentFromMap())
                                    abMetrics.purchaseFitnessFromMap()
                            }
                            "136" -> abMetrics.purchasePassedEducation(price.toDouble(), order)
                            "137" -> {
                                abMetrics.purchasePassedAuto(price.toDouble(), order)

                                if (getCurrentFlagForPaymentFromMap())
                                    abMetrics.purchaseAutoFromMap()
                            }
                            "3421" -> abMetrics.purchasePassedChildren(price.toDouble(), order)
                        }

                        when (menuCategoryId) {
                            "718" -> abMetrics.purchasePassedTours(price.toDouble(), order)
                            "131" -> abMetrics.purchasePassedServices(price.toDouble(), order)
                            "719" -> abMetrics.purchasePassedHotels(price.toDouble(), order)
                        }
                    }
                }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * Builds a single-item AppMetrica order. The category path comes from the given offer or,
     * without one, from the first entry of dealOffersSet, with empty strings for missing names.
     * The actual price is the stored price, or zero when it does not parse. The original price is
     * the offer's, or 0 without an offer. The quantity is the stored value, or 1.0. The order id
     * is the stored purchaseId.
     */
    private fun createEcommerceOrder(dealOffer: DealOffer? = null): ECommerceOrder {

        // Without an offer, the categories of the first shown offer are used
        val list = dealOffer?.let {
            listOf(
                dealOffer.mainCategory?.name ?: "",
                dealOffer.subCategory?.name ?: ""
            )
        } ?: listOf(
            dealOffersSet.firstOrNull()?.mainCategory?.name ?: "",
            dealOffersSet.firstOrNull()?.subCategory?.name ?: ""
        )

        val payload = mapOf(
            "full_screen" to "true" // Поле показывает, что экран полноэкранный
        )

        val screen = ECommerceScreen()
            .apply {
                name = "checkoutScreen"
                setPayload(payload)
            }

        // Example: a stored price "1500" and quantity "2" give an actual price of 1500 RUB and a
        // cart quantity of 2.0.
        val price = price.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val price1 = ECommercePrice(ECommerceAmount(price, "RUB"))
        val originalPrice = ECommercePrice(ECommerceAmount(
            BigDecimal.valueOf(dealOffer?.originalPrice.or0().toLong()),
            "RUB"
        ))

        val ecommerceProduct = ECommerceProduct(dealId)
            .apply {
                actualPrice = price1
                setOriginalPrice(originalPrice)
                name = dealName
                categoriesPath = list
                setPayload(payload)
            }

        val referrer = ECommerceReferrer()
            .apply {
                type = "button"
                identifier = "buy_checkout_screen"
                setScreen(screen)
            }

        val cartItem = ECommerceCartItem(ecommerceProduct, price1, quantity.toDoubleOrNull() ?: 1.0)
            .apply {
                setReferrer(referrer)
            }

        return ECommerceOrder(purchaseId, listOf(cartItem)).apply {
            setPayload(payload)
        }
    }

    override fun dealOfferShown(dealOffer: DealOffer) {
        // Collected offers supply the category path when createEcommerceOrder gets no offer.
        dealOffersSet.add(dealOffer)
    }

    override fun sendShownDealOffers(bannerName: String) {

        val screenViewBuilder = HitBuilders.ScreenViewBuilder()
        dealOffersSet.iterator().forEach { dealOffer ->
            val product = Product()
                .setId(dealOffer.id)
                .setName(dealOffer.name)
                .setCategory(bannerName)
            screenViewBuilder.addImpression(product, bannerName)
        }
    }

    /**
     * Tracks the opened offer as a Matomo screen view of its deal page with a platform query,
     * followed by a download action on the same tracker.
     */
    override fun dealOfferOpened(dealOffer: DealOffer, bannerName: String) {

        val product = Product()
            .setId(dealOffer.id)
            .setName(dealOffer.name)
            .setCategory(bannerName)
        val productAction = ProductAction(ProductAction.ACTION_CLICK)
            .setProductActionList(bannerName)

        val screenViewBuilder = HitBuilders.ScreenViewBuilder()
            .addProduct(product)
            .setProductAction(productAction)

        TrackHelper.track()
            .screen("https://shop.example/deals/DO${dealOffer.id}" + if (isHmsAvailable(context)) "?platform=mobileHUAWEI" else "?platform=mobileAndroid")
            .title("Deal Offer")
            .with(matomoTracker)

        TrackHelper.track()
            .download()
            .with(matomoTracker)

        Log.d("MatomoTracking", "Current Matomo URL: ${matomoTracker?.apiUrl}")
    }

    /**
     * Loads the stored checkout state from an existing purchase so that the following payment and
     * success reports describe this purchase.
     */
    override fun couponPayClicked(myPurchase: MyPurchase) {
        dealId = myPurchase.dealId
        dealName = myPurchase.name
        quantity = myPurchase.couponsCount.toString()
        price = myPurchase.totalPrice.toString()
        abMetrics.couponPayClicked()
    }

    /**
     * Maps 1 to "GooglePay" and 2 to "SBP"; any other value reports and stores an empty type,
     * giving {"Progress":{"PaymentTypeSelected":""}}.
     */
    override fun payClicked(payType: Int) {
        val newType = when (payType) {
            1 -> "GooglePay"
            2 -> "SBP"
            else -> ""
        }
        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress", "PaymentTypeSelected", newType
        ))
        paymentType = newType
    }

    override fun onSortBtnClickFromDealList() {
        sendYandexMetricaReport("E_showSortingFromDealList")
    }

    override fun onSortBtnClickFromSelection() {
        sendYandexMetricaReport("E_showSortingFromDealsCompilation")
    }

    override fun reviewSeeing(dealId: String, seeingCount: Int, totalCount: Int, abGroup: Int) {

        val params = HashMap<String, Any>()
        // A deal id that is not an integer is logged and left out, while the counts and the AB
        // group are still reported.
        try {
            params["dealId"] = dealId.toInt()
        } catch (e: NumberFormatException) {
            logger.logNonFatalException(e)
        }
        params["seeingCount"] = seeingCount
        params["totalCount"] = totalCount
        params["abGroup"] = abGroup

        sendYandexMetricaReport("E_reviewDidSee", params)
    }

    override fun sendLocation(latitude: Float, longitude: Float) {
        val bundle = Bundle()
        bundle.putFloat("lat", latitude)
        bundle.putFloat("lon", longitude)

        // Reports the coordinates as Float values under "lat" and "lon" with the event "send_geo".
        sendYandexMetricaReport(
            "send_geo", hashMapOf(
                "lat" to latitude,
                "lon" to longitude
            )
        )
    }

    override fun couponPresentGiftClicked() {
        sendYandexMetricaReport("E_couponGift")
    }

    override fun mainPageOpenECommerce() {
        // Reports an e-commerce screen view named "main_page_open" through the guarded helper.
        sendYandexMetricaReportECommerce(ECommerceEvent.showScreenEvent(createECommerceScreen("main_page_open")))
    }

    /**
     * Calls AppMetrica directly rather than through sendYandexMetricaReportECommerce, so an
     * exception here is not caught; subcategoryPageOpenECommerce does the same.
     */
    override fun categoryPageOpenECommerce(category: Category) {
        val screen = ECommerceScreen()

        screen.name = "category_page_open"

        screen.payload = mapOf(
            Pair("categoryId", category.id),
            Pair("categoryName", category.name)
        )

        val event = ECommerceEvent.showScreenEvent(screen)

        AppMetrica.reportECommerce(event)
    }

    override fun subcategoryPageOpenECommerce(category: Category) {
        val screen = ECommerceScreen()

        screen.name = "subcategory_page_open"

        screen.payload = mapOf(
            Pair("categoryId", category.id),
            Pair("categoryName", category.name)
        )

        val event = ECommerceEvent.showScreenEvent(screen)

        AppMetrica.reportECommerce(event)
    }

    override fun dealofferCardOpenECommerce(dealOffer: DealOffer) {
    }

    /**
     * Sends a plain event and an e-commerce screen view, both named "checkout_start";
     * successPageOpenECommerce does the same with "success_page_open".
     */
    override fun checkoutStartECommerce() {
        sendYandexMetricaReport("checkout_start")

        sendYandexMetricaReportECommerce(
            ECommerceEvent.showScreenEvent(
                createECommerceScreen(
                    "checkout_start"
                )
            )
        )
    }

    override fun successPageOpenECommerce() {
        sendYandexMetricaReport("success_page_open")

        sendYandexMetricaReportECommerce(
            ECommerceEvent.showScreenEvent(
                createECommerceScreen(
                    "success_page_open"
                )
            )
        )
    }

    /**
     * Inner class, so its methods read the outer preference-backed properties at the moment each
     * build call runs. getData and build return the same mutable JSONObject, not a copy.
     */
    inner class CheckoutDataBuilder() {
        private val data = JSONObject()

        fun getData(): JSONObject {
            return data
        }

        /**
         * "User ID" is added only when an id is given. Values are strings from preferences, so
         * empty ones appear as "".
         */
        fun buildMainParams(userId: String?) {
            if (userId != null)
                data.put("User ID", userId)

            data.put("Product ID", dealId)

            data.put("Purchase ID", purchaseId)

            data.put("Variant ID", priceId)

            data.put("Quantity", quantity)

            data.put("TotalRevenue", price)

            buildPromoCodeIfIsNotEmpty()
        }

        fun buildPromoCodeIfIsNotEmpty() {
            // Adds the block only while a promo code is stored.
            if (promoCode.isNotEmpty())
                data.put("PromoCode", JSONObject().run {
                    put("Revenue", promoCodeRevenue)
                    put("Code", promoCode)
                })
        }

        /**
         * Splits revenue by balance case. The unavailable cases put the whole price under Card and
         * a full balance payment puts it under Balance. A partial payment puts the price under
         * Card and purchaseSum minus price under Balance, e.g. purchaseSum 1000 and price "700"
         * give Card "700" and Balance "300". The partial case requires a non-null orderCost.
         */
        fun buildCardParams(balance: BalanceUseCase.BalanceData, checkout: CheckoutData) {
            when (balance.balancePaymentCase) {
                BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE, BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE_300 -> {
                    data.put("Card", JSONObject().run {
                        put("Revenue", price)
                    })
                }
                BalanceUseCase.BalancePaymentCase.FULL_BALANCE_PAYMENT -> {
                    data.put("Balance", JSONObject().run {
                        put("Revenue", price)
                    })
                }
                BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT, BalanceUseCase.BalancePaymentCase.PARTIAL_BALANCE_PAYMENT_300 -> {
                    data.put("Card", JSONObject().run {
                        put("Revenue", price)
                    })

                    data.put("Balance", JSONObject().run {
                        put(
                            "Revenue",
                            (checkout.orderCost!!.purchaseSum - price.toInt()).toString()
                        )
                    })
                }
            }
        }

        /**
         * The payment type string becomes the key, e.g. "Phone" gives {"Phone":{"Revenue":price}}.
         */
        fun buildPaymentType(paymentType: String) {
            data.put(paymentType, JSONObject().run {
                put("Revenue", price)
            })
        }

        fun build(): JSONObject {
            return data
        }
    }

    /**
     * Like the three helpers below, reports the Progress step first and then stores the type, so a
     * failed report does not stop paymentType from being updated.
     */
    private fun cardPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Card")
        )

        paymentType = "Card"
    }

    private fun phonePaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Phone")
        )

        paymentType = "Phone"
    }

    private fun terminalPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Terminal")
        )

        paymentType = "Terminal"
    }

    private fun salonPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "CellSalon")
        )

        paymentType = "CellSalon"
    }

    /**
     * Builds the Finish/Success payload with the user id and the payment type only when the
     * returned Completable is subscribed.
     */
    private fun sendCheckoutReport(user: User, type: String): Completable {
        return Completable.fromAction {
            CheckoutDataBuilder().run {
                buildMainParams(user.id)
                buildPaymentType(type)

                sendYandexMetricaReport(
                    "Checkout (new)",
                    getDataForCheckout(
                        "Finish",
                        "Success",
                        build()
                    )
                )
            }
        }
    }

    /**
     * Wraps the given object as {mainKey: {subKey: jsonObject}} and logs it; an exception is
     * logged and gives an empty string.
     */
    private fun getDataForCheckout(
        mainKey: String,
        subKey: String,
        jsonObject: JSONObject
    ): String {
        val resultJsonObject = JSONObject()
        val mainJsonObject = JSONObject()
        try {
            mainJsonObject.put(subKey, jsonObject)
            resultJsonObject.put(mainKey, mainJsonObject)
            val data = resultJsonObject.toString()
            logger.logAnalytics("AnalyticsFacade", mainKey, data)
            return data
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            return ""
        }
    }

    private fun getDataForCheckout(
        mainKey: String,
        subKey: String,
        data: List<Pair<String, String?>>
    ): String {
        val resultJsonObject = JSONObject()
        val mainJsonObject = JSONObject()
        val jsonObject = JSONObject()
        try {
            // A null second value removes the key through JSONObject.put, so pairs with null
            // values are left out of the payload.
            data.forEach { jsonObject.put(it.first, it.second) }
            mainJsonObject.put(subKey, jsonObject)
            resultJsonObject.put(mainKey, mainJsonObject)
            val result = resultJsonObject.toString()
            logger.logAnalytics("AnalyticsFacade", mainKey, result)
            return result
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            return ""
        }
    }


    /**
     * The plain-string variant puts data directly under subKey, e.g. {"Finish":{"Fails":"Card"}},
     * and does not pass the result to logger.logAnalytics.
     */
    private fun getDataForCheckout(mainKey: String, subKey: String, data: String): String {
        val resultJsonObject = JSONObject()
        val mainJsonObject = JSONObject()
        try {
            mainJsonObject.put(subKey, data)
            resultJsonObject.put(mainKey, mainJsonObject)
            return resultJsonObject.toString()
        } catch (e: Exception) {
            logger.logNonFatalException(e)
            return ""
        }
    }

    private fun savePromoCode(promoCode: String) {
        saveToSharedPreferences("promocode", promoCode)
    }

    override fun setCurrentCategoryName(categoryName: String) {
        saveToSharedPreferences("category_name", categoryName)
    }

    /**
     * Not wrapped in a try, so an exception from the logger or the SDK reaches the caller.
     */
    private fun sendAppsFlyerEvent(event: String, data: Map<String, Any?>) {
        logger.logAnalytics("AnalyticsFacade>AppsFlyer", event, data)
        AppsFlyerLib.getInstance().logEvent(context, event, data)
    }

    /**
     * Reports an event with a JSON string payload; exceptions are logged and swallowed, so a
     * reporting failure does not stop the calling method.
     */
    private fun sendYandexMetricaReport(event: String, data: String) {
        try {
            logger.logAnalytics(
                "AnalyticsFacade>YandexMetrica",
                event,
                data
            )

            AppMetrica.reportEvent(event, data)
            Log.e("ANAL LOG success: ", event)
        } catch (e: Exception) {
            Log.e("ANAL LOG", e.message, e)
            logger.logNonFatalException(e)
        }
    }

    /**
     * With no data the event is reported without parameters; exceptions are logged and swallowed
     * as in the string overload.
     */
    private fun sendYandexMetricaReport(event: String, data: Map<String, Any?>? = null) {
        try {
            logger.logAnalytics(
                "AnalyticsFacade>YandexMetrica",
                event,
                data
            )
            AppMetrica.reportEvent(event, data)
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * Logs the event's public description before reporting and catches any SDK exception.
     */
    private fun sendYandexMetricaReportECommerce(event: ECommerceEvent) {
        try {
            logger.logAnalytics(
                "AnalyticsFacade>AppMetrica.reportECommerce",
                event.publicDescription
            )
            AppMetrica.reportECommerce(event)
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }


    }

    private fun createECommerceScreen(key: String): ECommerceScreen {
        val screen = ECommerceScreen()

        screen.name = key

        return screen
    }

    private fun createECommerceProductCard(key: String, dealOffer: DealOffer): ECommerceEvent {
        val screen = this.createECommerceScreen(key)

        val product = ECommerceProduct(dealOffer.id)
        product.setActualPrice(
            ECommercePrice(
                ECommerceAmount(
                    BigDecimal.valueOf(
                        dealOffer.finalPrice.toLong()
                    ), "full price"
                )
            )
        )
        product.name = dealOffer.name

        return ECommerceEvent.showProductCardEvent(product, screen)
    }

    /**
     * commit writes synchronously on the calling thread. A null value removes the key, so a null
     * action list in saveDealOffer makes actionList and priceId read as "".
     */
    private fun saveToSharedPreferences(key: String, value: String?) {
        try {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.commit()
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    private fun saveToSharedPreferences(key: String, value: Boolean) {
        try {
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.commit()
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * Resumes the AppMetrica session for the activity; exceptions are ignored here without
     * logging, and onPause below does the same for pausing.
     */
    override fun onResume(activity: Activity) {
        try {
            AppMetrica.resumeSession(activity)
        } catch (e: Exception) {

        }
    }

    override fun onPause(activity: Activity) {
        try {
            AppMetrica.pauseSession(activity)
        } catch (e: Exception) {

        }
    }

    override fun promocodeRemoved() {
        savePromoCode("")
    }

    /**
     * Each checkout-feedback method sends the same single-key payload to AppMetrica as a map and
     * to Firebase as a Bundle under "checkout_success_rater".
     */
    override fun checkoutFeedbackOnTell(isTell: Boolean) {
        sendYandexMetricaReport("checkout_success_rater", mapOf("tell_whats_wrong" to isTell))
        firebaseAnalytics.logEvent("checkout_success_rater", bundleOf("tell_whats_wrong" to isTell))
    }

    override fun checkoutFeedbackOnRate(isRateUs: Boolean) {
        sendYandexMetricaReport("checkout_success_rater", mapOf("rate_us" to isRateUs))
        firebaseAnalytics.logEvent("checkout_success_rater", bundleOf("rate_us" to isRateUs))
    }

    override fun checkoutFeedbackOnProblemReportSent() {
        sendYandexMetricaReport(
            "checkout_success_rater",
            mapOf("problem_report" to "sent")
        )
        firebaseAnalytics.logEvent("checkout_success_rater", bundleOf("problem_report" to "sent"))
    }

    override fun checkoutFeedbackOnProblemReportCanceled() {
        sendYandexMetricaReport(
            "checkout_success_rater",
            mapOf("problem_report" to "canceled")
        )
        firebaseAnalytics.logEvent(
            "checkout_success_rater",
            bundleOf("problem_report" to "canceled")
        )
    }

    override fun checkoutFeedbackOnLike(isLike: Boolean) {
        sendYandexMetricaReport("checkout_success_rater", mapOf("do_you_like_welvitix" to isLike))
        firebaseAnalytics.logEvent("checkout_success_rater", bundleOf("do_you_like_welvitix" to isLike))
    }

    override fun inAppUpdateAvailable() {
        // Each in-app update method reports "InAppUpdate" with its state under the "State" key.
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Available"))
    }

    override fun inAppUpdateInstalling() {
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Installing"))
    }

    override fun inAppUpdateAccepted() {
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Accepted"))
    }

    override fun inAppUpdateDismissed() {
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Dismissed"))
    }

    override fun inAppUpdateCancelled() {
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Cancelled"))
    }

    override fun inAppUpdateFailed() {
        sendYandexMetricaReport("InAppUpdate", mapOf("State" to "Failed"))
    }

    override fun couponPresentViewerOpened() {
        sendYandexMetricaReport("S_giftCoupon")
    }
    override fun couponPresentDidShare() {
        sendYandexMetricaReport("E_couponGiftDidShare")
    }
    override fun couponPresentShareClicked() {
        sendYandexMetricaReport("E_couponGiftShareTap")
    }

    override fun sendAction(event: String?, category: String?, label: String?, value: Long) {

    }

    override fun setCurrentScreen(screenName: ScreenName) {

    }

    private fun initGoogleAnalytics(isEnabled: Boolean, isLogging: Boolean) {

    }

    private fun sendActionGA(category: String, action: String, label: String?, value: Long = 0L) {

    }
}
