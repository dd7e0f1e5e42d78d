/*
 * Sections a cashback screen can be opened at, each with a string resource for its title. The
 * presenter acts only on receipt stores and orders and ignores the rest.
 */
package com.welvitix.cashback

import androidx.annotation.StringRes

/**
 * Sections of the cashback screens; the title doubles as the id of the section's button.
 */
enum class CashbackScreens(@StringRes val titleResId: Int) {
    INTERNET_STORES_LIST(R.string.cashback_section_internet_stores),
    RECEIPT_STORES_LIST(R.string.cashback_section_receipt_stores),
    CASHBACK_ORDERS_LIST(R.string.cashback_section_orders),
    RECEIPTS_LIST(R.string.cashback_section_receipts)
}
