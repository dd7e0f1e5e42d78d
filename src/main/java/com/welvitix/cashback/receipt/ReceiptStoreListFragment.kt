/*
 * Shows a paged list of receipt-cashback stores for one category, with banners, subcategories, a
 * loading row and an error row, all drawn by a CategorizedReceiptStoreListController into a
 * RecyclerView. The presenter is built through Dagger from the root request codes, the router and
 * the category passed in the arguments. The presenter then drives the screen through the
 * ReceiptStoreListView methods, and almost every one of them changes controller state inside
 * update. User actions go back the other way, through lambdas given to the controller, the
 * load-more scroll listener and the swipe-to-refresh listener.
 */
package com.welvitix.cashback.receipt

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.CashbackChildFragment
import com.welvitix.cashback.CashbackParentFragment
import com.welvitix.cashback.R
import com.welvitix.cashback.base.BaseTabFragment
import com.welvitix.cashback.databinding.FragmentQrCashbackStoresListBinding
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptStore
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

class ReceiptStoreListFragment : BaseTabFragment<ReceiptStoreListView, ReceiptStoreListPresenter>(),
    ReceiptStoreListView, CashbackChildFragment {

    companion object {
        private const val SELECTED_CATEGORY_KEY = "selected_category"
        private const val ROOT_REQUEST_CODES_KEY = "root_request_codes"
        private const val SPAN_COUNT = 2

        /**
         * Both values are stored as Serializable. The root request codes must be present, or the
         * cast in onCreate throws. The category is read as nullable in createPresenter.
         */
        fun newInstance(rootRequestCodes: RootRequestCodes, selectedCategory: ReceiptCategory): ReceiptStoreListFragment =
            ReceiptStoreListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ROOT_REQUEST_CODES_KEY, rootRequestCodes)
                    putSerializable(SELECTED_CATEGORY_KEY, selectedCategory)
                }
            }
    }

    private lateinit var binding: FragmentQrCashbackStoresListBinding
    private lateinit var controller: CategorizedReceiptStoreListController

    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var rootRequestCodes: RootRequestCodes
    private lateinit var featureMediator: FeatureMediator

    private lateinit var scrollListener: LoadMoreScrollListener

    override fun createPresenter(): ReceiptStoreListPresenter {
        return DaggerReceiptStoreListComponent.builder()
            .view(this)
            .rootRequestCodes(rootRequestCodes)
            .router(appComponent.router)
            .selectedCategory(arguments?.getSerializable(SELECTED_CATEGORY_KEY) as ReceiptCategory?)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate because createPresenter reads the lateinit
        // rootRequestCodes and would throw if it ran first.
        featureMediator = (requireActivity().application as IBaseApp).appComponent.mediator
        rootRequestCodes = requireArguments().getSerializable(ROOT_REQUEST_CODES_KEY) as RootRequestCodes
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQrCashbackStoresListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller, the scroll listener and the layout manager are created once per fragment
        // instance. When the view is recreated, the same controller keeps its items and is
        // attached to the new binding's RecyclerView.
        if (!::controller.isInitialized) {
            controller = CategorizedReceiptStoreListController(
                requireContext(),
                { presenter.onQrCashbackClicked(it) },
                { presenter.onQrCashbackActivateClicked(it) },
                { presenter.onDisplayModeChanged(it) },
                { presenter.onSubCategoryClicked(it) },
                presenter::onBannerClicked).apply { setSpanCount(SPAN_COUNT) }
            scrollListener =
                LoadMoreScrollListener(LoadMoreScrollListener.LoadMoreListener {
                    // No next page is requested while the error row is shown, so scrolling to the
                    // bottom does not keep firing requests after a failure.
                    if (!controller.errorShown()) {
                        presenter.loadNextPage()
                    }
                })

            initLayoutManager()
        }
        binding.recyclerView.run {
            setController(controller)
            addOnScrollListener(scrollListener)
        }
        binding.swipeToRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            setOnRefreshListener { presenter.refresh() }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Both the getter and the setter need a layout manager attached. The getter also throws if the
     * manager returns no saved state.
     */
    override var savedState: Parcelable
        get() = binding.recyclerView.layoutManager!!.onSaveInstanceState()!!
        set(savedState) {
            binding.recyclerView.layoutManager!!.onRestoreInstanceState(savedState)
        }

    override fun showLoading(show: Boolean) {
        // Pull-to-refresh is turned off while the loading row is visible, so a second load cannot
        // start alongside the first. Once loading ends, loadingStopped lets the scroll listener
        // trigger again.
        binding.swipeToRefreshLayout.isEnabled = !show
        controller.update {
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        if (!show) {
            scrollListener.loadingStopped()
        }
    }

    override fun showRefresh(show: Boolean) {
        binding.swipeToRefreshLayout.isRefreshing = show
    }

    override fun showQrCashbackStores(receiptStores: List<ReceiptStore>) {
        controller.update { showStores(receiptStores) }
    }

    override fun showNetworkError(runnable: Runnable) {
        controller.update { showError(runnable) }
    }

    override fun hideNetworkError() {
        controller.update { hideError() }
    }

    override fun showCategories(categories: List<CategoryViewModel>?) {
        controller.update {
            // A null list hides the categories row instead of showing an empty one.
            if (categories == null) {
                hideCategories()
            } else {
                showCategories(categories)
            }
        }
    }

    override fun hideCategories() {
        controller.update { hideCategories() }
    }

    override fun showLoading(storeId: String, show: Boolean) {
        // The controller is given a single store id, or null to clear it, so only one store
        // spinner is tracked at a time.
        controller.update { showStoreLoading(if (show) storeId else null) }
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A fresh GridLayoutManager is built after the mode change so it picks up the controller's
     * spanSizeLookup. requestLayout then forces the list to remeasure.
     */
    override fun setMode(displayMode: DisplayMode) {
        controller.update { setDisplayMode(displayMode) }
        initLayoutManager()
        binding.recyclerView.requestLayout()
    }

    /**
     * The old manager's scroll state is saved, the manager is detached by setting it to null, and
     * the new one is attached and handed that state, so the position is kept. On the first call
     * there is no old manager, so the state is null.
     */
    private fun initLayoutManager() {
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.recyclerView.run {
            val state: Parcelable? = layoutManager?.onSaveInstanceState()
            layoutManager = null
            layoutManager = gridLayoutManager
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun clearList() {
        // Clearing reuses showStores with an empty list rather than a separate reset.
        controller.update { showStores(emptyList()) }
    }

    override fun updateView() {
        (parentFragment as CashbackParentFragment).onCategoryChanged()
    }

    override fun navigateToBanner(banner: Banner) {
        // Navigation is handed to the feature mediator, which gets the event code, the cashback
        // feature, the activity and the banner.
        featureMediator.featureEventHappened(
            14,
            Feature.CASHBACK_FEATURE,
            requireActivity(),
            banner
        )
    }

    override fun navigateToSelection(selection: Selection) {
        // Works the same way as navigateToBanner but with its own event code and the selection as
        // payload.
        featureMediator.featureEventHappened(
            18,
            Feature.CASHBACK_FEATURE,
            requireActivity(),
            selection
        )
    }

    override fun showBanners(banners: List<Banner>) {
        controller.update { showBanners(banners) }
    }

    override fun sendFBAnalytics() {
        presenter.sendFBAnalytics()
    }

    /**
     * Returns true when it scrolled and false when the first item is already the first visible
     * one. For example, if position 5 is first visible, it scrolls and returns true.
     * GridLayoutManager is a LinearLayoutManager, so the cast holds. With no manager attached, the
     * position is null, which is not 0, so it still scrolls and returns true.
     */
    override fun scrollToTop(): Boolean {
        val firstItemPos =
            (binding.recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
        if (firstItemPos != 0) {
            binding.recyclerView.scrollToTop()
            return true
        }
        return false
    }
}
