/*
 * Assembles payment web view URLs for three flows: a new card, a saved card and Google Pay. Each
 * result is returned as a Single that already holds the finished string. Each builder concatenates
 * a raw query in a fixed key order and adds optional keys only for non-null or meaningful inputs.
 * It passes that query to the five-argument java.net.URI constructor with the protocol, the host
 * and a flow-specific path, then appends the separately encoded fields to the resulting string.
 * The class holds no state beyond its constructor values, so calls are independent of each other.
 */
package com.welvitix.data.repository.payment

import android.text.TextUtils
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.usecase.checkout.CardPaymentRequestBuilder
import io.reactivex.Single
import java.net.URI
import java.net.URISyntaxException

/**
 * Builds payment web view URLs; the query is joined by hand and URI encodes illegal characters,
 * while typed values (cardholder name, email, promo code) are percent-encoded and appended after.
 */
class CardPaymentRequestBuilderFrendiImpl(private val appKey: String,
                                          private val host: String,
                                          private val protocol: String
) : CardPaymentRequestBuilder {

    override fun buildNewCardRequestString(purchaseId: String,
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
                                           ticketWebViewParams: TicketWebViewParams?): Single<String> {
        var params = ACT_KEY + "=" + ACT_FLAG +
                "&" + REMEMBER_MY_CARD_KEY + "=" + isAttachNewCardToAccount +
                "&" + PURCHASE_ID_KEY + "=" + purchaseId +
                "&" + CARD_NUMBER_KEY + "=" + cardNumber +
                "&" + CARD_EXPIRE_DATE_KEY + "=" + cardExpireDate +
                "&" + CARD_CVC_KEY + "=" + cardCvc +
                "&" + CLIENT_ID_KEY + "=" + clientId +
                "&" + AUTH_KEY_KEY + "=" + authKey +
                "&" + APP_KEY_KEY + "=" + appKey
        if (orderId != null) {
            params += "&$ORDER_ID_KEY=$orderId"
        }
        // Kept apart from params because the multi-argument URI constructors always quote '%'.
        // Text that is already encoded would come out double-encoded if it went through URI.
        var encodedParams = ""
        if (cardHolderName != null) {
            encodedParams += "&$CARD_HOLDER_NAME_KEY=${encodeParam(cardHolderName)}"
        } else {
            // With no name, a fixed placeholder is sent through URI, which quotes its space as
            // %20.
            params += "&$CARD_HOLDER_NAME_KEY=$CARDHOLDER_NAME"
        }
        if (email != null) {
            encodedParams += ("&$NEW_EMAIL_KEY=${encodeParam(email)}")
        }
        if (promoCode != null) {
            encodedParams += ("&$PROMO_CODE_KEY=${encodeParam(promoCode)}")

        }
        // Quantity is sent only when it is above 1, so a single item leaves the key out entirely.
        if (quantity > 1) {
            params += ("&$QUANTITY_KEY=$quantity")
        }
        if (smsCode != null) {
            params += ("&$SMS_CODE_KEY=$smsCode")
        }

        // River bookings add a mobile flag set to ACT_FLAG, plus the event time id and timestamp,
        // under paymentParams[riverData].
        if (riverFreeSlots != null) {
            params += "&paymentParams[isMobileRiver]=$ACT_FLAG&paymentParams[riverData][eventTimeId]=${riverFreeSlots.eventTimeId}&paymentParams[riverData][timestamp]=${riverFreeSlots.timestamp}"
        }

        // Ticket purchases add the external and ticket order ids and repeat purchaseId inside
        // paymentParams[ticketData].
        if (ticketWebViewParams != null) {
            params += "&$IS_MOBILE_TICKET_KEY=$ACT_FLAG&" +
                    "$TICKET_DATA_EXT_ORDER_ID=${ticketWebViewParams.extOrderId}&" +
                    "$TICKET_DATA_TICKET_ORDER_ID=${ticketWebViewParams.ticketOrderId}&" +
                    "$TICKET_DATA_PURCHASE_ID=${purchaseId}"
        }

        // On a malformed URI the result falls back to an empty URI. The emptiness check at the
        // return then also drops the encoded fields, so the Single emits "" rather than an error.
        val url = try {
            URI(protocol, host, API_NEW_CARD_PREFIX, params, null)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            URI.create("")
        }
        return Single.just(url.toString() + if (url.toString().isEmpty()) "" else encodedParams)
    }

    override fun googlePayRequestString(purchaseId: String,
                                        clientId: String,
                                        authKey: String,
                                        newEmail: String?,
                                        promoCode: String?,
                                        phoneNumberBindingCode: String?,
                                        googlePayToken: String,
                                        quantity: Int): Single<String> {
        // Unlike the card flows, quantity is always included here, even when it is 1.
        var params = ACT_KEY + "=" + ACT_FLAG +
                "&" + PURCHASE_ID_KEY + "=" + purchaseId +
                "&" + CLIENT_ID_KEY + "=" + clientId +
                "&" + AUTH_KEY_KEY + "=" + authKey +
                "&" + APP_KEY_KEY + "=" + appKey +
                "&" + GOOGLE_PAY_TOKEN + "=" + googlePayToken +
                "&" + QUANTITY_KEY + "=" + quantity
        var encodedParams = ""
        if (newEmail != null) encodedParams += ("&$NEW_EMAIL_KEY=${encodeParam(newEmail)}")
        if (promoCode != null) encodedParams += ("&$PROMO_CODE_KEY=${encodeParam(promoCode)}")

        val url = try {
            URI(protocol, host, API_GOOGLE_PAY_PREFIX, params, null)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            URI.create("")
        }
        return Single.just(url.toString() + if (url.toString().isEmpty()) "" else encodedParams)
    }

    override fun buildAttachedCardRequestString(purchaseId: String?,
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
                                                ticketWebViewParams: TicketWebViewParams?): Single<String> {
        // Always sends remember_my_card as REMEMBER_MY_CARD_FLAG, whereas the new-card flow passes
        // the caller's isAttachNewCardToAccount.
        var params = ACT_KEY + "=" + ACT_FLAG +
                "&" + REMEMBER_MY_CARD_KEY + "=" + REMEMBER_MY_CARD_FLAG +
                "&" + PURCHASE_ID_KEY + "=" + purchaseId +
                "&" + CARD_ID_KEY + "=" + cardId +
                "&" + CLIENT_ID_KEY + "=" + clientId +
                "&" + AUTH_KEY_KEY + "=" + authKey +
                "&" + APP_KEY_KEY + "=" + appKey
        if (orderId != null) {
            params += "&$ORDER_ID_KEY=$orderId"
        }
        var encodedParams = ""
        if (promoCode != null) {
            encodedParams += ("&$PROMO_CODE_KEY=${encodeParam(promoCode)}")
        }
        if (quantity > 1) {
            params += ("&$QUANTITY_KEY=$quantity")
        }
        if (smsCode != null) {
            params += ("&$SMS_CODE_KEY=$smsCode")
        }

        // TextUtils.isEmpty treats null and "" alike, so either one sends noCvc=1 instead of a
        // card_cvc key.
        if (!TextUtils.isEmpty(cardCvc)) {
            params += "&$CARD_CVC_KEY=$cardCvc"
        } else {
            params += "&noCvc=1"
        }

        if (riverFreeSlots != null) {
            params += "&paymentParams[isMobileRiver]=$ACT_FLAG&paymentParams[riverData][eventTimeId]=${riverFreeSlots.eventTimeId}&paymentParams[riverData][timestamp]=${riverFreeSlots.timestamp}"
        }

        if (ticketWebViewParams != null) {
            params += "&$IS_MOBILE_TICKET_KEY=$ACT_FLAG&" +
                    "$TICKET_DATA_EXT_ORDER_ID=${ticketWebViewParams.extOrderId}&" +
                    "$TICKET_DATA_TICKET_ORDER_ID=${ticketWebViewParams.ticketOrderId}&" +
                    "$TICKET_DATA_PURCHASE_ID=${purchaseId}"
        }

        // Unlike the other two builders, a malformed URI here throws IllegalArgumentException from
        // the call itself, not through the Single. The encoded fields are also appended without an
        // emptiness check.
        val url = try {
            URI(protocol, host, API_ATTACHED_CARD_PREFIX, params, null)
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException()
        }
        return Single.just(url.toString() + encodedParams)
    }

    override fun buildAttachedCardRequestWithoutCvcString(purchaseId: String,
                                                          orderId: String?,
                                                          cardId: String,
                                                          clientId: String,
                                                          authKey: String,
                                                          promoCode: String?,
                                                          phoneNumberBindingCode: String?,
                                                          quantity: Int,
                                                          smsCode: Int?): Single<String> {
        // Passes null as the CVC, so the delegate sends noCvc=1.
        return buildAttachedCardRequestString(
                purchaseId, orderId, cardId, null, clientId, authKey, promoCode, null, quantity, smsCode)
    }
}

