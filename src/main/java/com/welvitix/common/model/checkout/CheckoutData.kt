/*
 * Holds the state of one checkout as an immutable value, covering the chosen payment type and
 * method, card or attached-card details, promo codes, session and purchase identifiers and the
 * server-side order cost. Only dealOfferId must be given; every other field has a default. The
 * fullPrice property derives the amount to charge from orderCost.
 */
package com.welvitix.common.model.checkout

import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.core.extensions.or0

data class CheckoutData(
    val paymentType: PaymentType? = null,
    val paymentMethods: String? = null,
    val paymentMethod: Int = 0,
    val quantity: Int = DEFAULT_QUANTITY,
    val dealOfferId: String,
    val price: Price? = null,
    val terminalPayNumber: String? = null,
    val email: String? = null,
    val cardNumber: String? = null,
    val cardHolderName: String? = null,
    val cardExpireDate: String? = null,
    val cardCvc: String? = null,
    val promoCode: String? = null,
    val phoneNumber: String? = null,
    val isDealOfferOnlyDiscount: Boolean = false,
    val session: String? = null,
    val purchaseId: String? = null,
    val userId: String? = null,
    val smsCode: Int? = null,
    val attachedCardId: String? = null,
    val attachedCardPan: String? = null,
    val has3ds: Boolean = false,
    val enteredByUserPromoCodeName: String? = null,
    val orderCost: OrderCost? = null,
    val ticketWebViewParams: TicketWebViewParams? = null,
    val attachNewCardToAccount: Int = 0,
    val phoneNumberBindingCode: String? = null,
) {

    /**
     * Computed on each read from orderCost.purchaseSum; for example, quantity 3 and purchaseSum
     * 500 give 1500 without a promo code, but 500 when orderCost carries one.
     */
    val fullPrice: Int
        get() {
            // With a promo code in the order cost, the purchase sum is not multiplied by the quantity
            val quantityReduction = quantity.takeIf { orderCost?.promoCode == null } ?: DEFAULT_QUANTITY
            return orderCost?.purchaseSum.or0() * quantityReduction
        }

    companion object {
        /**
         * Serves both as the default ticket quantity and as the multiplier fullPrice uses when a
         * promo code is present.
         */
        private const val DEFAULT_QUANTITY = 1
    }
}
