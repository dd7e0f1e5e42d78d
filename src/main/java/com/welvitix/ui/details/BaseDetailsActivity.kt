/*
 * Holds the view side shared by deal and hotel details. Subclasses supply createPresenter and
 * setupController, and own the list controller stored in detailsController. onCreate prepares the
 * views, the photo pager and the buttons. The presenter then drives everything through
 * BaseDetailsView: photos go to the image pager and details go to the controller, while dialog
 * choices come back as presenter calls. A fragment opened over the details in fragment_container
 * is closed by back before the activity is.
 */
package com.welvitix.ui.details

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Photo
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.review.ReviewData
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.databinding.ActivityDealDetailsBinding
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog
import com.welvitix.ui.details.images.ImagesAdapter
import com.github.terrakok.cicerone.Navigator

/**
 * The screen shared by deal and hotel details: photo pager, the details list, like, share and the
 * buy button. Subclasses build the presenter and the list controller.
 */
abstract class BaseDetailsActivity : BasePresenterActivity<BaseDetailsPresenter>(), BaseDetailsView {

    /**
     * Protected so subclasses can attach their controller to the recycler view.
     */
    protected lateinit var binding: ActivityDealDetailsBinding
    /**
     * Null until a subclass's setupController assigns it; the ?. calls below do nothing before
     * then.
     */
    protected var detailsController: DetailsController? = null
    private lateinit var imagesAdapter: ImagesAdapter

    // Partner legal info is a fragment screen: it opens in fragment_container over the details.
    override val navigator: Navigator by lazy {
        ActivityFragmentNavigator(this, supportFragmentManager, R.id.fragment_container) { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The views exist before super.onCreate builds the presenter, which sets up the controller
        // at once.
        delegate.onCreate(savedInstanceState)
        binding = ActivityDealDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        imagesAdapter = ImagesAdapter(supportFragmentManager)
        binding.viewPager.adapter = imagesAdapter
        // Clicks report the page in view, so the presenter can map it to a photo.
        binding.viewPager.setOnClickListener { presenter.onPagerImageClicked(binding.viewPager.currentItem) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onPagerImageSelected(position)
            }
        })
        binding.likeButton.setOnClickListener { presenter.onLikeClicked() }
        binding.shareButton.setOnClickListener { presenter.onShareClicked() }
        // showInactiveDeal replaces this listener for an ended deal.
        binding.buyButton.setOnClickListener { presenter.onBuyClicked() }
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter starts loading the details once the menu exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        presenter.onCreateOptionsMenu()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // An open fragment, such as partner legal info, is popped first without telling the
        // presenter or closing the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        // Only when the fragment back stack is empty is the presenter told and the activity
        // finished.
        presenter.onBackPressed()
        finish()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showMessage(messageRes: Int) {
        // Takes a string resource id, not text.
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun showLiked(isLiked: Boolean) {
        // The selected state is what tells liked from not liked on the button.
        binding.likeButton.isSelected = isLiked
    }

    override fun showPhotos(photos: List<Photo>) {
        imagesAdapter.setPhotos(photos)
    }

    override fun showDealDetails(
        dealOffer: DealOffer,
        tags: List<Tag>?,
        reviews: ReviewData,
        isCanAddReview: Boolean,
        showLegalInfoVisible: Boolean,
        isRecommendationEnabled: Boolean,
        recommendations: List<DealOffer>
    ) {
        // Stores the data in the controller and rebuilds its models; skipped while no controller
        // exists.
        detailsController?.setData(
            dealOffer, tags, reviews, isCanAddReview, showLegalInfoVisible, isRecommendationEnabled, recommendations
        )
        detailsController?.requestModelBuild()
        // The buy button carries the price, as on the sites map; an ended deal keeps the way back
        // that showInactiveDeal gave it.
        if (dealOffer.isActive) binding.buyButton.text = getString(R.string.buy_from_placeholder, dealOffer.finalPrice)
    }

    /**
     * An ended deal offers the way back to its catalogue instead of buying.
     */
    override fun showInactiveDeal() {
        binding.buyButton.setText(R.string.details_back_to_catalog)
        // Replacing the listener means onBuyClicked can no longer be reached from this button.
        binding.buyButton.setOnClickListener { presenter.onBackToCatalogClicked() }
    }

    override fun updateRecommendationsBlock() {
        // Rebuilds from the data the controller already holds; nothing new is passed.
        detailsController?.requestModelBuild()
    }

    override fun showNeedAuthorization() {
        val dialog = WelvitixDefaultDialog(this)
        dialog.show(
            getString(R.string.need_auth),
            getString(R.string.need_auth_text),
            getString(R.string.sign_in_account),
            getString(R.string.cancel),
            {
                // The sign-in choice tells the presenter before closing; cancel only closes.
                presenter.onAuthClicked()
                dialog.dismiss()
            },
            { dialog.dismiss() }
        )
    }

    override fun showUnconfirmedEmailError() {
        // Informational only; OK just dismisses it.
        AlertDialog.Builder(this)
            .setMessage(R.string.details_unconfirmed_email)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * which is the tapped row, so phones[which] is the number shown there, and that number goes to
     * the presenter.
     */
    override fun showChoosePhone(phones: Array<String>) {
        AlertDialog.Builder(this)
            .setTitle(R.string.details_choose_phone)
            .setItems(phones) { _, which -> presenter.onPhoneClicked(phones[which]) }
            .show()
    }
}
