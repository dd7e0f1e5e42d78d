/*
 * Contract the ticket presenter drives: one setter per ticket field, with nullable text values, a
 * required event date and an optional QR bitmap.
 */
package com.welvitix.ui.coupondetails.content.ticket

import android.graphics.Bitmap
import com.welvitix.core.base.BaseView
import java.util.Date

interface TicketView : BaseView {

    fun showCouponNumber(number: String?)

    fun showVenue(venue: String?)

    fun showTicketNumber(number: String?)

    fun showAddress(address: String?)

    fun showSector(sector: String?)

    fun showRow(row: String?)

    fun showSeat(seat: String?)

    fun showDate(date: Date)

    fun showQrCode(bitmap: Bitmap?)
}
