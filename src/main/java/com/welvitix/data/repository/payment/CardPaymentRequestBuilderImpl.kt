/*
 * Builds complete payment request URLs as strings wrapped in a Single, for a newly entered card, a
 * saved card or Google Pay. Each builder collects raw key=value pairs in one buffer, which becomes
 * the query of a java.net.URI built from the injected protocol and host plus a fixed path. A
 * second buffer collects user-typed values already URL-encoded by encodeParam, and it is appended
 * after the URI string. The split is needed because the multi-argument URI constructor quotes
 * every '%' again, which would double-encode those values. For card payments, the path depends on
 * isFrendiFlavor(), which selects the variant without a trailing slash.
 */
package com.welvitix.data.repository.payment

import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder
import com.welvitix.data.model.isFrendiFlavor
import io.reactivex.Single
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

/**
 * appKey, host and protocol are fixed per instance; appKey is sent as the deviceKey parameter in
 * every request.
 */
class CardPaymentRequestBuilderImpl(
    private val appKey: String,
    private val host: String,
    private val protocol: String,
) : CardPaymentRequestBuilder {

    /**
     * Returns a URL for paying with a newly entered card; isAttachNewCardToAccount is sent
     * unchanged as remember_my_card, so the caller decides its value.
     */
    override fun buildNewCardRequestString(
        purchaseId: String,
        orderId: String?,
        cardNumber: String,
        cardExpireDate: String,
        cardHolderName: String?,
        cardCvc: String,
        clientId: String,
        authKey: String,
        email: String?,
        promoCode: String?,
        phoneNumberBindingCode: String?,
        quantity: Int,
        smsCode: Int?,
        isAttachNewCardToAccount: Int,
        riverFreeSlots: RiverFreeSlots?,
        ticketWebViewParams: TicketWebViewParams?
    ): Single<String> {
        var path = StringBuilder()

        path.append(
            "$ACT_KEY=$ACT_FLAG" +
                    "&$REMEMBER_MY_CARD_KEY=$isAttachNewCardToAccount" +
                    "&$PURCHASE_ID_KEY=$purchaseId" +
                    "&$CARD_NUMBER_KEY=$cardNumber" +
                    "&$CARD_EXPIRE_DATE_KEY=$cardExpireDate" +
                    "&$CARD_CVC_KEY=$cardCvc" +
                    "&$CLIENT_ID_KEY=$clientId" +
                    "&$AUTH_KEY_KEY=$authKey" +
                    "&$APP_KEY_KEY=$appKey"
        )

        orderId?.let { path.append("&$ORDER_ID_KEY=$it") }

        val encodedPath = StringBuilder()

        // When no holder name is given, the constant placeholder goes into the raw part instead,
        // so cardholder_name is always present.
        if (cardHolderName != null) {
            encodedPath.append("&$CARD_HOLDER_NAME_KEY=${encodeParam(cardHolderName)}")
        } else {
            path.append("&$CARD_HOLDER_NAME_KEY=$CARDHOLDER_NAME")
        }

        email?.let { encodedPath.append("&$NEW_EMAIL_KEY=${encodeParam(it)}") }

        promoCode?.let { encodedPath.append("&$PROMO_CODE_KEY=${encodeParam(it)}") }

        phoneNumberBindingCode?.let { path.append("&$PHONE_NUMBER_BINDING_CODE=$it") }

        // quantity is sent only above one or for river bookings; e.g. quantity 1 with no
        // riverFreeSlots omits it, while quantity 1 with slots sends quantity=1.
        if (quantity > 1 || riverFreeSlots != null) {
            path.append("&$QUANTITY_KEY=$quantity")
        }

        smsCode?.let { path.append("&$SMS_CODE_KEY=$it") }

        riverFreeSlots?.let {
            path.append(
                "&paymentParams[isMobileRiver]=1" +
                        "&paymentParams[riverData][eventTimeId]=${it.eventTimeId}" +
                        "&paymentParams[riverData][timestamp]=${it.timestamp}"
            )
        }

        // The ticket block repeats purchaseId under its own bracketed key, so the purchase id
        // appears twice when ticket params are given.
        ticketWebViewParams?.let {
            path.append(
                "&$IS_MOBILE_TICKET_KEY=1" +
                        "&$TICKET_DATA_EXT_ORDER_ID=${it.extOrderId}" +
                        "&$TICKET_DATA_TICKET_ORDER_ID=${it.ticketOrderId}" +
                        "&$TICKET_DATA_PURCHASE_ID=$purchaseId"
            )
        }

        // If the URI cannot be built, an empty URI is used; the check below then also drops the
        // encoded part, so the Single emits an empty string rather than a bare run of parameters.
        val uri = try {
            URI(
                protocol,
                host,
                if (isFrendiFlavor()) API_NEW_CARD_PREFIX_FRENDI else API_NEW_CARD_PREFIX,
                path.toString(),
                null
            )
        } catch (e: URISyntaxException) {
            URI.create("")
        }

        val encodedQuery = if (uri.toString().isEmpty()) "" else encodedPath.toString()
        return Single.just(uri.toString() + encodedQuery)
    }

    /**
     * Google Pay variant: quantity is always sent, even when it is 1, and the path does not depend
     * on the flavor; there is no holder name, SMS code or river/ticket data.
     */
    override fun googlePayRequestString(
        purchaseId: String,
        clientId: String,
        authKey: String,
        newEmail: String?,
        promoCode: String?,
        phoneNumberBindingCode: String?,
        googlePayToken: String,
        quantity: Int
    ): Single<String> {
        val path = StringBuilder()

        path.append(
            "$ACT_KEY=$ACT_FLAG" +
                    "&$PURCHASE_ID_KEY=$purchaseId" +
                    "&$CLIENT_ID_KEY=$clientId" +
                    "&$AUTH_KEY_KEY=$authKey" +
                    "&$APP_KEY_KEY=$appKey" +
                    "&$GOOGLE_PAY_TOKEN=$googlePayToken" +
                    "&$QUANTITY_KEY=$quantity"
        )

        val encodedPath = StringBuilder()

        // Emails and promo codes may contain '&', '=', '+' or spaces, so they are encoded before
        // going into the trailing buffer; e.g. a promo code 'A&B' becomes 'A%26B' and cannot split
        // into a new parameter.
        newEmail?.let { encodedPath.append("&$NEW_EMAIL_KEY=${encodeParam(it)}") }

        promoCode?.let { encodedPath.append("&$PROMO_CODE_KEY=${encodeParam(it)}") }

        phoneNumberBindingCode?.let { path.append("&$PHONE_NUMBER_BINDING_CODE=$it") }

        val uri = try {
            URI(
                protocol,
                host,
                API_GOOGLE_PAY_PREFIX,
                path.toString(),
                null
            )
        } catch (e: URISyntaxException) {
            URI.create("")
        }

        val encodedQuery = if (uri.toString().isEmpty()) "" else encodedPath.toString()
        return Single.just(uri.toString() + encodedQuery)
    }

    /**
     * Saved-card variant: the card is referenced by cardId under binding_id, and remember_my_card
     * always carries the fixed flag rather than a caller value.
     */
    override fun buildAttachedCardRequestString(
        purchaseId: String?,
        orderId: String?,
        cardId: String,
        cardCvc: String?,
        clientId: String,
        authKey: String,
        promoCode: String?,
        phoneNumberBindingCode: String?,
        quantity: Int,
        smsCode: Int?,
        riverFreeSlots: RiverFreeSlots?,
        ticketWebViewParams: TicketWebViewParams?
    ): Single<String> {
        var path = StringBuilder()

        path.append(
            "$ACT_KEY=$ACT_FLAG" +
                    "&$REMEMBER_MY_CARD_KEY=$REMEMBER_MY_CARD_FLAG" +
                    "&${if (purchaseId != null) "$PURCHASE_ID_KEY=$purchaseId" else ""}" +
                    "&$CARD_ID_KEY=$cardId" +
                    "&$CLIENT_ID_KEY=$clientId" +
                    "&$AUTH_KEY_KEY=$authKey" +
                    "&$APP_KEY_KEY=$appKey"
        )

        orderId?.let { path.append("&$ORDER_ID_KEY=$it") }

        val encodedPath = StringBuilder()

        promoCode?.let { encodedPath.append("&$PROMO_CODE_KEY=${encodeParam(it)}") }

        phoneNumberBindingCode?.let { path.append("&$PHONE_NUMBER_BINDING_CODE=$it") }

        if (quantity > 1 || riverFreeSlots != null) {
            path.append("&$QUANTITY_KEY=$quantity")
        }

        smsCode?.let { path.append("&$SMS_CODE_KEY=$it") }

        // An absent or empty CVC is signalled with noCvc=1 instead of an empty card_cvc; e.g.
        // cardCvc "" yields &noCvc=1.
        if (!cardCvc.isNullOrEmpty()) {
            path.append("&$CARD_CVC_KEY=$cardCvc")
        } else {
            path.append("&noCvc=1")
        }

        riverFreeSlots?.let {
            path.append(
                "&paymentParams[isMobileRiver]=1" +
                        "&paymentParams[riverData][eventTimeId]=${it.eventTimeId}" +
                        "&paymentParams[riverData][timestamp]=${it.timestamp}"
            )
        }

        ticketWebViewParams?.let {
            path.append(
                "&$IS_MOBILE_TICKET_KEY=1" +
                        "&$TICKET_DATA_EXT_ORDER_ID=${it.extOrderId}" +
                        "&$TICKET_DATA_TICKET_ORDER_ID=${it.ticketOrderId}" +
                        "&$TICKET_DATA_PURCHASE_ID=$purchaseId"
            )
        }

        // Unlike the other two builders, a URI failure here throws IllegalArgumentException from
        // the call itself, not as an error inside the Single, since Single.just is never reached.
        val uri = try {
            URI(
                protocol,
                host,
                if (isFrendiFlavor()) API_ATTACHED_CARD_PREFIX_FRENDI else API_ATTACHED_CARD_PREFIX,
                path.toString(),
                null
            )
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Not possible to create url with such arguments")
        }

        // String concatenation uses the StringBuilder's toString, so the encoded values follow the
        // raw query directly.
        return Single.just(uri.toString() + encodedPath)
    }

    override fun buildAttachedCardRequestWithoutCvcString(
        purchaseId: String,
        orderId: String?,
        cardId: String,
        clientId: String,
        authKey: String,
        promoCode: String?,
        phoneNumberBindingCode: String?,
        quantity: Int,
        smsCode: Int?
    ): Single<String> {
        // Delegates with cardCvc null, so the request carries noCvc=1; riverFreeSlots and
        // ticketWebViewParams take the default values declared on CardPaymentRequestBuilder.
        return buildAttachedCardRequestString(
            purchaseId = purchaseId,
            orderId = orderId,
            cardId = cardId,
            cardCvc = null,
            clientId = clientId,
            authKey = authKey,
            promoCode = promoCode,
            phoneNumberBindingCode = phoneNumberBindingCode,
            quantity = quantity,
            smsCode = smsCode
        )
    }

}

