/*
 * Drives the checkout flow by reading and updating the stored checkout state in
 * CheckoutDataUseCases, combining it with the current user, city and payment types from the
 * repositories. A usual path creates an order and stores its OrderData, computes and saves the
 * cost, picks a payment type, then builds a card or Google Pay request string or runs a balance or
 * SBP payment. Most methods start from checkoutDataUseCases.loadData(), so that state must already
 * hold the ids, session and price that later steps unwrap with !!. Whether a user is stored
 * chooses guest or account values, and whether river data exists decides if RiverFreeSlots are
 * loaded and sent.
 */
package com.welvitix.common.usecase.checkout

import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.hotels.Hotel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.order.OrderData
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.payment.Payment
import com.welvitix.common.model.payment.PaymentType
import com.welvitix.common.model.payment.QrCodeData
import com.welvitix.common.model.payment.SbpPaymentInfo
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.model.user.User
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.repository.LocationRepository
import com.welvitix.common.repository.OrderRepository
import com.welvitix.common.repository.PaymentMethodsRepository
import com.welvitix.common.repository.PaymentRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.balance.BalanceUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.hotels.HotelsUseCases
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Holds no state of its own; every value flows through the injected repositories and
 * CheckoutDataUseCases, so calls only work in the order that fills that stored checkout data
 * first.
 */
