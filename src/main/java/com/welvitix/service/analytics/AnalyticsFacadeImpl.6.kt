package com.welvitix.service.analytics

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.Optional
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.google.firebase.messaging.FirebaseMessaging
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.push.AppMetricaPush
import io.appmetrica.analytics.push.provider.firebase.FirebasePushServiceControllerProvider
import io.appmetrica.analytics.push.provider.hms.HmsPushServiceControllerProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.util.Currency
import org.json.JSONObject

class AnalyticsFacadeImpl(
    private val context: Context,
    private val logger: Logger,
    private val isDevelop: Boolean,
    private val isDebug: Boolean,
    private val yandexApiKey: String,
    private val yandexTestApiKey: String,
    private val appsFlyerKey: String,
    private val locationRepository: LocationRepository,
    private val balanceUseCase: BalanceUseCase,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val userUseCase: UserUseCase
) : AnalyticsFacade {

    private var uriDeepLink: URI? = null

    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    override fun onCreate() {
        // Read before anything is initialised, because the value decides which keys both SDKs
        // receive below.
        val isDebugMode = analyticsDebugModeAfterRestart
        setAnalyticsDebugMode(isDebugMode)
        // Засейвили значение и обнулили бит
        analyticsDebugModeAfterRestart = false
        (context.applicationContext as Application).also {
            // Develop builds report to the test key unless debug mode was requested before
            // restart, in which case they report to the production key like release builds.
            val isProduction = (!isDevelop) || isDebugMode
            initYandex(it, isProduction, isDebug)
            initAppsFlyer(it, isProduction, isDebug)
        }

        // Runs after both SDKs are activated so the report is not sent before AppMetrica is ready.
        sendUserPrefEvent()
    }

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

            // Photo reflects WRITE_EXTERNAL_STORAGE; Notifications reflects the system switch, not
            // a runtime permission check.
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


    private fun initYandex(it: Application, isProduction: Boolean, isEnableLogging: Boolean) {
        val review = "production"
        try {
            val userConfig = AppMetricaConfig.newConfigBuilder(if (isProduction) yandexApiKey else yandexTestApiKey)
                    .withSessionTimeout(30 * 60)

            if (isEnableLogging) {
                userConfig.withLogs()
            }
            // Activation must come before auto tracking and push activation, which rely on an
            // active AppMetrica.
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

    private fun initAppsFlyer(it: Application, isProduction: Boolean, isEnableLogging: Boolean) {
        val review = "production"
        try {
            val apdc = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    data?.let {
                        if ((it["is_first_launch"] as Boolean?) == true &&
                                it["af_dp"] != null &&
                                (it["af_dp"] as String).isNotEmpty()) {
                            uriDeepLink = URI.create(it["af_dp"] as String)
                            // Fires only on the first launch with a non-empty af_dp value; an
                            // af_dp that is not a String would throw a ClassCastException in the
                            // cast above.
                            onUriPendingDeepLinkListener.invoke(uriDeepLink!!)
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

            // The uninstall token is registered only in production, so test installs never reach
            // the real AppsFlyer app.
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

    override fun userPromoCodesScreen() {
        try {
            val data = JSONObject().apply {
                put("Progress", "PromoCodesScreen")
            }.toString()

            sendYandexMetricaReport("Progress", data)
        } catch (e: Exception) { logger.logNonFatalException(e) }

        // The city lookup runs on the io scheduler; the events are sent once the current city
        // resolves, and errors go to the default RxJava handler because subscribe has no error
        // callback.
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

    override fun promoCodeSuccess(promoCode: String, revenue: Int) {
        // An applied code is stored with its revenue so later checkout reports can include it.
        savePromoCode(promoCode)
        saveToSharedPreferences("promocode_revenue", revenue.toString())

        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress",
            "PromoCodeApplied",
            listOf("Valid" to promoCode)
        ))
    }

    override fun promoCodeFail(promoCode: String) {
        // A failed code clears the stored one, so buildPromoCodeIfIsNotEmpty adds nothing
        // afterwards.
        savePromoCode("")

        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress",
            "PromoCodeApplied",
            listOf("Invalid" to promoCode)
        ))
    }

    override fun cardPaymentClicked() {
        setPaymentMethod(AnalyticsFacade.CheckoutPaymentType.CARD)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, AnalyticsFacade.CheckoutOption.BANK_CARDS)
    }

    override fun cardPaymentFail() {
        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Finish",
            "Fails",
            "Card"
        ))
    }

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
     * The report is deferred until the returned Completable is subscribed; nothing is sent if the
     * user cannot be loaded.
     */
    override fun balancePaymentSuccess(): Completable = userUseCase.getUser().flatMapCompletable { user ->
        sendCardPaymentEvent(user.id)
    }

    private fun sendCardPaymentEvent(userId: String): Completable =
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
                    builder.data
                ))
            }
        }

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
                    // logged-in is "no" when the optional user is empty, and buildMainParams then
                    // receives a null id.
                    params["logged-in"] = if (user.value == null) "no" else "yes"
                    try {
                        // price is parsed to a whole amount in roubles; a failed parse or revenue
                        // call is logged and the checkout report below still goes out.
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

    override fun sendPushCampaign(campaignInfo: CampaignInfo) {
        try {
            // The first parameter starts with "&" after "?", so a campaign with only utm_source
            // gives "?&utm_source=x".
            val url = StringBuilder("https://www.deals.example/?")
            val data = HashMap<String, String>()

            val utmSource = campaignInfo.utmSource
            // Null or empty UTM values are left out of both the URL and the report.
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

            // The map may be empty when no UTM value is set; the report is still sent.
            sendYandexMetricaReport("push_receive", data)
            logger.logAnalytics("AnalyticsFacade", "sendPushCampaign", url.toString())
        } catch (e: Exception) {
            logger.log(e)
        }
    }

}
