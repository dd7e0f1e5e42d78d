/*
 * Builds the checkout presenter from the intent extras (offer id, purchase, ticket parameters,
 * Google Pay flag and bank list), together with the app's Google Pay, router and mediator. The
 * presenter drives the main steps through CheckoutView, and the steps call the public navigation
 * methods directly. FragmentActionListener lets each step set the toolbar, title and status bar.
 * showStep, inBackStack and returnTo rely on one rule: a step's tag and its back stack entry name
 * are both its class simple name.
 */
package com.welvitix.checkout.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Navigator
import com.welvitix.checkout.CheckoutKeys
import com.welvitix.checkout.R
import com.welvitix.checkout.addpromocode.AddPromoCodeFragment
import com.welvitix.checkout.balancepayment.BalancePaymentFragment
import com.welvitix.checkout.banks_list.BanksListFragment
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.card_cvc.CardCvcFragment
import com.welvitix.checkout.card_payment_web_view.CardPaymentWebViewFragment
import com.welvitix.checkout.checkfriendinvite.CheckFriendInviteFragment
import com.welvitix.checkout.coupons_count.CouponsCountFragment
import com.welvitix.checkout.databinding.ActivityCheckoutBinding
import com.welvitix.checkout.googlepay.GooglePayPaymentFragment
import com.welvitix.checkout.hotel_price.ChooseRoomPriceFragment
import com.welvitix.checkout.mycards.MyCardsFragment
import com.welvitix.checkout.need_payment.NeedPaymentFragment
import com.welvitix.checkout.offer_price.ChooseOfferPriceFragment
import com.welvitix.checkout.payment_data.PaymentDataFragment
import com.welvitix.checkout.payment_method.ChoosePaymentMethodFragment
import com.welvitix.checkout.promo_codes.PromoCodesFragment
import com.welvitix.common.model.Status
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.DealsNavigationData

/**
 * Hosts the checkout steps in one container: the first step is shown without a back stack entry,
 * every later step is added over the hidden current one and pushed under its class name, so Back
 * shows the steps again one by one (their onHiddenChanged refreshes them) and leaves the screen
 * from the first one.
 */
