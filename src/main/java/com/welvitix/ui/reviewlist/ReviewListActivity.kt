/*
 * Shows a paged, sortable list of reviews for a deal offer. It forwards user actions to
 * ReviewListPresenter and applies the presenter's results to a ReviewListController. The presenter
 * is built from the offer and the showMarks flag carried in the launch intent. setupController
 * must run before any method that touches controller, because that field is lateinit. Scrolling
 * reports the last visible position to the presenter, and load-more requests also go to the
 * presenter. Sorting opens a dialog, and the selected index is sent back to the presenter.
 */
package com.welvitix.ui.reviewlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.review.Review
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.databinding.ActivityReviewsBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator

class ReviewListActivity :
    BasePresenterActivity<ReviewListPresenter>(), ReviewListView {

    private lateinit var controller: ReviewListController
    private lateinit var binding: ActivityReviewsBinding
    /**
     * Labels for the sort dialog in the order useful, ascending, descending. The dialog's selected
     * index refers to this order, and the array is filled in onCreate.
     */
    var sortItems: Array<String>? = null
    override val navigator: Navigator = ActivityNavigator(this)

    private val scrollListener = object : LoadMoreScrollListener(
        object : LoadMoreScrollListener.LoadMoreListener {
            override fun onLoadMore() {
                presenter.loadMore()
            }
        }
    ) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast holds because setupController installs a LinearLayoutManager. The call
            // reports the last visible adapter position, or -1 when no item is visible.
            presenter.onScrolled((binding.reviewsRecyclerView.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition())
        }
    }

    private val controllerListener = object : ReviewListController.OnClickListener {
        override fun onSortButtonClick(type: ReviewListPresenter.SortType) {
            presenter.onSortButtonClick(type)
        }
    }

    private val visibilityReviewListener = object : ReviewListController.ReviewVisibilityListener {
        override fun onReviewShown(review: Review) {
            presenter.onReviewShown(review)
        }
    }

    override fun createPresenter(): ReviewListPresenter {
        // Expects an intent built by createIntent. The offer cast tolerates null, but a missing
        // showMarks extra makes the non-null Boolean cast throw.
        val offer = intent.getSerializableExtra(OFFER_KEY) as DealOffer?
        val showMarks = intent.getSerializableExtra(SHOW_MARKS_KEY) as Boolean
        return DaggerReviewListComponent
            .builder()
            .dealOffer(offer)
            .showMarks(showMarks)
            .view(this)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding and sortItems are assigned before super.onCreate, so anything the base class
        // triggers during that call can already use them.
        delegate.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        sortItems = arrayOf(
            getString(R.string.sort_useful_type),
            getString(R.string.sort_asc_type),
            getString(R.string.sort_desc_type)
        )
        binding.addReviewButton.setOnClickListener { presenter.addReview() }
        super.onCreate(savedInstanceState)
    }

    override fun setupController(showMarks: Boolean) {
        controller = ReviewListController(showMarks, controllerListener, visibilityReviewListener)
        with(binding.reviewsRecyclerView) {
            setController(controller)
            layoutManager = LinearLayoutManager(this@ReviewListActivity)
            addOnScrollListener(scrollListener)
            // Attaching the tracker enables Epoxy's visibility callbacks for the models the
            // controller builds, which is how onReviewShown can fire.
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(this)
        }
    }

    override fun showReviewCount(reviewsCount: Int) {
        controller.setReviewsCount(reviewsCount)
    }

    override fun showCannotAddReviewHeader() {
        controller.setIsCanAddReview(false)
    }

    override fun addReviews(reviews: List<Review>) {
        controller.addReviews(reviews)
    }

    override fun setReviews(reviews: List<Review>) {
        controller.setReviews(reviews)
    }

    override fun showLoading(show: Boolean) {
        controller.showLoading(show)
        // Only the end of a load is passed to the scroll listener through loadingStopped. Starting
        // a load leaves the listener untouched.
        if (!show) {
            scrollListener.loadingStopped()
        }
    }

    override fun showAddReviewButton(isCanAddReview: Boolean) {
        binding.addReviewButton.visibility = if (isCanAddReview) View.VISIBLE else View.GONE
    }

    override fun showSortType(sortType: ReviewListPresenter.SortType) {
        controller.setSortType(sortType)
    }


    /**
     * currentIndex preselects an entry of sortItems. The chosen row's index, 0 to 2 in sortItems
     * order, goes to onSortTypeSelected; for example, 2 means the descending label.
     */
    override fun navigateToReviewSort(currentIndex: Int) {
        MaterialDialog(this).show {
            title(R.string.sort_header)
            listItemsSingleChoice(
                items = sortItems?.filterNotNull(),
                initialSelection = currentIndex
            ) { _, index, _ ->
                presenter.onSortTypeSelected(index)
            }
            positiveButton(R.string.apply)
        }
    }

    companion object {

        private const val OFFER_KEY = "offerKey"
        private const val SHOW_MARKS_KEY = "showMarksKey"
        /**
         * Stores the offer and showMarks under the keys that createPresenter reads back, so the
         * activity should be launched through this method.
         */
        fun createIntent(context: Context, dealOffer: DealOffer, showMarks: Boolean) =
            Intent(context, ReviewListActivity::class.java).apply {
                putExtra(OFFER_KEY, dealOffer)
                putExtra(SHOW_MARKS_KEY, showMarks)
            }
    }
}