/**
 * Used as the value of act in every request and as the isMobileRiver and isMobileTicket flags.
 */
private const val ACT_FLAG = 1

private const val REMEMBER_MY_CARD_KEY = "remember_my_card"
private const val REMEMBER_MY_CARD_FLAG = 1
private const val ACT_KEY = "act"
private const val PURCHASE_ID_KEY = "purchase_id"
private const val ORDER_ID_KEY = "order_id"
private const val CARD_NUMBER_KEY = "card_number"
private const val CARD_EXPIRE_DATE_KEY = "card_expire_date"
private const val CARD_HOLDER_NAME_KEY = "cardholder_name"
private const val CARD_CVC_KEY = "card_cvc"
private const val CARD_ID_KEY = "binding_id"

private const val CLIENT_ID_KEY = "clientId"
private const val AUTH_KEY_KEY = "authKey"
private const val APP_KEY_KEY = "deviceKey"
/**
 * Placeholder written in place of a missing cardholder name.
 */
private const val CARDHOLDER_NAME = "CARDHOLDER NAME"

private const val NEW_EMAIL_KEY = "new_email"
private const val PROMO_CODE_KEY = "promocode"
private const val QUANTITY_KEY = "quantity"

private const val SMS_CODE_KEY = "code"

private const val IS_MOBILE_TICKET_KEY = "paymentParams[isMobileTicket]"
private const val TICKET_DATA_EXT_ORDER_ID = "paymentParams[ticketData][extOrderId]"
private const val TICKET_DATA_TICKET_ORDER_ID = "paymentParams[ticketData][ticketOrderId]"
private const val TICKET_DATA_PURCHASE_ID = "paymentParams[ticketData][purchaseId]"

private const val GOOGLE_PAY_TOKEN = "token"

/**
 * Paths given to the URI constructor. Each one is used by exactly one builder method: new card,
 * saved card and Google Pay, in that order.
 */
private const val API_NEW_CARD_PREFIX = "/payment-web-view/pay-h2h"
private const val API_ATTACHED_CARD_PREFIX = "/payment-web-view/bind-pay-h2h"
private const val API_GOOGLE_PAY_PREFIX = "/payment-web-view/google-pay"