class CheckoutActivity : BasePresenterActivity<CheckoutPresenter>(), CheckoutView,
    CheckoutBaseFragment.FragmentActionListener {

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Captured in onCreate so resetStatusBarColor can undo any step's color.
     */
    private var defaultStatusBarColor = 0

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * Read from the intent on every access; without the extra, a default DealsNavigationData is
     * used.
     */
    private val dealsNavigationData: DealsNavigationData
        get() = intent.getSerializableExtra(CheckoutKeys.NAVIGATION_DATA_KEY) as DealsNavigationData?
            ?: DealsNavigationData()

    /**
     * Missing extras pass on as null, or as false for the Google Pay flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createPresenter(): CheckoutPresenter = DaggerCheckoutComponent.builder()
        .view(this)
        .offerId(intent.getStringExtra(CheckoutKeys.OFFER_ID_KEY))
        .myPurchase(intent.getSerializableExtra(CheckoutKeys.MY_PURCHASE_KEY) as MyPurchase?)
        .ticketWebViewParams(intent.getParcelableExtra(CheckoutKeys.TICKET_WEB_VIEW_PARAMS_KEY))
        .purchaseWithGooglePay(intent.getBooleanExtra(CheckoutKeys.GOOGLE_PAY_KEY, false))
        .purchaseWithBanksList(intent.getStringArrayListExtra(CheckoutKeys.BANK_LIST_KEY))
        .googlePay((application as IBaseApp).getGooglePayComponent(this).provideGooglePay())
        .router(appComponent.router)
        .mediator(appComponent.mediator)
        .useCasesComponent(useCasesComponent)
        .build()
        .presenter

    /**
     * The layout is set before super.onCreate, which creates the presenter; its onCreate may show
     * the first step at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Saved before any step can change the status bar color.
        defaultStatusBarColor = window.statusBarColor
        super.onCreate(savedInstanceState)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        presenter.onResumeFragments()
    }

    override fun onBackPressed() {
        // Taken first so the step being left is known after the back stack is popped.
        val current = currentStep()
        // No entries means the step shown is the first one, including a coupon count that replaced
        // the price screen.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // Back from the coupon count to the price choice starts the offer's data afresh.
            if (current is CouponsCountFragment) presenter.clearPurchaseData()
        } else {
            if (current is ChooseOfferPriceFragment || current is ChooseRoomPriceFragment) {
                // Only leaving from a price choice is logged as a return to the details.
                presenter.logBackwardToDetails()
            }
            finish()
        }
    }

    //region CheckoutView

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showChooseOfferPrice() {
        showStep(
            if (dealsNavigationData.isNeedToShowRoomPrices) ChooseRoomPriceFragment.newInstance()
            else ChooseOfferPriceFragment.newInstance()
        )
    }

    override fun navigateBackIfCurrentViewIsWebView() {
        // Backs out of the card web view only; any other step stays.
        if (currentStep() is CardPaymentWebViewFragment) supportFragmentManager.popBackStack()
    }

    override fun goToChooseCouponsCount(
        price: Price,
        onlyDiscount: Boolean,
        isSinglePrice: Boolean,
        ticketWebViewParams: TicketWebViewParams?
    ) {
        // No source fragment or shared view is given, so the coupon count replaces the current
        // step without a back stack entry.
        goToChooseCouponsCount(price, onlyDiscount, isSinglePrice, null, null, ticketWebViewParams)
    }

    /**
     * The price row of the list moves into the coupon count screen as a shared element; the price
     * screen is hidden under it. A price taken without a choice replaces the price screen, so Back
     * does not return to it.
     */
    fun goToChooseCouponsCount(
        price: Price?,
        isOnlyDiscount: Boolean,
        skipChoosePrice: Boolean,
        fromFragment: Fragment?,
        sharedView: View?,
        ticketWebViewParams: TicketWebViewParams?
    ) {
        // Null when there is no shared view or it has no transition name; then no shared element
        // is added.
        val transitionName = sharedView?.let { ViewCompat.getTransitionName(it) }
        val fragment = CouponsCountFragment.newInstance(
            transitionName, price, isOnlyDiscount, dealsNavigationData, ticketWebViewParams
        )
        // Reordering is allowed, which fragment shared element transitions need.
        val transaction = supportFragmentManager.beginTransaction().setReorderingAllowed(true)
        if (sharedView != null && transitionName != null) {
            transaction.addSharedElement(sharedView, transitionName)
        }
        // From the price list with a choice, the price screen is hidden and an entry named
        // CouponsCountFragment is pushed; with skipChoosePrice, the price screen is replaced
        // instead.
        if (fromFragment != null && !skipChoosePrice) {
            transaction.hide(fromFragment).add(R.id.fragment_container, fragment, CouponsCountFragment::class.java.simpleName)
                .addToBackStack(CouponsCountFragment::class.java.simpleName)
        } else {
            transaction.replace(R.id.fragment_container, fragment, CouponsCountFragment::class.java.simpleName)
        }
        transaction.commit()
    }

    override fun navigateToBuyCoupon(isPurchaseWithGooglePay: Boolean, params: TicketWebViewParams?) {
        showStep(
            if (isPurchaseWithGooglePay) GooglePayPaymentFragment.newInstance()
            else PaymentDataFragment.newInstance(dealsNavigationData, params)
        )
    }

    override fun navigateToBankList(banksList: List<String>) {
        showStep(BanksListFragment.newInstance(banksList))
    }

    override fun navigateToAuthorization() {
        presenter.toAuthorization()
    }

    //endregion

    //region Steps

    fun navigateToEnterPromoCode() = showStep(PromoCodesFragment())

    fun navigateToAddNewPromoCode() = showStep(AddPromoCodeFragment())

    fun navigateToAddPromoCode() = showStep(AddPromoCodeFragment())

    fun navigateToCheckFriendInvite() = showStep(CheckFriendInviteFragment())

    /**
     * When the coupon count is the first step, it has no entry, so every entry is popped.
     */
    fun navigateToCouponsCount() = returnTo(CouponsCountFragment::class.java)

    fun returnToCouponsCount() = returnTo(CouponsCountFragment::class.java)

    fun returnToPromoCodesList() {
        // Pops one step, back to whatever lies under the current one.
        supportFragmentManager.popBackStack()
    }

    fun navigateToChangePayment() = showStep(ChoosePaymentMethodFragment())

    fun navigateToPayByMethod() = returnTo(PaymentDataFragment::class.java)

    fun close() {
        supportFragmentManager.popBackStack()
    }

    fun navigateToBalancePayment() = showStep(BalancePaymentFragment())

    /**
     * Back to the payment data, or to the coupon count when payment data was not reached yet.
     */
    fun returnToPayment() {
        if (inBackStack(PaymentDataFragment::class.java)) returnTo(PaymentDataFragment::class.java)
        else returnTo(CouponsCountFragment::class.java)
    }

    /**
     * The payment data is detached, not hidden, under the card list: its attached card loads the
     * chosen card only when its view is created, so coming back builds that view again.
     */
    fun navigateToMyCardsList() {
        val tag = MyCardsFragment::class.java.simpleName
        // The container must hold a step here, or the non-null assertion throws.
        supportFragmentManager.beginTransaction().detach(currentStep()!!)
            .add(R.id.fragment_container, MyCardsFragment(), tag).addToBackStack(tag).commit()
    }

    fun navigateToAttachedCards() = returnTo(PaymentDataFragment::class.java)

    fun navigateToAddNewCard() {
        returnTo(PaymentDataFragment::class.java)
        // returnTo only queues the pop. Running it now makes currentStep the payment data;
        // otherwise the cast would still find the card screen and skip setShowNewCard.
        supportFragmentManager.executePendingTransactions()
        (currentStep() as? PaymentDataFragment)?.setShowNewCard()
    }

    fun navigateToCardCvc(totalPrice: String) = showStep(CardCvcFragment.newInstance(totalPrice))

    fun navigateToCardPaymentWebView(paUrl: String) = showStep(CardPaymentWebViewFragment.newInstance(paUrl))

    fun navigateToAttachedCardPaymentWebView(url: String) = showStep(CardPaymentWebViewFragment.newInstance(url))

    fun navigateToPhonePaymentInfo(totalPrice: Int) = showStep(NeedPaymentFragment.newInstance(totalPrice))

    fun navigateToEmailPaymentInfo(totalPrice: Int) = showStep(NeedPaymentFragment.newInstance(totalPrice))

    @JvmOverloads
    fun navigateToPaymentInfo(status: Status, errorMsg: String? = null) {
        // JvmOverloads also gives Java callers a form without the error message.
        presenter.toPaymentInfo(status, errorMsg, dealsNavigationData)
    }

    //endregion

    //region FragmentActionListener

    override fun onBackButtonPressed() {
        // A step's own back button follows the same rules as the system Back.
        onBackPressed()
    }

    override fun setBackButtonColor(color: Int) {
        // Nothing is tinted while the toolbar has no navigation icon.
        binding.toolbar.navigationIcon?.setTint(color)
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    override fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    override fun resetStatusBarColor() {
        window.statusBarColor = defaultStatusBarColor
    }

    override fun setToolbarColor(color: Int) {
        binding.toolbar.setBackgroundColor(color)
    }

    /**
     * A null link hides the image.
     */
    override fun setToolbarImage(link: String?) {
        binding.toolbarImage.isVisible = link != null
        link?.let { Glide.with(this).load(it).into(binding.toolbarImage) }
    }

    override fun showToolbarImage() {
        binding.toolbarImage.isVisible = true
    }

    override fun setTitle(name: String) {
        binding.title.text = name
    }

    override fun showTitle() {
        binding.title.isVisible = true
    }

    override fun hideTitle() {
        binding.title.isVisible = false
    }

    //endregion

    private fun currentStep(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun showStep(fragment: Fragment) {
        // The tag, and the back stack entry name when a step is covered, is the new step's class
        // simple name.
        val tag = fragment.javaClass.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        // With no step in the container, nothing is hidden and nothing is pushed, so the first
        // step has no entry and Back from it finishes.
        currentStep()?.let { transaction.hide(it).addToBackStack(tag) }
        transaction.add(R.id.fragment_container, fragment, tag).commit()
    }

    /**
     * Matches entry names, which are class simple names, so steps of one class are not told apart.
     */
    private fun inBackStack(step: Class<out Fragment>): Boolean =
        (0 until supportFragmentManager.backStackEntryCount)
            .any { supportFragmentManager.getBackStackEntryAt(it).name == step.simpleName }

    /**
     * Pops the steps above the given one; a step that is not in the back stack is the first one,
     * so everything is popped.
     */
    private fun returnTo(step: Class<out Fragment>) {
        // For entries CouponsCountFragment, PaymentDataFragment and MyCardsFragment, returning to
        // PaymentDataFragment pops only MyCardsFragment. Returning to a class not in the list pops
        // all three.
        when {
            // Flag 0 keeps the named entry, so that step stays shown; popping by name uses its
            // latest entry.
            inBackStack(step) -> supportFragmentManager.popBackStack(step.simpleName, 0)
            // Popping the oldest entry inclusively returns to the first step; with no entries,
            // nothing is popped.
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
