/*
 * Handles payments on top of several network APIs and a local cache. Purchases go to the payment
 * API and come back as a Payment plus an optional user, and a server error message becomes a
 * PaymentException. SBP QR code data is requested for the current user: the user from
 * UserDataRepository gives the id and session that, with the device key, build the auth token, and
 * the flavor check picks which QR endpoint is called. The C2B member list is read from the cache
 * first and loaded from the network only when that read yields nothing; payment info for a
 * transaction is fetched by its id.
 */
package com.welvitix.data.repository.payment

import com.welvitix.common.exception.PaymentException
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.Payment
import com.welvitix.common.model.payment.QrCodeData
import com.welvitix.common.model.payment.SbpPaymentInfo
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.model.user.User
import com.welvitix.common.repository.PaymentRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.dto.payment.toC2bmembers
import com.welvitix.data.model.dto.payment.toQrCodeData
import com.welvitix.data.model.dto.payment.toSbpPaymentInfo
import com.welvitix.data.model.mapper.payment.toPayment
import com.welvitix.data.model.mapper.user.toUser
import com.welvitix.data.net.api.PaymentApi
import com.welvitix.data.net.api.QrNspkApi
import com.welvitix.data.net.api.SbpApiV4
import com.welvitix.data.net.api.SslApi
import com.welvitix.data.net.request.GetQRCodeRequest
import com.welvitix.data.storage.payment.PaymentCache
import com.welvitix.data.utils.getAuthToken
import com.welvitix.data.utils.composeResponseWithPayload

import io.reactivex.Single

/**
 * deviceKey is combined with the current user's id and session in getAuthToken for every QR
 * request, and paymentCache keeps the C2B member list between calls.
 */
