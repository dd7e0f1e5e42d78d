/*
 * Formats Date values and epoch seconds into fixed-pattern strings, parses card expiry text, and
 * builds relative "time ago" labels from localized plural resources. Each public method delegates
 * to one shared SimpleDateFormat built once with the device default locale, so month names follow
 * that locale. Only the card expiry formatter is made strict.
 */
package com.welvitix.core.tools

import android.content.Context
import com.welvitix.core.R
import com.welvitix.core.extensions.or0l
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelper {

    private val SIMPLE_DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    private val SIMPLE_DATE_FORMAT_2 = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val COUPON_DETAILS_FORMAT = SimpleDateFormat("dd.MM", Locale.getDefault())
    private val CARD_EXPIRE_DATE_FORMAT = SimpleDateFormat("MM/yy", Locale.getDefault())
    private val CASHBACK_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val RECEIPT_DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    private val RECEIPT_DATE_FORMAT_WITH_TIME = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
    private val ORDER_DETAILS_FORMAT = SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())
    private val ONLY_TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val RECEIPT_DATE_TIME_FORMAT = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    /**
     * The spaces and colon here are reshaped by formatReceiptServerDateTime, so the two must
     * change together.
     */
    private val RECEIPT_DATE_TIME_SERVER_FORMAT = SimpleDateFormat("yyyy MM dd : HH mm", Locale.getDefault())
    private val UTM_DATA_DATE_FORMAT = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

    /**
     * Mask of two digits, a slash and two digits, matching the MM/yy shape that
     * parseCardExpireDate accepts.
     */
    const val CARD_EXPIRE_DATE_MASK = "[00]/[00]"

    init {
        // Strict parsing rejects fields such as month 13 instead of rolling them into a later
        // year; formatCardExpireDate shares this instance.
        CARD_EXPIRE_DATE_FORMAT.isLenient = false
    }

    /**
     * Throws ParseException for text not matching MM/yy; a match yields the first day of that
     * month at midnight in the default time zone.
     */
    @Throws(ParseException::class)
    fun parseCardExpireDate(date: String): Date = CARD_EXPIRE_DATE_FORMAT.parse(date)

    fun formatCashbackDate(date: Date): String = CASHBACK_DATE_FORMAT.format(date)

    fun formatReceiptDate(date: Date): String = RECEIPT_DATE_FORMAT.format(date)

    fun formatReceiptDateWithTime(date: Date): String = RECEIPT_DATE_FORMAT_WITH_TIME.format(date)

    fun formatOrderDetailsDate(date: Date): String = ORDER_DETAILS_FORMAT.format(date)

    fun formatOnlyTime(date: Date): String = ONLY_TIME_FORMAT.format(date)

    fun formatCardExpireDate(date: Date): String = CARD_EXPIRE_DATE_FORMAT.format(date)

    fun formatDealBoundsDate(date: Date): String = SIMPLE_DATE_FORMAT.format(date)

    /**
     * The value is scaled by 1000 before formatting, so it is read as seconds since the epoch.
     */
    fun formatVisitDateToString(date: Long): String = SIMPLE_DATE_FORMAT_2.format(date.or0l() * 1000)

    fun formatCouponDetailsDate(date: Date): String = COUPON_DETAILS_FORMAT.format(date)

    fun formatUtmDataDate(date: Date): String = UTM_DATA_DATE_FORMAT.format(date)

    /**
     * Picks the largest unit that fits, truncating: 400 days gives 1 year, 45 days gives 1 month,
     * 30 days gives 4 weeks. A future date makes the difference negative, fails every branch and
     * yields right_now, as does a gap under one second.
     */
    fun formatDateTimeAgo(date: Date, context: Context): String {
        var format = ""
        val difference = Calendar.getInstance().timeInMillis - date.time
        val daysDiff: Int? = TimeUnit.MILLISECONDS.toDays(
            difference
        )?.toInt()
        when {
            // Years count 365 days each, so 730 days gives 2.
            daysDiff != null && daysDiff > 365
            -> {
                val time = (daysDiff / 365.0).toInt()
                format = context.resources.getQuantityString(
                    R.plurals.years_ago,
                    time,
                    time
                )
            }
            // Covers 31 to 365 days at 30 days per month, so 365 days gives 12.
            daysDiff != null && (31 <= daysDiff && daysDiff < 366)
            -> {
                val time = (daysDiff / 30.0).toInt()
                format = context.resources.getQuantityString(
                    R.plurals.month_ago,
                    time,
                    time
                )
            }
            // Covers 7 to 30 days as whole weeks.
            daysDiff != null && (7 <= daysDiff && daysDiff < 31)
            -> {
                val time = (daysDiff / 7.0).toInt()
                format = context.resources.getQuantityString(
                    R.plurals.week_ago,
                    time,
                    time
                )
            }
            daysDiff != null && (1 <= daysDiff && daysDiff < 7)
            -> {
                format = context.resources.getQuantityString(
                    R.plurals.days_ago,
                    daysDiff,
                    daysDiff
                )
            }
            // Reached only with under one day elapsed, so hours here run 1 to 23.
            1L <= TimeUnit.MILLISECONDS.toHours(
                difference
            ) && TimeUnit.MILLISECONDS.toHours(difference) < 25L
            -> {
                val time =
                    TimeUnit.MILLISECONDS.toHours(
                        difference
                    )
                        .toInt()
                format = context.resources.getQuantityString(
                    R.plurals.hours_ago,
                    time,
                    time
                )
            }
            // Reached only with under one hour elapsed, so this shows 1 to 59 minutes.
            1L <= TimeUnit.MILLISECONDS.toMinutes(
                difference
            ) && TimeUnit.MILLISECONDS.toMinutes(difference) < 61L
            -> {
                val time = TimeUnit.MILLISECONDS.toMinutes(
                    difference
                ).toInt()
                format = context.resources.getQuantityString(
                    R.plurals.minutes_ago,
                    time,
                    time
                )
            }

            // Reached only with under one minute elapsed, so this shows 1 to 59 seconds.
            1L <= TimeUnit.MILLISECONDS.toSeconds(
                difference
            ) && TimeUnit.MILLISECONDS.toSeconds(difference) < 61L
            -> {
                val time = TimeUnit.MILLISECONDS.toSeconds(
                    difference
                ).toInt()
                format = context.resources.getQuantityString(
                    R.plurals.seconds_ago,
                    time,
                    time
                )
            }
            else -> {
                format = context.getString(R.string.right_now)
            }
        }

        return format
    }

    fun formatReceiptDateTime(date: Date): String = RECEIPT_DATE_TIME_FORMAT.format(date)

    /**
     * The pattern yyyy MM dd : HH mm becomes yyyyMMddTHHmm once the colon turns into T and every
     * space is removed.
     */
    fun formatReceiptServerDateTime(date: Date): String = RECEIPT_DATE_TIME_SERVER_FORMAT.format(date).replace(":", "T").replace(Regex(" "), "")

}
