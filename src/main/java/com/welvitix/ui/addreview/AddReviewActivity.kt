/*
 * Hosts the review flow, which rates a deal step by step and then asks for comments, in a single
 * activity. It swaps fragment screens in one container and sends every user action straight to
 * AddReviewPresenter. The presenter is built from the intent extras that createIntent writes, so
 * those keys must match on both sides. The activity shows loading and errors when the presenter
 * asks, and the presenter reads backStackEntryCount to decide what the back button does.
 */
package com.welvitix.ui.addreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.welvitix.R
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.databinding.ActivityReviewBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.addreview.done.AddReviewDoneListener
import com.welvitix.ui.addreview.stepone.AddReviewStepOneListener
import com.welvitix.ui.addreview.steptwo.AddReviewStepTwoListener
import com.github.terrakok.cicerone.Navigator

class AddReviewActivity : BasePresenterActivity<AddReviewPresenter>(), AddReviewView, AddReviewStepOneListener,
    AddReviewStepTwoListener, AddReviewDoneListener {
    /**
     * Lazy, so the fragment manager is only read once the navigator is first used; the
     * back-to-missing-screen lambda always returns false.
     */
    override val navigator: Navigator by lazy {
        ActivityFragmentNavigator(
            activity = this,
            fragmentManager = supportFragmentManager,
            containerId = R.id.fragment_container,
            backToUnexistingScreenListener = { false },
        )
    }
    /**
     * AddReviewPresenter.onBackPressed branches on this count: 0, 1, or more.
     */
    override val backStackEntryCount get() = supportFragmentManager.backStackEntryCount

    private lateinit var binding: ActivityReviewBinding

    /**
     * Every way of closing, including back and close, reports RESULT_OK to the caller, whether or
     * not a review was sent.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onStarClicked(mark: Byte, reviewStep: Int) {
        // Drops star clicks that arrive while the activity is closing, so the presenter does not
        // navigate to a new step during teardown.
        if (isFinishing) return

        presenter.onStarClicked(mark = mark.toInt(), reviewStep)
    }

    override fun onSendReviewClicked(advantages: String, disadvantages: String, review: String) {
        // True makes a successful send end on the done screen. Skipping sends false instead, which
        // closes the flow.
        presenter.onSendReviewClicked(advantages, disadvantages, review, true)
    }

    override fun onSkipCommentingClicked() {
        presenter.onSkipCommentingClicked()
    }

    override fun onOpenGooglePlayClicked() {
        presenter.onOpenGooglePlayClicked()
    }

    override fun onAddCommentsClicked() {
        presenter.onAddCommentsClicked()
    }

    override fun onCloseClicked() {
        presenter.onCloseClicked()
    }

    /**
     * Builds a new Dagger component for each presenter. A missing place extra becomes an empty
     * string through orEmpty.
     */
    override fun createPresenter() =
        DaggerAddReviewComponent
            .factory()
            .create(
                view = this,
                router = appComponent.router,
                dealId = intent.getStringExtra(DEAL_ID_KEY).toString(),
                placeId = intent.getStringExtra(PLACE_ID_KEY).orEmpty(),
                dealName = intent.getStringExtra(DEAL_NAME_ID_KEY).toString(),
                dealImage = intent.getStringExtra(DEAL_IMAGE_ID_KEY).toString(),
                useCasesComponent = useCasesComponent as UseCasesComponent,
            ).presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)

        // The binding is set before super.onCreate. If the base onCreate reaches showLoading or
        // hideLoading, which use binding, the lateinit is already set.
        binding = ActivityReviewBinding.inflate(layoutInflater)
        super.setContentView(binding.root)

        super.onCreate(savedInstanceState)
    }

    override fun showLoading() {
        // The white layer covers the screen content while the spinner shows.
        binding.whiteLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.whiteLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun showServerError(errorText: String?) {
        Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val DEAL_ID_KEY = "deal_id"
        private const val PLACE_ID_KEY = "place_id"
        private const val DEAL_NAME_ID_KEY = "deal_name"
        private const val DEAL_IMAGE_ID_KEY = "deal_image"

        /**
         * Each putExtra key here is read back in createPresenter. placeId may be null and arrives
         * as an empty string.
         */
        fun createIntent(
            context: Context,
            dealOfferId: String,
            placeId: String?,
            dealName: String,
            dealImage: String,
        ): Intent =
            Intent(context, AddReviewActivity::class.java).apply {
                putExtra(DEAL_ID_KEY, dealOfferId)
                putExtra(PLACE_ID_KEY, placeId)
                putExtra(DEAL_NAME_ID_KEY, dealName)
                putExtra(DEAL_IMAGE_ID_KEY, dealImage)
            }
    }
}
