/*
 * Shows a receipt store's details in an Epoxy list, with a main button that either activates the
 * store or opens the QR scanner. The store arrives as the serializable "store" extra and is bound
 * into the Dagger graph. The presenter then pushes state through the view methods: list content
 * and loading go to ReceiptStoreDetailsController, and button text and enablement go to the
 * binding.
 */
package com.welvitix.cashback.receipt.details

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityQrCashbackStoreBinding
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.github.terrakok.cicerone.Navigator

class ReceiptStoreDetailsActivity : BasePresenterActivity<ReceiptStoreDetailsPresenter>(), ReceiptStoreDetailsView {

    private lateinit var binding: ActivityQrCashbackStoreBinding
    private lateinit var controller: ReceiptStoreDetailsController

    override val navigator: Navigator by lazy {
        ActivityNavigator(this)
    }

    /**
     * The cast throws if the "store" extra is missing or is not a ReceiptStore.
     */
    override fun createPresenter(): ReceiptStoreDetailsPresenter {
        return DaggerReceiptStoreDetailsComponent.builder()
                .view(this)
                .router(appComponent.router)
                .mediator(appComponent.mediator)
                .store(intent.getSerializableExtra("store") as ReceiptStore)
                .useCasesComponent(useCasesComponent)
                .build()
                .presenter
    }

    /**
     * binding and controller are assigned before super.onCreate, which comes last. The view
     * methods read these lateinit fields and would throw if they were called before assignment.
     * delegate.onCreate is called explicitly ahead of setContentView and setSupportActionBar
     * because the superclass call that would otherwise run it comes later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityQrCashbackStoreBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The debounced listener keeps rapid repeated taps from triggering several activations or
        // scans.
        binding.mainButton.setOnClickListenerWithDebounce {
            presenter.onMainButtonClicked()
        }
        controller = ReceiptStoreDetailsController(this)
        binding.recyclerView.setController(controller)
        super.onCreate(savedInstanceState)
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showQrCashbackStore(store: ReceiptStore) {
        controller.setStore(store)
    }

    override fun setButtonText(textResId: Int) {
        binding.mainButton.text = getString(textResId)
    }

    override fun enableButton(enable: Boolean) {
        binding.mainButton.isEnabled = enable
    }

    /**
     * Loading only changes the header state that the controller renders; the button is disabled
     * separately through enableButton.
     */
    override fun showActivateLoading(show: Boolean) {
        controller.setLoading(show)
    }

    override fun showActivated() {
        Toast.makeText(this, R.string.activated_toast, Toast.LENGTH_SHORT).show()
    }

}
