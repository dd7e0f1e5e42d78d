/*
 * Hosts the operation history screen. The fragment builds its presenter through the Dagger
 * component, passing itself as the view, and turns each view call from the presenter into a change
 * on an OperationHistoryController made inside controller.update. Errors for the whole screen go
 * to a separate error layout in the binding, while errors for the transaction list become a row
 * inside the list. Pull to refresh, back navigation and type selection are passed on to the
 * presenter.
 */
package com.welvitix.ui.operationshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentOperationsHistoryBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.profile.OperationsHistoryType

class OperationsHistoryFragment : BasePresenterFragment<OperationsHistoryPresenter>(), OperationsHistoryView,
    ScrollToTopListener {

    override fun createPresenter(): OperationsHistoryPresenter =
        DaggerOperationsHistoryComponent.builder()
            .view(this)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .getPresenter()

    override fun showErrorOnLoadScreen() {
        binding.errorLayout.show(presenter::onReloadScreen)
    }

    override fun showErrorOnLoadCoupons() {
        controller.update { showErrorInPurchases(presenter::onReloadTransactions) }
    }

    /**
     * Clears both error paths: the full-screen layout and the error row inside the list.
     */
    override fun hideError() {
        binding.errorLayout.hide()
        controller.update { hideError() }
    }

    override fun showTransactionsItem(transactions: List<Transaction>, type: OperationsHistoryType) {
        controller.update {
            showTransactions(transactions, type)
        }
    }

    override fun hideTransactions() {
        controller.update {
            hideTransactions()
        }
    }

    override fun showTransactions(transactions: List<Transaction>) {
        controller.update { setTransactions(transactions) }
    }

    override fun showTransactionsLoading(show: Boolean) {
        controller.update { showTransactionsLoading(show) }
    }

    override fun updateScreen() {
        controller.update()
    }

    override fun clearTransactions() {
        controller.update {
            clearTransactions()
        }
    }

    /**
     * Created lazily on first use in onViewCreated; requireContext throws if the fragment is not
     * attached at that moment.
     */
    private val controller: OperationHistoryController by lazy { OperationHistoryController(
        requireContext(), presenter::onTypeSelected
    ) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOperationsHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setController(controller)
        binding.swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            setOnRefreshListener {
                // The spinner is dismissed at once instead of staying up for the reload.
                isRefreshing = false
                presenter.onRefresh()
            }
        }
        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back_button)
            setNavigationOnClickListener { presenter.onBackClicked() }
        }
    }

    override fun onScrollToTopPressed(): Boolean =
        if ((binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != 0) {
            binding.recyclerView.scrollToTop()
            true
        } else {
            false
        }

    private lateinit var binding: FragmentOperationsHistoryBinding
}
