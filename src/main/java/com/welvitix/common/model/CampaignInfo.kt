package com.welvitix.common.model

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** UTM tags and push title of a marketing campaign */
data class CampaignInfo(
    val timestamp: Long,
    val utmCampaign: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val pushTitle: String? = null
) {
    companion object {
        /** Calc campaign tags expired period */
        const val EXPIRED_PERIOD = 365

        /** Date Format for timestamp to UTM tag values conversion */
        private val UTM_DATE_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).apply {
            // Fixed UTC+3 offset, so getDate output does not follow the device time zone.
            timeZone = TimeZone.getTimeZone("GMT+03:00")
        }
    }

    /**
     * Returns formatted [timestamp] or null if it is not set
     */
    fun getDate() = if (timestamp > 0L) UTM_DATE_FORMAT.format(Date(timestamp)) else null

    /**
     * Returns true if campaign expired due [EXPIRED_PERIOD]
     *
     * @param currTime    time to check
     * @return            expired state
     */
    fun isExpired(currTime: Long): Boolean {
        Calendar.getInstance().apply {
            // Adds EXPIRED_PERIOD days in the device calendar; overflow past day 365 rolls into
            // the next year because Calendar is lenient.
            timeInMillis = timestamp
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) + EXPIRED_PERIOD)
            // Equal to the limit still counts as not expired.
            return currTime > timeInMillis
        }
    }
}
