/*
 * Turns Date values into display strings for receipts, orders, deals, coupons and cashback, and
 * converts card expiry dates both ways. Each public method hands its argument to one shared static
 * SimpleDateFormat, or to a fresh PrettyTime for relative times. The patterns live in the fields,
 * and no method adds logic except the reshaping of the server receipt string.
 */
package com.welvitix.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class DateHelper {

	public static final String CARD_EXPIRE_DATE_MASK = "[00]/[00]";

	private static final String RUSSIAN_LOCALE = "ru";

	/**
	 * Every pattern is bound to Locale.getDefault() once, when the class loads. Month names from
	 * MMMM therefore follow the locale of that moment, not later changes.
	 */
	private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    private static final SimpleDateFormat COUPON_DETAILS_FORMAT = new SimpleDateFormat("dd.MM", Locale.getDefault());
	private static final SimpleDateFormat CARD_EXPIRE_DATE_FORMAT = new SimpleDateFormat("MM/yy", Locale.getDefault());
	private static final SimpleDateFormat CASHBACK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	private static final SimpleDateFormat RECEIPT_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
	private static final SimpleDateFormat RECEIPT_DATE_FORMAT_WITH_TIME = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
	private static final SimpleDateFormat ORDER_DETAILS_FORMAT = new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault());
	private static final SimpleDateFormat ONLY_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
	private static final SimpleDateFormat RECEIPT_DATE_TIME_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
	private static final SimpleDateFormat RECEIPT_DATE_TIME_SERVER_FORMAT = new SimpleDateFormat("yyyy MM dd : HH mm", Locale.getDefault());

	static {
		// Strict parsing makes parseCardExpireDate throw ParseException for a month such as 13,
		// instead of rolling it over into the next year.
		CARD_EXPIRE_DATE_FORMAT.setLenient(false);
	}

	/**
	 * Expects MM/yy text with a two-digit year; input that does not fit throws ParseException.
	 */
	public static Date parseCardExpireDate(String dateString) throws ParseException {
		return CARD_EXPIRE_DATE_FORMAT.parse(dateString);
	}

	public static String formatCashbackDate(Date date) {
		return CASHBACK_DATE_FORMAT.format(date);
	}

	public static String formatReceiptDate(Date date) {
		return RECEIPT_DATE_FORMAT.format(date);
	}

	public static String formatReceiptDateWithTime(Date date) {
		return RECEIPT_DATE_FORMAT_WITH_TIME.format(date);
	}

	public static String formatOrderDetailsDate(Date date) {
		return ORDER_DETAILS_FORMAT.format(date);
	}

	public static String formatOnlyTime(Date date) {
		return ONLY_TIME_FORMAT.format(date);
	}

	public static String formatCardExpireDate(Date date) {
		return CARD_EXPIRE_DATE_FORMAT.format(date);
	}

	public static String formatDealBoundsDate(Date date) {
		return SIMPLE_DATE_FORMAT.format(date);
	}

    public static String formatCouponDetailsDate(Date date) {
        return COUPON_DETAILS_FORMAT.format(date);
    }

	public static String formatDateTimeAgo(Date date) {
		// A new PrettyTime is built on each call, so the phrase is relative to the moment of the
		// call. It is always in Russian, whatever the default locale is.
		return new PrettyTime(new Locale(RUSSIAN_LOCALE)).format(date);
	}

	public static String formatReceiptDateTime(Date date){
		return RECEIPT_DATE_TIME_FORMAT.format(date);
	}

	public static String formatReceiptServerDateTime(Date date) {
		// The pattern "yyyy MM dd : HH mm" becomes yyyyMMddTHHmm once the colon turns into T and
		// the spaces are dropped. The appended 00 fills in the seconds, giving yyyyMMddTHHmmss.
		return RECEIPT_DATE_TIME_SERVER_FORMAT.format(date).replace(":", "T").replaceAll(" ", "")+"00";
	}
}
