/*
 * Reports each event from the shared Analytics stream to AppMetrica, with no mapping step in
 * between. show_screen events whose name param matches a known screen become e-commerce events.
 * For deal_details_screen this is a product-details event built from the deal's id, name and
 * price; for main_screen, the tours and hotels screens and services_screen it is a screen-shown
 * event. Everything else goes out as a plain named event with its raw params. Any exception while
 * building or reporting, including a failed cast of a missing param, is caught and logged, so that
 * one event is lost but the subscription goes on.
 */
package com.welvitix.service.analytics

import com.welvitix.common.logger.Logger
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.observers.DisposableObserver

import java.math.BigDecimal

class YandexAnalyticsTracker(
    private val logger: Logger,
    private val analytics: Analytics
) {
    private var eventsDisposable: DisposableObserver<AnalyticsEvent>? = null

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        val observer = object : DisposableObserver<AnalyticsEvent>() {
            override fun onNext(event: AnalyticsEvent) {
                postEvent(event)
            }

            // A stream error ends the subscription after being logged, and nothing subscribes
            // again.
            override fun onError(e: Throwable) {
                logger.logNonFatalException(e)
            }

            override fun onComplete() {
            }

        }

        // postEvent sees events exactly as the stream emits them.
        eventsDisposable = analytics.eventsStream()
            .subscribeWith(observer)
    }

    private fun postEvent(event: AnalyticsEvent) {
        try {
            // Branches are tried top to bottom and the first match wins. Each needs eventName
            // show_screen and a name entry with one of the listed values; e.g. show_screen with
            // name=hotels_screen lands in the third branch.
            when {
                ((event.eventName == "show_screen")
                        && event.params.orEmpty()
                    .isNotEmpty()
                        && event.params.orEmpty().entries.any { entry ->
                    entry.key == "name" && entry.value == "deal_details_screen"
                }) -> {
                    // These params are required with exact types. A missing actual_price, or one
                    // held as Long or Double, throws here and the catch below drops the whole
                    // event.
                    val actualPrice = event.params?.get("actual_price") as Int
                    val dealId = event.params?.get("deal_id") as String
                    val dealName = event.params?.get("deal_name") as String

                    // Screen
                    val payload: Map<String, String> = mapOf(Pair("full_screen", "true"))
                    val screen = ECommerceScreen() // Создаем объект Экран
                        .setName("deal_details_screen") // Указываем имя экрана
                        .setPayload(payload) // Указываем дополнительные параметры

                    // Product
                    val actualProductPrice = ECommercePrice(ECommerceAmount(BigDecimal.valueOf(actualPrice.toLong()), "RUB"))
                    val originalProductPrice = ECommercePrice(ECommerceAmount(BigDecimal.valueOf(actualPrice.toLong()), "RUB"))
                    val product = ECommerceProduct(dealId) // Создаем объект Продукт и указываем ему уникальный идентификатор
                        .setActualPrice(actualProductPrice) // Текущая цена продукта
                        .setOriginalPrice(originalProductPrice) // Предыдущая цена продукта
                        .setName(dealName) // Указываем имя продукта
                        .setPayload(payload) // Указываем дополнительные параметры

                    // Referrer
                    val referrer = ECommerceReferrer() // Создаем объект Точка входа
                        .setType("button") // Тип точки входа
                        .setIdentifier("deal_details_button") // Идентификатор кнопки, по которой перешли на экран
                        .setScreen(screen) // Указываем экран, с которого перешли

                    // Event
                    val ecommerceEvent = ECommerceEvent.showProductDetailsEvent(product, referrer) // Объект Детальная информация о продукте

                    // Report
                    AppMetrica.reportECommerce(ecommerceEvent)

                    // The logger receives the incoming params, not the e-commerce objects built
                    // from them.
                    logger.logAnalytics("YandexMetrica", event.eventName, event.params)
                }

                ((event.eventName == "show_screen")
                        && event.params.orEmpty()
                    .isNotEmpty()
                        && event.params.orEmpty().entries.any { entry ->
                    entry.key == "name" && entry.value == "main_screen"
                }) -> {
                    val payload: Map<String, String> = mapOf(Pair("full_screen", "true"))
                    val screen = ECommerceScreen() // Создаем объект Экран
                        .setName("main_screen") // Указываем имя экрана
                        .setPayload(payload) // Указываем дополнительные параметры
                    // No product here: only the screen, with its fixed name and full_screen
                    // payload, is reported.
                    val ecommerceEvent = ECommerceEvent.showScreenEvent(screen) // Объект Отображение экрана
                    AppMetrica.reportECommerce(ecommerceEvent)

                    logger.logAnalytics("YandexMetrica", event.eventName, event.params)
                }

                ((event.eventName == "show_screen")
                        && event.params.orEmpty()
                    .isNotEmpty()
                        && event.params.orEmpty().entries.any { entry ->
                    entry.key == "name" && (entry.value == "tours_root_screen" || entry.value == "tours_screen" || entry.value == "hotels_screen")
                }) -> {
                    val payload: Map<String, String> = mapOf(Pair("full_screen", "true"))
                    // The branch condition found a name entry equal to one of three strings, so
                    // params is non-null and the cast holds.
                    val name = event.params!!["name"] as String
                    val screen = ECommerceScreen() // Создаем объект Экран
                        .setName(name) // Указываем имя экрана
                        .setPayload(payload) // Указываем дополнительные параметры
                    val ecommerceEvent = ECommerceEvent.showScreenEvent(screen) // Объект Отображение экрана
                    AppMetrica.reportECommerce(ecommerceEvent)

                    logger.logAnalytics("YandexMetrica", event.eventName, event.params)
                }

                ((event.eventName == "show_screen")
                        && event.params.orEmpty()
                    .isNotEmpty()
                        && event.params.orEmpty().entries.any { entry ->
                    entry.key == "name" && entry.value == "services_screen"
                }) -> {
                    // category_id must be a String. E.g. category_id="12" gives a payload of
                    // full_screen=true and category_id=12, while a missing or numeric id throws
                    // and the event is dropped.
                    val categoryId = event.params?.get("category_id") as String
                    val payload: Map<String, String> =
                        mapOf(
                            Pair("full_screen", "true"),
                            Pair("category_id", categoryId)
                        )
                    val name = event.params!!["name"] as String

                    val screen = ECommerceScreen() // Создаем объект Экран
                        .setName(name) // Указываем имя экрана
                        .setPayload(payload) // Указываем дополнительные параметры
                    val ecommerceEvent = ECommerceEvent.showScreenEvent(screen) // Объект Отображение экрана
                    AppMetrica.reportECommerce(ecommerceEvent)

                    logger.logAnalytics("YandexMetrica", event.eventName, event.params)
                }

                else -> {
                    // Reached by every other event, including hide_screen and show_screen for
                    // unlisted screens or with no params. The raw map is passed on as it is.
                    AppMetrica.reportEvent(event.eventName, event.params)
                    logger.logAnalytics("YandexMetrica", event.eventName, event.params)
                }
            }

        } catch (e: Exception) {
            // Catches per event so onNext never throws; cast failures and SDK exceptions alike end
            // here.
            logger.logNonFatalException(e)
        }
    }

}