class PaymentRepositoryImpl(
    private val userDataRepository: UserDataRepository,
    private val deviceKey: String,
    private val paymentApi: PaymentApi,
    private val sslApi: SslApi,
    private val qrNspkApi: QrNspkApi,
    private val sbpApiV4: SbpApiV4,
    private val paymentCache: PaymentCache,
) : PaymentRepository {

    override fun payment(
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
        riverFreeSlots: RiverFreeSlots?,
        ticketWebViewParams: TicketWebViewParams?,
    ): Single<Pair<Payment, User?>> {
        // River and ticket fields are filled only when their objects are present: isMobileRiver is
        // "1" with a RiverFreeSlots and null otherwise, and a null ticketWebViewParams leaves both
        // ticket ids null, while present ones are converted to Long.
        return paymentApi.payment(
            userId = id,
            session = session,
            promocode = promoCode,
            quantity = quantity,
            methodId = methodId,
            phone = phone,
            newEmail = email,
            purchaseId = purchaseId,
            orderId = orderId,
            fromBalance = fromBalance,
            code = smsCode,
            token = googlePayToken,
            code2 = phoneNumberBindingCode,
            isMobileRiver = if (riverFreeSlots != null) "1" else null,
            riverEventTimeId = riverFreeSlots?.eventTimeId,
            riverTimestamp = riverFreeSlots?.timestamp,
            ticketOrderId = ticketWebViewParams?.ticketOrderId?.toLong(),
            extOrderId = ticketWebViewParams?.extOrderId?.toLong(),
        )
            .composeResponseWithPayload()
            .map {
                val result = it.result
                when {
                    // Throwing inside map turns a non-null errorMsg into an error of the returned
                    // Single, so no Payment is emitted. On success the user, when the response has
                    // one, is mapped with the session from that same response, not with the
                    // session passed in.
                    result.errorMsg != null -> throw PaymentException(result.errorMsg)
                    else -> Pair(result.payment.toPayment(), result.user?.toUser(session = result.session))
                }
            }
    }

    override fun getSbpData(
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
        riverFreeSlots: RiverFreeSlots?,
        ticketWebViewParams: TicketWebViewParams?,
    ): Single<QrCodeData> {
        // The user is read when the chain is subscribed, and its id and session feed the auth
        // token. Both branches build the same request and differ only in the QR endpoint they
        // call.
        return userDataRepository.getUser()
            .flatMapSingle {
                if (isFrendiFlavor()) {
                    val authToken = getAuthToken(it.id, it.session, deviceKey)

                    // riverData carries eventTimeId as a Long together with the timestamp, and it
                    // stays null without RiverFreeSlots.
                    val extendedParams = riverFreeSlots?.let {
                        mapOf(
                            "eventTimeId" to riverFreeSlots.eventTimeId.toLong(),
                            "timestamp" to riverFreeSlots.timestamp,
                        )
                    }

                    // A non-numeric purchase id is sent as 0
                    val lapkaParams = ticketWebViewParams?.let {
                        // A null purchaseId also becomes 0 here. For example, "123" gives 123,
                        // while null or "abc" gives 0. The request's own purchaseId field still
                        // gets the raw string.
                        mapOf(
                            "extOrderId" to ticketWebViewParams.extOrderId.toLong(),
                            "ticketOrderId" to ticketWebViewParams.ticketOrderId.toLong(),
                            "purchaseId" to (purchaseId?.toLongOrNull() ?: 0L),
                        )
                    }

                    sslApi.getQRCodeFrendi(
                        authToken,
                        GetQRCodeRequest(
                            dealOfferId = dealOfferId,
                            dealOfferPriceId = dealOfferPriceId,
                            quantity = quantity,
                            amount = amount,
                            email = email,
                            purchaseId = purchaseId,
                            orderId = orderId,
                            smsCode = smsCode,
                            promoCode = promoCode,
                            bookingData = bookingData,
                            riverData = extendedParams,
                            ticketData = lapkaParams,
                        ),
                    )
                } else {
                    val authToken = getAuthToken(it.id, it.session, deviceKey)

                    // Same river map as in the other branch; a change to one branch needs the same
                    // change in the other.
                    val extendedParams = riverFreeSlots?.let {
                        mapOf(
                            "eventTimeId" to riverFreeSlots.eventTimeId.toLong(),
                            "timestamp" to riverFreeSlots.timestamp,
                        )
                    }

                    // A non-numeric purchase id is sent as 0
                    val lapkaParams = ticketWebViewParams?.let {
                        mapOf(
                            "extOrderId" to ticketWebViewParams.extOrderId.toLong(),
                            "ticketOrderId" to ticketWebViewParams.ticketOrderId.toLong(),
                            "purchaseId" to (purchaseId?.toLongOrNull() ?: 0L),
                        )
                    }

                    // This endpoint is the only difference from the other branch.
                    sslApi.getQRCode(
                        authToken,
                        GetQRCodeRequest(
                            dealOfferId = dealOfferId,
                            dealOfferPriceId = dealOfferPriceId,
                            quantity = quantity,
                            amount = amount,
                            email = email,
                            purchaseId = purchaseId,
                            orderId = orderId,
                            smsCode = smsCode,
                            promoCode = promoCode,
                            bookingData = bookingData,
                            riverData = extendedParams,
                            ticketData = lapkaParams,
                        ),
                    )
                }
            }
            .composeResponseWithPayload()
            .map { it.toQrCodeData() }
    }

    override fun getC2bmembers(filterByPackage: List<String>?): Single<List<C2bmembers.Item>> {
        // fromCallable defers the cache read to subscription time, so each subscriber sees the
        // cache as it is then. With a non-empty filter only matching items are kept, and a null or
        // empty filter returns the whole cached list.
        return Single.fromCallable {
            val items = if (!filterByPackage.isNullOrEmpty()) {
                paymentCache.getC2bmembers().filterPackage(filterByPackage)
            } else {
                paymentCache.getC2bmembers()
            }
            items
        }.flatMap {
            // Nothing cached: load the list from the network, cache it and filter it as the cached one
            if (it.isEmpty()) {
                // The reload runs whenever the cache step gives an empty list, which includes a
                // filled cache where no item matches the filter. A missing body gives an empty
                // list. The full unfiltered list, empty or not, is written to the cache before the
                // filter is applied.
                qrNspkApi.getC2bmembers()
                    .map { response ->
                        response.body()?.toC2bmembers()?.dictionary.orEmpty().also { items ->
                            paymentCache.putC2bmembers(items)
                        }.let { items -> if (filterByPackage.isNullOrEmpty()) items else items.filterPackage(filterByPackage) }
                    }
            } else {
                // A non-empty cached result is returned without any network call.
                Single.just(it)
            }
        }
    }

    override fun getPaymentInfo(transactionId: Int): Single<SbpPaymentInfo> {
        // The flavor picks the endpoint. Both map the response body the same way; a missing
        // body maps to null, which fails the Single.
        return if (isFrendiFlavor()) {
            sbpApiV4.getSbpPaymentInfoFrendi(transactionId).map {
                it.body()?.toSbpPaymentInfo()
            }
        } else {
            sbpApiV4.getSbpPaymentInfo(transactionId).map {
                it.body()?.toSbpPaymentInfo()
            }
        }
    }

    /**
     * Keeps the items whose packageName equals any entry of the filter, in the receiver's order.
     * The break adds each item at most once. For example, items a(pkgA) and b(pkgB) with the
     * filter [pkgB, pkgB] give [b].
     */
    private fun List<C2bmembers.Item>.filterPackage(
        packageName: List<String>
    ): List<C2bmembers.Item> {
        return buildList {
            for (item in this@filterPackage) {
                // An empty filter skips every item, so the result is empty rather than the full
                // list. The callers in this class apply the filter only when it is non-empty.
                if (packageName.isEmpty()) continue
                loop@ for (itemPackage in packageName) {
                    if (itemPackage == item.packageName) {
                        add(item)
                        break@loop
                    }
                }
            }
        }
    }
}
