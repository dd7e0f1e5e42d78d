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
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.service.analytics.ab.ABMetrics
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URI
import java.net.URLDecoder
import java.util.HashSet
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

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

    private var uriDeepLink: URI? = null

    // A newly set listener immediately receives a deep link that is already pending
    override var onUriPendingDeepLinkListener: (URI) -> Unit = {}
        set(value) {
            field = value
            // A listener set while a deep link is already pending is called with it at once;
            // setting the listener twice calls it twice.
            uriDeepLink?.let { value.invoke(it) }
        }
    override var isAnalyticsDebugMode: Boolean = false

    override val gaClientId: String
        get() {
            return ""
        }

    override fun bannerClicked(bannerId: String, bannerLink: String, screenName: String) {
        // The banner id is the outer key, so each report carries one entry per banner holding its
        // link and screen.
        val params = mapOf(
            bannerId to
                    mapOf(
                        "link" to bannerLink,
                        "screen_name" to screenName
                    )
        )

        sendYandexMetricaReport(BANNER_CLICKED_EVENT, params)
    }

    override fun bannerShownMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String) {

        // The platform suffix relies on PLATFORM holding "1&platform". With HMS present the query
        // becomes "?show_banner=1&platform=mobileHUAWEI&id=...&city_id=...".
        TrackHelper.track().event("Banner", "show").name("www.dealsite.example")
            .path("https://dealsite.example$categorySlug${if (isHmsAvailable(context)) "?show_banner=$PLATFORM=$MOBILE_HUAWEI" else "?show_banner=$PLATFORM=$MOBILE_ANDROID"}&id=$bannerId&city_id=$cityId")
            .with(matomoTracker)
        // A download hit is sent right after each banner event. If matomoTracker is null, both
        // hits go to a null tracker.
        TrackHelper.track().download().with(matomoTracker)
    }

    override fun bannerClickMatomo(bannerId: String, bannerLink: String, cityId: String, categorySlug: String) {

        // This uses the same path layout as bannerShownMatomo, with "click_banner" in place of
        // "show_banner".
        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.dealsite.example")
            .path("https://dealsite.example$categorySlug${if (isHmsAvailable(context)) "?click_banner=$PLATFORM=$MOBILE_HUAWEI" else "?click_banner=$PLATFORM=$MOBILE_ANDROID"}&id=$bannerId&city_id=$cityId")
            .with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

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

    override fun saveDealOffer(dealOffer: DealOffer, actionList: String) {

        // A missing company is stored as an empty name instead of being skipped, so companyName
        // never keeps the value from a previous deal.
        val name = if (dealOffer.company != null) dealOffer.company.name else ""
        saveToSharedPreferences(COMPANY_NAME, name!!)
        saveToSharedPreferences(DEAL_ID, dealOffer.id)
        saveToSharedPreferences(DEAL_NAME, dealOffer.name)
        // actionList goes under "action_list", and both the actionList and priceId getters read
        // that same key back.
        saveToSharedPreferences(DEAL_OFFER_PRICE_ID_KEY, actionList)
    }

    override fun sendIncomingUrl(deepLinkUrl: String, referrerUrl: String?) {

        try {
            // Decoding first lets the utm checks below see parameters that arrived
            // percent-encoded; a malformed escape throws and the link is only logged, never saved.
            var url = URLDecoder.decode(deepLinkUrl, "UTF-8")
            val uri = Uri.parse(url)
            // Without utm_source the link is attributed to the referrer with the medium "referrer"
            if (!uri.queryParameterNames.contains("utm_source")) {
                if (url.contains("utm_medium=")) {
                    val utmMedium = "utm_medium=" + uri.getQueryParameter("utm_medium").orEmpty()
                    // The existing utm_medium pair is cut out so that the medium "referrer"
                    // appended below is the only one. The value is used as a regex pattern, so
                    // characters such as '.' or '+' in it are treated as pattern syntax.
                    url = Regex(utmMedium).replace(url, "")
                    // Removing a middle pair leaves "&&" behind; for example
                    // "a=1&utm_medium=x&b=2" becomes "a=1&&b=2" and is then collapsed to
                    // "a=1&b=2".
                    url = Regex("&&").replace(url, "&")
                }
                // The source falls back to the site host when no referrer is known, so a saved
                // link without utm_source always gets both utm_source and utm_medium.
                url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("utm_source", referrerUrl ?: "www.dealsite.example")
                    .appendQueryParameter("utm_medium", "referrer")
                    .build().toString()
            }
            // The capture time goes in with the URL so campaign info is stored with the moment the
            // link arrived.
            analyticsUseCase.saveCampaignInfoFromUrl(url, System.currentTimeMillis())
        } catch (e: Exception) {
            // Any parse or storage failure is reported as non-fatal so that an unusual incoming
            // link never crashes the caller.
            logger.logNonFatalException(e)
        }
    }

    override fun setPaymentMethod(paymentType: AnalyticsFacade.CheckoutPaymentType) {

        saveToSharedPreferences(PAYMENT_METHOD, paymentType.type)
    }

    companion object {

        /**
         * This prefixes the stored deal id, so id "123" becomes "DO123".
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
        /**
         * Presumably in seconds, 1800 is thirty minutes.
         */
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

    private val dealOffersSet = HashSet<DealOffer>()

    private val firebaseAnalytics: FirebaseAnalytics
    private val matomoTracker: Tracker?


    init {

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The tracker is null when the application context is not an IBaseApp, and Matomo calls
        // then receive null.
        matomoTracker = (context.applicationContext as IBaseApp?)?.getMatomoTracker()
    }

    /**
     * The getters and setters below spell out their preference keys as literals. These must stay
     * equal to the companion constants, for example DEAL_ID, which saveDealOffer writes.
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

    override var purchaseId : String
        get() {
            return sharedPreferences.getString("purchase_id", "").orEmpty()
        }
        set(purchaseId) {

            saveToSharedPreferences("purchase_id", purchaseId)
        }

    override val actionList : String
        get() {
            return sharedPreferences.getString("action_list", "").orEmpty()
        }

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

    private var paymentType : String
        get() {
            return sharedPreferences.getString("payment_type_key", "").orEmpty()
        }

        set(paymentType) {

            saveToSharedPreferences("payment_type_key", paymentType)
        }

    override var currentCategoryId : String
        get() {
            return sharedPreferences.getString("current_category", "").orEmpty()
        }
        set(categoryId) {

            saveToSharedPreferences("current_category", categoryId)
        }

    private val currentCategoryName : String
        get() {
            return sharedPreferences.getString("category_name", "").orEmpty()
        }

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

    private val promoCodeRevenue: String
        get() {
            return sharedPreferences.getString("promocode_revenue", "").orEmpty()
        }

    private val isAttachedCard : String
        get() {
            return sharedPreferences.getString("is_attached_card", "").orEmpty()
        }

    private val promoCode: String
        get() {
            return sharedPreferences.getString("promocode", "").orEmpty()
        }

    private val priceId: String
        get() {
            return sharedPreferences.getString("action_list", "").orEmpty()
        }

    /**
     * This flag is stored in preferences so the debug mode can be restored on the next launch. It
     * is separate from isAnalyticsDebugMode, which lives only in memory.
     */
    override var analyticsDebugModeAfterRestart : Boolean
        get() {
            return sharedPreferences.getBoolean("analytics_debug_mode", false)
        }

        set(value) {
            saveToSharedPreferences("analytics_debug_mode", value)
        }


    /**
     * Preferences are looked up on every access instead of being cached. Every value lives in the
     * private "analytics" file, and a key that was never written reads as "".
     */
    private val sharedPreferences : SharedPreferences
        get() {
            return context.getSharedPreferences("analytics", Context.MODE_PRIVATE)
        }

    /**
     * A fresh product is built on each read from whatever is currently stored, so it reflects the
     * latest saveDealOffer or setter call.
     */
    private val product : ProductDecorator
        get() {
            val product = ProductDecorator()
            try {

                    product.setId(generateDealOfferId(dealId))
                    product.setName(dealName)
                    product.setBrand(companyName)
                    // An empty quantity leaves the product's quantity unset. A non-numeric value
                    // throws NumberFormatException, which is logged, and the product is returned
                    // with the fields set before the throw and without category.
                    if (!TextUtils.isEmpty(quantity)) {
                        product.setQuantity(Integer.parseInt(quantity))
                    }
                    product.setCategory(currentCategoryId)

            } catch (e: Exception) {
                logger.logNonFatalException(e)
            }
            return product
        }
}
