/*
 * Hosts the store activation flow. The activity only sets its layout and builds its presenter
 * through the Dagger factory, passing the "store_id" extra that ActivateReceiptStoreScreen puts
 * into the intent. The presenter does the work and calls back setResultOk and showMessage, and the
 * message is shown as a long Toast.
 */
package com.welvitix.cashback.receipt.activate

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.welvitix.cashback.R
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class ActivateReceiptStoreActivity : BasePresenterActivity<ActivateReceiptStorePresenter>(), ActivateReceiptStoreView {

    override val navigator: Navigator by lazy {
        ActivityNavigator(this)
    }

    override fun createPresenter(): ActivateReceiptStorePresenter {
        // The !! throws if the activity was started without a "store_id" extra, so any launch must
        // supply it.
        return DaggerActivateReceiptStoreComponent
                .factory()
                .create(this, appComponent.router, appComponent.mediator, intent.getStringExtra("store_id")!!, useCasesComponent)
                .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_store)
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

}
