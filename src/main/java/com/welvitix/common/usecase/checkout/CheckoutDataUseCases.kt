/*
 * Keeps one checkout record in a repository and edits it through RxJava Completables. Almost every
 * setter goes through updateData, which loads the stored CheckoutData, applies a copy lambda and
 * saves the result. The record must therefore first be written by one of the create methods, or
 * the load fails. Some setters chain a Firebase analytics call that runs only after the save
 * completes. River slots, the last bank app package and the last used card are kept by the
 * repository apart from this record.
 */
package com.welvitix.common.usecase.checkout

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.order.OrderData
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.CheckoutDataRepository
import com.welvitix.service.analytics.firebase.FBAnalytics

import io.reactivex.Completable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class CheckoutDataUseCases @Inject constructor(
    private val fbAnalytics: FBAnalytics,
    private val checkoutDataRepository: CheckoutDataRepository
) {

    companion object {
        const val CARD_PAYMENT = 1
        const val SMS_PAYMENT = 2
        const val TERMINAL_PAYMENT = 3
        const val SALON_PAYMENT = 5

        /**
         * Static, so it is shared by every instance and by Java callers as a plain field; it is
         * never written to the repository, and in this class only setMemoryLivedPromoCode changes
         * it.
         */
        @JvmField
        var memoryLivedPromoCode: String? = null
    }

    /**
     * The price is also copied into ticketWebViewParams when those exist; a null
     * ticketWebViewParams stays null.
     */
    fun setPrice(price: Price) = updateData { copy(price = price, ticketWebViewParams = ticketWebViewParams?.copy(price = price)) }

    /**
     * If the load or save fails, the analytics call after andThen is skipped.
     */
    fun setPromoCode(promoCode: String): Completable {
        return updateData { copy(promoCode = promoCode) }
            .andThen(Completable.fromAction { fbAnalytics.setCheckoutOption(1, promoCode) })
    }

    /**
     * Also stores the code as enteredByUserPromoCodeName, which removePromoCode clears again.
     */
    fun setPromoCodeWithName(promoCode: String): Completable {
        return updateData { copy(promoCode = promoCode, enteredByUserPromoCodeName = promoCode) }
            .andThen(Completable.fromAction { fbAnalytics.setCheckoutOption(1, promoCode) })
    }

    fun setPhoneNumberBindingCode(phoneNumberBindingCode: String) = updateData { copy(phoneNumberBindingCode = phoneNumberBindingCode) }

    /**
     * For terminal or salon types, the method names are joined with single spaces, so methods
     * named A and B give "A B". Every other type stores an empty string in paymentMethods. The
     * string is built when this method is called, before anyone subscribes.
     */
    fun setPaymentType(paymentType: PaymentType): Completable {
        val checkoutKey = StringBuilder()
        if (paymentType.id == TERMINAL_PAYMENT || paymentType.id == SALON_PAYMENT) {
            paymentType.methods.forEach { method ->
                checkoutKey.append(method.name).append(" ")
            }
        }

        // paymentMethod is taken from the first method, so paymentType.methods must not be empty or
        // indexing throws. Analytics is sent only after the save completes.
        return updateData {
            copy(
                paymentType = paymentType,
                paymentMethod = paymentType.methods[0].id,
                paymentMethods = checkoutKey.toString().trim()
            )
        }.andThen(Completable.fromAction {
            fbAnalytics.setPaymentType(paymentType)
        })
    }

    fun setPhoneNumber(phoneNumber: String) = updateData { copy(phoneNumber = phoneNumber) }

    fun setTerminalPayNumber(terminalPayNumber: String) = updateData { copy(terminalPayNumber = terminalPayNumber) }

    fun setEmail(email: String?) = updateData { copy(email = email) }

    fun setSmsCode(smsCode: Int) = updateData { copy(smsCode = smsCode) }

    fun setQuantity(quantity: Int) = updateData { copy(quantity = quantity) }

    fun setOrderData(orderData: OrderData) = updateData {
        copy(
            session = orderData.session,
            purchaseId = orderData.purchaseId,
            userId = orderData.userId
        )
    }

    fun setCardNumber(cardNumber: String) = updateData { copy(cardNumber = cardNumber) }

    fun setCardExpireDate(cardExpireDate: String) = updateData { copy(cardExpireDate = cardExpireDate) }

    fun setCardHolderName(cardHolderName: String) = updateData { copy(cardHolderName = cardHolderName) }

    fun setCardCvc(cardCvc: String) = updateData { copy(cardCvc = cardCvc) }

    fun setAttachedCardId(attachedCardId: String?) = updateData { copy(attachedCardId = attachedCardId) }

    fun setAttachedCardPan(attachedCardPan: String) = updateData { copy(attachedCardPan = attachedCardPan) }

    fun setHas3ds(has3ds: Boolean) = updateData { copy(has3ds = has3ds) }

    /**
     * The flag is stored as an Int: true gives 1 and false gives 0.
     */
    fun setAttachNewCardToAccount(isAttach: Boolean) = updateData { copy(attachNewCardToAccount = if (isAttach) 1 else 0) }

    /**
     * Only the offer's only-discount flag is kept; the price and quantity are left as they are.
     */
    fun setDealOffer(dealOffer: DealOffer) = updateData { copy(isDealOfferOnlyDiscount = dealOffer.isOnlyDiscount) }

    /**
     * Quantity comes from the ticket params, but the price is not changed here.
     */
    fun setDealOfferWithTicket(dealOffer: DealOffer, ticketWebViewParams: TicketWebViewParams) =
        updateData { copy(isDealOfferOnlyDiscount = dealOffer.isOnlyDiscount, quantity = ticketWebViewParams.quantity) }

    fun setSbpAppBankPackage(sbpAppBankPackage: String) = checkoutDataRepository.saveLastAppPackage(sbpAppBankPackage)

    fun getSbpAppBankPackage(): String? = checkoutDataRepository.getLastAppPackage()

    fun removeSbpAppBankPackage() = checkoutDataRepository.removeLastAppPackage()

    fun saveOrderCost(orderCost: OrderCost) = updateData { copy(orderCost = orderCost) }

    fun saveRiverData(riverFreeSlots: RiverFreeSlots) = checkoutDataRepository.saveRiverData(riverFreeSlots)

    fun clearRiverData() = checkoutDataRepository.clearRiverData()

    /**
     * Also drops phoneNumberBindingCode, and reports an empty promo code to analytics.
     */
    fun removePromoCode(): Completable {
        return updateData { copy(promoCode = null, enteredByUserPromoCodeName = null, phoneNumberBindingCode = null) }
            .andThen(Completable.fromAction { fbAnalytics.setCheckoutOption(1, "") })
    }

    /**
     * saveData stores a new record with only the deal and purchase ids set, so every other field
     * saved before is lost.
     */
    fun createDataWithId(
        dealId: String,
        purchaseId: String? = null,
    ) = checkoutDataRepository.saveData(CheckoutData(dealOfferId = dealId, purchaseId = purchaseId))

    fun createDataWithTicket(dealId: String, ticketWebViewParams: TicketWebViewParams) =
        checkoutDataRepository.saveData(
            CheckoutData(
                dealOfferId = dealId,
                price = ticketWebViewParams.price,
                quantity = ticketWebViewParams.quantity,
                ticketWebViewParams = ticketWebViewParams
            )
        )

    /**
     * Rebuilds a record from a past purchase: couponsCount becomes quantity, couponPrice becomes
     * purchaseSum and totalPrice becomes purchaseSumOriginal. The Price carries only the purchase
     * name.
     */
    fun createDataWithCheckoutData(purchase: MyPurchase) =
        checkoutDataRepository.saveData(
            CheckoutData(
                quantity = purchase.couponsCount,
                dealOfferId = purchase.dealId,
                purchaseId = purchase.id,
                price = Price(name = purchase.name),
                orderCost = OrderCost(
                    purchaseSum = purchase.couponPrice,
                    purchaseSumOriginal = purchase.totalPrice
                )
            )
        )

    fun clearAndCreateDataWithId(
        dealId: String,
        purchaseId: String? = null,
    ) = checkoutDataRepository.saveData(CheckoutData(dealOfferId = dealId, purchaseId = purchaseId))

    /**
     * Unlike createDataWithId, this carries the user id and session over into the fresh record.
     */
    private fun createDataWithIdAndUserData(dealId: String, userId: String?, session: String?) =
        checkoutDataRepository.saveData(CheckoutData(dealOfferId = dealId, userId = userId, session = session))

    private fun createRiverData(dealId: String, userId: String?, session: String?) =
        checkoutDataRepository.saveData(CheckoutData(dealOfferId = dealId, userId = userId, session = session))

    /**
     * When no record exists, it clears and creates a bare record for dealId. Otherwise the old
     * record is read first, so that its userId and session survive the clear and move into the new
     * record.
     */
    fun checkPreviousCheckoutDataAndCreateDataWithId(dealId: String) =
        checkoutDataRepository.getData().isEmpty.flatMapCompletable { isEmpty ->
            if (isEmpty) {
                clearData()
                    .andThen(createDataWithId(dealId = dealId))
            } else {
                // loadData is subscribed before clearData, so the old user fields are read before
                // they are removed.
                loadData().flatMapCompletable { checkoutData ->
                    clearData()
                        .andThen(
                            createDataWithIdAndUserData(
                                dealId = dealId,
                                userId = checkoutData.userId,
                                session = checkoutData.session
                            )
                        )
                }
            }
        }

    /**
     * If the stored price is set and not equal to the new one, the record is reset to its deal id
     * and then given the new price. For example, stored price A and new price B leave a record
     * holding only dealOfferId and B. If no record exists, getData is empty and the Completable
     * finishes without saving anything.
     */
    fun checkCheckoutDataAndSetPrice(price: Price) = checkoutDataRepository.getData()
        .flatMapCompletable { checkoutData ->
            if (checkoutData.price != null && checkoutData.price != price) {
                return@flatMapCompletable createDataWithId(dealId = checkoutData.dealOfferId)
                    .andThen(setPrice(price))
            } else return@flatMapCompletable setPrice(price)
        }

    /**
     * Like the overload above, but the reset record takes its quantity, price and ticket params
     * from ticketWebViewParams. The setPrice that follows then overwrites both price fields with
     * the price that was passed in.
     */
    fun checkCheckoutDataAndSetPrice(price: Price, ticketWebViewParams: TicketWebViewParams) = checkoutDataRepository.getData()
        .flatMapCompletable { checkoutData ->
            if (checkoutData.price != null && checkoutData.price != price) {
                return@flatMapCompletable createDataWithTicket(
                    dealId = checkoutData.dealOfferId,
                    ticketWebViewParams = ticketWebViewParams
                )
                    .andThen(setPrice(price))
            } else return@flatMapCompletable setPrice(price)
        }

    fun getLastUsedCardId() = checkoutDataRepository.getLastUsedCardId()

    /**
     * True only when session, userId and purchaseId are all non-empty. For example, a record
     * holding just a purchaseId gives false.
     */
    fun isOrderCreated(): Single<Boolean> = checkoutDataRepository.getData()
        .flatMapSingle { checkoutData ->
            val isOrderCreated = !checkoutData.session.isNullOrEmpty() &&
                !checkoutData.userId.isNullOrEmpty() &&
                !checkoutData.purchaseId.isNullOrEmpty()
            Single.just(isOrderCreated)
        }.onErrorResumeNext {
            // An empty getData makes flatMapSingle fail with NoSuchElementException, which is
            // treated as "no order". Any other error is passed on.
            if (it is NoSuchElementException) {
                Single.just(false)
            } else {
                Single.error(it)
            }
        }

    /**
     * toSingle turns a missing record into a NoSuchElementException error. That error is what
     * updateData and the setters built on it return when nothing has been created.
     */
    fun loadData(): Single<CheckoutData> = checkoutDataRepository.getData().toSingle()

    fun loadRiverData(): Single<RiverFreeSlots> = checkoutDataRepository.getRiverData().toSingle()

    /**
     * Emits true when no river data has been saved.
     */
    fun checkRiverDataEmpty(): Single<Boolean> = checkoutDataRepository.getRiverData().isEmpty

    fun clearData() = checkoutDataRepository.clearData()

    /**
     * Read-modify-write: the lambda receives the current record and returns the copy to save.
     * Nothing runs until the returned Completable is subscribed.
     */
    private fun updateData(copyFun: CheckoutData.() -> CheckoutData) = loadData()
        .flatMapCompletable { data ->
            checkoutDataRepository.saveData(copyFun(data))
        }

    /**
     * Delegates to the repository, which saves the last used card from the current checkout data.
     */
    fun successPurchase() = checkoutDataRepository.saveLastUsedCardFromData()

    fun setMemoryLivedPromoCode(promoCode: String?) {
        memoryLivedPromoCode = promoCode
    }
}
