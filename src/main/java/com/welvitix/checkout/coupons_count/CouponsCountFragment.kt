/*
 * Runs the checkout step where the user picks how many coupons to buy, sees the total count up to
 * its new value, adds or removes a promo code, may pick a booking or river time slot, and then
 * pays by card, Google Pay or SBP. The presenter is built through Dagger from the fragment
 * arguments that newInstance writes. It then drives the screen through the CouponsCountView
 * callbacks: order cost, loading state, errors and navigation. Taps and long presses go back to
 * the presenter. A main-thread Handler and the isLongPress flag repeat count changes while a
 * button is held, and the tag of finalPriceTextView carries the last shown total between cost
 * updates. The booking and river controllers are kept in fields so the presenter can later read
 * back what the user chose.
 */
package com.welvitix.checkout.coupons_count

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.welvitix.checkout.R
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.checkout.banks_list.BanksListFragment
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.card_payment_web_view.CardPaymentWebViewFragment
import com.welvitix.checkout.coupons_count.view.BookingFieldsData
import com.welvitix.checkout.databinding.FragmentCouponsCountWithBookingBinding
import com.welvitix.common.model.Status
import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.databinding.LayoutPromoCodeBinding
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog

class CouponsCountFragment : CheckoutBaseFragment<CouponsCountPresenter>(), CouponsCountView {

    /**
     * Handler() binds to the Looper of the thread that creates the fragment, so the repeat
     * runnables post to that thread's queue and touch views there.
     */
    private val handler = Handler()
    /**
     * Both repeat runnables and both touch listeners share this flag. Clearing it stops a runnable
     * from posting itself again on its next run.
     */
    private var isLongPress = false
    lateinit var binding: FragmentCouponsCountWithBookingBinding
    private var promoCodeVH: PromoCodeLayoutViewHolder? = null
    /**
     * Stays null until showBooking runs. Until then showBookingSlots does nothing and
     * requestBookingFieldsData returns null.
     */
    private var bookingController: CouponsCountBookingController? = null
    /**
     * Stays null until showRiverDays runs. Until then showRiverSlots does nothing and
     * requestRiverFreeSlots returns null.
     */
    private var riverController: CouponsCountRiverBookingController? = null
    private var isExcludePartnerDialog: WelvitixDefaultDialog? = null
    /**
     * Tells a dismissal caused by onDestroyView apart from one made by the user. The dialog's
     * dismiss listener reads it before it presses back.
     */
    private var isExcludePartnerDialogDismissed = false

    fun incrementClicked() = presenter.incrementCount()

    fun decrementClicked() = presenter.decrementCount()

    fun addPromoCodeClicked() = presenter.addPromoCode()

    fun onGooglePayClick() {
        presenter.onGooglePayButtonClick()
    }

