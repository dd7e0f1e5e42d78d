/*
 * Collects order fields as key/value pairs, joins them into a key=value&key=value string and
 * encrypts it through CryptUtil when toString is called. Callers chain the add methods, each of
 * which returns the builder, and then call toString; a key added twice keeps its last value.
 * Campaign tracking derives utm_campaign from push data, prefixed tp_ or cp_ depending on whether
 * the text contains a word from the keyword list.
 */
package com.welvitix.data.utils

import android.util.Log
import com.welvitix.common.model.CampaignInfo
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderDataStringBuilder(private val apiKey: String) {
    /**
     * This is a HashMap, so field order in the output string does not follow insertion order.
     */
    private val orderData: MutableMap<String, String> = HashMap()
    /**
     * Repeated words do not change the result, since a single case-insensitive match is enough.
     */
    private val searchedWords = listOf(
        "Вам",
        "сообщение",
        "Привет",
        "Доказано",
        "Биглион",
        "рекомендует",
        "Задача",
        "сэкономить",
        "Вам",
        "доставлено",
        "сообщение",
        "Это",
        "факт",
    )

    private fun isWhichPrefix(sourceString: String): String =
        if (isCampainFounded(sourceString)) {
            TRUE_PUSH_PREFIX
        } else {
            CROSS_PUSH_PREFIX
        }

    /**
     * Scans every word without stopping at the first match; any case-insensitive substring hit
     * makes the result true.
     */
    private fun isCampainFounded(campaign: String): Boolean {
        var isFounded = false

        searchedWords.forEach {
            if (campaign.contains(it, ignoreCase = true)) isFounded = true
        }

        return isFounded
    }

    override fun toString(): String {
        val builder = StringBuilder()

        for (entry in orderData) {
            builder.append(entry.key)
                .append(EQUALS)
                .append(entry.value)
                .append(DELIMITER)
        }

        // Drops the trailing &. At least one field must be present, because an empty map turns
        // this into deleteCharAt(-1), which throws.
        builder.deleteCharAt(builder.length - 1)
        // An encryption failure is logged and yields an empty string rather than an exception.
        return try {
            CryptUtil.encrypt(builder.toString())
        } catch (e: GeneralSecurityException) {
            Log.e("OrderDataStringBuilder", e.message.toString())
            ""
        }
    }

    fun addOrderUpdate(purchaseId: String, amount: Int, promoCode: String?) = apply {
        orderData[PURCHASE_ID] = purchaseId
        orderData[AMOUNT] = amount.toString()

        promoCode?.let { orderData[PROMO_CODE] = promoCode }
    }

    /**
     * This email variant also adds the builder's API key, while the variant below identifies the
     * user by id and session instead.
     */
    fun addOrderData(
        email: String,
        dealId: String,
        priceId: String,
        quantity: Int,
        cityId: String,
        promoCode: String?
    ) = apply {
        orderData[EMAIL] = email
        orderData[DEAL_ID] = dealId
        orderData[PRICE_ID] = priceId
        orderData[QUANTITY] = quantity.toString()
        orderData[CITY_ID] = cityId
        orderData[API_KEY] = apiKey

        promoCode?.let { orderData[PROMO_CODE] = promoCode }
    }

    fun addOrderData(
        id: String,
        session: String,
        dealId: String,
        priceId: String,
        quantity: Int,
        cityId: String,
        promoCode: String?
    ) =
        apply {
            orderData[ID] = id
            orderData[SESSION] = session
            orderData[DEAL_ID] = dealId
            orderData[PRICE_ID] = priceId
            orderData[QUANTITY] = quantity.toString()
            orderData[CITY_ID] = cityId

            promoCode?.let { orderData[PROMO_CODE] = promoCode }
        }

    /**
     * Null info adds nothing. Both branches call addUtmCampaign, so any non-null info sets all
     * three UTM fields.
     */
    fun addUtmInfo(utmData: CampaignInfo?) = apply {
        if (utmData == null) return@apply
        if (utmData?.utmCampaign.isNullOrEmpty() &&
            utmData?.utmMedium.isNullOrEmpty() && utmData?.utmSource.isNullOrEmpty()
        ) {
            addUtmCampaign(utmData)
        } else {
            addUtmCampaign(utmData)
        }
    }

    private fun addUtmCampaign(utmData: CampaignInfo?) = apply {
        val newDate =  UTM_DATA_DATE_FORMAT.format(Date()) + "_"
        var campaign = ""

        // With no utm source but a push title, the campaign is prefix + ddMMyyyy + _ + the title
        // with spaces replaced by underscores; a keyword-free title "Big sale" gives
        // cp_<ddMMyyyy>_Big_sale. Otherwise a source "promo" gives cp_promo, and with neither the
        // campaign stays empty.
        if (
            utmData?.utmSource.isNullOrBlank()
            && !utmData?.pushTitle.isNullOrBlank()
        ) {
            utmData?.pushTitle?.let {
                campaign = isWhichPrefix(it) + newDate + it.replace(" ", "_")
                Log.d("TAG", "!!!!!!!!!!!!!! ------> Альтернативное флоу: $campaign")
            }
        } else {
            utmData?.utmSource?.let { utmSource ->
                campaign = isWhichPrefix(utmSource) + utmSource
            }
        }

        // Medium and source are always fixed to push and appmetrica, whatever the incoming info
        // held.
        orderData[UTM_CAMPAIGN] = campaign
        orderData[UTM_MEDIUM] = PUSH_STR
        orderData[UTM_SOURCE] = UTM_DATA_NEW
    }

    private fun addUtmSource(utmSource: String?) = apply {
        if (!utmSource.isNullOrEmpty()) {
            orderData[UTM_SOURCE] = utmSource
        }
    }

    private fun addUtmMedium(utmMedium: String?) = apply {
        if (!utmMedium.isNullOrEmpty()) {
            orderData[UTM_MEDIUM] = utmMedium
        } else {
            orderData[UTM_MEDIUM] = PUSH_STR
        }
    }


    fun addUtmDate(utmDate: String) =
        apply {
            orderData[UTM_DATE] = utmDate
        }

    companion object {
        /**
         * Uses the device locale and the current time, so the date part follows the device clock.
         */
        private val UTM_DATA_DATE_FORMAT = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

        private const val TRUE_PUSH_PREFIX = "tp_"
        private const val CROSS_PUSH_PREFIX = "cp_"

        private const val ID = "id"
        private const val SESSION = "session"
        private const val API_KEY = "key"
        private const val DEAL_ID = "deal_id"
        private const val PURCHASE_ID = "purchase_id"
        private const val PRICE_ID = "price_id"
        private const val QUANTITY = "quantity"
        private const val EMAIL = "email"
        private const val CITY_ID = "selected_city_id"
        private const val PROMO_CODE = "promo"
        private const val AMOUNT = "amount"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_DATE = "utm_date"
        private const val UNDERLINE = "_"
        private const val PUSH_STR = "push"

        private val UTM_DATA_NEW = "appmetrica"
        private const val DELIMITER = "&"
        private const val EQUALS = "="
    }
}
