package com.welvitix.service.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.DealOffersRepository
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.extensions.or0
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.service.analytics.ab.ABMetrics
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
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class AnalyticsFacadeImpl(
    private val context: Context,
    private val logger: Logger,
    private val abMetrics: ABMetrics,
    private val dealOffersRepository: DealOffersRepository,
    private val userUseCase: UserUseCase,
    private val matomoTracker: Tracker
) : AnalyticsFacade {

    private val dealOffersSet = hashSetOf<DealOffer>()

    enum class CheckoutStep(val type: Int) {

        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    /**
     * The checkout step and report run only after the user has been emitted; if getting the user
     * fails, the Completable fails and nothing is sent.
     */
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

    override fun setIsCardAttached(isAttached: Boolean) {
        saveToSharedPreferences(
            "is_attached_card", if (isAttached) "yes" else "no"
        )
    }

    override fun sendCurrentCity(name: String) {
        sendYandexMetricaContentViewed(
            "Profile Choose City",
            "city",
            mapOf("city" to name)
        )
    }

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
            purchasePassed(abMetrics, price.toDouble())

            if (currentFlagForPaymentFromMap)
                purchasePassedMap(abMetrics, price.toDouble())

            val installTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime // Время установки приложения
            // Elapsed milliseconds are divided by 3,600,000 to get whole hours, so a purchase made
            // 11 h 59 min after install still counts as under 12 while one at exactly 12 h does
            // not.
            if ((System.currentTimeMillis() - installTime) / (1000 * 60 * 60) < 12)
                purchasePassedUntil12H(abMetrics, price.toDouble())

            if (currentCategoryId == "4125")
                purchasePassedCafeMoscow(abMetrics, price.toDouble())

            // The full offer is fetched asynchronously, so the category-specific metrics are sent
            // after this method has returned and the surrounding try no longer covers them.
            dealOffersRepository.getFullDealOffer(dealId, true)
                .subscribeOn(Schedulers.io())
                .onErrorReturn{ null }
                .subscribe{ dealOffer ->

                    val order = createEcommerceOrder(dealOffer)
                    // Category metrics need the loaded offer; with a null offer only the order is
                    // built.
                    dealOffer?.let { offer ->

                        val mainCategoryId = offer.mainCategory?.id
                        val menuCategoryId = offer.menuCategory?.id
                        val subCategoryId = offer.subCategory?.id

                        // A main category id outside these branches sends no category metric; the
                        // menu-category check below runs either way, so one purchase can send two
                        // category metrics.
                        when (mainCategoryId) {
                            "140" -> purchasePassedGoods(abMetrics, price.toDouble(), order)
                            "156" -> {
                                purchasePassedRestaurant(abMetrics, price.toDouble(), order)

                                if (currentFlagForPaymentFromMap)
                                    purchaseRestaurantFromMap(abMetrics)
                            }
                            "132" -> {
                                purchasePassedBeauty(abMetrics, price.toDouble(), order)

                                if (currentFlagForPaymentFromMap)
                                    purchaseBeautyFromMap(abMetrics)

                                // Spa and manicure are reported on top of the beauty metric, never
                                // instead of it.
                                if (subCategoryId == "150")
                                    purchasePassedSpa(abMetrics, price.toDouble(), order)
                                else if (subCategoryId == "151")
                                    purchasePassedManicure(abMetrics, price.toDouble(), order)
                            }
                            "133" -> purchasePassedHealth(abMetrics, price.toDouble(), order)
                            "134" -> {
                                purchasePassedEntertainment(abMetrics, price.toDouble(), order)

                                if (currentFlagForPaymentFromMap)
                                    purchaseEntertainmentFromMap(abMetrics)
                            }
                            "135" -> {
                                purchasePassedFitness(abMetrics, price.toDouble(), order)

                                if (currentFlagForPaymentFromMap)
                                    purchaseFitnessFromMap(abMetrics)
                            }
                            "136" -> purchasePassedEducation(abMetrics, price.toDouble(), order)
                            "137" -> {
                                purchasePassedAuto(abMetrics, price.toDouble(), order)

                                if (currentFlagForPaymentFromMap)
                                    purchaseAutoFromMap(abMetrics)
                            }
                            "3421" -> purchasePassedChildren(abMetrics, price.toDouble(), order)
                        }

                        when (menuCategoryId) {
                            "718" -> purchasePassedTours(abMetrics, price.toDouble(), order)
                            "131" -> purchasePassedServices(abMetrics, price.toDouble(), order)
                            "719" -> purchasePassedHotels(abMetrics, price.toDouble(), order)
                        }
                    }
                }
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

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

        // A price that does not parse as a decimal is reported as zero rather than failing the
        // order.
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

        // Quantity is kept as a string by couponPayClicked; when it does not parse, one item is
        // assumed.
        val cartItem = ECommerceCartItem(ecommerceProduct, price1, quantity.toDoubleOrNull() ?: 1.0)
            .apply {
                setReferrer(referrer)
            }

        return ECommerceOrder(purchaseId, listOf(cartItem)).apply {
            setPayload(payload)
        }
    }

    override fun dealOfferShown(dealOffer: DealOffer) {
        // Offers collect here for the life of this object and nothing shown here removes them, so
        // the impressions and the fallback categories span every offer shown so far; a duplicate
        // counts once only if DealOffer defines equality.
        dealOffersSet.add(dealOffer)
    }

    override fun sendShownDealOffers(bannerName: String) {

        val screenViewBuilder = HitBuilders.ScreenViewBuilder()
        // The impressions go into a builder that is never sent or returned here.
        dealOffersSet.iterator().forEach { dealOffer ->
            val product = Product()
                .setId(dealOffer.id)
                .setName(dealOffer.name)
                .setCategory(bannerName)
            screenViewBuilder.addImpression(product, bannerName)
        }
    }

    override fun dealOfferOpened(dealOffer: DealOffer, bannerName: String) {

        val product = Product()
            .setId(dealOffer.id)
            .setName(dealOffer.name)
            .setCategory(bannerName)
        val productAction = ProductAction(ProductAction.ACTION_CLICK)
            .setProductActionList(bannerName)

        // This builder is not sent either; only the Matomo calls below reach a tracker.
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
     * These fields are the state that the payment success and order methods read later, so this
     * call must come before them for the right deal to be reported.
     */
    override fun couponPayClicked(myPurchase: MyPurchase) {
        dealId = myPurchase.dealId
        dealName = myPurchase.name
        // Coupon count and total price are stored as strings and parsed again when the order is
        // built.
        quantity = myPurchase.couponsCount.toString()
        price = myPurchase.totalPrice.toString()
        couponPayClicked(abMetrics)
    }

    override fun payClicked(payType: Int) {
        // Any pay type other than 1 or 2 is reported and stored as an empty string.
        val newType = when (payType) {
            1 -> "GooglePay"
            2 -> "SBP"
            else -> ""
        }
        sendYandexMetricaReport("Checkout (new)", getDataForCheckout(
            "Progress", "PaymentTypeSelected", newType
        ))
        // The type is stored only after the report is sent.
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
        // A non-numeric deal id is logged and left out of the params; the event is still sent
        // without it.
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
        // This bundle is never used; only the map below is reported.
        val bundle = Bundle()
        bundle.putFloat("lat", latitude)
        bundle.putFloat("lon", longitude)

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
}
