/*
 * Declares builders that turn checkout and payment details into a request string, each returned as
 * an RxJava Single for chaining into a payment flow; the caller picks one by payment kind: new
 * card, Google Pay, or saved card with or without a CVC.
 */
package com.welvitix.common.usecase.checkout

import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.river.RiverFreeSlots

import io.reactivex.Single

interface CardPaymentRequestBuilder {
    /**
     * isAttachNewCardToAccount is an Int, not a Boolean; riverFreeSlots and ticketWebViewParams
     * default to null so callers may leave them out.
     */
    fun buildNewCardRequestString(
        purchaseId: String, orderId: String?, cardNumber: String, cardExpireDate: String, cardHolderName: String?, cardCvc: String,
        clientId: String, authKey: String, email: String?, promoCode: String?, phoneNumberBindingCode: String?, quantity: Int, smsCode: Int?,
        isAttachNewCardToAccount: Int, riverFreeSlots: RiverFreeSlots? = null, ticketWebViewParams: TicketWebViewParams? = null,
    ): Single<String>

    fun googlePayRequestString(
        purchaseId: String,
        clientId: String,
        authKey: String,
        newEmail: String?,
        promoCode: String?,
        phoneNumberBindingCode: String?,
        googlePayToken: String,
        quantity: Int,
    ): Single<String>

    /**
     * Unlike the new-card builder, purchaseId and cardCvc may be null here.
     */
    fun buildAttachedCardRequestString(
        purchaseId: String?, orderId: String?, cardId: String, cardCvc: String?,
        clientId: String, authKey: String, promoCode: String?, phoneNumberBindingCode: String?, quantity: Int, smsCode: Int?,
        riverFreeSlots: RiverFreeSlots? = null, ticketWebViewParams: TicketWebViewParams? = null,
    ): Single<String>

    fun buildAttachedCardRequestWithoutCvcString(
        purchaseId: String, orderId: String?, cardId: String,
        clientId: String, authKey: String, promoCode: String?, phoneNumberBindingCode: String?, quantity: Int, smsCode: Int?
    ): Single<String>
}
