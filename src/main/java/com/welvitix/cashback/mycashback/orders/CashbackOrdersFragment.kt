/*
 * Shows the cashback orders list in a RecyclerView driven by a controller, plus pull-to-refresh
 * and an "authorization needed" placeholder. The presenter comes from the Dagger component, which
 * gets the RootRequestCodes passed through the fragment arguments. The presenter drives the screen
 * through CashbackOrdersView. Scrolling near the end asks the presenter for the next page unless
 * the controller already shows an error row. hideLoading re-arms the scroll listener. Errors for
 * the whole screen go to the parent MyCashbackParentFragment, and page errors become a retry row
 * inside the list.
 */
package com.welvitix.cashback.mycashback.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.CashbackChildFragment
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.FragmentCashbacksOrdersBinding
import com.welvitix.cashback.mycashback.MyCashbackParentFragment
import com.welvitix.cashback.mycashback.orders.view.CashbackOrdersController
import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.update

/**
 * Экран Заказы в кэшсбэке
 */
class CashbackOrdersFragment: BasePresenterFragment<CashbackOrdersPresenter>(), CashbackOrdersView, CashbackChildFragment {

    companion object {
        /**
         * Argument key under which newInstance stores the RootRequestCodes and createPresenter
         * reads it back.
         */
        private const val ROOT_REQUEST_CODES_KEY = "root_receipt_codes"

        fun newInstance(rootRequestCodes: RootRequestCodes) =
            CashbackOrdersFragment().apply {
                arguments = bundleOf(
                    ROOT_REQUEST_CODES_KEY to rootRequestCodes
                )
            }
    }

    private lateinit var binding: FragmentCashbacksOrdersBinding

    private lateinit var controller: CashbackOrdersController

    private lateinit var scrollListener: LoadMoreScrollListener

    /**
     * The arguments must have been set by newInstance: requireArguments throws without them, and
     * the cast fails if the key is missing.
     */
    override fun createPresenter(): CashbackOrdersPresenter =
        DaggerCashbackOrdersComponent
            .builder()
            .view(this)
            .router(appComponent.router)
            .mediator(appComponent.mediator)
            .rootRequestCodes(requireArguments().getSerializable(ROOT_REQUEST_CODES_KEY) as RootRequestCodes)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentCashbacksOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controller = CashbackOrdersController()
        // The error check stops an error row from triggering endless automatic retries as the user
        // keeps scrolling. Retry then goes only through the row's own click.
        scrollListener = LoadMoreScrollListener { if (!controller.isErrorShown()) presenter.onScrollToNextPage() }

        with(binding.recyclerView) {
            setController(controller)
            addOnScrollListener(scrollListener)
        }

        binding.unauthorizedLayout.authBtn.setOnClickListenerWithDebounce { presenter.onAuthClicked() }

        // Called last, so the controller, scroll listener and refresh layout exist before anything
        // the base class starts can reach the view methods below.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(binding.refreshLayout.context, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun showData(data: Triple<Int, CashbackBalance, List<CashbackOrder>>) {
        controller.update { setData(data) }
    }

    /**
     * Undoes showUnauthorized by making the list visible again, then clears the controller data
     * with null before a reload.
     */
    override fun hideData() {
        binding.unauthorizedLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        controller.update { setData(null) }
    }

    override fun showLoading() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot start on top of a
        // page request.
        binding.refreshLayout.isEnabled = false
        controller.update { showLoading() }
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        controller.update { hideLoading() }
        // Tells the listener the current load is over, so a later scroll to the end can request
        // the next page.
        scrollListener.loadingStopped()
    }

    override fun showRefresh() {
        binding.refreshLayout.isRefreshing = true

    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showErrorOnLoadPage() {
        // The retry action is handed to the controller, so tapping the error row calls
        // onReloadPage.
        controller.update { showError { presenter.onReloadPage() } }
    }

    /**
     * If the parent is not a MyCashbackParentFragment, the safe cast yields null and no screen
     * error is shown.
     */
    override fun showErrorOnLoadScreen() {
        (parentFragment as? MyCashbackParentFragment)?.showError { presenter.onReloadScreen() }
    }

    override fun hideError() {
        (parentFragment as? MyCashbackParentFragment)?.hideError()
        // Clears both kinds of error: the parent's screen error and the list's page error row.
        controller.update { hideError() }
    }

    override fun showUnauthorized() {
        binding.recyclerView.visibility = View.GONE
        binding.unauthorizedLayout.root.visibility = View.VISIBLE

        binding.unauthorizedLayout.needAuthTitle.text =
            requireContext().getString(
                R.string.need_auth_for_placeholder,
                requireContext().getString(R.string.orders))
    }

    override fun sendFBAnalytics() {
        presenter.sendFBAnalytics()
    }

    /**
     * Returns true when it had to scroll and false when the first item is already at the top. For
     * example, a first visible position of 5 scrolls and returns true, while 0 returns false. A
     * missing layout manager (null) or an empty list (position -1) also scrolls.
     */
    override fun scrollToTop(): Boolean {
        val firstVisibleItemPosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()

        if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
            binding.recyclerView.scrollToTop()
            return true
        }
        return false
    }
}
