/*
 * Shows a paged, pull-to-refreshable deal list for one Tag and turns the presenter's view calls
 * into changes on an Epoxy list controller, the refresh layout and the header widgets. The
 * presenter reaches the fragment through the ElasticCatalogDealsView methods, and most of them run
 * a controller.update block that changes the controller's state. The controller, layoutManager and
 * loadMoreScrollListener are lateinit, so setupController and onViewCreated must both run before
 * setupAdapter or any update method, or Kotlin throws UninitializedPropertyAccessException. The
 * back-button flags are written by showBackButton and hideBackButton and read by onBackPressed.
 */
package com.welvitix.ui.root.deals.elasticcatalog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.marshall
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.unmarshall
import com.welvitix.core.tools.update
import com.welvitix.core.view.deals.DealListController
import com.welvitix.databinding.FragmentElasticCatalogDealsBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.tools.SpeedyLinearLayoutManager
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.root.deals.controller.ElasticCatalogDealListController
import com.welvitix.ui.root.deals.controller.ServiceDealListController
import com.welvitix.ui.root.deals.controller.TravelDealListController
import com.welvitix.ui.root.deals.onboarding.smalldealcards.SmallDealCardsOnboardingFragment
import com.welvitix.ui.root.deals.presenters.ElasticCatalogDealsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ElasticCatalogDealsFragment :
    BaseTabFragment<ElasticCatalogDealsView, ElasticCatalogDealsPresenter>(),
    ElasticCatalogDealsView,
    ScrollToTopListener,
    BackButtonListener {

    private lateinit var binding: FragmentElasticCatalogDealsBinding
    /**
     * Assigned only in setupController; every list change in this class goes through it.
     */
    private lateinit var controller: DealListController
    private lateinit var layoutManager: SpeedyLinearLayoutManager
    /**
     * Built in onViewCreated and added to the list in setupAdapter; hideLoading calls
     * loadingStopped on it.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    private var dialogWithCurrentCity: MaterialDialog? = null
    /**
     * Set together with fromStub by showBackButton and hideBackButton, and both are read by
     * onBackPressed.
     */
    private var isBackButtonVisible: Boolean = false
    private var fromStub: Boolean = false

    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentElasticCatalogDealsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The tag and screen arguments are required: a missing or null entry throws
     * BadParamsException, and an entry of another type fails the cast with ClassCastException.
     */
    override fun createPresenter(): ElasticCatalogDealsPresenter =
        DaggerElastecCatalogDealsComponent
            .builder()
            .view(this)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .tag((this.arguments?.get("tag")
                    ?: throw BadParamsException("tag is missing or null!")) as Tag)
            .screen((this.arguments?.get("screen")
                ?: throw BadParamsException("screen is missing or null!")) as Screen)
            .build()
            .getPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paging is skipped while the controller shows its error item, so after a failed page the
        // next request only comes from the retry action set in showErrorOnNextPage.
        loadMoreScrollListener = LoadMoreScrollListener {
            if (!controller.isShowError) {
                presenter.onScrollToNextPage()
            }
        }

        binding.backButton.setOnClickListenerWithDebounce {
            presenter.onBackButtonClicked()
        }
        binding.mapButton.setOnClickListenerWithDebounce {
            presenter.onMapButtonClicked()
        }
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            setOnRefreshListener {
                presenter.onRefresh()
            }
        }
        // Each factory builds the switcher's child TextView with the four-argument constructor, so
        // the given style is applied as the default style resource.
        binding.bottomsheetLeadForm.leadFormHeader.setFactory {
            TextView(context, null, 0, R.style.LeadFormHeader)
        }
        binding.bottomsheetLeadForm.leadFormText.setFactory {
            TextView(context, null, 0, R.style.LeadFormText)
        }

        // The base call comes last, so the click listeners and loadMoreScrollListener already
        // exist when the base class setup runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateScreen() {
        controller.update()
    }

    override fun onResume() {
        super.onResume()
        controller.requestModelBuild()
    }

    /**
     * Back is taken over only when the fragment is resumed and the back button is visible, and not
     * when it was shown with fromStub; in those cases the presenter's result is returned,
     * otherwise false passes the press on.
     */
    override fun onBackPressed(): Boolean = if (isResumed && isBackButtonVisible && !fromStub) {
        presenter.onBackButtonClicked()
    } else false

    /**
     * The app bar is always expanded. If the first visible item is 0 the method returns false
     * because there is nothing to scroll. With no layout manager the position is null, null != 0
     * holds, so it still scrolls and returns true.
     */
    override fun onScrollToTopPressed(): Boolean {
        binding.appBarLayout.setExpanded(true, true)
        val lm = binding.dealsListView.layoutManager as LinearLayoutManager?
        val firstVisibleItemPosition = lm?.findFirstVisibleItemPosition()
        return if (firstVisibleItemPosition != 0) {
            binding.dealsListView.scrollToTop()
            true
        } else false
    }

    override fun showRefresh(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    /**
     * The layout manager's Parcelable state is stored as bytes so it can be kept outside the view.
     */
    override fun getListSavedState(): ByteArray? = binding.dealsListView.layoutManager?.onSaveInstanceState()?.marshall()

    override fun setListSavedState(savedState: ByteArray?) {
        val dealsListView = binding.dealsListView
        // Restoring is posted to a later pass, and isAdded is checked again because the fragment
        // may be detached by the time the runnable runs; the bytes must come from a
        // LinearLayoutManager state.
        dealsListView.post {
            val isAdded = isAdded
            if (isAdded && savedState != null) {
                dealsListView.layoutManager?.onRestoreInstanceState(
                    savedState.unmarshall(LinearLayoutManager.SavedState.CREATOR)
                )
            }
        }
    }

    override fun setupController(tag: Tag) {
        // Every user action in the list is sent straight to a presenter method.
        controller = ElasticCatalogDealListController(
            context = requireContext(),
            tag = tag,
            dealClickListener = presenter::onOfferClicked,
            onHeaderShowListener = presenter::onHeaderShown,
            dealFavoritesClickListener = presenter::onLikeClick,
            onDealOfferShown = presenter::onDealOfferShown,
            sortClickListener = presenter::onSortButtonClicked
        )
        layoutManager = SpeedyLinearLayoutManager(context)
        binding.dealsListView.layoutManager = layoutManager
        // Attaching the tracker enables Epoxy's visibility callbacks for models in this list.
        EpoxyVisibilityTracker().apply {
            attach(binding.dealsListView)
        }
    }

    override fun setupAdapter() {
        // This needs setupController to have run first, because the adapter comes from the
        // controller.
        binding.dealsListView.adapter = controller.adapter
        binding.dealsListView.addOnScrollListener(loadMoreScrollListener)
    }

    override fun setTitle(title: String?) {
        // Only null hides the title; an empty string keeps it visible with no text.
        title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        } ?: kotlin.run {
            binding.title.visibility = View.GONE
        }
    }

    override fun back() {
        activity?.onBackPressed()
    }

    override fun hideAllBlocks() {
        binding.errorLayout.hide()
        binding.appBarLayout.setExpanded(true, true)
        // Every block is cleared in one update; the popular-deals blocks exist only on the two
        // controller subclasses, so those calls are skipped for other controllers.
        controller.update {
            hideDeals()
            hideSubCategories()
            hideBanners()

            hideGeoBanner()
            hideError()

            (this as? ServiceDealListController)?.hidePopularDeals()
            (this as? TravelDealListController)?.hidePopularTravelDeals()

            hideChangeListModeButton()
        }
    }

    override fun showSmallDealCardsOnBoarding() {
        // This runs only for ServiceDealListController; for any other controller nothing is shown.
        val serviceController = (controller as? ServiceDealListController) ?: return
        val showOnboardingPosition = serviceController.getDealsCountViewPosition()
        binding.dealsListView.post {
            binding.dealsListView.scrollToPosition(showOnboardingPosition)

            //Добавляем еще post, так как RV только заскроллил к позиции в onPreDraw, нам нужно дождаться
            //когда он выполнит onLayout и тогда view "Показывать мелкими фото" будет на экрне
            binding.dealsListView.post {
                // DialogFragment.show after the state has been saved throws IllegalStateException,
                // so the onboarding is dropped in that case.
                if (isAdded && !isStateSaved) {
                    val changeModeButton = (controller as ServiceDealListController).changeModeButton
                    if (null != changeModeButton) {
                        showSmallCardsOnboardingFragment(changeModeButton)
                    }
                }
            }
        }
    }

    override fun showBackButton(fromStub: Boolean) {
        binding.backButton.visibility = View.VISIBLE
        isBackButtonVisible = true
        this.fromStub = fromStub
    }

    override fun hideBackButton() {
        binding.backButton.visibility = View.GONE
        isBackButtonVisible = false
        fromStub = false
    }

    override fun hideCurrentCityBlock() {
        controller.update {
            hideCity()
        }
    }

    override fun hideCurrentCityDialog() {
        dialogWithCurrentCity?.dismiss()
        dialogWithCurrentCity = null
    }

    override fun hideFeedbackItem() {
        controller.update {
            hideFeedback()
        }
    }

    override fun loadingFinishedOnce() {
        controller.update {
            isLoadingFinishedOnce = true
        }
    }

    override fun showLoading() {
        // Pull-to-refresh is disabled while a page loads so that two loads cannot overlap.
        binding.refreshLayout.isEnabled = false
        controller.update {
            isShowLoading = true
        }
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        // The pager is told the load ended before the loading item is removed.
        loadMoreScrollListener.loadingStopped()
        controller.update {
            isShowLoading = false
        }
    }

    override fun showRefresh() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showErrorOnLoadScreen() {
        binding.errorLayout.show(presenter::onReload)
    }

    override fun showErrorOnNextPage() {
        controller.update {
            showError(presenter::onReloadNextPage)
        }
    }

    override fun showMapButton(show: Boolean) {
        binding.mapButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The change-mode button gets the total count even when this page has no offers; with an empty
     * offers list the deals block is hidden while the sort badge is still updated.
     */
    override fun showDeals(state: ElasticCatalogDealsState) {
        controller.update {
            isFavoritesEnabled = state.isFavoritesEnabled
            showChangeListModeButton(state.offersTotalCount, presenter::onListModeChanged)
            if (state.offers.isNotEmpty()) {
                showDeals(state.offers)
            } else {
                hideDeals()
            }
            showSortBadge(state.isDealsSorted)
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update {
            this.dealCardMode = dealCardMode
        }
    }

    override fun closeLeadForm() {
        controller.update {
            hideLeadForm()
        }
        // The lead-form model is removed first, then the bottom sheet is hidden if a behavior is
        // set.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun showSmallCardsOnboardingFragment(
        anchor: View
    ) {
        // The anchor's top-left corner is measured in rootLayout coordinates, which is what the
        // onboarding fragment receives.
        val targetXY = getRelativeXY(anchor, binding.rootLayout)
        SmallDealCardsOnboardingFragment
            .newInstance(
                targetXY[0],
                targetXY[1]
            )
            .show(childFragmentManager, "SmallDealCardsOnboardingFragment")
    }

    /**
     * getDrawingRect gives the child's bounds in its own coordinates, and
     * offsetDescendantRectToMyCoords shifts them into the parent's. For example, a child placed 16
     * px right and 200 px down inside the parent gives a rect starting at (0,0), which becomes
     * (16,200). The method throws IllegalArgumentException if child is not a descendant of parent.
     */
    private fun getRelativeXY(child: View, parent: ViewGroup): IntArray {
        val pos = IntArray(2)
        val childRect = Rect()
        child.getDrawingRect(childRect)
        parent.offsetDescendantRectToMyCoords(child, childRect)
        pos[0] = childRect.left
        pos[1] = childRect.top
        return pos
    }

}
