/*
 * Runs the screen where the user picks how many coupons to buy, sees the order cost and pays by
 * the default flow, by Google Pay or by Sbp. On view creation it loads checkout data and asks the
 * deal offer use cases about the client: an excluded partner gets a dialog, a non-river offer gets
 * an order created and then booking info loaded, and a river offer gets its days and slots loaded.
 * Quantity changes, promo code removal and the screen being shown again all recalculate the cost
 * through checkoutUseCases and pass the result to handleOrderCost, which updates the view and the
 * promoCode field. The asynchronous callbacks share mutable fields such as quantity, isRecount,
 * purchaseId, isRiver and dealOffer, so the order has to be created, setting purchaseId, before a
 * booking slot is reserved. The screen-shown analytics event is sent once per start, by whichever
 * of onStart, initBookingIfCan or the Google Pay check first finds both the deal offer loaded and
 * the Google Pay check finished.
 */
package com.welvitix.checkout.coupons_count

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.welvitix.checkout.R
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Optional
import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.BookingResult
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.order.OrderCost
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.promocode.PromoCode
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.model.user.User
import com.welvitix.common.push.PushService
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.booking.BookingUseCases
import com.welvitix.common.usecase.checkout.CheckoutAndDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.CouponsCountAnalyticsEvent
import com.welvitix.core.analytics.events.tapOnGooglePayInCouponsCount
import com.welvitix.core.analytics.events.tapOnSbpInCouponsCount
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.extensions.or0l
import com.welvitix.core.tools.DateHelper
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.GooglePay
import com.welvitix.core.tools.Sbp
import com.welvitix.service.analytics.firebase.FBAnalytics
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Receives the price being bought, optional web view params and the isOnlyDiscount flag by
 * injection. The logger is force-unwrapped when passed to BasePresenter, so it must be non-null at
 * construction.
 */