    /**
     * Reads the arguments under the keys newInstance used. A missing price or navigation data
     * reaches the Dagger builder as null.
     */
    override fun createPresenter(): CouponsCountPresenter {
        val price = requireArguments().getSerializable(PRICE_KEY) as Price?
        val ticketWebViewParams = requireArguments().getParcelable<TicketWebViewParams?>(
            TICKET_WEB_VIEW_PARAMS
        )
        val isOnlyDiscount = requireArguments().getBoolean(IS_ONLY_DISCOUNT_KEY)
        // This literal key has to match the one written in newInstance, because it is not one of
        // the companion constants.
        val dealsNavigationData = requireArguments().getSerializable("navigationData") as DealsNavigationData?
        return DaggerCouponsCountComponent.builder()
            .view(this)
            .price(price)
            .ticketWebViewParams(ticketWebViewParams)
            .isOnlyDiscount(isOnlyDiscount)
            .dealsNavigationData(dealsNavigationData)
            .googlePay((requireActivity().applicationContext as IBaseApp).getGooglePayComponent(requireActivity()).provideGooglePay())
            .sbp((requireActivity().applicationContext as IBaseApp).getSbpComponent(useCasesComponent).provideSbp())
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsCountWithBookingBinding.inflate(inflater)
        binding.couponsCountRowPrice.root.elevation = resources.getDimension(R.dimen.elevation)
        // The price row gets the transition name the caller passed in, so the shared-element
        // transition can link it to the same row on the previous screen.
        val transitionName = requireArguments().getString(TRANSITION_NAME_KEY)
        ViewCompat.setTransitionName(binding.couponsCountRowPrice.root, transitionName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.decrementBtn.setOnClickListenerWithDebounce { decrementClicked() }
        binding.incrementBtn.setOnClickListenerWithDebounce { incrementClicked() }
        binding.hasPromoCodeLayout.root.setOnClickListenerWithDebounce { addPromoCodeClicked() }
        binding.googlePayButton.setOnClickListenerWithDebounce { onGooglePayClick() }
        binding.payButton.setOnClickListener { presenter.pay() }
        binding.sbpButton.setOnClickListener { presenter.onSpbClickMain() }
        promoCodeVH = PromoCodeLayoutViewHolder(binding.promoCodeLayout)
        // The tag keeps the last shown cost as the start value of the count animation
        binding.finalPriceTextView.tag = 0

        // Declared outside the listeners so the touch listener can remove the same runnable
        // instance that the long-click listener posted.
        var incrementRunnable: IncrementRunnable? = null
        // Returning true consumes the long click. The runnable is posted with no delay, so the
        // first extra step happens at once and later steps follow every 500 ms.
        binding.incrementBtn.setOnLongClickListener {
            isLongPress = true
            incrementRunnable = IncrementRunnable()
            handler.post(incrementRunnable!!)
            true
        }
        // On UP or CANCEL the repeat stops. For example, if runs happened at 0, 500 and 1000 ms
        // and the finger lifts at 1200 ms, the post pending for 1500 ms is removed, so exactly
        // three steps came from the hold.
        binding.incrementBtn.setOnTouchListener { view, motionEvent ->
            view.onTouchEvent(motionEvent)
            if (motionEvent.action == MotionEvent.ACTION_CANCEL || motionEvent.action == MotionEvent.ACTION_UP) {
                isLongPress = false
                incrementRunnable?.let { handler.removeCallbacks(it) }
            }
            false
        }

        var decrementRunnable: DecrementRunnable? = null
        binding.decrementBtn.setOnLongClickListener {
            isLongPress = true
            decrementRunnable = DecrementRunnable()
            handler.post(decrementRunnable!!)
            true
        }
        binding.decrementBtn.setOnTouchListener { view, motionEvent ->
            view.onTouchEvent(motionEvent)
            if (motionEvent.action == MotionEvent.ACTION_CANCEL || motionEvent.action == MotionEvent.ACTION_UP) {
                isLongPress = false
                decrementRunnable?.let { handler.removeCallbacks(it) }
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        fragmentActionListener.setBackButtonEnabled(true)
        // Runs on every start, including a return from the background, so the controls slide in
        // again each time.
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        binding.controlsLayout.startAnimation(slideUp)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun setCouponCountFragmentTitle(title: Int) {
        fragmentActionListener.setTitle(getString(title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog at most once per showing. The flag is checked by the dismiss
        // listener, so teardown of the view is kept apart from a user dismissal that should
        // navigate back.
        if (!isExcludePartnerDialogDismissed) {
            isExcludePartnerDialog?.dismiss()
            isExcludePartnerDialogDismissed = true
        }
    }

    override fun showBookingSlots(bookingSlots: List<Long>) {
        bookingController?.setSlots(bookingSlots)
    }

    override fun showRiverSlots(riverSlots: List<RiverFreeSlots>) {
        riverController?.setSlots(riverSlots)
    }

    override fun showBooking(
        bookingInfo: BookingInfo,
        bookingDays: Map<String, List<Long>>,
        visitorName: String?,
        visitorPhoneNumber: String?,
    ) {
        // Each day or category choice is forwarded to the presenter. Slots for it arrive through
        // showBookingSlots, which feeds this stored controller.
        val controller = CouponsCountBookingController { dish, category, isChip ->
            presenter.bookingLoadTimeSlots(dish, category, isChip)
        }
        bookingController = controller
        // The same RecyclerView hosts either the booking or the river controller, whichever show
        // call ran last. The other controller field is not cleared.
        binding.couponsBooking.setHasFixedSize(false)
        binding.couponsBooking.setController(controller)
        // Lays the slot items out four per row.
        binding.couponsBooking.layoutManager = GridLayoutManager(requireContext(), 4)
        controller.setData(
            bookingInfo,
            bookingDays,
            visitorName ?: "",
            visitorPhoneNumber ?: "",
        )
        controller.requestModelBuild()
    }

    override fun showRiverDays(riverDays: List<Long>) {
        val controller = CouponsCountRiverBookingController { dayId -> presenter.riverLoadTimeSlots(dayId) }
        this.riverController = controller
        binding.couponsBooking.setHasFixedSize(false)
        binding.couponsBooking.setController(controller)
        binding.couponsBooking.layoutManager = GridLayoutManager(requireContext(), 4)
        controller.setData(riverDays)
        controller.requestModelBuild()
    }

    /**
     * Every path out of the dialog goes back through the host activity: the button callbacks
     * always, and a plain dismissal while the flag is still false. The cast assumes the host is
     * CheckoutActivity.
     */
    override fun showIsExcludePartnerDialog() {
        isExcludePartnerDialog = WelvitixDefaultDialog(requireContext())
        isExcludePartnerDialog?.setOnDismissListener {
            if (!isExcludePartnerDialogDismissed) (activity as CheckoutActivity).onBackPressed()
        }
        isExcludePartnerDialog?.show(requireContext().getString(R.string.error),
            requireContext().getString(R.string.is_exclude_partner_error),
            requireContext().getString(R.string.ok_understand),
            null,
            { (activity as CheckoutActivity).onBackPressed() },
            { (activity as CheckoutActivity).onBackPressed() }
        )
        // Resets the flag so that dismissing this new dialog triggers back navigation again.
        isExcludePartnerDialogDismissed = false
    }

    override fun requestBookingFieldsData(): BookingFieldsData? =
        bookingController?.requestBookingFieldsData()

    override fun requestRiverFreeSlots(): RiverFreeSlots? =
        riverController?.requestRiverFreeSlot()

    override fun showToast(res: Int) {
        Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, so the label and count do not shift. GONE
     * would collapse them.
     */
    override fun hideIncrementAndDecrementButtons() {
        binding.couponsLabel.text = getString(R.string.tickets)
        binding.decrementBtn.visibility = View.INVISIBLE
        binding.incrementBtn.visibility = View.INVISIBLE
    }

    override fun disableIncAndDecButtons() {
        binding.decrementBtn.isEnabled = false
        binding.incrementBtn.isEnabled = false
        // Half alpha shows the disabled state, because disabling alone does not change how the
        // buttons look.
        binding.decrementBtn.alpha = 0.5f
        binding.incrementBtn.alpha = 0.5f
    }

    override fun showGooglePay(isShow: Boolean) {
        binding.googlePayButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showGooglePayError(textResource: Int) {
        Toast.makeText(activity, getString(textResource), Toast.LENGTH_SHORT).show()
    }

    override fun showGooglePayError(error: String?) {
        Toast.makeText(
            activity,
            error ?: getString(R.string.google_pay_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Variant with no promo code. It hides the promo row, shows the add-promo entry and labels the
     * secondary text "to pay" with no strike-through.
     */
    override fun showOrderCost(quantity: Int, finalCost: Int) {
        promoCodeVH?.hide()
        binding.hasPromoCodeLayout.root.visibility = View.VISIBLE
        binding.couponsCountTextView.text = quantity.toString()
        setFinalCost(finalCost)
        binding.additionalPriceTextView.text = getString(
            R.string.to_pay
        )
        // ANDing with the inverted flag clears only the strike-through bit and leaves the other
        // paint flags set by earlier calls as they are.
        binding.additionalPriceTextView.paintFlags =
            binding.additionalPriceTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        showPromocodeComment(false)
    }

    /**
     * Variant with a discount. The original cost is shown struck through next to the animated
     * final cost, for example 1000 crossed out beside 800 after a discount of 200.
     */
    override fun showOrderCost(
        quantity: Int,
        finalCost: Int,
        originalCost: Int,
        discount: Int,
        promoCode: String?
    ) {
        binding.hasPromoCodeLayout.root.visibility = View.GONE
        promoCodeVH?.show(promoCode, discount)
        binding.couponsCountTextView.text = quantity.toString()
        setFinalCost(finalCost)
        binding.additionalPriceTextView.text = getString(
            R.string.price_placeholder,
            originalCost
        )
        // ORing sets the strike-through bit without touching the other paint flags.
        binding.additionalPriceTextView.paintFlags =
            binding.additionalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        showPromocodeComment(false)
    }

    /**
     * Cashback variant. The price is not struck through, because the discount is shown as cashback
     * on the promo row, and the promo comment block is made visible.
     */
    override fun showOrderCostWithComment(
        promoCodeComment: String?,
        quantity: Int,
        finalCost: Int,
        originalCost: Int,
        discount: Int,
        promoCode: String?
    ) {
        binding.hasPromoCodeLayout.root.visibility = View.GONE
        promoCodeVH?.showCashbackPromoCode(promoCode, discount)
        binding.couponsCountTextView.text = quantity.toString()
        setFinalCost(finalCost)
        binding.additionalPriceTextView.text = getString(R.string.to_pay)
        binding.additionalPriceTextView.paintFlags =
            binding.additionalPriceTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        setPromocodeComment(promoCodeComment)
        showPromocodeComment(true)
    }

    override fun showOfferPrice(price: Price?, isDealOnlyDiscount: Boolean) {
        // A null price gives an empty name. The numeric fields then pass null into the format
        // strings.
        binding.couponsCountRowPrice.couponPriceName.text = price?.name ?: ""

        binding.couponsCountRowPrice.couponPrice.text =
            getString(R.string.price_placeholder, price?.priceWithDiscount?.toInt())
        // Deals that are discount-only hide both the economy label and its value.
        if (isDealOnlyDiscount) {
            binding.couponsCountRowPrice.economyLabel.visibility = View.GONE
            binding.couponsCountRowPrice.economyTextView.visibility = View.GONE
        } else {
            binding.couponsCountRowPrice.economyLabel.visibility = View.VISIBLE
            binding.couponsCountRowPrice.economyTextView.visibility = View.VISIBLE
            binding.couponsCountRowPrice.economyTextView.text =
                getString(R.string.price_placeholder, price?.economyPrice?.toInt())
        }
        binding.couponsCountRowPrice.discountTextView.text =
            getString(R.string.discount_placeholder, price?.discount?.toInt())
    }

    override fun showLoading(show: Boolean) {
        // Calls that arrive while the fragment is hidden, for example under the 3DS web view, or
        // not yet shown are ignored. Views stay as they were until the next call.
        if (isVisible) {
            if (show) {
                binding.progressBar.visibility = View.VISIBLE
                binding.rootLayout.enableTouches(false)
                // The slot list is hidden while loading so no slot can be picked from stale data.
                binding.couponsBooking.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.rootLayout.enableTouches(true)
                binding.couponsBooking.visibility = View.VISIBLE
            }
            // The payment buttons follow the loading state in both branches, so a second payment
            // cannot start while one is in progress.
            binding.sbpButton.isEnabled = !show
            binding.payButton.isEnabled = !show
            binding.googlePayButton.isEnabled = !show
        }
    }

    override fun navigateToBuyCoupon() {
        getCheckoutActivity().navigateToBuyCoupon(false, null)
    }

    override fun navigateToEnterPromoCode() {
        getCheckoutActivity().navigateToEnterPromoCode()
    }

    override fun navigateToAddNewPromoCode() {
        getCheckoutActivity().navigateToAddNewPromoCode()
    }

    /**
     * Counts the displayed total from the last value to the new one. For example, with tag 1500
     * and finalCost 3000 it counts up over 500 ms with deceleration. The tag is updated right
     * after start, so the next call begins at 3000 even if this animation is still running.
     */
    private fun setFinalCost(finalCost: Int) {
        val prevCount = binding.finalPriceTextView.tag as Int
        val anim = ValueAnimator.ofInt(prevCount, finalCost)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = RECOUNT_DURATION
        anim.addUpdateListener { animation ->
            if (isAdded) {
                val count = animation.animatedValue.toString().toInt()
                // Values with more than six characters switch to the smaller size. For example,
                // 1234567 has seven and uses count_text_size_big_num, while 999999 keeps
                // count_text_size.
                if (count.toString().length > 6) {
                    binding.finalPriceTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.count_text_size_big_num)
                    )
                } else {
                    binding.finalPriceTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.count_text_size)
                    )
                }
                binding.finalPriceTextView.text = getString(R.string.price_placeholder, count)
            }
        }
        anim.start()
        binding.finalPriceTextView.tag = finalCost
    }

    override fun navigateBack() {
        requireFragmentManager().popBackStack()
    }

    private fun showPromocodeComment(isShow: Boolean) {
        binding.couponsCountPromocodeComment.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.couponsCountPromocodeCommentTitle.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    private fun setPromocodeComment(comment: String?) {
        binding.couponsCountPromocodeComment.text = comment
    }

    /**
     * An inner class, so the remove button can call the fragment's presenter and the text can use
     * the fragment's getString.
     */
    inner class PromoCodeLayoutViewHolder(private val promoBinding: LayoutPromoCodeBinding) {

        init {
            promoBinding.removePromoCodeBtn.setOnClickListener { presenter.removePromoCode() }
        }

        fun hide() {
            promoBinding.root.visibility = View.GONE
        }

        /**
         * Shows the promo row with the discount formatted as a regular promo code discount.
         */
        fun show(promoCode: String?, discount: Int) {
            promoBinding.root.visibility = View.VISIBLE

            promoBinding.promoCodeTextView.text = promoCode
            promoBinding.discountTextView.text =
                getString(R.string.discount_placeholder_for_promo_code, discount)
        }

        /**
         * Like show, but it formats the discount with the cashback string.
         */
        fun showCashbackPromoCode(promoCode: String?, discount: Int) {
            promoBinding.root.visibility = View.VISIBLE

            promoBinding.promoCodeTextView.text = promoCode
            promoBinding.discountTextView.text =
                getString(R.string.discount_placeholder_for_cashback_promo_code, discount)
        }
    }

    /**
     * hide plus add keeps this fragment and its views alive under the web view. Popping the back
     * stack shows it again with the count, the tag and the controllers intact.
     */
    override fun navigateToWebViewWith3ds(redirectUrl: String) {
        val webViewFragment = CardPaymentWebViewFragment.newInstance(redirectUrl, true)
        requireFragmentManager()
            .beginTransaction()
            .hide(this)
            .add(R.id.fragment_container, webViewFragment, CardPaymentWebViewFragment::class.java.simpleName)
            .addToBackStack(CardPaymentWebViewFragment::class.java.simpleName)
            .commit()
    }

    /**
     * replace removes this fragment's view, so returning recreates it through onCreateView and
     * onViewCreated, which resets the tag to 0 and replays the count from zero.
     */
    override fun navigateToBanksList(items: List<String>) {
        val banksListFragment = BanksListFragment.newInstance(items)
        requireFragmentManager().beginTransaction()
            .replace(
                R.id.fragment_container,
                banksListFragment,
                banksListFragment.javaClass.simpleName
            )
            .addToBackStack(BanksListFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Hands the SBP link to whatever app handles ACTION_VIEW for it. NEW_TASK starts that activity
     * in its own task.
     */
    override fun showSBPAction(spbUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(spbUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireContext().startActivity(intent)
    }

    override fun showSbpError(textResource: Int) {
        Toast.makeText(activity, getString(textResource), Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses a custom toast view so long error texts can wrap to up to ten lines, with black text on
     * the system toast frame. The padding values are raw pixels.
     */
    override fun showSbpError(error: String) {
        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_LONG
        val text = TextView(activity)
        text.text = error
        text.setTextColor(Color.BLACK)
        text.setBackgroundResource(android.R.drawable.toast_frame)
        text.setPadding(
            40,
            20,
            40,
            20
        )
        text.setSingleLine(false)
        text.maxLines = 10
        toast.view = text
        toast.show()
    }

    override fun loadingSbp(loading: Boolean) {
        binding.sbpButton.setLoading(loading)
        // Disables the button during the SBP request so the flow is not started twice, in addition
        // to its own loading indicator.
        binding.sbpButton.isEnabled = !loading
    }

    override fun navigateToPaySuccess() {
        getCheckoutActivity().navigateToPaymentInfo(Status.SUCCESS)
    }

    /**
     * Reschedules itself every LONG_PRESS_RECOUNT_DELAY ms while isLongPress holds. Once the flag
     * is cleared, the current run performs its step and posts nothing further.
     */
    inner class IncrementRunnable : Runnable {
        override fun run() {
            presenter.incrementCount()
            if (isLongPress) handler.postDelayed(this, LONG_PRESS_RECOUNT_DELAY)
        }
    }

    inner class DecrementRunnable : Runnable {
        override fun run() {
            presenter.decrementCount()
            if (isLongPress) handler.postDelayed(this, LONG_PRESS_RECOUNT_DELAY)
        }
    }

    companion object {

        private const val PRICE_KEY = "price"
        private const val IS_ONLY_DISCOUNT_KEY = "is_only_discount"
        private const val TICKET_WEB_VIEW_PARAMS = "ticket_web_view_params"
        private const val TRANSITION_NAME_KEY = "transition_name"
        /**
         * The gap between repeated steps while a count button is held.
         */
        private const val LONG_PRESS_RECOUNT_DELAY = 500L
        /**
         * The length of the total-count animation in setFinalCost. It matches the repeat gap, so
         * each animation has time to finish before the next step.
         */
        private const val RECOUNT_DURATION = 500L

        /**
         * Writes every key that createPresenter and onCreateView read. Null values are stored as
         * null and read back as null.
         */
        fun newInstance(
            transitionName: String?,
            price: Price?,
            isOnlyDiscount: Boolean,
            dealsNavigationData: DealsNavigationData?,
            ticketWebViewParams: TicketWebViewParams?,
        ): CouponsCountFragment {
            val arguments = Bundle()
            arguments.putString(TRANSITION_NAME_KEY, transitionName)
            arguments.putSerializable(PRICE_KEY, price)
            arguments.putParcelable(TICKET_WEB_VIEW_PARAMS, ticketWebViewParams)
            arguments.putBoolean(IS_ONLY_DISCOUNT_KEY, isOnlyDiscount)
            arguments.putSerializable("navigationData", dealsNavigationData)
            return CouponsCountFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
