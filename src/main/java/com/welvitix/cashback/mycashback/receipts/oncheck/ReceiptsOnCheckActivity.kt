/*
 * Hosts the screen that lists receipts still being checked. createPresenter builds the presenter
 * through Dagger, passing the count taken from the launching intent. onCreate wires the Epoxy
 * controller and a load-more scroll listener, and both lead back to the presenter. The presenter
 * then drives the toolbar subtitle, the list and the loading state through the view methods below.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import android.os.Bundle
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityReceiptsOnCheckBinding
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.LoadMoreScrollListener
import com.github.terrakok.cicerone.Navigator

class ReceiptsOnCheckActivity : BasePresenterActivity<ReceiptsOnCheckPresenter>(), ReceiptsOnCheckView, ButtonCallbacks {

    private lateinit var binding: ActivityReceiptsOnCheckBinding

    private lateinit var controller: ReceiptsController

    private var featureMediator: FeatureMediator? = null

    private lateinit var scrollListener: LoadMoreScrollListener

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * The intent's "receipts_count" extra defaults to 0 when the extra is absent.
     */
    override fun createPresenter(): ReceiptsOnCheckPresenter {
        return DaggerReceiptsOnCheckComponent.builder()
                .view(this)
                .router(appComponent.router)
                .mediator(appComponent.mediator)
                .receiptsCount(intent.getIntExtra("receipts_count", 0))
                .useCasesComponent(useCasesComponent)
                .build()
                .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityReceiptsOnCheckBinding.inflate(layoutInflater).apply {
            delegate.onCreate(savedInstanceState)
            setContentView(root)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.receipts_on_check)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        featureMediator = (application as IBaseApp).appComponent.mediator
        // Scrolling near the end asks the presenter for the next page.
        scrollListener = LoadMoreScrollListener {
            presenter.loadReceipts()
        }
        // The activity passes itself as the callbacks, so a tap on the support button returns
        // through toSupportClicked to the presenter.
        controller = ReceiptsController(this)
        binding.recyclerView.setController(controller)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // controller and scrollListener are lateinit, so they are assigned before super.onCreate;
        // any view method reaching them earlier would throw.
        super.onCreate(savedInstanceState)
    }

    override fun showReceiptsCount(count: Int) {
        // The count selects the plural form and also fills the placeholder; for example, 1 and 5
        // may pick different wordings.
        supportActionBar?.subtitle = resources.getQuantityString(R.plurals.receipts_checking, count, count)
    }

    override fun showReceiptsOnCheck(receipts: List<ReceiptOnCheck>) {
        controller.setReceipts(receipts)
    }

    override fun showLoading(show: Boolean) {
        controller.showLoading(show)
        // Telling the listener that loading stopped lets it fire again on the next scroll; errors
        // hide loading too, so paging is not stuck after a failure.
        if (!show) {
            scrollListener.loadingStopped()
        }
    }

    override fun toSupportClicked() = presenter.toSupportClicked()
}