class CouponsCountPresenter @Inject constructor(
    private val price: Price,
    private val ticketWebViewParams: TicketWebViewParams?,
    @Named("is_only_discount") private val isOnlyDiscount: Boolean,
    logger: Logger?,
    view: CouponsCountView,
    private val bookingUseCases: BookingUseCases,
    private val userUseCase: UserUseCase,
    private val checkoutUseCases: CheckoutUseCases,
    private val dataUseCases: CheckoutDataUseCases,
    private val checkoutAndDataUseCases: CheckoutAndDataUseCases,
    private val dealOffersUseCases: DealOffersUseCases,
    private val analyticsFacade: AnalyticsFacade,
    private val analytics: Analytics,
    private val googlePay: GooglePay,
    private val fbAnalytics: FBAnalytics,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val pushService: PushService,
    private val dealsNavigationData: DealsNavigationData,
    private val sbp: Sbp
) : BasePresenter<CouponsCountView>(view, logger!!), GooglePay.GooglePayListener {

    /**
     * Coupon count being bought. Increment and decrement keep it between MIN_VALUE and the lower
     * of MAX_VALUE and maxIncrementValue, and order creation results overwrite it.
     */
    private var quantity: Int = 1
    /**
     * Per-offer upper bound taken from dealOffer.maxCouponsPerPurchase when that is above 1. For
     * example, with an offer limit of 5, increments stop at 5 even though MAX_VALUE is 150.
     */
    private var maxIncrementValue: Int = 99

    init {
        // Registered at construction and cleared in onDestroy, so token, error and reject
        // callbacks from GooglePay arrive at this presenter.
        googlePay.setListener(this)
    }

    /**
     * True while a cost request is in flight. incrementCount and decrementCount ignore taps until
     * the response or error clears it.
     */
    private var isRecount: Boolean = false

    /**
     * Promo code from the latest order cost response. handleOrderCost resets it to null when the
     * response carries none.
     */
    private var promoCode: PromoCode? = null

    /**
     * Set once the user taps add promo code. onStop combines it with promoCode to report whether a
     * code was applied.
     */
    private var isAddPromoCodePressed = false

    /**
     * Loaded in initBookingIfCan. While it is null, the screen-shown event is held back.
     */
    private var dealOffer: DealOffer? = null

    /**
     * Reset in onStop, so each start can send the screen-shown event once more.
     */
    private var isShowScreenEventSent = false

    /**
     * Result of the last Google Pay check: true only when the device is ready and the payment
     * methods include Google Pay.
     */
    private var isGooglePayEnabled = false

    /**
     * Set after the first Google Pay check completes. Until then, onStart and initBookingIfCan do
     * not send the screen-shown event.
     */
    private var isGooglePayChecked = false

    /**
     * Chosen by checkIsRiverAndCreateOrderIfNeeded. It switches pay and onSpbClickMain to the
     * river order flow.
     */
    private var isRiver = false

    /**
     * Event id taken from the second part of riverData. Slot and day requests substitute an empty
     * string when it is null.
     */
    private var riverEventId: String? = null

    /**
     * Purchase id of the created order. Booking reservation force-unwraps and parses it, so it
     * must be set and numeric before a slot is reserved.
     */
    private var purchaseId: String? = null

    /**
     * Each time the screen becomes visible again, for example after returning from promo code
     * entry, the saved order cost is reloaded and the title is restored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateCost()
            showTitle()
        }
    }

    /**
     * When web view params are present, the quantity buttons are hidden. The order or river check
     * and the Google Pay check then start independently.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        ticketWebViewParams?.let {
            view.hideIncrementAndDecrementButtons()
        }
        view.showOfferPrice(price, isOnlyDiscount)
        checkIsRiverAndCreateOrderIfNeeded()
        checkGooglePayAndThenShowIt()
        // The QR pays the order bought here (its purchase id is sent).
        sbp.purchaseMode = Sbp.PurchaseMode.ON
        // Every callback that ends the payment turns the Sbp loading indicator off. The start and
        // cancel status callbacks leave the view unchanged.
        sbp.onResultListener =
            object : Sbp.OnResultListener {

                override fun onPayStartCheckStatus() {
                }

                override fun onPayCancelCheckStatus() {
                }

                override fun onGetAppListBank(
                    appBanksInfo: List<C2bmembers.Item>,
                    sbpUrl: String
                ) {
                    val appIds = appBanksInfo.map { it.packageName }
                    view.loadingSbp(false)
                    // Only sbpUrl is passed to the view, which shows the pay action with it.
                    view.showSBPAction(sbpUrl)
                }

                override fun onEmptyAppListBank(sbpUrl: String) {
                    // Ничего не делаем в экране
                }

                override fun onPaySuccess() {
                    view.loadingSbp(false)
                    view.navigateToPaySuccess()
                }

                // Shows the throwable's own message when there is one, otherwise the generic
                // sbp_error string resource.
                override fun onError(throwable: Throwable) {
                    view.loadingSbp(false)
                    throwable.message?.let { message ->
                        view.showSbpError(message)
                    } ?: let {
                        view.showSbpError(R.string.sbp_error)
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        showTitle()

        executeCompletable(analyticsFacade.couponsCountOpened(), false)

        // Covers the case where the deal offer and the Google Pay check both finished before this
        // start, for example after onStop has reset the flag.
        dealOffer?.let {
            if (!isShowScreenEventSent && isGooglePayChecked) {
                CouponsCountAnalyticsEvent.showCouponsCountScreen(
                    analytics,
                    it.id,
                    isGooglePayEnabled
                )
                isShowScreenEventSent = true
            }
        }

        // The Sbp status is checked on both start and resume, so a payment finished in another app
        // is picked up when the user returns.
        sbp.checkStatus()
    }

    override fun onResume() {
        super.onResume()
        sbp.checkStatus()
    }

    override fun onStop() {
        super.onStop()

        // The cloud order is pushed only when the update-purchase feature toggle is on.
        if (featureToggleUseCases.isUpdatePurchaseEnabled()) {
            executeCompletable(checkoutUseCases.updateCloudOrder(), false)
        }

        CouponsCountAnalyticsEvent.hideCouponsCountScreen(
            analytics,
            isAddPromoCodePressed && promoCode != null,
            quantity
        )
        isShowScreenEventSent = false
    }

    /**
     * Clears the two listeners set in init and onViewCreated, then unregisters sbp.
     */
    override fun onDestroy() {
        googlePay.setListener(null)
        sbp.onResultListener = null
        sbp.unregister()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets GooglePay deliver its outcome through
        // onGooglePayTokenReceived, onGooglePayError or onReject.
        googlePay.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGooglePayTokenReceived(token: String, email: String?) {
        // The token's bytes, UTF-8 by Kotlin's default, are Base64-encoded with Base64.DEFAULT,
        // which also inserts line breaks in long output. The email is passed through as given.
        val cardToken = Base64.encodeToString(token.toByteArray(), Base64.DEFAULT)
        executeSingle(
            checkoutUseCases.googlePayPayment(cardToken, email),
            object : SingleSubscriber<String> {
                override fun onSuccess(t: String) {
                    // The email is saved only after the payment call succeeds. The returned string
                    // is opened as the 3DS page.
                    executeCompletable(dataUseCases.setEmail(email))

                    view.navigateToWebViewWith3ds(t)
                }

                // The stack trace is printed, and the user sees only the generic google_pay_error
                // resource.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    view.showLoading(false)
                    view.showGooglePayError(R.string.google_pay_error)
                }
            })
    }

    override fun onGooglePayError(errorMsg: String) {
        view.showGooglePayError(errorMsg)
        view.showLoading(false)
    }

    override fun onReject() {
        view.showLoading(false)
    }

    /**
     * A booking slot is reserved first when the price supports booking; Google Pay starts only
     * after that succeeds or is skipped.
     */
    fun onGooglePayButtonClick() {
        reserveBookingSlot {
            payWithGooglePay()
        }
    }

    /**
     * River offers need a selected river slot: it is saved, then an order is created for it, and a
     * missing slot shows a toast instead. Other offers clear any stored river data, then reserve a
     * booking slot and run the default flow.
     */
    @SuppressLint("CheckResult")
    fun pay() {
        if (isRiver) {
            view.showLoading(true)
            val riverFreeSlots = view.requestRiverFreeSlots()
            riverFreeSlots?.let { slots ->
                executeCompletable(
                    dataUseCases.saveRiverData(slots),
                    { createOrderForRiver(slots) }
                )
            } ?: run {
                view.showLoading(false)
                view.showToast(R.string.booking_personal_no_time)
            }
        } else {
            executeCompletable(dataUseCases.clearRiverData(), {
                reserveBookingSlot {
                    runPayDefaultFlow()
                }
            })

        }
    }

    /**
     * Creates, or reuses, the order for the chosen river slot. With isSpb true, the Sbp payment
     * always follows, even after an error; otherwise the buy event is sent and the default flow
     * runs.
     */
    private fun createOrderForRiver(riverFreeSlots: RiverFreeSlots, isSpb: Boolean = false) {
        executeSingle(
            checkoutAndDataUseCases.createOrderIfNotExistAndGetCheckoutData(
                analyticsFacade.gaClientId,
                dealsNavigationData.isHotel,
                riverFreeSlots,
            ),
            object :
                SingleSubscriber<CheckoutData> {
                override fun onSuccess(checkoutData: CheckoutData) {
                    view.showLoading(false)
                    // Quantity is taken from the server's checkout data before the cost is
                    // recalculated.
                    quantity = checkoutData.quantity
                    updateCost()
                    pushService.updateToken()
                    purchaseId = checkoutData.purchaseId
                    // Force-unwrapped, so a checkout result without a purchase id throws here.
                    analyticsFacade.purchaseId = checkoutData.purchaseId!!

                    if (isSpb) {
                        onSbpClickProceed()
                    } else {
                        // originalPrice is converted to Float and then to Long, dropping the
                        // fraction. For example, 1299.9 becomes 1299.
                        analyticsFacade.sendBuyCouponEvent(price.originalPrice!!.toFloat().toLong())
                        runPayDefaultFlow()
                    }
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    handleThrowable(throwable) {}
                    if (isSpb) {
                        onSbpClickProceed()
                    }
                }
            }
        )
    }

    /**
     * Runs function directly when the price has no booking or the booking form is closed.
     * Otherwise it checks the fields in order, stops at the first failure with a toast, and
     * reserves the slot. On success it saves a BookingResult under the purchase id and then runs
     * function; on error it only hides the loading indicator, so function is not run.
     */
    private fun reserveBookingSlot(function: () -> Unit) {
        if (price.isBookingAvailable) {
            // requestBookingFieldsData is force-unwrapped, so the view must supply data whenever
            // booking is available.
            val bookingFieldsData = view.requestBookingFieldsData()!!
            if (bookingFieldsData.closed) {
                function()
            } else {
                // The phone number must be at least 18 characters long.
                if (bookingFieldsData.phoneNumber.length < 18) {
                    view.showToast(R.string.booking_personal_phone_validation)
                } else if (bookingFieldsData.fullName.trim { it <= ' ' }.isEmpty()) {
                    view.showToast(R.string.booking_personal_no_fio)
                } else if (bookingFieldsData.phoneNumber.isEmpty()) {
                    view.showToast(R.string.booking_personal_no_phone)
                } else if (bookingFieldsData.time == null) {
                    view.showToast(R.string.booking_personal_no_time)
                } else {
                    view.showLoading(true)

                    executeSingle(
                        bookingUseCases.reserveSlot(
                            price.id.toLong(),
                            bookingFieldsData.placeId,
                            bookingFieldsData.employeeId,
                            bookingFieldsData.fullName,
                            bookingFieldsData.phoneNumber,
                            bookingFieldsData.time!!,
                            purchaseId!!.toLong()
                        ),
                        object : SingleSubscriber<String> {
                            override fun onSuccess(recordId: String) {
                                bookingUseCases.saveBookingResult(
                                    purchaseId!!.toLong(),
                                    BookingResult(
                                        recordId,
                                        bookingFieldsData.placeName,
                                        bookingFieldsData.employeeName,
                                        bookingFieldsData.time
                                    )
                                )
                                // function runs before the loading indicator is hidden.
                                function()
                                view.showLoading(false)
                            }

                            override fun onError(throwable: Throwable) {
                                view.showLoading(false)
                            }
                        }
                    )
                }
            }
        } else {
            function()
        }
    }

    /**
     * Logs the buy click with the current quantity, then navigates to the purchase. Step 3 passed
     * to sendFBAnalytics sends only checkout step 1.
     */
    private fun runPayDefaultFlow() {
        analyticsFacade.couponsCountBuyButtonClicked(quantity, "")
        CouponsCountAnalyticsEvent.tapOnPayInCheckout(analytics)
        view.navigateToBuyCoupon()
        sendFBAnalytics(3)
    }

    /**
     * Ignored while a recount is pending or at the cap. For example, quantity 5 with
     * maxIncrementValue 5 does nothing. When the current promo code's lowercased title equals the
     * literal, quantity is forced to 1 and no cost request is made; otherwise the new quantity is
     * priced by tryCost.
     */
    fun incrementCount() {
        if (!isRecount && quantity < MAX_VALUE && quantity < maxIncrementValue) {
            isRecount = true
            if (promoCode?.title?.lowercase() == "привет") {
                quantity = 1
            } else {
                ++quantity
                tryCost()
            }
        }
    }

    /**
     * Mirrors incrementCount with MIN_VALUE, which is 1, as the lower bound, and applies the same
     * promo code rule.
     */
    fun decrementCount() {
        if (!isRecount && quantity > MIN_VALUE) {
            isRecount = true
            if (promoCode?.title?.lowercase() == "привет") {
                quantity = 1
            } else {
                --quantity
                tryCost()
            }
        }
    }

    /**
     * Opens the list of the user's codes when there are any, otherwise the screen for adding a new
     * one.
     */
    fun addPromoCode() {
        CouponsCountAnalyticsEvent.tapOnAddPromoCodeInCouponsCount(analytics)
        isAddPromoCodePressed = true
        executeSingle(userUseCase.hasPromoCodes(), { hasCodes ->
            if (hasCodes) {
                view.navigateToEnterPromoCode()
            } else {
                view.navigateToAddNewPromoCode()
            }
        })
    }

    /**
     * Removes the stored promo code and then recomputes and saves the cost, as one Single. For
     * errors that are not server errors, the retry runs this removal again.
     */
    fun removePromoCode() {
        view.showLoading(true)
        executeSingle(
            dataUseCases.removePromoCode().andThen(
                checkoutUseCases.getOrderCostAndSave()
            ),
            object : SingleSubscriber<OrderCost> {
                override fun onSuccess(orderCost: OrderCost) {
                    analyticsFacade.promocodeRemoved()

                    view.showLoading(false)
                    handleOrderCost(orderCost)
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    handleThrowable(throwable) { removePromoCode() }
                }
            }
        )
    }

    /**
     * Loads checkout data, then the deal offer. When the price supports booking, it chains booking
     * info, available days and the user to prefill and show the booking form, then loads time
     * slots. It also applies the per-offer coupon limit and may send the screen-shown event.
     */
    internal fun initBookingIfCan() {
        executeSingle(dataUseCases.loadData(), { data ->
            executeSingle(
                dealOffersUseCases.getDealOfferDetails(data.dealOfferId),
                { dealOffer ->
                    this.dealOffer = dealOffer

                    // The booking chain runs on its own; the limit checks below do not wait for
                    // it.
                    if (price.isBookingAvailable) {
                        view.showLoading(true)
                        executeSingle(
                            bookingUseCases.getBookingInfo(price.id.toInt()),
                            object : SingleSubscriber<BookingInfo> {
                                override fun onSuccess(bookingInfo: BookingInfo) {
                                    executeSingle(
                                        bookingUseCases.getDays(price.id.toLong()),
                                        object : SingleSubscriber<Map<String, List<Long>>> {
                                            override fun onSuccess(bookingDays: Map<String, List<Long>>) {
                                                executeSingle(
                                                    userUseCase.getUserOrNull(),
                                                    object : SingleSubscriber<Optional<User>> {
                                                        override fun onSuccess(userOptional: Optional<User>) {
                                                            // Without a logged-in user, name and phone are
                                                            // prefilled as empty strings.
                                                            val user: User? = userOptional.value
                                                            val name = user?.name ?: ""
                                                            val phone = user?.phone ?: ""

                                                            view.showBooking(
                                                                bookingInfo, bookingDays, name, phone
                                                            )

                                                            // The first branch, its first employee and that
                                                            // employee's first available day, or 0 if none is
                                                            // listed, are preselected. This expects the branch
                                                            // and employee lists to be non-empty.
                                                            val firstBranch =
                                                                bookingInfo.branches[0]
                                                            // The fourth component of the branch's destructuring
                                                            // is used as the branch id.
                                                            val (_, _, _, branchId) = firstBranch
                                                            val firstEmployee =
                                                                firstBranch.employee[0]

                                                            bookingLoadTimeSlots(
                                                                branchId,
                                                                firstEmployee.uuid,
                                                                bookingDays[firstEmployee.uuid]?.firstOrNull() ?: 0
                                                            )
                                                        }

                                                        // A failed user load leaves the booking form and
                                                        // loading indicator as they are.
                                                        override fun onError(throwable: Throwable) {}
                                                    })
                                            }

                                            override fun onError(throwable: Throwable) {
                                                view.showError(throwable) { initBookingIfCan() }
                                                view.showLoading(false)
                                            }
                                        })
                                }

                                override fun onError(throwable: Throwable) {
                                    view.showError(throwable) { initBookingIfCan() }
                                    view.showLoading(false)
                                }
                            }
                        )
                    }

                    // A limit of 1 disables both buttons, and a limit above 1 becomes the cap. A
                    // limit of 0 or below keeps the default of 99.
                    if (dealOffer.maxCouponsPerPurchase == 1) {
                        view.disableIncAndDecButtons()
                    } else if (dealOffer.maxCouponsPerPurchase > 1) {
                        maxIncrementValue = dealOffer.maxCouponsPerPurchase
                    }
                    if (!isShowScreenEventSent && isGooglePayChecked) {
                        CouponsCountAnalyticsEvent.showCouponsCountScreen(
                            analytics,
                            dealOffer.id,
                            isGooglePayEnabled
                        )
                        isShowScreenEventSent = true
                    }
                })
        })
    }

    /**
     * All three arguments are force-unwrapped, so callers must pass non-null values. A retry
     * repeats the call with the same arguments.
     */
    fun bookingLoadTimeSlots(branchId: String?, employeeId: String?, timeStart: Long?) {
        view.showLoading(true)
        executeSingle(bookingUseCases.getSlots(
            branchId!!,
            employeeId!!,
            price.id.toLong(),
            timeStart!!
        ), object : SingleSubscriber<List<Long>> {
            override fun onSuccess(slots: List<Long>) {
                view.showBookingSlots(slots)
                view.showLoading(false)
            }

            override fun onError(throwable: Throwable) {
                view.showError(throwable) { bookingLoadTimeSlots(branchId, employeeId, timeStart) }
                view.showLoading(false)
            }
        })
    }

    fun riverLoadTimeSlots(timeStart: Long?) {
        view.showLoading(true)
        // A null timeStart becomes 0 through or0l, and a missing event id becomes an empty string.
        executeSingle(
            bookingUseCases.getRiverSlots(riverEventId ?: "", (timeStart.or0l()), price.id),
            object : SingleSubscriber<List<RiverFreeSlots>> {
                override fun onSuccess(slots: List<RiverFreeSlots>) {
                    view.showRiverSlots(slots)
                    view.showLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    view.showError(throwable) { riverLoadTimeSlots(timeStart) }
                    view.showLoading(false)
                }
            })
    }

    /**
     * Recomputes the cost for the order as saved, without passing quantity. isRecount blocks the
     * quantity buttons until the response arrives, and errors retry this same call.
     */
    private fun updateCost() {
        isRecount = true
        view.showLoading(true)
        executeSingle(
            checkoutUseCases.getOrderCostAndSave(),
            object : SingleSubscriber<OrderCost> {
                override fun onSuccess(orderCost: OrderCost) {
                    isRecount = false
                    view.showLoading(false)
                    handleOrderCost(orderCost)
                }

                override fun onError(throwable: Throwable) {
                    isRecount = false
                    view.showLoading(false)
                    handleThrowable(throwable) { updateCost() }
                }
            }
        )
    }

    /**
     * Prices the new quantity. When the response's promo code title matches the literal, quantity
     * is reset to 1 before the view and storage are updated. Errors retry the whole river or order
     * check rather than this call.
     */
    private fun tryCost() {
        view.showLoading(true)
        executeSingle(
            checkoutUseCases.getOrderCostAndSave(quantity),
            object : SingleSubscriber<OrderCost> {
                override fun onSuccess(orderCost: OrderCost) {
                    view.showLoading(false)
                    if (orderCost.promoCode?.title?.lowercase() == "привет") {
                        quantity = 1
                    }

                    handleOrderCost(orderCost)
                    // The quantity is saved after handleOrderCost, so the stored value matches
                    // what was shown, including the reset to 1.
                    executeCompletable(dataUseCases.setQuantity(quantity))

                    isRecount = false
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    handleThrowable(throwable) { checkIsRiverAndCreateOrderIfNeeded() }
                    isRecount = false
                }
            }
        )
    }

    /**
     * Without a promo code, the field is cleared, the original sum is shown, and Google Pay is
     * checked again, which can show its button again. With a promo code, the stored code text is
     * preferred over the one in the response. A cashback percent switches to the commented view,
     * with the percent truncated by toInt.
     */
    private fun handleOrderCost(orderCost: OrderCost) {
        if (orderCost.promoCode == null) {
            promoCode = null
            view.showOrderCost(quantity, orderCost.purchaseSumOriginal)
            checkGooglePayAndThenShowIt()
        } else {
            val sumOriginal = orderCost.purchaseSumOriginal
            val sum = orderCost.purchaseSum
            promoCode = orderCost.promoCode
            executeSingle(dataUseCases.loadData(), {
                val promoCode = it.promoCode
                if (orderCost.cashbackPromoPercentValue == null) {
                    view.showOrderCost(
                        quantity,
                        sum,
                        sumOriginal,
                        checkoutUseCases.calculateDiscount(sumOriginal, sum),
                        promoCode ?: orderCost.promoCode!!.code
                    )
                } else {
                    view.showOrderCostWithComment(
                        orderCost.promoCode!!.title,
                        quantity,
                        sum,
                        sumOriginal,
                        orderCost.cashbackPromoPercentValue.toInt(),
                        promoCode ?: orderCost.promoCode!!.code
                    )
                }

                // A full discount hides Google Pay, since there is nothing left to charge.
                if (checkoutUseCases.isFullDiscountByPromoCode(sumOriginal, sum)) {
                    view.showGooglePay(false)
                }
                // Reports the discount as sumOriginal minus sum. For example, 1000 and 800 give
                // 200.
                analyticsFacade.promoCodeSuccess(promoCode ?: orderCost.promoCode!!.code, sumOriginal - sum)
            })
        }
    }

    /**
     * ServerException codes 212 and 213 show the error without a retry and close the screen. Any
     * other ServerException removes the stored promo code first and then shows the error without a
     * retry. Other throwables show the error with runnable as the retry.
     */
    private fun handleThrowable(throwable: Throwable, runnable: Runnable) {
        if (throwable is ServerException) {
            if (throwable.code == 212 || throwable.code == 213) {
                view.showError(throwable) {}
                Log.e("WELVITIX_ERROR", throwable.stackTraceToString())
                view.navigateBack()
                return
            }
        }

        if (throwable is ServerException) {
            Log.e("WELVITIX_ERROR", throwable.stackTraceToString())
            executeCompletable(dataUseCases.removePromoCode(), { view.showError(throwable) {} })
        } else {
            Log.e("WELVITIX_ERROR", throwable.stackTraceToString())
            view.showError(throwable, runnable)
        }
    }

    private fun checkGooglePayAndThenShowIt() {
        // Combines device readiness, subscribed on the io scheduler, with whether the payment
        // methods include Google Pay. The button is shown only when both are true and is never
        // hidden here.
        Single.zip(
                googlePay.isReadyToPay().subscribeOn(Schedulers.io()),
                checkoutUseCases.isGooglePayAvailableInPaymentMethods(),
                { canUse, available -> canUse to available }).execute(
            isDependOnViewLifecycle = false,
            onSuccess = { (canUse, available) ->
                isGooglePayChecked = true
                if (canUse && available) {
                    isGooglePayEnabled = true
                    view.showGooglePay(true)
                } else {
                    isGooglePayEnabled = false
                }
                dealOffer?.let {
                    // isGooglePayChecked is not tested here because it has just been set.
                    if (!isShowScreenEventSent) {
                        CouponsCountAnalyticsEvent.showCouponsCountScreen(
                            analytics,
                            it.id,
                            isGooglePayEnabled
                        )
                        isShowScreenEventSent = true
                    }
                }
            }
        )
    }

    /**
     * Loads checkout data and device readiness together, computes the amount and starts the Google
     * Pay sheet. When the device cannot pay, an error is shown instead.
     */
    private fun payWithGooglePay() {
        view.showLoading(true)
        analytics.tapOnGooglePayInCouponsCount()
        sendFBAnalytics(1)
        Single.zip(
                dataUseCases.loadData().subscribeOn(Schedulers.io()),
                googlePay.isReadyToPay(),
                { data, isReadyToPay -> data to isReadyToPay }
            ).execute(
            isDependOnViewLifecycle = false,
            onSuccess = { (data, canUse) ->
                if (canUse) {
                    // With a promo code, purchaseSum is charged as is; without one, it is
                    // multiplied by quantity. For example, quantity 3 and purchaseSum 500 give
                    // 1500.0.
                    val purchaseSum = (
                            if (data.orderCost!!.promoCode != null) {
                                data.orderCost!!.purchaseSum
                            } else {
                                quantity * data.orderCost!!.purchaseSum
                            }
                            ).toDouble()
                    analyticsFacade.price = purchaseSum.toString()
                    googlePay.pay(purchaseSum)
                } else {
                    view.showLoading(false)
                    view.showGooglePayError(R.string.google_pay_error)
                }
            }
        )
    }

    private fun showTitle() {
        view.setCouponCountFragmentTitle(R.string.choose_coupons_count_title)
    }

    /**
     * The first matching case wins: an excluded partner only shows the dialog, a false first value
     * in riverData creates the order, and otherwise river mode is entered with the event id from
     * the second value.
     */
    private fun checkIsRiverAndCreateOrderIfNeeded() {
        executeSingle(
            dataUseCases.loadData(),
            { data ->
                executeSingle(
                    dealOffersUseCases.getClientAndDealOfferInfo(data.dealOfferId, data.price?.id),
                    { info ->
                        when {
                            info.isExcludePartner -> {
                                showIsExcludePartnerDialog()
                            }
                            info.riverData.first.not() -> {
                                createOrderAndLoadData()
                                isRiver = false
                            }
                            else -> {
                                this.riverEventId = info.riverData.second
                                isRiver = true
                                // In river mode, the cost is recalculated from the saved order and
                                // no order is created here; createOrderForRiver does that when
                                // paying.
                                updateCost()
                                getRiverAvailableDays(info.riverData.second)
                            }
                        }
                    })
            })
    }

    private fun showIsExcludePartnerDialog() {
        view.showIsExcludePartnerDialog()
    }

    /**
     * Loads river days, then the user, whose value is not used, and shows the days. The first day
     * is preselected for slot loading, so the list is expected to be non-empty. Errors retry
     * through initBookingIfCan.
     */
    private fun getRiverAvailableDays(riverEventId: String?) {
        executeSingle(bookingUseCases.getRiverAvailableDays(riverEventId ?: "", price.id),
            object : SingleSubscriber<List<Long>> {
                override fun onSuccess(riverDays: List<Long>) {
                    executeSingle(
                        userUseCase.getUserOrNull(),
                        object : SingleSubscriber<Optional<User>> {
                            override fun onSuccess(userOptional: Optional<User>) {
                                view.showRiverDays(riverDays)
                                riverLoadTimeSlots(riverDays[0])
                            }

                            override fun onError(throwable: Throwable) {
                            }
                        })
                }

                override fun onError(throwable: Throwable) {
                    view.showError(throwable) { initBookingIfCan() }
                    view.showLoading(false)
                }
            })
    }

    /**
     * Creates the order if it does not exist and stores its purchase id. The buy event is sent,
     * the cost is recalculated with the server's quantity, and then booking initialisation starts.
     */
    private fun createOrderAndLoadData() {
        view.showLoading(true)
        executeSingle(
            checkoutAndDataUseCases.createOrderIfNotExistAndGetCheckoutData(
                analyticsFacade.gaClientId,
                dealsNavigationData.isHotel)
            ,
            object :
                SingleSubscriber<CheckoutData> {
                override fun onSuccess(checkoutData: CheckoutData) {
                    view.showLoading(false)
                    quantity = checkoutData.quantity
                    updateCost()
                    pushService.updateToken()
                    purchaseId = checkoutData.purchaseId
                    analyticsFacade.purchaseId = checkoutData.purchaseId!!
                    analyticsFacade.sendBuyCouponEvent(price.originalPrice!!.toFloat().toLong())
                    initBookingIfCan()
                }

                override fun onError(throwable: Throwable) {
                    view.showLoading(false)
                    handleThrowable(throwable) { checkIsRiverAndCreateOrderIfNeeded() }
                }
            }
        )
    }


    /**
     * paymentType 1 is sent from the Google Pay path, 2 from Sbp and 3 from the default flow. Step
     * 1 always goes out with the stored promo code, or an empty string if there is none, and the
     * quantity; step 2 only for types 1 and 2.
     */
    private fun sendFBAnalytics(paymentType: Int) {
        executeSingleIndependentOfView(dataUseCases.loadData()) { checkoutData ->
            fbAnalytics.checkoutStep1(checkoutData.promoCode ?: "", checkoutData.quantity)
            if (paymentType == 1 || paymentType == 2)
                fbAnalytics.checkoutStep2(paymentType)
        }
    }

    /**
     * Same branching as pay: river offers save the selected slot and create the order with isSpb
     * set to true, and other offers go straight to the Sbp payment.
     */
    fun onSpbClickMain() {
        if (isRiver) {
            view.showLoading(true)
            val riverFreeSlots = view.requestRiverFreeSlots()
            riverFreeSlots?.let { slots ->
                executeCompletable(
                    dataUseCases.saveRiverData(slots),
                    { createOrderForRiver(slots, true) }
                )
            } ?: run {
                view.showLoading(false)
                view.showToast(R.string.booking_personal_no_time)
            }
        } else {
            onSbpClickProceed()
        }
    }

    private fun onSbpClickProceed() {
        view.loadingSbp(true)
        analytics.tapOnSbpInCouponsCount()
        analyticsFacade.payClicked(2)
        sendFBAnalytics(2)

        // Booking fields are read only when the price supports booking, and they are sent without
        // the checks reserveBookingSlot performs.
        val data = if (price.isBookingAvailable) {
            view.requestBookingFieldsData()
        } else {
            null
        }

        executeSingleIndependentOfView(
            dataUseCases.loadData()
        ) { checkoutData ->
            analyticsFacade.price = checkoutData.fullPrice.toString()

            val params = hashMapOf<String, String>()

            // The visit date is formatted by DateHelper, or is empty when no time is selected,
            // while bookingActiveTime carries the raw Long as text.
            val bookingSelectedDate =
                data?.time?.let { DateHelper.formatVisitDateToString(it) } ?: ""

            data?.let {
                params["bookingBranchId"] = it.placeId
                params["bookingStaffId"] = it.employeeId
                params["bookingSelectedDate"] = bookingSelectedDate
                params["bookingActiveTime"] = it.time?.toString() ?: ""
                params["bookingName"] = it.fullName
                params["bookingPhone"] = it.phoneNumber
                // The closed flag is sent as the text true or false.
                params["skip"] = "${it.closed}"
            }

            // Sbp receives the checkout data together with the booking params, which are empty
            // when booking does not apply.
            sbp.activate(checkoutData, params)
        }
    }

    companion object {
        const val GOOGLE_PAY_PAYMENT_REQUEST_CODE = 131
        /**
         * Hard cap on quantity, applied together with maxIncrementValue, which is the lower of the
         * two.
         */
        private const val MAX_VALUE = 150
        private const val MIN_VALUE = 1
    }

}
