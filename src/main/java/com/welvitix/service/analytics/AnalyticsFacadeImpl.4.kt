package com.welvitix.service.analytics

import android.content.Context
import androidx.annotation.StringRes
import com.appsflyer.AppsFlyerLib
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.category.Category
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.navigateToHotelsCategory
import com.welvitix.service.analytics.ab.navigateToToursCategory
import com.welvitix.service.analytics.ab.myCouponsOpened
import com.welvitix.service.analytics.ab.sendSeamlessHotelPurchasePassed
import io.appmetrica.analytics.AppMetrica
import io.reactivex.Completable
import org.json.JSONObject

class AnalyticsFacadeImpl(
    private val context: Context,
    private val logger: Logger,
    private val abMetrics: ABMetrics,
    private val locationRepository: LocationRepository,
    private val userUseCase: UserUseCase,
) : AnalyticsFacade {

    override fun sendSeamlessHotelPurchasePassed() {
        // The current price is converted to Double for the A/B metric. The same price goes into
        // checkout events unconverted.
        abMetrics.sendSeamlessHotelPurchasePassed(getPrice().toDouble())
    }

    override fun sendSeamlessHotelFiltersPressed() {
        sendYandexMetricaReport("E_seamlessShowFilters")
    }

    override fun sendSeamlessHotelSortingPressed() {
        sendYandexMetricaReport("E_seamlessShowSort")
    }

    override fun userDataChanged(): Completable {
        // The try only catches exceptions thrown while the chain is built. If getUser or the
        // profile calls fail later, the returned Completable still emits that error.
        return try {
            userUseCase.getUser()
                .flatMapCompletable { user -> Completable.fromAction {
                    // The same user id is set in both AppMetrica and AppsFlyer so events from the
                    // two services can be matched to one user.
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

    override fun currentDealCategoryChanged(category: Category) : Completable {
        // Everything here runs only on subscribe. Calling this method without subscribing sends no
        // event and does not set the category name.
        return Completable.fromAction {
            when {
                CategoriesUseCase.isCategoryHotels(category) -> abMetrics.navigateToHotelsCategory()
                CategoriesUseCase.isCategoryTours(category) -> abMetrics.navigateToToursCategory()
            }
            // The category name is stored before the deal-list event is sent. Later calls such as
            // getDealCategoryName can then read it.
            setCurrentCategoryName(category.name)

            dealsListScreenOpen(category)
            // The same map goes to both services. AppMetrica gets it as a JSON string, e.g.
            // {"Название категории":"Отели"}.
            val eventValues = mapOf(Pair("Название категории", category.name))
            AppsFlyerLib.getInstance().logEvent(
                context,
                "Список купонов",
                eventValues
            )
            sendYandexMetricaReport("Список купонов", JSONObject(eventValues).toString())
        }
    }

    override fun searchDeals(query: String) {
        val eventValues = mapOf(Pair("Поисковый запрос", query))
        sendAppsFlyerEvent("Результаты поиска", eventValues)
        sendYandexMetricaReport("Результаты поиска", JSONObject(eventValues).toString())
    }

    override fun needPaymentScreenOpened(paymentId: Int): Completable {
        // The event is sent only once the current city resolves. If getCurrentCity fails or
        // completes empty, nothing is sent to either service.
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mutableMapOf(
                    Pair("Название акции", getDealName()),
                    Pair("Название категории", getDealCategoryName()),
                    Pair("Цена купона", getPrice()),
                    Pair("Город", city.name),
                )
                // Only ids 2, 3 and 5 add a confirmation entry. Any other id sends the event with
                // just the deal, category, price and city keys.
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

    override fun addReview(): Completable {
        // This follows the same city-gated pattern as the other deal events: deal name, category
        // and city are sent under one event name to both services.
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", getDealName()),
                    Pair("Название категории", getDealCategoryName()),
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
     * couponsTypeResId must be a string resource. Its text is sent as the tab name.
     */
    override fun myCouponsOpened(@StringRes couponsTypeResId: Int) {
        abMetrics.myCouponsOpened()
        // The A/B metric and the screen are recorded before the resource lookup. A bad resource id
        // therefore only skips the tab event below.
        setCurrentScreen(ScreenName.BOUGHT_COUPON_INFORMATION)

        // A failed string lookup or send is logged as non-fatal and does not reach the caller.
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

    override fun restrictionsClicked(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", getDealName()),
                    Pair("Название категории", getDealCategoryName()),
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
        // The event name is also used as both the key and the value, so the payload holds only
        // that one repeated string.
        val eventValues = mapOf(Pair("Добавление номера телефона", "Добавление номера телефона"))
        sendAppsFlyerEvent("Добавление номера телефона", eventValues)
        sendYandexMetricaReport("Добавление номера телефона", JSONObject(eventValues).toString())
    }

    override fun applyPhone() {
        val eventValues = mapOf(Pair("Подтверждение номера", "Подтверждение номера"))
        sendAppsFlyerEvent("Подтверждение номера", eventValues)
        sendYandexMetricaReport("Подтверждение номера", JSONObject(eventValues).toString())
    }

    override fun addToFavorites(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", getDealName()),
                    Pair("Название категории", getDealCategoryName()),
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

    override fun shareDeal(): Completable {
        return locationRepository.getCurrentCity()
            .flatMapCompletable { city ->
                val eventValues = mapOf(
                    Pair("Название акции", getDealName()),
                    Pair("Название категории", getDealCategoryName()),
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

    companion object {
        /**
         * This prefixes the id with "DO", e.g. "123" becomes "DO123".
         */
        private fun generateDealOfferId(id: String): String = "DO$id"
    }
}
