/*
 * Drives the Profile tab. loadData fetches the profile and, on success, chains loadCoupons.
 * loadCoupons fetches the selected filter's purchases together with Google Pay readiness and the
 * remove toggle, and publishes them only if that filter is still selected. Navigation carries
 * request codes, and onActivityResult reloads when those screens return, or uploads a picked
 * avatar first. SBP payment starts in onSbpClicked, which remembers the purchase, and the Sbp
 * callbacks set in onCreate route the outcome to checkout, a URL screen or a coupon reload.
 */
package com.welvitix.ui.root.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.payment.C2bmembers
import com.welvitix.common.model.profile.ProfileData
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.mycoupons.MyCouponsUseCase
import com.welvitix.common.usecase.profile.ProfileUseCases
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.PickPhotoFromGalleryScreen
import com.welvitix.core.navigation.screen.UrlScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.GooglePay
import com.welvitix.core.tools.Sbp
import com.welvitix.settings.SettingsScreen
import com.welvitix.ui.addreview.AddReviewScreen
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.coupondetails.CouponDetailsScreen
import com.welvitix.ui.favorites.FavoritesScreen
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.operationshistory.OperationsHistoryScreen
import com.welvitix.ui.refund.RefundScreen
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * The Profile tab: the user (or a sign-in offer), city, balance, favourites, operations, chat and
 * the purchases of the chosen coupon list, with paying, reviewing, refunding and removing them.
 */
