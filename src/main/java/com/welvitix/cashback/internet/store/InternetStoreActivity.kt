/*
 * Hosts the cashback store redirect by reading an InternetStore from its launch intent and
 * building a per-screen Dagger component around it, which produces InternetStorePresenter. It then
 * carries out the presenter's requests by firing cashback feature events through the app's
 * FeatureMediator or by setting its own result. Callers build the intent with createIntent, which
 * stores the store under the same key that the lazy store property reads back.
 */
package com.welvitix.cashback.internet.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class InternetStoreActivity : BasePresenterActivity<InternetStorePresenter>(), InternetStoreView {

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    /**
     * Read on first access. Both branches return null when the extra is missing or holds another
     * type, and a null store makes the presenter finish the screen without navigating.
     */
    val store: InternetStore? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                CASHBACK_STORE_KEY,
                InternetStore::class.java
            )
        } else {
            intent.getSerializableExtra(CASHBACK_STORE_KEY) as? InternetStore
        }
    }

    private lateinit var featureMediator: FeatureMediator

    override fun createPresenter(): InternetStorePresenter =
        DaggerInternetStoreComponent.builder()
            .cashbackStore(store)
            .view(this)
            .useCasesComponent(useCasesComponent)
            .build()
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the field is already set if the base class's onCreate
        // leads to navigateToAuth or navigateToStore. Reading a lateinit field before it is
        // assigned throws UninitializedPropertyAccessException.
        featureMediator = (application as IBaseApp).appComponent.mediator
        super.onCreate(savedInstanceState)
    }

    override fun navigateToAuth(requestCode: Int) {
        featureMediator.featureEventHappened(
            featureEvent = 4,
            feature = Feature.CASHBACK_FEATURE,
            context = this,
            additionalData = requestCode
        )
    }

    override fun navigateToStore(url: String) {
        featureMediator.featureEventHappened(
            featureEvent = 5,
            feature = Feature.CASHBACK_FEATURE,
            context = this,
            additionalData = url
        )
    }

    /**
     * Lets the screen that started this activity see RESULT_OK after a successful authorization.
     */
    override fun setResultOk() = setResult(Activity.RESULT_OK)

    companion object {

        private const val CASHBACK_STORE_KEY = "cashback_store"

        fun createIntent(context: Context, internetStore: InternetStore) =
            Intent(context, InternetStoreActivity::class.java).apply {
                putExtra(CASHBACK_STORE_KEY, internetStore)
            }
    }
}
