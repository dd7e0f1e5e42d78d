package com.welvitix.service.analytics

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.Completable
import java.math.BigDecimal
import org.json.JSONObject

// Part of the analytics facade: checkout payloads, promo code handling,
// AppMetrica and AppsFlyer reporting, and shared preferences helpers.
// Members declared elsewhere in this class and used here:
//   val dealId: String
//   private fun setPaymentType(paymentType: String)
//   val quantity: String
//   val price: String
//   private val priceId: String
//   val purchaseId: String
//   private val promoCodeRevenue: String
//   private val sharedPreferences: SharedPreferences
//   private val promoCode: String
class AnalyticsFacadeImpl(
    private val context: Context,
    private val logger: Logger,
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsFacade {

    override fun mainPageOpenECommerce() {
        // The event uses a screen that has only a name, with no payload.
        sendYandexMetricaReportECommerce(ECommerceEvent.showScreenEvent(createECommerceScreen("main_page_open")))
    }

    override fun categoryPageOpenECommerce(category: Category) {
        val screen = ECommerceScreen()

        screen.name = "category_page_open"

        // The category id and name are sent as screen payload so screens can be told apart under
        // the shared name.
        screen.payload = mapOf(
            Pair("categoryId", category.id),
            Pair("categoryName", category.name)
        )

        val event = ECommerceEvent.showScreenEvent(screen)

        // This calls AppMetrica directly, so unlike sendYandexMetricaReportECommerce it neither
        // logs the event nor catches exceptions.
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

    override fun checkoutStartECommerce() {
        // This sends a plain named event and an e-commerce screen event under the same name.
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
     * Collects one checkout payload from the outer instance's current deal, price and promo state.
     * getData and build return the same live object, so later build calls change what earlier
     * callers hold.
     */
    inner class CheckoutDataBuilder() {
        private val data = JSONObject()

        fun getData(): JSONObject {
            return data
        }

        fun buildMainParams(userId: String?) {
            // A null user id leaves out the "User ID" key instead of writing a null value.
            if (userId != null)
                data.put("User ID", userId)

            data.put("Product ID", dealId)

            data.put("Purchase ID", purchaseId)

            data.put("Variant ID", priceId)

            data.put("Quantity", quantity)

            data.put("TotalRevenue", price)

            buildPromoCodeIfIsNotEmpty()
        }

        /**
         * The PromoCode object is written only for a non-empty code, so an empty code leaves no
         * PromoCode key in the payload.
         */
        fun buildPromoCodeIfIsNotEmpty() {
            if (promoCode.isNotEmpty())
                data.put("PromoCode", JSONObject().run {
                    put("Revenue", promoCodeRevenue)
                    put("Code", promoCode)
                })
        }

        fun buildCardParams(balance: BalanceUseCase.BalanceData, checkout: CheckoutData) {
            when (balance.balancePaymentCase) {
                // Both unavailable cases record the whole price under Card, with no Balance entry.
                BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE, BalanceUseCase.BalancePaymentCase.BALANCE_PAYMENT_UNAVAILABLE_300 -> {
                    data.put("Card", JSONObject().run {
                        put("Revenue", price)
                    })
                }
                // With a full balance payment the whole price goes under Balance and no Card entry
                // is written.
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
                        // The card part records the full price, and the balance part records the
                        // rest of the order cost as a whole number. For example, purchaseSum 1000
                        // and price "700" give a Balance revenue of "300". This line throws if
                        // orderCost is null or if price is not an integer string.
                        put(
                            "Revenue",
                            (checkout.orderCost!!.purchaseSum - price.toInt()).toString()
                        )
                    })
                }
            }
        }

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
     * The report is sent before the payment type is stored, so the event does not depend on the
     * new value.
     */
    private fun cardPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Card")
        )

        setPaymentType("Card")
    }

    private fun phonePaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Phone")
        )

        setPaymentType("Phone")
    }

    private fun terminalPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Terminal")
        )

        setPaymentType("Terminal")
    }

    private fun salonPaymentType() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "CellSalon")
        )

        setPaymentType("CellSalon")
    }

    private fun sendCheckoutReport(user: User, type: String): Completable {
        // Nothing is built or reported until the Completable is subscribed. The payload reads the
        // outer state at that moment, not when this method is called.
        return Completable.fromAction {
            CheckoutDataBuilder().run {
                buildMainParams(user.id)
                // Adds the chosen payment type as its own key holding the full price, next to the
                // main params.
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

    private fun getDataForCheckout(
        mainKey: String,
        subKey: String,
        jsonObject: JSONObject
    ): String {
        // Wraps the payload as {mainKey: {subKey: jsonObject}}. Any failure is logged as non-fatal
        // and an empty string is returned, so callers may report an empty payload.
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
        data: List<Pair<String, String>>
    ): String {
        // Builds {mainKey: {subKey: {pair keys: pair values}}}. When keys repeat, the later pair
        // wins.
        val resultJsonObject = JSONObject()
        val mainJsonObject = JSONObject()
        val jsonObject = JSONObject()
        try {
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
     * The string is stored as a plain value, not parsed as JSON. For example, ("Progress",
     * "PaymentTypeSelected", "Card") gives {"Progress":{"PaymentTypeSelected":"Card"}}. Unlike the
     * other overloads, this one does not log the payload.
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

    private fun sendAppsFlyerEvent(event: String, data: Map<String, Any>) {
        logger.logAnalytics("AnalyticsFacade>AppsFlyer", event, data)
        AppsFlyerLib.getInstance().logEvent(context, event, data)
    }

    /**
     * The string payload is sent to AppMetrica as it is. Errors are caught so that analytics never
     * breaks the caller.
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
     * A null map sends the event with no attributes.
     */
    private fun sendYandexMetricaReport(event: String, data: Map<String, Any>? = null) {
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
     * Only the event's public description is logged. Failures are caught and logged as non-fatal.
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
        // BigDecimal.valueOf uses the decimal string form of the price, so a value such as 0.1
        // keeps its written digits.
        product.setActualPrice(
            ECommercePrice(
                ECommerceAmount(
                    BigDecimal.valueOf(
                        dealOffer.finalPrice
                    ), "full price"
                )
            )
        )
        product.name = dealOffer.name

        return ECommerceEvent.showProductCardEvent(product, screen)
    }

    private fun saveToSharedPreferences(key: String, value: String?) {
        try {
            // commit writes synchronously on the calling thread. Exceptions are logged and not
            // rethrown.
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.commit()
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    /**
     * This is the Boolean variant and follows the same synchronous commit and error handling.
     */
    private fun saveToSharedPreferences(key: String, value: Boolean) {
        try {
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.commit()
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    override fun onResume(activity: Activity) {
        // Any exception from AppMetrica session tracking is ignored, so lifecycle callbacks never
        // fail.
        try {
            AppMetrica.resumeSession(activity)
        } catch (e: Exception) {

        }
    }

    override fun onPause(activity: Activity) {
        // This mirrors onResume: pause errors are ignored.
        try {
            AppMetrica.pauseSession(activity)
        } catch (e: Exception) {

        }
    }

    override fun promocodeRemoved() {
        // A removed promo code is stored as an empty string under "promocode", not deleted from
        // preferences.
        savePromoCode("")
    }

    override fun checkoutFeedbackOnTell(isTell: Boolean) {
        // The same event name goes to both AppMetrica and Firebase, and each feedback kind is told
        // apart only by its parameter key.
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
        // The problem-report outcome is a string value ("sent"), not a boolean like the other
        // feedback parameters.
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
        // Every in-app update state uses the single event "InAppUpdate", told apart by the "State"
        // value.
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

    companion object {
        /**
         * The id is prefixed with "DO". A null id becomes "DOnull" through the string template.
         */
        private fun generateDealOfferId(id: String?): String {
            return "DO$id"
        }
    }

    override fun sendAction(event: String, category: String, label: String, value: Long) {

    }

    override fun setCurrentScreen(screenName: ScreenName) {

    }

    private fun initGoogleAnalytics(isEnabled: Boolean, isLogging: Boolean) {

    }

    private fun sendActionGA(category: String, action: String, label: String, value: Long = 0L) {

    }

    /**
     * Type values are fixed codes and skip 4, so ordinal cannot stand in for type.
     */
    enum class PaymentMethod(val type: Int) {
        CARD_PAYMENT(1),
        PHONE_PAYMENT(2),
        TERMINAL_PAYMENT(3),
        SALON_PAYMENT(5)
    }

    /**
     * Step type values match the step number, from 1 to 5.
     */
    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

}
