/*
 * Builds its presenter from three optional intent extras, a purchase id, the purchase and its
 * coupon list, plus the app router, then lets the presenter fill the screen through the view
 * callbacks. Taps on the header and on the help, share and present buttons go to the presenter.
 * Share and present also pass the pager's current page, so the presenter knows which coupon is
 * meant. Page swipes are reported as they happen, and back simply finishes the activity.
 */
package com.welvitix.ui.coupondetails

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.welvitix.R
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.DateHelper
import com.welvitix.databinding.ActivityCouponDetailsBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator
import java.util.Date

/**
 * My coupon: the purchase header, one page per coupon (code, PIN, QR or barcode), PDF share,
 * gift and help.
 */
class CouponDetailsActivity : BasePresenterActivity<CouponDetailsPresenter>(), CouponDetailsView {

    private lateinit var binding: ActivityCouponDetailsBinding

    /**
     * Created lazily on first use, once the activity exists.
     */
    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * The coupons extra is cast unchecked to List<Coupon>; if any of the three extras is missing,
     * it is passed on as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createPresenter(): CouponDetailsPresenter =
        DaggerCouponDetailsComponent.factory()
            .create(
                this,
                intent.getStringExtra("purchase_id"),
                intent.getSerializableExtra("my_purchase") as MyPurchase?,
                intent.getSerializableExtra("coupons") as List<Coupon>?,
                appComponent.router,
                useCasesComponent as UseCasesComponent
            )
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The views exist before super.onCreate runs the presenter's onCreate.
        delegate.onCreate(savedInstanceState)
        binding = ActivityCouponDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Image and title both lead to the same header action.
        binding.couponImage.setOnClickListener { presenter.onCouponHeaderClicked() }
        binding.titleText.setOnClickListener { presenter.onCouponHeaderClicked() }
        binding.helpButton.setOnClickListener { presenter.onHelpClicked() }
        binding.shareButton.setOnClickListener { presenter.onShareCouponClicked(binding.viewPager.currentItem) }
        binding.presentButton.setOnClickListener { presenter.onPresentClicked(binding.viewPager.currentItem) }
        // Keeps the presenter told of the visible coupon after every swipe.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onCouponSelected(position)
            }
        })
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Bypasses the router and closes this activity directly.
        finish()
    }

    override fun showCouponLoading() {
        // The same spinner serves both coupon loading and free coupon loading, so whichever hide
        // call runs first removes it for both.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideCouponLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showCouponImage(couponImageUrl: String) {
        Glide.with(this).load(couponImageUrl).into(binding.couponImage)
    }

    override fun showCouponTitle(couponTitleText: String) {
        binding.titleText.text = couponTitleText
    }

    override fun showCouponActiveStatus() {
        binding.statusText.setText(R.string.coupon_status_active)
    }

    override fun showCouponUsedStatus(date: Date) {
        // DateHelper formats the date that fills the used and expired status strings.
        binding.statusText.text = getString(R.string.coupon_status_used, DateHelper.formatCouponDetailsDate(date))
    }

    override fun showCouponExpiredStatus(date: Date) {
        binding.statusText.text = getString(R.string.coupon_status_expired, DateHelper.formatCouponDetailsDate(date))
    }

    override fun showNonFreeCoupon(myPurchase: MyPurchase, coupons: List<Coupon>) {
        // The pager adapter is built over this coupon list and purchase; share and present are
        // made visible only on this paid path.
        binding.viewPager.adapter = CouponDetailsViewPagerAdapter(supportFragmentManager, coupons, myPurchase)
        binding.shareButton.visibility = View.VISIBLE
        binding.presentButton.visibility = View.VISIBLE
    }

    override fun showFreeCouponLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showFreeCoupon(info: String) {
        // Free coupons get their info as plain text in freeCouponText.
        binding.freeCouponText.visibility = View.VISIBLE
        binding.freeCouponText.text = info
    }

    override fun hideFreeCouponLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showCouponInfo(number: String, pinCode: String, expiredDate: Date) {
        binding.couponInfoText.visibility = View.VISIBLE
        // Number, PIN and formatted expiry date fill the coupon_info string in that order.
        binding.couponInfoText.text =
            getString(R.string.coupon_info, number, pinCode, DateHelper.formatCouponDetailsDate(expiredDate))
    }

    override fun showBlurBackground(image: String) {
        // Glide loads the given image URL into the background view behind the header.
        Glide.with(this).load(image).into(binding.backgroundImage)
    }

    override fun hideReservationLayout() {
        // Hides only the booking code text.
        binding.bookingCodeText.visibility = View.GONE
    }

    override fun showCouponBookingCode(bookingCode: String) {
        // Shows the code through the coupon_booking_code string.
        binding.bookingCodeText.visibility = View.VISIBLE
        binding.bookingCodeText.text = getString(R.string.coupon_booking_code, bookingCode)
    }
}
