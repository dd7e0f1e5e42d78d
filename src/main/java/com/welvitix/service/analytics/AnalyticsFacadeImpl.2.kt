package com.welvitix.service.analytics

import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.activateFromQrList
import com.welvitix.service.analytics.ab.dealsDetailsScreenOpen
import com.welvitix.service.analytics.ab.dealsListScreenOpen
import com.welvitix.service.analytics.ab.hotelDetailsScreenOpen
import com.welvitix.service.analytics.ab.mapOpened
import com.welvitix.service.analytics.ab.tourDetailsScreenOpen
import com.welvitix.service.analytics.ab.toShopFromDetails
import io.reactivex.Completable
import org.json.JSONObject

class AnalyticsFacadeImpl(
    private val abMetrics: ABMetrics,
    private val locationRepository: LocationRepository
) : AnalyticsFacade {

    enum class CheckoutStep(val type: Int) {
        CHECKOUT_FIRST_STEP(1),
        CHECKOUT_SECOND_STEP(2),
        CHECKOUT_THIRD_STEP(3),
        CHECKOUT_FOURTH_STEP(4),
        CHECKOUT_FIFTH_STEP(5)
    }

    /**
     * Returns one Completable that merges the coupon-price event with the city-dependent reports;
     * with delayed errors, a failure in one source does not cut off the other, and the errors are
     * raised only after both finish.
     */
    override fun sendPriceSelected(dealOffer: DealOffer, price: Price): Completable = Completable.mergeArrayDelayError(
        couponPriceSelected(),
        locationRepository.getCurrentCity().flatMapCompletable { city ->
            Completable.fromAction {
                sendCheckoutStep(CheckoutStep.CHECKOUT_SECOND_STEP, null)
                saveToSharedPreferences("action_list", price.id)
                val data = mapOf(
                    "Название акции" to dealOffer.shortName,
                    "Название категории" to dealName,
                    "Мин.цена купона" to dealOffer.finalPrice,
                    "Город" to city.name
                )
                sendYandexMetricaReport("Акция: выбор цены", data)
                sendAppsFlyerEvent("Акция: выбор цены", data)
                // Clears any saved promo code once a new price is chosen, so a code kept from an
                // earlier selection is not carried into this checkout.
                savePromoCode("")
            }
        }
    )

    override fun toCashbackStoreDetails(cashbackStoreName: String) {
        sendActionGA("cashback", "click_view_details", cashbackStoreName)
    }

    override fun toCashbackShop(cashbackStoreName: String) {
        sendActionGA("cashback", "click_shop_from_list", cashbackStoreName)
        sendAppsFlyerEvent("goCashbackStore", emptyMap())
    }

    override fun cashbackSearch(query: String, numbers: Int) {
        sendActionGA("cashback", "search_request", query, numbers.toLong())
        // The query is nested as a key under the search list, with the result count as its value.
        sendYandexMetricaReport("cashback", mapOf("search_list" to mapOf(query to numbers)))
    }

    override fun toShopFromDetails(cashbackStoreName: String) {
        sendActionGA("cashback", "click_shop_from_details", cashbackStoreName)
        toShopFromDetails(abMetrics)
    }

    override fun cashbackStoresListOpen(category: InternetCategory?) {
        // A null category means the unfiltered list and is reported under the "all" label.
        val fldName = category?.name ?: "Все"
        sendYandexMetricaReport("cashback", mapOf("item_list" to fldName))
    }

    override fun cashbackDetailsOpen(cashbackStoreName: String) {
        setCurrentScreen(ScreenName.CASHBACK_STORE_DETAILS)
        sendYandexMetricaReport("cashback", mapOf("item_details" to cashbackStoreName))
    }

    override fun cashbackOrdersListOpen() {
        setCurrentScreen(ScreenName.CASHBACK_MY_ORDERS)
        // Sent with a plain string value, unlike the map payloads used by most other cashback
        // reports.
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

    override fun qrCashbackDetails(name: String) {
        sendYandexMetricaReport("cashback", mapOf("item_qr_list" to mapOf("item_qr_details" to name)))
    }

    override fun activateFromQrList(name: String) {
        sendYandexMetricaReport("cashback", mapOf("item_qr_activate" to mapOf(name to "list")))
        activateFromQrList(abMetrics)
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

    override fun dealsListScreenOpen(category: Category) {
        // The category id is stored before the branch, so every category records it, including
        // those that end up in the default branch.
        setCurrentCategoryId(category.id)

        // Matched on the category's name against the screen type strings; any name not listed
        // falls through to the generic deals screen.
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
            // Tourism sets its screen and category name but sends no content-viewed report, unlike
            // tours and hotels.
            ScreenName.TOURISM.type -> {
                setCurrentScreen(ScreenName.TOURISM)
                setCurrentCategoryName(category.name)
            }
            else -> {
                setCurrentScreen(ScreenName.DEALS)
                sendYandexMetricaContentViewed("Услуги", "deals-list")
                // In the default branch the stored category name is the fixed label, not the
                // category's own name, so the details screen later resolves to the deals branch.
                setCurrentCategoryName("Услуги")
            }
        }
        dealsListScreenOpen(abMetrics)
    }

    override fun selectionScreenOpen(selection: Selection) {

        // Only category selections open the deals list; filter selections just store a category
        // id, and every other selection kind records nothing.
        when (selection) {
            is Selection.ByCategory -> dealsListScreenOpen(selection.category)
            is Selection.ByFilter -> {
                // A substring check, so the id is stored whenever the filter text contains these
                // digits anywhere, not only when it is exactly that value.
                if (selection.filter.contains("4125")) {
                    setCurrentCategoryId("4125")
                }
            }
            else -> {}
        }

    }

    // Reports a viewed content item as a JSON string; extra params are nested as a JSON string
    private fun sendYandexMetricaContentViewed(
        contentName: String,
        contentType: String,
        params: Map<String, String>? = null
    ) {
        val map = mutableMapOf("contentName" to contentName, "contentType" to contentType)
        if (params != null) {
            // The extra params are nested as a JSON string inside the outer JSON, not as a JSON
            // object, so consumers have to parse that field a second time.
            map["params"] = JSONObject(params).toString()
        }
        sendYandexMetricaReport("Localytics", JSONObject(map.toMap()).toString())
    }

    override fun dealsDetailsScreenOpen(category: Category) {
        // The A/B events are sent for every category; the hotel and tour events are exclusive, and
        // hotels are checked first.
        dealsDetailsScreenOpen(abMetrics)
        when {
            CategoriesUseCase.isCategoryHotels(category) -> hotelDetailsScreenOpen(abMetrics)
            CategoriesUseCase.isCategoryTours(category) -> tourDetailsScreenOpen(abMetrics)
        }
        // Reads the name stored by the last deals-list open; the branch depends on that stored
        // value, not on the category passed in.
        val currentCategoryName = currentCategoryName
        val mapContent = HashMap<String, String>()

        when (currentCategoryName) {
            ScreenName.TOURS.type -> {
                setCurrentScreen(ScreenName.TOUR_DETAIL)
                mapContent["deal-type"] = "Туры"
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
        mapOpened(abMetrics)
        setCurrentScreen(ScreenName.MAPS)
        // Only the exact services label selects the services map; every other stored value,
        // including tours and tourism, is reported as the hotels map.
        if (dealCategoryName == "Услуги") {
            sendYandexMetricaContentViewed("Услуги на карте", "deals-map")
        } else {
            sendYandexMetricaContentViewed("Отели на карте", "deals-map")
        }
    }

    override fun setCurrentFlagForPaymentFromMap(flag: Boolean) {
        // Written with commit, which saves synchronously and blocks the caller until the write
        // finishes, so the flag is stored before payment reads it.
        sharedPreferences.edit().putBoolean("checkout_from_map", flag).commit()
    }

    /**
     * Defaults to false when the flag has never been saved.
     */
    override fun getCurrentFlagForPaymentFromMap(): Boolean = sharedPreferences.getBoolean("checkout_from_map", false)

}
