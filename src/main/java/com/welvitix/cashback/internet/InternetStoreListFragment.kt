/*
 * Shows internet stores in a RecyclerView: a categorized list with banners, categories, a loading
 * row and an error row. The presenter drives this fragment through the InternetStoreListView
 * methods, and each of those methods applies a change to the controller through update. User taps
 * and pull-to-refresh go back to the presenter. A load-more scroll listener asks for the next page
 * unless the error row is showing, and hideLoading re-arms it. A display-mode change rebuilds the
 * grid layout manager and keeps the scroll position, and banner and selection navigation goes
 * through the feature mediator.
 */
package com.welvitix.cashback.internet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.CashbackChildFragment
import com.welvitix.cashback.CashbackParentFragment
import com.welvitix.cashback.R
import com.welvitix.cashback.base.BaseTabFragment
import com.welvitix.cashback.databinding.FragmentInternetStoreListBinding
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.viewmodel.CategoryViewModel

class InternetStoreListFragment : BaseTabFragment<InternetStoreListView, InternetStoreListPresenter>(),
    InternetStoreListView,
    CashbackChildFragment {
    companion object {
        /**
         * The controller and every GridLayoutManager get this same span count, so the controller's
         * span sizes and the grid agree.
         */
        private const val SPAN_COUNT = 2
        private const val ROOT_REQUEST_CODES_KEY = "root_request_codes"
        private const val SELECTED_CATEGORY_KEY = "selected_category"

        /**
         * Both values are stored as Serializable under the keys above, and onCreate and
         * createPresenter read them back under the same keys.
         */
        fun newInstance(
            rootRequestCodes: RootRequestCodes,
            selectedCategory: InternetCategory
        ): InternetStoreListFragment {
            val bundle = Bundle().apply {
                putSerializable(ROOT_REQUEST_CODES_KEY, rootRequestCodes)
                putSerializable(SELECTED_CATEGORY_KEY, selectedCategory)
            }

            return InternetStoreListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The root request codes use requireArguments and a non-null cast, so a fragment built without
     * newInstance throws here. The category is cast as nullable, so a missing category reaches the
     * component as null.
     */
    override fun createPresenter(): InternetStoreListPresenter =
        DaggerInternetStoreListComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
            .router(appComponent.router)
            .rootRequestCodes(requireArguments().getSerializable(ROOT_REQUEST_CODES_KEY) as RootRequestCodes)
            .selectedCategory(arguments?.getSerializable(SELECTED_CATEGORY_KEY) as InternetCategory?)
            .build()
            .getPresenter()

    private lateinit var binding: FragmentInternetStoreListBinding
    private lateinit var controller: CategorizedInternetStoreListController
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var scrollListener: LoadMoreScrollListener
    private lateinit var rootRequestCodes: RootRequestCodes
    private lateinit var mediator: FeatureMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate runs. The application must implement IBaseApp,
        // or the cast throws.
        rootRequestCodes = requireArguments().getSerializable(ROOT_REQUEST_CODES_KEY) as RootRequestCodes
        mediator = (requireActivity().application as IBaseApp).appComponent.mediator
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInternetStoreListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(swipeRefreshLayout) {
                setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
                setOnRefreshListener {
                    presenter.onRefresh()
                }
            }

            // The controller, scroll listener and layout manager are built only once per fragment
            // instance. When the view is recreated, the existing controller is attached to the new
            // RecyclerView along with the data it already holds.
            if (!::controller.isInitialized) {
                controller = CategorizedInternetStoreListController(
                    context = requireContext(),
                    storeClickListener = { presenter.onStoreClicked(it) },
                    storeButtonClickListener = { presenter.onStoreButtonClicked(it) },
                    bannerClickListener = presenter::onBannerClicked,
                    bannerShownListener = presenter::onBannerShown,
                    modeChangeListener = { presenter.onDisplayModeChanged(it) },
                    subCategoryClickListener = { presenter.onSubCategoryClicked(it) }
                )
                    .apply {
                        setSpanCount(SPAN_COUNT)
                    }

                scrollListener = LoadMoreScrollListener {
                    // While the error row is visible, scrolling does not request further pages.
                    // Retrying happens only through the error row's action, which calls onReload.
                    if (!controller.errorShown()) {
                        presenter.onScrollToNextPage()
                    }
                }

                initLayoutManager()
            }

            recyclerView.run {
                setController(controller)
                addOnScrollListener(scrollListener)
            }
        }

        // The base class is called only after the controller and layout manager exist.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showCategories(categories: List<CategoryViewModel>?) {
        controller.update {
            this.showCategories(categories)
        }
    }

    override fun hideCategories() {
        controller.update {
            this.hideCategories()
        }
    }

    override fun showStores(stores: List<InternetStore>) {
        controller.update {
            this.showStores(stores)
        }
    }

    override fun showBanners(banners: List<Banner>) {
        controller.update {
            this.showBanners(banners)
        }
    }

    override fun hideBanners() {
        controller.update {
            this.hideBanner()
        }
    }

    override fun hideStores() {
        controller.update {
            this.hideStores()
        }
    }

    override fun showErrorOnLoading() {
        controller.update {
            // The error row's retry action reloads through the presenter, not through paging.
            this.showError { presenter.onReload() }
        }
    }

    override fun showLoading() {
        // Pull-to-refresh is disabled while the in-list loading row is shown, and hideLoading
        // turns it back on.
        binding.swipeRefreshLayout.isEnabled = false
        controller.update {
            this.showLoading()
        }
    }

    override fun hideLoading() {
        binding.swipeRefreshLayout.isEnabled = true
        controller.update {
            this.hideLoading()
        }
        // This tells the scroll listener that the page load has finished, so a later scroll can
        // request the next page.
        scrollListener.loadingStopped()
    }

    override fun showRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun hideError() {
        controller.update {
            this.hideError()
        }
    }

    /**
     * The banner is handed to the mediator as additional data under CASHBACK_FEATURE, with the
     * activity as context.
     */
    override fun navigateToBanner(banner: Banner) {
        mediator.featureEventHappened(
            featureEvent = 14,
            feature = Feature.CASHBACK_FEATURE,
            context = requireActivity(),
            additionalData = banner
        )
    }

    override fun navigateToSelection(selection: Selection) {
        mediator.featureEventHappened(
            featureEvent = 18,
            feature = Feature.CASHBACK_FEATURE,
            context = requireActivity(),
            additionalData = selection
        )
    }

    /**
     * Both non-null assertions throw if no layout manager is attached or it returns no state.
     * initLayoutManager attaches one in onViewCreated.
     */
    override fun getSavedState(): Parcelable {
        return binding.recyclerView.layoutManager!!.onSaveInstanceState()!!
    }

    override fun setSavedState(savedState: Parcelable) {
        binding.recyclerView.layoutManager!!.onRestoreInstanceState(savedState)
    }

    /**
     * The controller changes mode first. The new layout manager then picks up the controller's
     * span lookup for that mode, and requestLayout re-measures the items.
     */
    override fun setDisplayMode(displayMode: DisplayMode) {
        controller.update {
            this.setDisplayMode(displayMode)
        }
        initLayoutManager()
        binding.recyclerView.requestLayout()
    }

    /**
     * The parent fragment must be a CashbackParentFragment, or this cast throws.
     */
    override fun updateView() {
        (parentFragment as CashbackParentFragment).onCategoryChanged()
    }

    override fun sendFBAnalytics() {
        presenter.sendFBAnalytics()
    }

    /**
     * Each call makes a fresh two-span grid. An item whose lookup returns 2 fills a whole row, and
     * one that returns 1 takes half, so two such items sit side by side.
     */
    private fun initLayoutManager() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
        with(binding) {
            // Carry the scroll state over to the new layout manager
            val listState = recyclerView.layoutManager?.onSaveInstanceState()
            // Clearing the manager first detaches the old one before the new one is set. The state
            // saved just before is then restored into it.
            recyclerView.layoutManager = null
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.layoutManager?.onRestoreInstanceState(listState)
        }
    }
    override fun scrollToTop(): Boolean {
        // The cast holds because GridLayoutManager extends LinearLayoutManager. With no layout
        // manager, the result is null, which is not 0, so the list still scrolls. It returns true
        // when a scroll starts and false when the first item is already at the top.
        return if ((binding.recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() != 0) {
            binding.recyclerView.scrollToTop()
            true
        } else {
            false
        }
    }
}