private const val ACT_KEY = "act"
private const val ACT_FLAG = 1

private const val REMEMBER_MY_CARD_KEY = "remember_my_card"
private const val REMEMBER_MY_CARD_FLAG = 1

private const val PURCHASE_ID_KEY = "purchase_id"
private const val ORDER_ID_KEY = "order_id"

private const val CARD_NUMBER_KEY = "card_number"
private const val CARD_EXPIRE_DATE_KEY = "card_expire_date"
private const val CARD_CVC_KEY = "card_cvc"
private const val CARD_HOLDER_NAME_KEY = "cardholder_name"

private const val CARD_ID_KEY = "binding_id"

private const val CLIENT_ID_KEY = "clientId"
private const val AUTH_KEY_KEY = "authKey"
private const val APP_KEY_KEY = "deviceKey"

/**
 * Placeholder sent as cardholder_name when the caller has no holder name.
 */
private const val CARDHOLDER_NAME = "CARDHOLDER NAME"

private const val PHONE_NUMBER_BINDING_CODE = "phoneNumberBindingCode"
private const val QUANTITY_KEY = "quantity"
private const val PROMO_CODE_KEY = "promocode"
private const val NEW_EMAIL_KEY = "new_email"
private const val SMS_CODE_KEY = "code"

private const val IS_MOBILE_TICKET_KEY = "paymentParams[isMobileTicket]"
private const val TICKET_DATA_EXT_ORDER_ID = "paymentParams[ticketData][extOrderId]"
private const val TICKET_DATA_TICKET_ORDER_ID = "paymentParams[ticketData][ticketOrderId]"
private const val TICKET_DATA_PURCHASE_ID = "paymentParams[ticketData][purchaseId]"

private const val API_NEW_CARD_PREFIX = "/payment-web-view/pay-h2h/"
private const val API_NEW_CARD_PREFIX_FRENDI = "/payment-web-view/pay-h2h"

private const val API_ATTACHED_CARD_PREFIX = "/payment-web-view/bind-pay-h2h/"
private const val API_ATTACHED_CARD_PREFIX_FRENDI = "/payment-web-view/bind-pay-h2h"

private const val API_GOOGLE_PAY_PREFIX = "/payment-web-view/google-pay/"
private const val GOOGLE_PAY_TOKEN = "token"

/**
 * Form-encodes with UTF-8, turning spaces into '+' and reserved characters into %XX; e.g. 'a b@c'
 * becomes 'a+b%40c'.
 */
internal fun encodeParam(value: String): String = URLEncoder.encode(value, "UTF-8")
