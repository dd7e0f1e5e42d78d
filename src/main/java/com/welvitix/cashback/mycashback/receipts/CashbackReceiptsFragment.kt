/*
 * Shows the user's cashback receipts as a paged list with balance data, or a sign-in prompt,
 * inside the My Cashback parent screen. The presenter is built from a Dagger component seeded with
 * the root request codes passed to newInstance. It then drives the view through the show and hide
 * methods, which change the swipe refresh layout and the list controller. List changes go through
 * controller.update. The scroll listener asks for further pages, and screen-wide errors go to the
 * parent fragment when it is a MyCashbackParentFragment.
 */
package com.welvitix.cashback.mycashback.receipts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.CashbackChildFragment
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.FragmentCashbackReceiptsBinding
import com.welvitix.cashback.mycashback.MyCashbackParentFragment
import com.welvitix.cashback.mycashback.receipts.view.ReceiptsController
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.update

class CashbackReceiptsFragment : BasePresenterFragment<CashbackReceiptsPresenter>(),
        CashbackReceiptsView, CashbackChildFragment {

    companion object {
        /**
         * newInstance writes the codes under this key and createPresenter reads them back, so both
         * must use the same key.
         */
        private const val ROOT_REQUEST_CODES_KEY = "root_receipt_codes"

        fun newInstance(rootRequestCodes: RootRequestCodes): CashbackReceiptsFragment {
            return CashbackReceiptsFragment().apply {
                arguments = bundleOf(ROOT_REQUEST_CODES_KEY to rootRequestCodes)
            }
        }
    }

    private lateinit var binding: FragmentCashbackReceiptsBinding
    private lateinit var controller: ReceiptsController
    private lateinit var scrollListener: LoadMoreScrollListener

    override fun createPresenter(): CashbackReceiptsPresenter {
        // requireArguments throws if the fragment was built without arguments, so creating it
        // through newInstance is what makes this lookup succeed.
        val rootRequestCodes =
            requireArguments().getSerializable(ROOT_REQUEST_CODES_KEY) as RootRequestCodes

        val component = DaggerCashbackReceiptsComponent.builder()
            .view(this)
            .router(appComponent.router)
            .mediator(appComponent.mediator)
            .rootRequestCodes(rootRequestCodes)
            .useCasesComponent(useCasesComponent)
            .build()

        return component.getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashbackReceiptsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controller = ReceiptsController(
            presenter::onReceiptsOnCheckCountClicked,
            presenter::onReceiptClicked
        )

        // The next page is requested only while the controller shows no error, so a failed page is
        // not requested again on every scroll; it is retried through the error's reload action
        // instead.
        scrollListener = LoadMoreScrollListener {
            if (controller.isErrorShown().not()) {
                presenter.onScrollToNextPage()
            }
        }

        with(binding.recyclerView) {
            setController(controller)
            addOnScrollListener(scrollListener)
        }

        binding.unauthorizedLayout.authBtn.setOnClickListenerWithDebounce {
            presenter.onAuthClicked()
        }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.refreshLayout.context, R.color.colorAccent)
        )

        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun showRefresh() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        // Pull-to-refresh is disabled while a page is loading and is turned back on in
        // hideLoading, so a manual refresh cannot start during a page load.
        binding.refreshLayout.isEnabled = false

        controller.update {
            showLoading()
        }
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true

        controller.update {
            hideLoading()
        }

        // Tells the scroll listener that the page load has ended.
        scrollListener.loadingStopped()
    }

    override fun showErrorOnLoadPage() {
        controller.update {
            // This retry reloads only the failed page, while showErrorOnLoadScreen hands a
            // whole-screen reload to the parent.
            showError {
                presenter.onReloadPage()
            }
        }
    }

    /**
     * The safe cast means no error is shown if the parent is not a MyCashbackParentFragment.
     */
    override fun showErrorOnLoadScreen() {
        (parentFragment as? MyCashbackParentFragment)?.showError {
            presenter.onReloadScreen()
        }
    }

    /**
     * Clears both the parent's screen error and the in-list page error.
     */
    override fun hideError() {
        (parentFragment as? MyCashbackParentFragment)?.hideError()

        controller.update {
            hideError()
        }
    }

    /**
     * A null balance is passed through to the controller unchanged.
     */
    override fun showBalanceData(balanceTrio: ReceiptBalanceData?) {
        controller.update {
            setBalanceData(balanceTrio)
        }
    }

    override fun showReceipts(receipts: List<Receipt>) {
        controller.update {
            setReceipts(receipts)
        }
    }

    override fun hideData() {
        // Besides clearing the controller's data, this restores the list and hides the sign-in
        // layout that showUnauthorized brings up.
        binding.unauthorizedLayout.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        controller.update {
            hideData()
        }
    }

    override fun showUnauthorized() {
        // The list and the unauthorized layout swap visibility; hideData swaps them back.
        binding.recyclerView.visibility = View.GONE

        binding.unauthorizedLayout.root.visibility = View.VISIBLE

        // The title comes from the placeholder format with the receipts string inserted.
        binding.unauthorizedLayout.needAuthTitle.text =
            getString(R.string.need_auth_for_placeholder, getString(R.string.receipts))
    }

    override fun sendFBAnalytics() {
        presenter.sendFBAnalytics()
    }

    /**
     * Returns false when item 0 is already the first visible item, meaning there is nothing to
     * scroll. For example, with item 5 first visible it scrolls and returns true. With no layout
     * manager the safe call yields null, which is not 0, so it also scrolls and returns true.
     */
    override fun scrollToTop() =
        if ((binding.recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() == 0) {
            false
        } else {
            binding.recyclerView.scrollToTop()
            true
        }
}
