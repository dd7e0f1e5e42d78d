package com.welvitix.service.analytics

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.offerPriceScreenOpened as offerPriceScreenOpenedABEvent
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.Revenue
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Currency
import org.json.JSONObject

// Reports analytics events for offers, coupons, checkout steps and payment methods.
class AnalyticsFacadeImpl(
    private val logger: Logger,
    private val abMetrics: ABMetrics,
    private val locationRepository: LocationRepository,
    private val userUseCase: UserUseCase,
) : AnalyticsFacade {

    /**
     * The type numbers run 1 to 5 in checkout order; only the third and fourth steps are sent by
     * the methods here.
     */
    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    /**
     * The type values are compared with PaymentType.id, so they must match those ids; 4 has no
     * entry and gets no payment-type report.
     */
    enum class PaymentMethod(val type: Int) {
        CARD_PAYMENT(1),
        PHONE_PAYMENT(2),
        TERMINAL_PAYMENT(3),
        SALON_PAYMENT(5),
    }

    override fun attachPhoneClicked(balance: Int, subCities: String, phone: String) {
        val eventValue = mapOf(
            "Средства на балансе" to balance,
            "Телефон" to phone,
            "Город рассылки" to subCities
        )
        sendAppsFlyerEvent("Добавление номера телефона", eventValue)
        sendYandexMetricaReport("Добавление номера телефона", JSONObject(eventValue).toString())
    }

    /**
     * The A/B event and screen change fire on call, even if the returned Completable is never
     * subscribed.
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

    override fun couponPriceSelected(): Completable {
        // An anonymous user has no id to fetch, so the "User ID" field is left out and only
        // "Product ID" is sent under "Start".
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

    override fun couponsCountBuyButtonClicked(quantity: Int, promoCode: String) {
        // The count is kept as a string so later purchase events can report it as "itemCount".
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
        // The coupon count marks the third checkout step; payment type selection then reports the
        // fourth.
        sendCheckoutStep(CheckoutStep.CHECKOUT_THIRD_STEP, null)
    }

    // region Card payments

    override fun paymentCardNumberValidationResult(isFail: Boolean) {
        // A valid card number counts as progress, and an invalid one is reported under "Fails";
        // the other card fields follow the same split.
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
        // The payment method is set before the checkout step so the step is sent with the method
        // already chosen.
        setPaymentMethod(CheckoutPaymentType.SMS)
        sendCheckoutStep(CheckoutStep.CHECKOUT_FOURTH_STEP, CheckoutOption.PHONE_OPERATORS)
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", listOf("Phone" to "NeedPayment"))
        )
    }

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
        // A JSONException from put or a failure while sending is logged as non-fatal instead of
        // crashing the payment screen.
        try {
            data.put("Progress", "PaymentTypesScreen")
            sendYandexMetricaReport("Checkout (new)", data.toString())
        } catch (ex: Exception) {
            logger.logNonFatalException(ex)
        }
    }

    override fun paymentMethodSelected(paymentMethod: PaymentType): Completable {
        val eventValue = mutableMapOf<String, String>()
        // Ids are matched against PaymentMethod types; an id with no matching entry leaves
        // eventValue empty, and the report then carries only the deal and city fields.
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
        // The payment-type call above runs right away, but this report is sent only once the
        // returned Completable is subscribed and the city resolves.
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
        sendYandexMetricaReport("Акция: открыть сайт", emptyMap())
    }

    override fun balancePayment() {
        sendYandexMetricaReport(
            "Checkout (new)",
            getDataForCheckout("Progress", "PaymentTypeSelected", "Balance")
        )
        // An empty payment type marks a balance payment, which has no card, phone, terminal or
        // salon type.
        setPaymentType("")
    }

    override fun cardPaymentSuccess(): Completable {
        sendTransaction(getPaymentMethod(), CheckoutOption.BANK_CARDS)
        val eventValue =
            mutableMapOf(
                "deal" to dealName,
                "offer-id" to dealId,
                "itemCount" to quantity,
                "transaction-value" to price,
                "promocode" to promoCode,
                "newCard" to isAttachedCard()
            )
        // Both lookups must succeed before anything is reported; an error from either skips the
        // revenue report and the card payment event.
        return Single.zip(
            userUseCase.isUserEmpty(),
            locationRepository.getCurrentCity()
        ) { notAuth, city -> notAuth to city }
            .flatMapCompletable { (notAuth, city) ->
                eventValue.put("city", city.name)
                // isUserEmpty emits true for a user who is not signed in, which is why true maps
                // to "no".
                eventValue.put("logged-in", if (notAuth) "no" else "yes")
                try {
                    // A failure while building or reporting revenue is only logged, so the card
                    // payment event below still goes out.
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
                // The user is fetched only when signed in; otherwise the event is sent with a null
                // user id.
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
}
