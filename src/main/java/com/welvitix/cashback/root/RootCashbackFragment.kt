/*
 * Hosts the cashback root tab as a swipe-to-refresh list built by an Epoxy controller, whose click
 * and banner-shown callbacks go straight to the presenter. The presenter is built through Dagger
 * from the request codes that newInstance stores in the arguments, and it pushes state back
 * through the view methods, which rebuild the controller's content inside update blocks. Errors
 * and category changes are handed to the parent fragment only when it is a CashbackParentFragment.
 * Banner and selection navigation go through the application's feature mediator, which is fetched
 * in onCreate before the base class runs.
 */
package com.welvitix.cashback.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.welvitix.cashback.CashbackChildFragment
import com.welvitix.cashback.CashbackParentFragment
import com.welvitix.cashback.R
import com.welvitix.cashback.base.BaseTabFragment
import com.welvitix.cashback.databinding.FragmentRootCashbackBinding
import com.welvitix.cashback.viewmodel.CashbackViewModel
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update

class RootCashbackFragment(): BaseTabFragment<RootCashbackView, RootCashbackPresenter>(), RootCashbackView,
    CashbackChildFragment {

    companion object {

        private const val ROOT_REQUEST_CODES: String = "root_request_codes"

        /**
         * Use this factory: createPresenter reads and casts the codes with requireArguments, so a
         * fragment made with the bare constructor throws there.
         */
        fun newInstance(rootRequestCodes: RootRequestCodes): RootCashbackFragment =
            RootCashbackFragment().apply {
                arguments = bundleOf(
                    ROOT_REQUEST_CODES to rootRequestCodes
                )
            }
    }
    private lateinit var binding: FragmentRootCashbackBinding
    private lateinit var mediator: FeatureMediator

    /**
     * Lazy, so requireContext is first called in onViewCreated, when the fragment is attached, and
     * the presenter method references are bound at that moment.
     */
    private val controller by lazy {
        RootCashbackController(
            requireContext(),
            presenter::onStockClicked,
            presenter::onCategoryClicked,
            presenter::onBannerClick,
            presenter::onBannerShowed
        )
    }

    override fun createPresenter(): RootCashbackPresenter {
        return DaggerRootCashbackComponent.builder()
            .view(this)
            .rootRequestCodes(requireArguments()[ROOT_REQUEST_CODES] as RootRequestCodes)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigns the lateinit mediator before super.onCreate runs; requireActivity succeeds here
        // because the fragment is already attached.
        setUpMediator()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRootCashbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is created here on first access of the lazy property.
        binding.recyclerView.setController(controller)
        // Banner rows report their focused-visible state through the tracker.
        EpoxyVisibilityTracker().attach(binding.recyclerView)

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.refreshLayout.context, R.color.colorAccent)
        )
        binding.refreshLayout.setOnRefreshListener {
            presenter.refresh()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    //region View methods

    override fun hideData() {
        controller.update {
            hideData()
            hideCategories()
        }
    }

    override fun showRefresh(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    override fun showData(data: CashbackViewModel) {
        // with(controller) makes the three-argument showData and showCategories resolve to the
        // controller's methods rather than this one-argument override.
        with(controller) {
            update {
                showData(data.receiptStores, data.internetStores, data.banners)
                showCategories(data.categories)
            }
        }
    }

    override fun showLoading(show: Boolean) {
        // Pull-to-refresh is turned off while the progress bar is shown, so a manual refresh
        // cannot start during a load.
        binding.refreshLayout.isEnabled = !show

        binding.progressBar.isVisible = show
    }

    /**
     * If the parent is not a CashbackParentFragment, the error and its retry are dropped;
     * otherwise the retry runs when the parent's error UI invokes the lambda.
     */
    override fun showNetworkError(runnable: Runnable) {
        (parentFragment as? CashbackParentFragment)?.showError { runnable.run() }
    }

    override fun hideNetworkError() {
        (parentFragment as? CashbackParentFragment)?.hideError()
    }

    override fun sendFBAnalytics() {}

    /**
     * Internet and QR stock requests both only notify the parent of a category change.
     */
    override fun showInternetStocks() {
        (parentFragment as? CashbackParentFragment)?.onCategoryChanged()
    }

    override fun showQrStocks() {
        (parentFragment as? CashbackParentFragment)?.onCategoryChanged()
    }

    override fun navigateToBanner(banner: Banner) {
        mediator.featureEventHappened(
            14,
            Feature.CASHBACK_FEATURE,
            requireActivity(),
            banner
        )
    }

    override fun navigateToSelection(selection: Selection) {
        mediator.featureEventHappened(
            18,
            Feature.CASHBACK_FEATURE,
            requireActivity(),
            selection
        )
    }

    //endregion

    override fun scrollToTop(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        // A null position covers a missing layout manager; an empty list gives -1. With first
        // visible position 3 or -1 the list scrolls and returns true, and with 0 it returns false.
        if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
            binding.recyclerView.scrollToTop()
            return true
        }
        return false
    }

    private fun setUpMediator() {
        // Throws ClassCastException if the application does not implement IBaseApp.
        mediator = (requireActivity().application as IBaseApp).appComponent.mediator
    }




}
