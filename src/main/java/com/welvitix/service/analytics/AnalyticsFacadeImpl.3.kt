package com.welvitix.service.analytics

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.review.Review
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.LocationRepository
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.service.R
import com.welvitix.service.analytics.ab.ABMetrics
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
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

@Suppress("unused")
class AnalyticsFacadeImpl(
    private val context: Context,

    private val logger: Logger,
    private val appKey: String,
    private val abMetrics: ABMetrics,
    private val locationRepository: LocationRepository,
    private val matomoTracker: Tracker
) : AnalyticsFacade {

    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    override fun myCouponsLoaded(myPurchases: List<MyPurchase>?, couponsTypeResId: Int) {
        // Counting runs on the io scheduler and the results are sent on the main thread; a null
        // list reports zero for all three counts.
        Single.create<Triple<Int, Int, Int>> { emitter ->
            var numServices = 0
            var numTravel = 0
            myPurchases?.forEach {
                // Category names are matched exactly, so any other category adds to the total
                // only, not to services or travel.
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

                // The coupons type resource id is resolved into the content name, and the same
                // string names the report event.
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

    override fun favoritesLoaded(dealOffers: List<DealOffer>) {
        // Same split as for coupons: hotels and tours count as travel, services separately, and
        // any other category adds to the total only.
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
        sendAction("coupon", "coupon_buy",dealId + dealName, price)
    }

    override fun launchApp() {
        launchApp(abMetrics)
        val googlePlay = context.getString(R.string.google_play)
        // The Google Play store label and the app key are sent with the launch action.
        sendActionGA("launch_app", googlePlay, appKey, 1)
    }

    override fun reviewLoaded(reviews: List<Review>?) {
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

    override fun couponDetailsOpened(dealName: String, dealType: String, count: Int, isPaid: Boolean, price: Int) {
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
        // The A/B metric is recorded after the content view, on every opening of coupon details.
        couponDetailsOpened(abMetrics)
    }

    override fun couponsCountOpened(): Completable {
        setCurrentScreen(ScreenName.SELECT_COUPON_NUMBER)
        couponsCountOpened(abMetrics)
        // Events are sent only once the current city is known, because the city is part of the
        // payload; nothing is sent until the Completable is subscribed.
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
            // The step number sent is the enum's type value, e.g. CHECKOUT_FIFTH_STEP sends 5.
            val action = ProductAction("checkout").setCheckoutStep(checkoutStep.type)
            // A null option leaves the checkout options unset, which is how the first step is sent
            // from the buy button.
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

    override fun sendTransaction(option: String, checkoutOption: AnalyticsFacade.CheckoutOption) {
        sendCheckoutStep(CheckoutStep.CHECKOUT_FIFTH_STEP, checkoutOption)
    }

    override fun sendPayCouponEvent(totalPrice: Int): Completable {
        // The price is stored before the event because the ecommerce order built below can read
        // it.
        price = totalPrice.toString()
        // When no deal name is known, the purchase id is used as the label instead.
        sendAction("coupon", "coupon_pay", if (dealName.isEmpty()) purchaseId else dealName, totalPrice.toLong())

        // The city lookup must complete before the AppsFlyer and ecommerce events are sent;
        // callers have to subscribe to the returned Completable.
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

    override fun sendCouponBuyButtonPressed(dealOffer: DealOffer) {
        sendCouponBuyButtonPressed(abMetrics)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FIRST_STEP, null)
        sendAction("button_pressed", "coupon_buy_button", dealName, dealOffer.originalPrice)
        // An empty string is kept as the image link if reading the tiny image fails, so the
        // profile update below still runs.
        var itemUrl = ""
        try {
            itemUrl = dealOffer.images.tiny
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }

        // The profile update is wrapped so a reporting failure is logged instead of breaking the
        // purchase flow.
        try {
            AppMetrica.reportUserProfile(
                UserProfile.newBuilder()
                    .apply(
                        Attribute.customString("LAST_ORDERED_DEAL").withValue(
                            dealOffer.shortName
                        )
                    )
                    .apply(Attribute.customString("LAST_ORDERED_DEAL_LINK").withValue(dealOffer.link))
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

        val platform = if (isHmsAvailable(context))
            "?click_buy=1&platform=mobileHUAWEI"
        else
            "?click_buy=1&platform=mobileAndroid"
        // The path carries the deal id with a "DO" prefix and a platform query chosen by HMS
        // availability, so HMS and other Android devices are reported separately in Matomo.
        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.shop.example")
            .path("https://shop.example/deals/DO${dealOffer.id}$platform").with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

    override fun matomoPhoneClicked(phone: String, dealOffer: DealOffer) {
        TrackHelper.track().event("buttonClick", "click")
        val platform = if (isHmsAvailable(context))
            "?click_show_telephone=1&platform=mobileHUAWEI"
        else
            "?click_show_telephone=1&platform=mobileAndroid"
        TrackHelper.track().event("UserClicks", "ButtonClick").name("www.shop.example")
            .path("https://shop.example/deals/DO${dealOffer.id}$platform").with(matomoTracker)
        TrackHelper.track().download().with(matomoTracker)
    }

    override fun matomoCallButtonClicked(dealOffer: DealOffer) {
        // This path always reports the Android platform, with no HMS check.
        TrackHelper.track().event("buttonClick", "click")
            .name("/deals/DO${dealOffer.id}/?click_show_telephone=1&platform=mobileAndroid").with(matomoTracker)
    }
}
