/*
 * Shows the outcome of a checkout, driven entirely by CheckoutResultPresenter. Dagger builds the
 * presenter from the intent extras "status", "errorMsg" and "navigationData". The presenter first
 * calls one of the three set*Layout methods, then the show* methods. Each layout rebinds
 * resultButton, closeButton and suggestText, so the button and text calls work whatever layout is
 * set. Calls that go through defaultBinding or freeAuthBinding do nothing unless that particular
 * layout was set.
 */
package com.welvitix.checkout.result

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Navigator
import com.welvitix.checkout.R
import com.welvitix.checkout.databinding.ActivityCheckoutResultBinding
import com.welvitix.checkout.databinding.ActivityFreeDealResultWhenAuthUserBinding
import com.welvitix.checkout.databinding.ActivityFreeDealResultWhenNoAuthUserOrErrorBinding
import com.welvitix.checkout.databinding.LayoutGiftBinding
import com.welvitix.common.model.Status
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.DealsNavigationData

/**
 * Result of a purchase. The presenter first picks one of three layouts (paid deal, free deal for a
 * signed-in user, free deal without sign-in or failed); the other calls fill whichever is set.
 */
class CheckoutResultActivity : BasePresenterActivity<CheckoutResultPresenter>(), CheckoutResultView {

    /**
     * Set only by setDefaultResultLayout; the fail, deal, progress, feedback and gift calls return
     * or do nothing while it is null.
     */
    private var defaultBinding: ActivityCheckoutResultBinding? = null
    private var freeAuthBinding: ActivityFreeDealResultWhenAuthUserBinding? = null
    /**
     * Points to the current layout's view and is null before any set*Layout call, in which case
     * the show* calls touching it do nothing.
     */
    private var resultButton: Button? = null
    private var closeButton: View? = null
    private var suggestText: TextView? = null

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * "status" and "navigationData" must be present, since casting null to a non-null type throws;
     * "errorMsg" may be absent.
     */
    override fun createPresenter(): CheckoutResultPresenter = DaggerCheckoutResultComponent.factory()
        .create(
            this,
            appComponent.router,
            appComponent.mediator,
            intent.getSerializableExtra("status") as Status,
            intent.getStringExtra("errorMsg"),
            intent.getSerializableExtra("navigationData") as DealsNavigationData,
            useCasesComponent
        )
        .presenter

    /**
     * super is never called, so back never closes the screen by itself; the presenter handles it
     * as try again.
     */
    override fun onBackPressed() {
        presenter.onTryAgainClicked()
    }

    //region Layouts

    override fun setDefaultResultLayout() {
        val binding = ActivityCheckoutResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        defaultBinding = binding
        resultButton = binding.resultButton
        closeButton = binding.closeButton
        suggestText = binding.suggestText
        // The fail block, feedback, gift sheet and progress all start hidden; later show* calls
        // reveal them.
        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.failLayout.isVisible = false
        binding.feedbackView.isVisible = false
        binding.giftSheet.isVisible = false
        binding.resultProgress.isVisible = false
    }

    override fun setFreeResultWhenUserAuthLayout() {
        val binding = ActivityFreeDealResultWhenAuthUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        freeAuthBinding = binding
        resultButton = binding.resultButton
        closeButton = binding.closeButton
        suggestText = binding.suggestText
    }

    /**
     * No binding is kept for this layout, so only the three shared views are reachable from later
     * calls.
     */
    override fun setFreeResultWhenNoAuthOrErrorLayout() {
        val binding = ActivityFreeDealResultWhenNoAuthUserOrErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resultButton = binding.resultButton
        closeButton = binding.closeButton
        suggestText = binding.suggestText
    }

    //endregion

    //region Buttons

    override fun showCouponsButton(purchaseId: String) {
        showResultButton(R.string.checkout_result_my_coupons) { presenter.onMyCouponsButtonClicked(purchaseId) }
    }

