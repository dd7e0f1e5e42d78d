package com.welvitix.data.model.mapper.checkout

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.data.model.dbo.checkout.CheckoutDataDBO
import com.welvitix.data.model.dbo.checkout.OrderCostDbo
import com.welvitix.data.model.dbo.checkout.toDbo
import com.welvitix.data.model.dbo.checkout.toDomain

/**
 * paymentTypeId is wrapped as it is, so the -1 written when no payment type existed comes back as
 * PaymentType(-1), not null.
 */
fun CheckoutDataDBO.toCheckoutData(
    cardNumber: String? = null,
    cardHolderName: String? = null,
    cardExpireDate: String? = null,
    cardCvc: String? = null,
    attachedCardId: String? = null,
    attachedCardPan: String? = null,
    has3ds: Boolean = false,
) = CheckoutData(
    paymentType = PaymentType(this.paymentTypeId),
    paymentMethods = paymentMethods,
    paymentMethod = paymentMethodId,
    quantity = quantity,
    dealOfferId = dealOfferId,
    price = price,
    terminalPayNumber = terminalPayNumber,
    email = email,
    cardNumber = cardNumber,
    cardHolderName = cardHolderName,
    cardExpireDate = cardExpireDate,
    cardCvc = cardCvc,
    promoCode = promoCode,
    phoneNumber = phoneNumber,
    isDealOfferOnlyDiscount = isDealOfferOnlyDiscount,
    session = userSession,
    userId = userId,
    purchaseId = purchaseId,
    smsCode = smsCode,
    attachedCardId = attachedCardId,
    attachedCardPan = attachedCardPan,
    has3ds = has3ds,
    enteredByUserPromoCodeName = enteredByUserPromoCodeName,
    orderCost = orderCoast?.let {
        // The fourth argument is passed by position as null because OrderCostDbo stores only four
        // values, so that field never survives a save and load.
        OrderCost(
            purchaseSum = it.purchaseSum,
            purchaseSumOriginal = it.purchaseSumOriginal,
            promoDiscountValue = it.promoDiscountValue,
            null,
            cashbackPromoPercentValue = it.cashbackPromoPercentValue
        )
    },
    ticketWebViewParams = this.ticketWebViewParams?.toDomain(price),
    attachNewCardToAccount = this.attachNewCard,
    phoneNumberBindingCode = this.phoneNumberBindingCode
)

/**
 * The labelled this is needed inside apply because the DBO has properties of the same names, and a
 * bare name would resolve to the DBO itself.
 */
fun CheckoutData.toCheckoutDataDBO() = CheckoutDataDBO().apply {
    paymentMethods = this@toCheckoutDataDBO.paymentMethods
    dealOfferId = this@toCheckoutDataDBO.dealOfferId
    quantity = this@toCheckoutDataDBO.quantity
    terminalPayNumber = this@toCheckoutDataDBO.terminalPayNumber
    email = this@toCheckoutDataDBO.email
    promoCode = this@toCheckoutDataDBO.promoCode
    phoneNumber = this@toCheckoutDataDBO.phoneNumber
    // -1 marks a missing payment type.
    paymentTypeId = this@toCheckoutDataDBO.paymentType?.id ?: -1
    // The payment method is kept only alongside a payment type; with paymentType null and
    // paymentMethod 3, the stored value is 0.
    paymentMethodId = if (this@toCheckoutDataDBO.paymentType != null) this@toCheckoutDataDBO.paymentMethod else 0
    userSession = this@toCheckoutDataDBO.session
    purchaseId = this@toCheckoutDataDBO.purchaseId
    userId = this@toCheckoutDataDBO.userId
    isDealOfferOnlyDiscount = this@toCheckoutDataDBO.isDealOfferOnlyDiscount
    price = this@toCheckoutDataDBO.ticketWebViewParams?.price ?: this@toCheckoutDataDBO.price
    smsCode = this@toCheckoutDataDBO.smsCode
    ticketWebViewParams = this@toCheckoutDataDBO.ticketWebViewParams?.toDbo()
    enteredByUserPromoCodeName = this@toCheckoutDataDBO.enteredByUserPromoCodeName
    attachNewCard = this@toCheckoutDataDBO.attachNewCardToAccount
    orderCoast = this@toCheckoutDataDBO.orderCost?.let {
        OrderCostDbo(
            it.purchaseSum,
            it.purchaseSumOriginal,
            it.promoDiscountValue,
            it.cashbackPromoPercentValue
        )
    }
    phoneNumberBindingCode = this@toCheckoutDataDBO.phoneNumberBindingCode
}
