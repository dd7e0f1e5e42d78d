/*
 * Payment calls: payment submits a payment for a purchase, getSbpData builds QrCodeData for an SBP
 * payment, getPaymentInfo fetches SbpPaymentInfo by an Int transaction id, and getC2bmembers lists
 * C2bmembers items. Each returns a Single, so one value or an error reaches the subscriber.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.Payment
import com.welvitix.common.model.payment.QrCodeData
import com.welvitix.common.model.payment.SbpPaymentInfo
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.model.user.User

import io.reactivex.Single

import kotlin.Pair

interface PaymentRepository {

    /**
     * Takes fifteen parameters, most of them nullable but still required in position, and only
     * riverFreeSlots and ticketWebViewParams have defaults. The second element of the Pair is
     * User?, so callers must handle a result that carries no User.
     */
    fun payment(
        id: String,
        promoCode: String?,
        quantity: Int,
        methodId: Int,
        phone: String?,
        email: String?,
        session: String,
        orderId: String?,
        purchaseId: String,
        fromBalance: Int,
        smsCode: Int?,
        googlePayToken: String?,
        phoneNumberBindingCode: String?,
        riverFreeSlots: RiverFreeSlots? = null,
        ticketWebViewParams: TicketWebViewParams? = null
    ): Single<Pair<Payment, User?>>

    /**
     * Builds SBP QR data; the booking map may be null, and river slots and ticket parameters are
     * optional.
     */
    fun getSbpData(
        dealOfferId: String?,
        dealOfferPriceId: String?,
        quantity: Int,
        amount: Int,
        email: String?,
        orderId: String?,
        purchaseId: String?,
        promoCode: String?,
        smsCode: Int?,
        bookingData: Map<String, String>?,
        riverFreeSlots: RiverFreeSlots? = null,
        ticketWebViewParams: TicketWebViewParams? = null
    ): Single<QrCodeData>

    fun getPaymentInfo(transactionId: Int): Single<SbpPaymentInfo>

    fun getC2bmembers(filterByPackage: List<String>? = null): Single<@JvmSuppressWildcards List<C2bmembers.Item>>

}