class ProfilePresenter @Inject constructor(
    view: ProfileView,
    logger: Logger,
    private val context: Context,
    private val router: NavigationRouter,
    private val sbp: Sbp,
    private val googlePay: GooglePay,
    private val useCases: ProfileUseCases,
    private val myCouponsUseCases: Map<MyCouponsTypes, @JvmSuppressWildcards MyCouponsUseCase>,
    private val featureToggleUseCases: FeatureToggleUseCases
) : BaseTabPresenter<ProfileView>(view, logger, router, useCases) {

    /**
     * Selected filter; loadCoupons reads it when starting and again when results arrive, so it can
     * drop stale answers.
     */
    private var couponsType = MyCouponsTypes.ACTIVE
    /**
     * Last loaded profile, null until the first success; chat passes its user along.
     */
    private var profileData: ProfileData? = null
    /**
     * Purchase of the SBP payment in progress, set by onSbpClicked and read by the callbacks below
     * and their retry.
     */
    private var sbpPurchase: MyPurchase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sbp.onResultListener = object : Sbp.OnResultListener {
            override fun onGetAppListBank(appBanksInfo: List<C2bmembers.Item>, sbpUrl: String) {
                // Without a remembered purchase the bank list is ignored; banks that lack a
                // package name are dropped before checkout.
                sbpPurchase?.let { purchase ->
                    router.navigateTo(CheckoutScreen.FromSbp(PAY_REQUEST, purchase, appBanksInfo.mapNotNull { it.packageName }))
                }
            }

            override fun onEmptyAppListBank(sbpUrl: String) {
                // With no bank apps, the payment link itself is opened.
                router.navigateTo(UrlScreen(sbpUrl))
            }

            override fun onPaySuccess() {
                loadCoupons()
            }

            override fun onPayStartCheckStatus() {}

            override fun onPayCancelCheckStatus() {}

            override fun onError(throwable: Throwable) {
                view.showError(throwable, Runnable { sbpPurchase?.let { onSbpClicked(it) } })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the bank list (or the bank app): SBP opens the chosen bank, or checks the payment.
        sbp.checkStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICK_PHOTO_REQUEST -> data?.data?.let { uri ->
                val file = File(context.cacheDir, AVATAR_FILE_NAME)
                // Opening and copying run inside the Single, so a null stream (through !!) or a
                // copy failure reaches onError. Its retry repeats this whole result handling with
                // the same arguments.
                execute(Single.fromCallable {
                    context.contentResolver.openInputStream(uri)!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    file
                }.flatMapCompletable { useCases.uploadAvatar(it) }, onError = {
                    view.showError(it, Runnable { onActivityResult(requestCode, resultCode, data) })
                }) {
                    // After upload, the full reload shows the new avatar.
                    loadData(true)
                }
            }
            // These screens may change the profile or purchases, so everything reloads.
            PAY_REQUEST, REVIEW_REQUEST, REFUND_REQUEST, SETTINGS_REQUEST -> loadData(true)
        }
    }

    override fun loadData(refresh: Boolean) {
        // Cleared at start and set again only on success, so a failed load leaves the tab marked
        // as not loaded.
        isDataLoaded = false
        view.showLoading()
        execute(useCases.loadProfileData(), onError = {
            view.hideLoading()
            view.showErrorOnLoadScreen()
        }) { data ->
            isDataLoaded = true
            profileData = data
            view.hideLoading()
            view.hideError()
            view.showProfile(data)
            // Every successful profile load also refreshes the selected coupon list.
            loadCoupons()
        }
    }

    fun onCouponsTypeSelected(type: MyCouponsTypes) {
        // A result still in flight for the old filter is later dropped by the type check in
        // loadCoupons.
        couponsType = type
        loadCoupons()
    }

    fun onSettingsClicked() {
        router.navigateTo(SettingsScreen(SETTINGS_REQUEST))
    }

    fun onCityClicked() {
        router.navigateTo(SelectCityScreen(SELECT_CITY_REQUEST))
    }

    fun onBalanceClicked() {
        router.navigateTo(OperationsHistoryScreen(withBackButton = true))
    }

    fun onOperationsHistoryClicked() {
        router.navigateTo(OperationsHistoryScreen(withBackButton = true))
    }

    fun onFavoritesClicked() {
        router.navigateTo(FavoritesScreen(withBackButton = true))
    }

    fun onSignInClicked() {
        onAuthClicked(AUTH_REQUEST, null)
    }

    fun onTakeImageClicked() {
        router.navigateTo(PickPhotoFromGalleryScreen(PICK_PHOTO_REQUEST))
    }

    fun onChatClicked() {
        // The toggle is read on each click, so a change applies without reloading.
        if (featureToggleUseCases.isChatEnabled()) {
            view.showChatScreen(profileData?.user)
        } else {
            view.showSupportScreen()
        }
    }

    fun onToDealsClicked() {
        router.selectTab(Screen.DEALS)
    }

    fun onCouponClicked(purchase: MyPurchase) {
        router.navigateTo(CouponDetailsScreen.ByDetails(purchase.coupons.orEmpty(), purchase))
    }

    fun onPayClicked(purchase: MyPurchase) {
        router.navigateTo(CheckoutScreen.FromLastPaymentStep(PAY_REQUEST, purchase, DealsNavigationData(isHotel = purchase.isHotel)))
    }

    fun onGooglePayClicked(purchase: MyPurchase) {
        router.navigateTo(CheckoutScreen.FromGooglePay(PAY_REQUEST, purchase, DealsNavigationData(isHotel = purchase.isHotel)))
    }

    fun onSbpClicked(purchase: MyPurchase) {
        // Purchases without SBP data do nothing; the controller also hides the button for them.
        val qrCodeData = purchase.sbp ?: return
        sbpPurchase = purchase
        sbp.activate(qrCodeData)
    }

    fun onSendReviewClicked(purchase: MyPurchase) {
        router.navigateTo(AddReviewScreen(purchase.dealId, null, purchase.name, purchase.image, REVIEW_REQUEST))
    }

    fun onRefundClicked(purchase: MyPurchase) {
        router.navigateTo(RefundScreen(purchase, REFUND_REQUEST))
    }

    fun onDeleteClicked(purchase: MyPurchase) {
        // On success the selected filter reloads so the removed purchase disappears; on failure
        // the retry repeats the same removal.
        execute(useCases.purchaseReturn(0, purchase.id), onError = {
            view.showError(it, Runnable { onDeleteClicked(purchase) })
        }) {
            loadCoupons()
        }
    }

    fun onRefresh() {
        loadData(true)
    }

    fun onReload() {
        // Unlike onRefresh, this hides the error layout first and passes refresh as false.
        view.hideError()
        loadData(false)
    }

    /**
     * Without a signed-in user and without a checkout session the list is empty.
     */
    private fun loadCoupons() {
        val type = couponsType
        // A filter that is absent from the map does nothing, not even the loading row.
        val useCase = myCouponsUseCases[type] ?: return
        view.showCouponsLoading(type)
        val coupons = useCase.getMyCoupons()
            .onErrorResumeNext { if (it is NoSuchElementException) Single.just(emptyList()) else Single.error(it) }
        // Readiness and toggle failures fall back to false, so they never block the list.
        val googlePayReady = googlePay.isReadyToPay().onErrorReturnItem(false)
        val removeEnabled = useCases.isPurchaseReturnEnabled().onErrorReturnItem(false)
        // zip waits for all three. If the user switches from ACTIVE to USED while ACTIVE loads,
        // the ACTIVE result arrives with type ACTIVE while couponsType is USED and is dropped;
        // only the USED result is shown.
        execute(Single.zip(coupons, googlePayReady, removeEnabled) { list, isReady, isRemoveEnabled ->
            Triple(list, isReady, isRemoveEnabled)
        }, onError = {
            view.showError(it, Runnable { loadCoupons() })
        }) { (list, isGooglePayReady, isRemoveEnabled) ->
            if (type == couponsType) {
                view.showCoupons(type, list, isGooglePayReady, isRemoveEnabled)
            }
        }
    }

    companion object {
        /**
         * Request codes let onActivityResult tell which screen returned; the values only need to
         * be distinct.
         */
        private const val AUTH_REQUEST = 8
        private const val SELECT_CITY_REQUEST = 2
        private const val PAY_REQUEST = 88
        private const val REVIEW_REQUEST = 56
        private const val REFUND_REQUEST = 57
        private const val SETTINGS_REQUEST = 58
        private const val PICK_PHOTO_REQUEST = 59
        private const val AVATAR_FILE_NAME = "avatar.jpg"
    }
}
