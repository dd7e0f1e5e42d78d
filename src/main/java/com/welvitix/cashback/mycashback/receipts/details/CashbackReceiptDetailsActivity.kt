/*
 * Shows one receipt's details. It builds its presenter through a Dagger component that gets the
 * Receipt from the launching intent, then renders the presenter's results through a
 * ReceiptDetailsController attached to a recycler view. The presenter delivers the receipt, its
 * cashback items and its data items as one Triple, and the controller receives the presenter
 * itself as its callback target. The progress bar visibility follows showLoading.
 */
package com.welvitix.cashback.mycashback.receipts.details

import android.os.Bundle

import androidx.core.view.isVisible

import com.welvitix.cashback.databinding.ActivityReceiptDetailsBinding
import com.welvitix.cashback.mycashback.receipts.details.view.ReceiptDetailsController
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class CashbackReceiptDetailsActivity : BasePresenterActivity<CashbackReceiptDetailsPresenter>(),
    CashbackReceiptDetailsView {

    //region Properties
    private lateinit var binding: ActivityReceiptDetailsBinding
    /**
     * Lazy, so the ActivityNavigator is created only on first use of navigator.
     */
    private val navigatorLazy: Lazy<Navigator> = lazy { ActivityNavigator(this) }
    private lateinit var controller: ReceiptDetailsController
    //endregion

    //region Dependency Injection
    override val navigator: Navigator get() = navigatorLazy.value

    override fun createPresenter(): CashbackReceiptDetailsPresenter {
        // The "order_number" extra is the Serializable Receipt written by
        // CashbackReceiptDetailsScreen; the cast throws if the extra is missing or null.
        return DaggerCashbackReceiptDetailsComponent
            .builder()
            .view(this)
            .router(appComponent.router)
            .mediator(appComponent.mediator)
            .receipt((intent.getSerializableExtra("order_number") as Receipt))
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before setContentView and before the controller setup below, both
        // of which use it.
        binding = ActivityReceiptDetailsBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The presenter is passed as ReceiptDetailsControllerCallbacks, so controller actions such
        // as the support button reach toSupportClicked.
        controller = ReceiptDetailsController(this, presenter)
        binding.recyclerView.setController(controller)
    }
    //endregion

    //region View
    override fun showDetails(trio: Triple<Receipt, List<ReceiptCashbackItem>, List<ReceiptDataItem>>) {
        controller.setData(trio)
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
    }
    //endregion
}