    override fun showFreeCouponsButton() {
        showResultButton(R.string.checkout_result_my_coupons) { presenter.onFreeCouponsButtonClicked() }
    }

    override fun showLoginButton() {
        showResultButton(R.string.sign_in_account) { presenter.onAuthButtonClicked() }
    }

    /**
     * On a failed free deal, close is treated as try again; on success, it is a plain close.
     */
    override fun showCloseButtonForFreeFail() {
        closeButton?.setOnClickListener { presenter.onTryAgainClicked() }
    }

    override fun showCloseButtonForFreeSuccess() {
        closeButton?.setOnClickListener { presenter.onCloseClicked() }
    }

    /**
     * Shared by the three button calls: the same view is made visible, relabelled and given the
     * click action.
     */
    private fun showResultButton(textRes: Int, onClick: () -> Unit) {
        resultButton?.apply {
            isVisible = true
            setText(textRes)
            setOnClickListener { onClick() }
        }
    }

    //endregion

    override fun showSuggestText(textRes: Int, email: String?) {
        // The resource is formatted with the email, and a null email is formatted as nothing.
        suggestText?.text = getString(textRes, email ?: "")
    }

    override fun showFailFreeResult(errorMsg: String?) {
        // Falls back to the generic payment failure text, and hides the result button so no action
        // is offered.
        suggestText?.text = errorMsg ?: getString(R.string.payment_fail)
        resultButton?.isVisible = false
    }

    override fun showFreePriceLabel(priceLabel: String?) {
        freeAuthBinding?.dealPriceLabelText?.text = priceLabel
    }

    override fun showFreeCouponInfo(couponInfo: String) {
        freeAuthBinding?.couponContextText?.text = couponInfo
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showProgress(show: Boolean) {
        // The progress view exists only in the default layout.
        defaultBinding?.resultProgress?.isVisible = show
    }

    override fun showBookingDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The content gives way to the failure block: try again returns to the payment step, close
     * leaves the checkout.
     */
    override fun showFailResult(errorMsg: String?) {
        val binding = defaultBinding ?: return
        binding.resultContentLayout.isVisible = false
        binding.failLayout.isVisible = true
        binding.failDescription.text = errorMsg ?: getString(R.string.payment_fail)
        binding.tryAgainButton.setOnClickListener { presenter.onTryAgainClicked() }
        binding.closeOnFailButton.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun showDeal(image: String, name: String, count: Int, price: Int) {
        val binding = defaultBinding ?: return
        Glide.with(this).load(image).into(binding.dealImage)
        binding.dealNameText.text = name
        // Count and price are formatted into their placeholder strings, for example a count of 2
        // and a price of 990.
        binding.dealCountText.text = getString(R.string.checkout_result_count_placeholder, count)
        binding.dealPriceText.text = getString(R.string.price_placeholder, price)
    }

    override fun showFeedback() {
        // Each feedback callback hands its argument straight to the matching presenter method.
        defaultBinding?.feedbackView?.apply {
            isVisible = true
            onDoYouLikeClick { presenter.onDoYouLikeClicked(it) }
            onTellWhatsWrongClick { presenter.onTellWhatsWrongClicked(it) }
            onRateUsClick { presenter.onRateUsClicked(it) }
        }
    }

    override fun hideFeedback() {
        defaultBinding?.feedbackView?.isVisible = false
    }

    override fun showGiftLayout() {
        val stub = defaultBinding?.giftLayoutStub ?: return
        // A stub inflates once; it has no parent afterwards.
        if (stub.parent == null) return
        // The inflated gift banner leads to the same presenter action as the gift bottom sheet.
        LayoutGiftBinding.bind(stub.inflate()).giftButton.setOnClickListener { presenter.onBannerClicked() }
    }

    override fun showGiftBottomSheet() {
        defaultBinding?.giftSheet?.apply {
            isVisible = true
            setOnClickListener { presenter.onBannerClicked() }
        }
    }
}
