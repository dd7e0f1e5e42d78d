/*
 * Drives the coupon details screen: on creation it either renders a purchase it was handed or
 * fetches one by purchase id, then shows the header, status and either the paid coupon pages or
 * the free-coupon info. User actions (share, gift, help, header tap, page change) read the shared
 * myPurchase and coupons fields, so most do nothing until a purchase is present. Requests go
 * through the base presenter's execute with paired show/hide loading calls on the view, and
 * results lead to other screens through the router.
 */
package com.welvitix.ui.coupondetails

import android.content.Context
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.usecase.coupondetails.CouponDetailsPresenterUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.SharePdfFileScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import com.welvitix.ui.coupondetails.viewer.CouponViewerScreen
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.help.HelpScreen
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject

class CouponDetailsPresenter @Inject constructor(
    logger: Logger,
    view: CouponDetailsView,
    private val context: Context,
    private val purchaseId: String?,
    private var myPurchase: MyPurchase?,
    private var coupons: List<@JvmWildcard Coupon>?,
    private val router: NavigationRouter,
    private val analytics: AnalyticsFacade,
    private val fbAnalytics: FBAnalytics,
    private val useCase: CouponDetailsPresenterUseCase
) : BasePresenter<CouponDetailsView>(view, logger) {
    /**
     * Set in onCouponLoaded before anything reads it; while true, onCouponSelected shows no status
     * because free coupons get their details from loadFreeCoupon instead.
     */
    private var isCouponFree = false

    /**
     * A supplied purchase wins over the id; when both are null nothing is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (myPurchase != null) {
            onCouponLoaded()
        } else if (purchaseId != null) {
            loadCoupon()
        }
    }

    /**
     * Fetches the PDF for the coupon on the given page and hands its file to the share screen; the
     * share event is logged only after the fetch succeeds.
     */
    fun onShareCouponClicked(position: Int) {
        myPurchase?.let { purchase ->
            view.showCouponLoading()
            coupons?.get(position)?.id?.let { couponId ->
                execute(useCase.getCouponPDF(couponId), onError = {
                    view.hideCouponLoading()
                    view.showSimpleError(it)
                }, onSuccess = { couponPdf ->
                    fbAnalytics.share(FBAnalyticsConstants.ShareType.COUPON, purchase.dealId)
                    view.hideCouponLoading()
                    if (couponPdf.file != null) {
                        router.navigateTo(
                            SharePdfFileScreen(
                                couponPdf.file, context.getString(R.string.coupon_share)
                            )
                        )
                    } else {
                        view.showSimpleError(IllegalStateException("pfd file == null"))
                    }
                })
            }
        }
    }

    /**
     * For paid coupons this indexes coupons directly, so the list must be set and position in
     * range. Use dates are seconds and are scaled by 1000 to the milliseconds Date expects, e.g.
     * companyUsedDate 0 and clientUsedDate 5 give Date(5000).
     */
    fun onCouponSelected(position: Int) {
        myPurchase?.let {
            if (!isCouponFree) {
                val coupon = coupons!![position]
                // Zero in both use dates means unused; otherwise the used date shown is
                // companyUsedDate, or clientUsedDate when only that is set.
                if (coupon.companyUsedDate == 0L && coupon.clientUsedDate == 0) {
                    // An unused coupon counts as expired when the purchase is overdue, and the
                    // deal's validity date is shown.
                    if (it.isOverdue) {
                        view.showCouponExpiredStatus(date = Date(it.dealValidDate * 1000))
                    } else {
                        view.showCouponActiveStatus()
                    }
                } else {
                    view.showCouponUsedStatus(date = Date((if (coupon.companyUsedDate != 0L) coupon.companyUsedDate else coupon.clientUsedDate.toLong()) * 1000))
                }
            }
        }
    }

    fun onCouponHeaderClicked() {
        myPurchase?.let {
            router.navigateTo(DetailScreen.ByDealIdAndSlugAndHotel(it.dealId, it.isHotel, null))
        }
    }

    /**
     * Null when coupons is null, empty for an empty list, otherwise one "coupons: " entry per
     * coupon, preferring partnerNumber over number, with no separator, e.g. partner numbers A and
     * B give "coupons: Acoupons: B".
     */
    fun onHelpClicked() {
        var couponNumbers: String? = null
        coupons?.let {
            couponNumbers = ""
            it.forEach { coupon ->
                couponNumbers += "coupons: ${if (!coupon.partnerNumber.isNullOrEmpty()) coupon.partnerNumber else coupon.number}"
            }
        }
        router.navigateTo(HelpScreen(additionalInfo = couponNumbers))
    }

    /**
     * Same flow as sharing, but the gift click is logged before the fetch and the present PDF
     * opens in the in-app viewer by absolute path.
     */
    fun onPresentClicked(position: Int) {
        myPurchase?.let { purchase ->
            view.showCouponLoading()
            analytics.couponPresentGiftClicked()
            coupons?.get(position)?.id?.let { couponId ->
                execute(useCase.getPresentCouponPDF(couponId), onError = {
                    view.hideCouponLoading()
                    view.showSimpleError(it)
                }, onSuccess = { couponPdf ->
                    fbAnalytics.share(FBAnalyticsConstants.ShareType.COUPON, purchase.dealId)
                    view.hideCouponLoading()
                    if (couponPdf.file != null) {
                        router.navigateTo(
                            CouponViewerScreen(
                                path = couponPdf.file.absolutePath,
                                title = context.getString(R.string.coupon_present_share)
                            )
                        )
                    } else {
                        view.showSimpleError(IllegalStateException("pfd file not found"))
                    }
                })
            }
        }
    }

    /**
     * Shows server-provided info plus the purchase's first coupon; the booking code appears only
     * when the use case allows it, and the number falls back from a non-empty partnerNumber to
     * number to an empty string.
     */
    private fun loadFreeCoupon(): Disposable? {
        myPurchase?.let { purchase ->
            view.showFreeCouponLoading()
            return execute(useCase.getFreeCouponInfo(purchase.id), onError = {
                view.hideFreeCouponLoading()
            }, onSuccess = {
                view.hideFreeCouponLoading()
                view.showFreeCoupon(it.info)
                purchase.coupons[0]?.let {
                    if (useCase.showReservationCode()) {
                        view.showCouponBookingCode(it.reserveCode.orEmpty())
                    } else {
                        view.hideReservationLayout()
                    }
                    view.showCouponInfo(
                        number = it.partnerNumber.orEmpty().ifEmpty { it.number.orEmpty() }, pinCode = it.pinCode.orEmpty(),
                        expiredDate = Date(purchase.expireDate * 1000)
                    )
                }
            })
        }
        return null
    }

    /**
     * On success the result replaces both myPurchase and coupons before rendering, so later clicks
     * see it; on failure the screen exits.
     */
    private fun loadCoupon(): Disposable? {
        purchaseId?.let { myPurchaseId ->
            view.showCouponLoading()
            return execute(useCase.getCouponInfo(myPurchaseId),
                onError = {
                    view.hideCouponLoading()
                    router.exit()
                }, onSuccess = {
                    myPurchase = it
                    coupons = it.coupons
                    view.hideCouponLoading()
                    onCouponLoaded()
                })
        }
        return null
    }

    /**
     * Returns Unit for a paid coupon, the free-coupon request for a free one, or null without a
     * purchase.
     */
    private fun onCouponLoaded(): Any? {
        myPurchase?.let { purchase ->
            // A 100% discount marks a free coupon
            isCouponFree = purchase.discount == "100"
            view.showCouponImage(purchase.image)
            view.showCouponTitle(purchase.name)
            if (!purchase.isOverdue) {
                view.showBlurBackground(purchase.image)
            }
            // Must come after the isCouponFree assignment, which onCouponSelected reads; for paid
            // coupons it needs at least one coupon.
            onCouponSelected(0)
            if (!isCouponFree) {
                view.showNonFreeCoupon(purchase, coupons!!)
                analytics.couponDetailsOpened(
                    dealName = purchase.name,
                    dealType = purchase.dealCategoryName,
                    count = coupons?.size ?: 0,
                    isPaid = purchase.isPaid,
                    price = purchase.totalPrice
                )
                return Unit
            } else {
                return loadFreeCoupon()
            }
        }
        return null
    }
}
