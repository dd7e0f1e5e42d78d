/*
 * Presenter for a single ticket that, when its view is created, pushes the coupon's numbers,
 * venue, seating, event time and a generated QR code to TicketView in a fixed sequence. It keeps
 * the generated QR bitmap so that a later tap opens the full-size image only when a code exists.
 */
package com.welvitix.ui.coupondetails.content.ticket

import android.graphics.Bitmap
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.coupondetails.image.ImageDetailScreen
import com.welvitix.ui.util.QrCodeHelper
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

class TicketPresenter @Inject constructor(
    view: TicketView,
    logger: Logger,
    private val router: NavigationRouter,
    private val coupon: Coupon,
    private val myPurchase: MyPurchase,
    private val qrCodeHelper: QrCodeHelper,
    private val couponDetailsPresenterUseCase: CouponDetailsPresenterUseCase
) : BasePresenter<TicketView>(view, logger) {

    /**
     * Stays null until showQrCode runs, or if generation yields no bitmap; onQrClicked checks it
     * before navigating.
     */
    private var qrCode: Bitmap? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        showCouponNumber()
        showTicketNumber()
        showVenue()
        showAddress()
        showSector()
        showRow()
        showSeat()
        showDate()
        showQrCode()
    }

    private fun showCouponNumber() {
        view?.showCouponNumber(getCouponNumber())
    }

    private fun showTicketNumber() {
        view?.showTicketNumber(getTicketNumber())
    }

    private fun showVenue() {
        view?.showVenue(coupon.venue)
    }

    private fun showAddress() {
        view?.showAddress(coupon.address)
    }

    private fun showSector() {
        view?.showSector(coupon.sector)
    }

    private fun showRow() {
        view?.showRow(coupon.row)
    }

    private fun showSeat() {
        view?.showSeat(coupon.seat)
    }

    // Shows the Moscow wall-clock time of the event regardless of the device time zone
    private fun showDate() {
        // coupon.date is in seconds, hence the multiplication by 1000. For example, an event at
        // 12:00 UTC is 15:00 in Moscow (UTC+3). That 15:00 is re-read as device-local time, so on
        // a UTC+1 device the instant becomes 14:00 UTC, which the view's formatter prints as
        // 15:00.
        val ticketDate = Date(coupon.date * 1000)
            .toInstant()
            .atZone(ZoneId.of("Europe/Moscow"))
            .toLocalDateTime()
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
        view?.showDate(Date(ticketDate))
    }

    private fun showQrCode() {
        qrCode = qrCodeHelper.generateQrCode(getQrCodeData())
        view?.showQrCode(qrCode)
    }

    private fun getCouponNumber(): String? = coupon.decoratedPartnerNumber

    private fun getTicketNumber(): String? = coupon.barcode

    /**
     * When the purchase has a river ticket, it takes priority over the coupon barcode as the QR
     * payload.
     */
    private fun getQrCodeData(): String? = myPurchase.riverTicket ?: getTicketNumber()

    fun onQrClicked(options: Bundle?) {
        // Taps are ignored while no QR bitmap has been generated.
        if (qrCode != null) {
            router.navigateTo(ImageDetailScreen.ByQrCode(getQrCodeData()!!, options))
        }
    }
}
