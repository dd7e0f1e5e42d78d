/*
 * Turns the Profile tab's state into Epoxy rows. The three setters only store fields, and the
 * fragment wraps each call in controller.update so a rebuild follows. buildModels emits nothing
 * until a profile arrives. It then adds a user header or a sign-in offer, the city, and balance,
 * history and favourites only for a signed-in user. Chat and the filter row come next, and finally
 * a spinner, an empty state or one row per purchase.
 */
package com.welvitix.ui.root.profile

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.profile.ProfileData
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.view.progressView
import com.welvitix.ui.root.profile.view.balanceView
import com.welvitix.ui.root.profile.view.chatView
import com.welvitix.ui.root.profile.view.cityView
import com.welvitix.ui.root.profile.view.couponView
import com.welvitix.ui.root.profile.view.couponsCategoriesView
import com.welvitix.ui.root.profile.view.emptyCouponesView
import com.welvitix.ui.root.profile.view.favoritesView
import com.welvitix.ui.root.profile.view.needAuthView
import com.welvitix.ui.root.profile.view.operationsHistoryView
import com.welvitix.ui.root.profile.view.userDataView

/**
 * The rows of the Profile tab; the coupon list is null while it loads.
 */
class ProfileController(
    private val context: Context,
    private val presenter: ProfilePresenter
) : EpoxyController() {

    /**
     * Stays null until setProfile, and buildModels returns early while it is.
     */
    private var profileData: ProfileData? = null
    private var couponsType = MyCouponsTypes.ACTIVE
    private var coupons: List<MyPurchase>? = null
    private var isGooglePayReady = false
    private var isRemoveEnabled = false

    fun setProfile(profileData: ProfileData) {
        this.profileData = profileData
    }

    /**
     * Clearing the list makes the next build show the progress row rather than the previous
     * filter's purchases.
     */
    fun setCouponsLoading(type: MyCouponsTypes) {
        couponsType = type
        coupons = null
    }

    fun setCoupons(type: MyCouponsTypes, coupons: List<MyPurchase>, isGooglePayReady: Boolean, isRemoveEnabled: Boolean) {
        couponsType = type
        this.coupons = coupons
        this.isGooglePayReady = isGooglePayReady
        this.isRemoveEnabled = isRemoveEnabled
    }

    override fun buildModels() {
        val data = profileData ?: return
        val user = data.user
        // Local copies fix one snapshot of the state for this build pass, which the model blocks
        // and their click lambdas capture.
        val presenter = presenter
        val context = context
        val isGooglePayReady = isGooglePayReady
        val isRemoveEnabled = isRemoveEnabled
        val couponsType = couponsType
        if (user != null) {
            // Blank parts are dropped before joining, so name "Anna" with a blank surname gives
            // "Anna", not "Anna ".
            val fullName = listOf(user.name, user.surname).filter { it.isNotBlank() }.joinToString(" ")
            userDataView {
                id("user_data")
                name(fullName)
                // Without an image URL the first character of the full name is passed instead, for
                // example "A" for "Anna Petrova".
                image(user.imageUrl.ifEmpty { fullName.take(1) })
                email(user.email)
                phone(user.phone)
                takeImageListener { presenter.onTakeImageClicked() }
            }
        } else {
            needAuthView {
                id("need_auth")
                listener { presenter.onSignInClicked() }
            }
        }
        cityView {
            id("city")
            cityName(data.city.name)
            listener { presenter.onCityClicked() }
        }
        if (user != null) {
            val balance = user.rubBalance
            balanceView {
                id("balance")
                // A missing balance object or missing amount prints as 0, as does a null
                // favourites count below.
                balance(context.getString(R.string.profile_balance_money, balance?.realMoney ?: 0))
                bonuses(context.getString(R.string.profile_balance_bonuses, balance?.bonusMoney ?: 0))
                listener { presenter.onBalanceClicked() }
            }
            operationsHistoryView {
                id("operations_history")
                listener { presenter.onOperationsHistoryClicked() }
            }
            favoritesView {
                id("favorites")
                count(data.favoritesDealsCount ?: 0)
                listener { presenter.onFavoritesClicked() }
            }
        }
        chatView {
            id("chat")
            listener { presenter.onChatClicked() }
        }
        couponsCategoriesView {
            id("coupons_categories")
            type(couponsType)
            listener { presenter.onCouponsTypeSelected(it) }
        }
        // A local val lets Kotlin smart-cast the list after the null check, which the mutable
        // property would not allow.
        val coupons = coupons
        when {
            // Null means loading, an empty list offers a jump to the Deals tab, and anything else
            // draws one row per purchase.
            coupons == null -> progressView {
                id("coupons_progress")
            }
            coupons.isEmpty() -> emptyCouponesView {
                id("coupons_empty")
                listener { presenter.onToDealsClicked() }
            }
            else -> coupons.forEach { purchase ->
                val isNotPaid = purchase.isNonPaid || purchase.isPartPaid
                // Pay, Google Pay, SBP and remove buttons appear only for a purchase that is
                // unpaid or part-paid, and each needs one more condition: device readiness, SBP
                // data, or the remove toggle. A part-paid purchase with no SBP data, Google Pay
                // ready and the toggle off shows pay and Google Pay only.
                couponView {
                    // Combining the prefix with the purchase id gives each row a stable id across
                    // rebuilds, so purchase ids must differ within one list.
                    id("coupon", purchase.id)
                    purchase(purchase)
                    showPayButton(isNotPaid)
                    showGooglePayButton(isNotPaid && isGooglePayReady)
                    showSbpButton(isNotPaid && purchase.sbp != null)
                    showReviewButton(purchase.isReviewCanSend)
                    showRemoveButton(isNotPaid && isRemoveEnabled)
                    couponClickListener(presenter::onCouponClicked)
                    payClickListener(presenter::onPayClicked)
                    googlePayClickListener(presenter::onGooglePayClicked)
                    sbpClickListener(presenter::onSbpClicked)
                    sendReviewClickListener(presenter::onSendReviewClicked)
                    refundClickListener(presenter::onRefundClicked)
                    deleteClickListener(presenter::onDeleteClicked)
                }
            }
        }
    }
}