class CheckoutUseCases @Inject constructor(
    private val locationRepository: LocationRepository,
    private val userDataRepository: UserDataRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val paymentRepository: PaymentRepository,
    private val orderRepository: OrderRepository,
    private val requestBuilder: CardPaymentRequestBuilder,
    private val checkoutDataUseCases: CheckoutDataUseCases,
    private val dealOffersUseCases: DealOffersUseCases,
    private val hotelsUseCases: HotelsUseCases,
    private val analyticsUseCase: AnalyticsUseCase,
    private val purchaseUseCases: PurchaseUseCases
) {
    /**
     * The order is created in one of two ways, chosen by whether getUser() emits a stored user; in
     * both cases the OrderData the server returns is written back into the checkout state for the
     * payment steps.
     */
    fun createOrder(gaClientId: String?, isHotel: Boolean, riverFreeSlots: RiverFreeSlots?): Completable {
        return userDataRepository.getUser().isEmpty().flatMapCompletable { empty ->
            if (empty) {
                // Guest branch: no stored user, so the order is keyed by the temporary email
                // instead of a user id and session.
                val cityId = cityId()
                val trio = checkoutDataUseCases
                    .loadData()

                // The city lookup and the checkout data load are zipped, so the order request
                // waits for both and fails if either fails.
                return@flatMapCompletable Single.zip(
                    cityId,
                    trio,
                    BiFunction { cityId: String,
                                checkoutData: CheckoutData -> cityId to checkoutData }
                )
                    .flatMap { pair ->
                        orderRepository.createOrder(
                            userDataRepository.getTemporaryEmail(),
                            pair.second.dealOfferId,
                            pair.second.price?.id ?: "",
                            pair.second.quantity,
                            pair.first ?: "",
                            pair.second.promoCode,
                            gaClientId ?: "",
                            isHotel,
                            analyticsUseCase.getCampaignInfo(),
                            riverFreeSlots
                        )
                    }.flatMapCompletable { orderData ->
                        saveOrderData(orderData)
                    }
            } else {
                // Account branch: the user is refreshed before getOrderTrio() reads it, so the
                // request carries the refreshed id and session.
                userDataRepository.updateUser()
                    .andThen(getOrderTrio())
                    .flatMap { (user, checkoutData, cityId) ->
                        orderRepository.createOrder(
                            user.id,
                            user.session,
                            checkoutData.dealOfferId,
                            checkoutData.price?.id ?: "",
                            checkoutData.quantity,
                            cityId,
                            checkoutData.promoCode,
                            gaClientId ?: "",
                            isHotel,
                            analyticsUseCase.getCampaignInfo(),
                            riverFreeSlots
                        )
                    }.flatMapCompletable { orderData ->
                        saveOrderData(orderData)
                    }
            }
        }
    }

    /**
     * Stores the server's order answer in the checkout state, from which later steps read userId,
     * session and purchaseId.
     */
    private fun saveOrderData(values: OrderData): Completable {
        return checkoutDataUseCases.setOrderData(values)
    }

    /**
     * The deal offer id must be non-null here; a null value throws before any stored data is
     * touched.
     */
    fun createDataWithId(dealOfferId: String?, purchaseId: String?): Completable {
        return checkoutDataUseCases.createDataWithId(dealOfferId!!, purchaseId)
    }

    /**
     * Stored data is cleared first so that no field from an earlier checkout leaks into the one
     * rebuilt from myPurchase, which must be non-null.
     */
    fun clearAndCreateDataWithId(myPurchase: MyPurchase?): Completable {
        return checkoutDataUseCases.clearData()
            .andThen(checkoutDataUseCases.createDataWithCheckoutData(myPurchase!!))
    }

    /**
     * Uses the stored quantity. The overload below loads the checkout data again, so the data is
     * read twice in this path.
     */
    fun getOrderCostAndSave(): Single<OrderCost> {
        return checkoutDataUseCases.loadData()
            .flatMap { cd ->
                getOrderCostAndSave(cd.quantity)
            }
    }

    /**
     * With a promo code the cost comes from the server, which needs userId, session and price set,
     * and both values of OrderCost come from its reply. Without one, both values are the locally
     * computed cost. The result is saved before it is emitted.
     */
    fun getOrderCostAndSave(quantity: Int): Single<OrderCost> {
        return checkoutDataUseCases.loadData()
            .flatMap { checkoutData ->
                if (checkoutData.promoCode != null) {
                    orderRepository.getCost(
                        checkoutData.userId!!,
                        checkoutData.session!!,
                        checkoutData.dealOfferId,
                        checkoutData.price!!.id,
                        checkoutData.promoCode,
                        quantity,
                        checkoutData.phoneNumberBindingCode
                    )
                } else {
                    val cost = calculateCost(checkoutData, quantity)
                    Single.just(OrderCost(cost, cost))
                }
            }
            .flatMap { orderCost ->
                checkoutDataUseCases.saveOrderCost(orderCost).andThen(Single.just(orderCost))
            }
    }

    /**
     * Fetches full details for the stored deal offer id and caches them in the checkout state
     * before returning them.
     */
    fun dealOffer(): Single<DealOffer> {
        return checkoutDataUseCases.loadData()
            .flatMap {
                return@flatMap dealOffersUseCases.getDealOfferDetails(it.dealOfferId)
            }.flatMap {
                return@flatMap checkoutDataUseCases.setDealOffer(it).andThen(Single.just(it))
            }
    }

    /**
     * Unlike loadDataForWebViewTicket, this starts from an explicit id and creates new checkout
     * data holding the ticket params instead of updating the existing data.
     */
    fun dealOfferWithTicket(dealOfferId: String, ticketWebViewParams: TicketWebViewParams): Single<DealOffer> {
        return dealOffersUseCases.getDealOfferDetails(dealOfferId)
            .flatMap {
                return@flatMap checkoutDataUseCases.createDataWithTicket(dealOfferId, ticketWebViewParams)
                    .andThen(Single.just(it))
            }
    }

    /**
     * Reuses the deal offer id already stored and attaches the ticket params to it.
     */
    fun loadDataForWebViewTicket(ticketWebViewParams: TicketWebViewParams): Single<DealOffer> {
        return checkoutDataUseCases.loadData()
            .flatMap {
                return@flatMap dealOffersUseCases.getDealOfferDetails(it.dealOfferId)
            }.flatMap {
                return@flatMap checkoutDataUseCases.setDealOfferWithTicket(it, ticketWebViewParams)
                    .andThen(Single.just(it))
            }
    }

    /**
     * Both requests are subscribed on the io scheduler, so they run at the same time; the zip
     * emits only when both succeed and fails on the first error.
     */
    fun dealAndHotel(): Single<Pair<DealOffer, Hotel>> {
        return checkoutDataUseCases.loadData()
            .flatMap {
                val dealOnce = dealOffersUseCases.getDealOfferDetails(it.dealOfferId).subscribeOn(Schedulers.io())
                val hotelOnce = hotelsUseCases.getHotelByDeal(it.dealOfferId).subscribeOn(Schedulers.io())

                Single.zip(dealOnce, hotelOnce,
                    BiFunction { deal: DealOffer, hotel: Hotel ->
                        return@BiFunction deal to hotel
                    })
            }
    }

    /**
     * Payment types depend on the current city, so the city lookup always runs first.
     */
    fun paymentMethods(): Single<List<PaymentType>> {
        return cityId().flatMap {
            return@flatMap paymentMethodsRepository.paymentTypes(it)
        }
    }

    /**
     * Loads the list that includes Google Pay entries and reports whether any type has the
     * GOOGLE_PAY id; an empty list yields false.
     */
    fun isGooglePayAvailableInPaymentMethods(): Single<Boolean> {
        return cityId().flatMap {
            return@flatMap paymentMethodsRepository.paymentTypesWithGooglePay(it)
        }.flatMap {
            for (paymentType in it) {
                if (paymentType.id == GOOGLE_PAY) {
                    return@flatMap Single.just(true)
                }
            }
            Single.just(false)
        }
    }

    /**
     * Requires a purchaseId in the stored data and a non-null phone; either missing throws inside
     * the stream and turns into an error.
     */
    fun phonePurchase(phone: String?): Single<Int> {
        return checkoutDataUseCases.loadData()
            .flatMap {
                userDataRepository.balancePurchase(phone!!, it.purchaseId!!)
            }
    }

    /**
     * Confirms the code against the stored purchaseId; the completable fails if that id is absent.
     */
    fun checkConfirmCode(code: String?): Completable {
        return checkoutDataUseCases.loadData()
            .flatMapCompletable {
                userDataRepository.confirmPurchase(code!!, it.purchaseId!!)
            }
    }

    /**
     * A null phone is sent as an empty string. The returned Long is the call id that
     * checkPhoneNumberLastDigits expects.
     */
    fun callPhonePurchase(phone: String?): Single<Long> {
        return userDataRepository.balanceCallPurchase(phone ?: "")
    }

    fun checkPhoneNumberLastDigits(pin: String, callId: Long): Completable {
        return userDataRepository.checkPhoneNumberLastDigits(pin, callId)
    }

    /**
     * The methods below pass straight to UserDataRepository balance calls and only unwrap their
     * nullable arguments with !!.
     */
    fun pushNewPhone(phone: String?): Single<Boolean> {
        return userDataRepository.balancePushNewPhone(phone!!)
    }

    fun checkNewPhoneCode(emailCode: String?, smsCode: String?): Single<Boolean> {
        return userDataRepository.balanceCheckNewPhoneCode(emailCode!!, smsCode!!)
    }

    fun sendCodeToEmail(): Single<String> {
        return userDataRepository.balanceSendCodeToEmail()
    }

    fun callToPhone(): Single<Long> {
        return userDataRepository.balanceCallToPhone()
    }

    fun checkEmailCode(code: String?): Single<Boolean> {
        return userDataRepository.balanceCheckEmailCode(code!!)
    }

    /**
     * Chooses the payment type to store: keep the current one when its id is 0, otherwise keep a
     * listed type matching the current id (id 1 when none is set) whose first method exists,
     * otherwise fall back to the first listed type.
     */
    fun loadAndSetDefaultPaymentMethod(): Completable {
        return Single.zip(
            paymentMethods(),
            checkoutDataUseCases.loadData(),
            BiFunction { paymentTypeList: List<PaymentType>, checkoutData: CheckoutData ->
                val selectedPaymentMethod = checkoutData.paymentType
                // A stored type with id 0 is kept as is, without checking it against the loaded
                // list.
                if (selectedPaymentMethod?.id == 0) {
                    return@BiFunction selectedPaymentMethod
                } else {
                    // Example: stored id 4 and the list holds ids 1 and 4, where 4 has a first
                    // method, so type 4 is returned; with nothing stored, type 1 would be picked
                    // if present.
                    for (i in paymentTypeList.indices) {
                        if (paymentTypeList[i].methods?.get(0) != null &&
                            (selectedPaymentMethod?.id ?: 1) == paymentTypeList[i].id
                        ) {
                            return@BiFunction paymentTypeList[i]
                        }
                    }
                }
                // Fallback when no match is found; if the first type has no first method, the
                // exception turns the whole completable into an error and nothing is stored.
                if (paymentTypeList[0].methods != null && paymentTypeList[0].methods?.get(0) != null) {
                    return@BiFunction paymentTypeList[0]
                } else {
                    throw IllegalStateException("cant set default payment type")
                }
            }
        ).flatMapCompletable {
            checkoutDataUseCases.setPaymentType(it)
        }
    }

    /**
     * Both SMS and email flows end in the same runPayment call; only the fromBalance value of the
     * case is used.
     */
    fun smsPayment(balancePaymentCase: BalanceUseCase.BalancePaymentCase): Single<Payment> {
        return runPayment(balancePaymentCase.fromBalance)
    }

    fun emailPayment(balancePaymentCase: BalanceUseCase.BalancePaymentCase): Single<Payment> {
        return runPayment(balancePaymentCase.fromBalance)
    }

    /**
     * The email is sent only for a guest, where no stored user exists. Purchase id, user id,
     * session and token must all be non-null.
     */
    fun googlePayPayment(tokenBase64: String?, email: String?): Single<String> {
        return Single.zip(
            checkoutDataUseCases.loadData(),
            userDataRepository.getUser().isEmpty(),
            BiFunction { checkoutData: CheckoutData, isEmptyUser: Boolean -> Pair(checkoutData, isEmptyUser) }
        )
            .flatMap {
                val checkoutData = it.first
                val isEmptyUser = it.second

                requestBuilder.googlePayRequestString(
                    checkoutData.purchaseId!!,
                    checkoutData.userId!!,
                    checkoutData.session!!,
                    if (isEmptyUser) email else null,
                    checkoutData.promoCode,
                    checkoutData.phoneNumberBindingCode,
                    tokenBase64!!,
                    checkoutData.quantity
                )
            }
    }

    /**
     * Если данных о речных круизах нет, запрос на оплату новой картой строится без свободных мест,
     * иначе в запрос передаются загруженные RiverFreeSlots.
     */
    fun cardPaymentRequest(): Single<String> {
        // Loads the checkout data and the user check together; the email from the checkout data
        // goes into the request only for a guest.
        return Single.zip(
            checkoutDataUseCases.loadData(),
            userDataRepository.getUser().isEmpty(),
            BiFunction { checkoutData: CheckoutData, isEmptyUser: Boolean -> Pair(checkoutData, isEmptyUser) }
        ).flatMap {
            val checkoutData = it.first
            val isEmptyUser = it.second

            // The river check runs after the zip, so both branches build from the same loaded
            // checkout data.
            return@flatMap checkoutDataUseCases.checkRiverDataEmpty().flatMap {
                if (it) {
                    // Card number, expiry date, CVC, purchase id, user id and session must all be
                    // set in the checkout data, or the !! throws and the Single fails.
                    requestBuilder.buildNewCardRequestString(
                        checkoutData.purchaseId!!,
                        checkoutData.ticketWebViewParams?.ticketOrderId?.toString(),
                        checkoutData.cardNumber!!,
                        checkoutData.cardExpireDate!!,
                        checkoutData.cardHolderName,
                        checkoutData.cardCvc!!,
                        checkoutData.userId!!,
                        checkoutData.session!!,
                        if (isEmptyUser) checkoutData.email else null,
                        checkoutData.promoCode,
                        checkoutData.phoneNumberBindingCode,
                        checkoutData.quantity,
                        checkoutData.smsCode,
                        checkoutData.attachNewCardToAccount,
                        null,
                        checkoutData.ticketWebViewParams
                    )
                } else {
                    // Same request as above, except that the loaded RiverFreeSlots replace the
                    // null.
                    checkoutDataUseCases.loadRiverData().flatMap { riverFreeSlots ->
                        requestBuilder.buildNewCardRequestString(
                            checkoutData.purchaseId!!,
                            checkoutData.ticketWebViewParams?.ticketOrderId?.toString(),
                            checkoutData.cardNumber!!,
                            checkoutData.cardExpireDate!!,
                            checkoutData.cardHolderName,
                            checkoutData.cardCvc!!,
                            checkoutData.userId!!,
                            checkoutData.session!!,
                            if (isEmptyUser) checkoutData.email else null,
                            checkoutData.promoCode,
                            checkoutData.phoneNumberBindingCode,
                            checkoutData.quantity,
                            checkoutData.smsCode,
                            checkoutData.attachNewCardToAccount,
                            riverFreeSlots,
                            checkoutData.ticketWebViewParams
                            )
                    }
                }
            }
        }
    }

    /**
     * Unlike the new-card request, this checks river data before loading the checkout data, and it
     * passes purchaseId and cardCvc even when null; only attachedCardId, userId and session are
     * required.
     */
    fun attachedCardPaymentRequest(): Single<String> {
        return checkoutDataUseCases.checkRiverDataEmpty().flatMap {
            if (it) {
                checkoutDataUseCases.loadData().flatMap { data ->
                    requestBuilder.buildAttachedCardRequestString(
                        data.purchaseId,
                        data.ticketWebViewParams?.ticketOrderId?.toString(),
                        data.attachedCardId!!,
                        data.cardCvc,
                        data.userId!!,
                        data.session!!,
                        data.promoCode,
                        data.phoneNumberBindingCode,
                        data.quantity,
                        data.smsCode,
                        null,
                        data.ticketWebViewParams
                    )
                }
            } else {
                // River slots are loaded first, then the checkout data, and both feed the same
                // builder call.
                checkoutDataUseCases.loadRiverData().flatMap { riverFreeSlots ->
                    checkoutDataUseCases.loadData().flatMap { data ->
                        requestBuilder.buildAttachedCardRequestString(
                            data.purchaseId,
                            data.ticketWebViewParams?.ticketOrderId?.toString(),
                            data.attachedCardId!!,
                            data.cardCvc,
                            data.userId!!,
                            data.session!!,
                            data.promoCode,
                            data.phoneNumberBindingCode,
                            data.quantity,
                            data.smsCode,
                            riverFreeSlots,
                            data.ticketWebViewParams
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs a payment through the repository using the stored checkout data. balancePaymentType is
     * passed through unchanged, and the guest email rule matches the card request.
     */
    fun runPayment(balancePaymentType: Int): Single<Payment> {
        return Single.zip(
            checkoutDataUseCases.loadData(),
            userDataRepository.getUser().isEmpty(),
            BiFunction { checkoutData: CheckoutData, isEmptyUser: Boolean ->
                Pair(
                    checkoutData,
                    isEmptyUser
                )
            })
            .flatMap {
                val checkoutData = it.first
                val isEmptyUser = it.second

                // Both branches send the same fields and differ only in the RiverFreeSlots
                // argument.
                return@flatMap checkoutDataUseCases.checkRiverDataEmpty().flatMap { isEmpty ->
                    if (isEmpty) {
                        // The repository emits a payment together with an optional user;
                        // saveUserIfExist stores that user before the pair is reduced to the
                        // Payment.
                        paymentRepository.payment(
                            checkoutData.userId!!,
                            checkoutData.promoCode,
                            checkoutData.quantity,
                            checkoutData.paymentMethod,
                            checkoutData.phoneNumber,
                            if (isEmptyUser) checkoutData.email else null,
                            checkoutData.session!!,
                            checkoutData.ticketWebViewParams?.ticketOrderId?.toString(),
                            checkoutData.purchaseId!!,
                            balancePaymentType,
                            checkoutData.smsCode,
                            null,
                            checkoutData.phoneNumberBindingCode,
                            null,
                            checkoutData.ticketWebViewParams
                        ).flatMap(saveUserIfExist()).map { it.first }
                    } else {
                        checkoutDataUseCases.loadRiverData().flatMap { riverFreeSlots ->
                            paymentRepository.payment(
                                checkoutData.userId!!,
                                checkoutData.promoCode,
                                checkoutData.quantity,
                                checkoutData.paymentMethod,
                                checkoutData.phoneNumber,
                                if (isEmptyUser) checkoutData.email else null,
                                checkoutData.session!!,
                                checkoutData.ticketWebViewParams?.ticketOrderId?.toString(),
                                checkoutData.purchaseId!!,
                                balancePaymentType,
                                checkoutData.smsCode,
                                null,
                                checkoutData.phoneNumberBindingCode,
                                riverFreeSlots,
                                checkoutData.ticketWebViewParams
                            ).flatMap(saveUserIfExist()).map { it.first }
                        }
                    }
                }
            }
    }

    /**
     * Takes the checkout data as a parameter rather than loading it. getUser().toSingle() fails
     * with NoSuchElementException when no user is stored, so this needs a signed-in user for the
     * email.
     */
    fun runSbpPayment(usePurchase: Boolean, checkoutData: CheckoutData, bookingData: Map<String, String>?): Single<QrCodeData> {
        return userDataRepository.getUser().toSingle().flatMap {
            val price = checkoutData.price

            return@flatMap checkoutDataUseCases.checkRiverDataEmpty().flatMap { isEmpty ->
                if (isEmpty) {
                    // The purchase id is sent only when usePurchase is true. In this branch the
                    // argument after the email is null, while the river branch sends the ticket
                    // order id there.
                    paymentRepository.getSbpData(
                        checkoutData.dealOfferId,
                        price?.id,
                        checkoutData.quantity,
                        checkoutData.fullPrice,
                        it.email,
                        null,
                        if (usePurchase) checkoutData.purchaseId else null,
                        checkoutData.promoCode,
                        checkoutData.smsCode,
                        bookingData,
                        null,
                        checkoutData.ticketWebViewParams
                    )
                } else {
                    // Loads the river slots and sends them along with the ticket order id.
                    checkoutDataUseCases.loadRiverData().flatMap { riverFreeSlots ->
                        paymentRepository.getSbpData(
                            checkoutData.dealOfferId,
                            price?.id,
                            checkoutData.quantity,
                            checkoutData.fullPrice,
                            it.email,
                            checkoutData.ticketWebViewParams?.ticketOrderId?.toString(),
                            if (usePurchase) checkoutData.purchaseId else null,
                            checkoutData.promoCode,
                            checkoutData.smsCode,
                            bookingData,
                            riverFreeSlots,
                            checkoutData.ticketWebViewParams
                        )
                    }
                }
            }
        }
    }

    fun getPaymentInfo(transactionId: Int): Single<SbpPaymentInfo> {
        return paymentRepository.getPaymentInfo(transactionId)
    }

    fun getC2bmembers(filterByPackage: List<String>?): Single<List<C2bmembers.Item>> {
        return paymentRepository.getC2bmembers(filterByPackage)
    }

    /**
     * Returned as an Rx Function so runPayment can pass it straight to flatMap. When the pair
     * holds a user, saving must finish before the same pair is emitted; otherwise the pair passes
     * through untouched.
     */
    private fun saveUserIfExist(): Function<Pair<Payment, User?>, Single<out Pair<Payment, User?>>> {
        return Function { paymentUserPair ->
            if (paymentUserPair.second != null) {
                val pair = paymentUserPair.first to paymentUserPair.second

                userDataRepository.saveUser(pair.second!!).andThen(Single.just(pair))
            } else {
                Single.just(paymentUserPair)
            }
        }
    }

    /**
     * Needs price, originalPrice and discount set. The discounted unit price is cut to an Int
     * before multiplying, e.g. 999 with discount 15 gives 849.15, then 849, times quantity 2 gives
     * 1698.
     */
    private fun calculateCost(checkoutData: CheckoutData, quantity: Int): Int {
        return ((checkoutData.price!!.originalPrice!! * (100f - checkoutData.price!!.discount!!)) / 100f).toInt() * quantity
    }

    /**
     * Same formula, using the quantity stored in the checkout data.
     */
    fun calculateCost(checkoutData: CheckoutData): Int {
        return calculateCost(checkoutData, checkoutData.quantity)
    }

    /**
     * Missing userId, session or purchaseId are sent as empty strings instead of failing.
     */
    fun updateCloudOrder(): Completable {
        return checkoutDataUseCases.loadData()
            .flatMapCompletable {
                purchaseUseCases.updatePurchase(
                    it.userId ?: "",
                    it.session ?: "",
                    it.purchaseId ?: "",
                    it.quantity,
                    it.promoCode
                )
            }
    }

    /**
     * Emits only the id of the current city; failures of the city lookup pass through.
     */
    private fun cityId(): Single<String> {
        return locationRepository.getCurrentCity().map { it.id }
    }

    /**
     * Zips the stored user, the checkout data and the city id; an absent user makes toSingle()
     * fail, so this is used only in the account branch of createOrder.
     */
    private fun getOrderTrio(): Single<Triple<User, CheckoutData, String>> {
        return Single.zip(
            userDataRepository.getUser().toSingle(),
            checkoutDataUseCases
                .loadData(),
            cityId(),
            Function3<User, CheckoutData, String, Triple<User, CheckoutData, String>>
            { user: User, checkoutData: CheckoutData, cityId: String ->
                return@Function3 Triple(
                    user,
                    checkoutData,
                    cityId
                )
        })
    }

    /**
     * Returns the percent saved from original to current, rounded. Example: 1000 to 750 gives 1000
     * / 250 = 4, then 100 / 4 = 25. Equal values return 0 without dividing.
     */
    fun calculateDiscount(original: Int, current: Int): Int {
        val result = if (original == current) {
            0f
        } else {
            100 / (original / (original - current).toFloat())
        }
        return result.roundToInt()
    }

    /**
     * Relies on rounding, so any current price whose discount rounds to 100 counts, e.g. 1000 to 4
     * gives 99.6, which rounds to 100 and returns true.
     */
    fun isFullDiscountByPromoCode(original: Int, current: Int): Boolean {
        return calculateDiscount(
            original,
            current
        ) == 100
    }

    /**
     * Returns session first and user id second. A guest takes both from the checkout data, while a
     * stored user supplies its own session and id.
     */
    private fun getUserSessionAndId(): Single<Pair<String?, String?>> {
        return userDataRepository.getUser().isEmpty().flatMap { isUserEmpty ->
            if (isUserEmpty) {
                checkoutDataUseCases.loadData().flatMap {
                    Single.just(Pair(it.session, it.userId))
                }
            } else {
                userDataRepository.getUser().flatMapSingle {
                    Single.just(Pair(it.session, it.id))
                }
            }
        }
    }

    /**
     * Rebuilds the checkout state from a purchase in the list. The steps run one after another
     * after clearData(), so each write lands on freshly created data.
     */
    fun preparePaymentFromMyPurchases(selectedPurchase: MyPurchase): Completable {
        val orderCost = selectedPurchase.totalPrice
        val orderPaymentCost = selectedPurchase.couponPrice
        val couponsCount = selectedPurchase.couponsCount
        // OrderCost gets couponPrice times couponsCount first and totalPrice second, e.g. 500 for
        // each of 3 coupons gives 1500.
        return getUserSessionAndId().flatMapCompletable {
            checkoutDataUseCases.clearData()
                .concatWith(checkoutDataUseCases.createDataWithId(selectedPurchase.dealId, selectedPurchase.id))
                .concatWith(checkoutDataUseCases.setOrderData(OrderData(it.first, selectedPurchase.id, it.second)))
                .concatWith(checkoutDataUseCases.setQuantity(couponsCount))
                .concatWith(
                    checkoutDataUseCases.saveOrderCost(
                        OrderCost(orderPaymentCost * couponsCount, orderCost)
                    )
                )
                .concatWith(
                    checkoutDataUseCases.setPrice(
                        Price(selectedPurchase.priceId, selectedPurchase.name)
                    )
                )
        }
    }

    companion object {
        const val TERMINAL_PAYMENT = 3
        const val SMS_PAYMENT = 2
        const val SALON_PAYMENT = 5
        private const val CARD_PAYMENT = 1
        private const val FULL_PAYMENT = 0
        /**
         * Compared with PaymentType.id in isGooglePayAvailableInPaymentMethods.
         */
        private const val GOOGLE_PAY = 13
    }
}
