/*
 * Hosts the internet store details screen. It is opened with either a whole store or only its
 * name, passes both extras to a Dagger-built presenter, and renders what the presenter sends back.
 * Details go to an Epoxy controller inside a recycler view. Link taps in that list are forwarded
 * to the feature mediator, and the to-shop button calls the presenter.
 */
package com.welvitix.cashback.internet.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welvitix.cashback.databinding.ActivityCashbackDetailsBinding
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator
import kotlin.LazyThreadSafetyMode

class InternetStoreDetailsActivity :
    BasePresenterActivity<InternetStoreDetailsPresenter>(),
    InternetStoreDetailsView {

    companion object {
        private const val CASHBACK_STORE_KEY = "cashback"
        private const val CASHBACK_STORE_NAME_KEY = "cashback_name"

        /**
         * Carries the whole store as a Serializable extra, so the presenter can show it without
         * loading it.
         */
        fun createIntent(context: Context, store: InternetStore): Intent {
            return Intent(context, InternetStoreDetailsActivity::class.java).apply {
                putExtra(CASHBACK_STORE_KEY, store)
            }
        }

        /**
         * Carries only the name, so the presenter then has to fetch the store by that name.
         */
        fun createIntent(context: Context, storeName: String): Intent {
            return Intent(context, InternetStoreDetailsActivity::class.java).apply {
                putExtra(CASHBACK_STORE_NAME_KEY, storeName)
            }
        }
    }

    private lateinit var featureMediator: FeatureMediator

    private lateinit var binding: ActivityCashbackDetailsBinding

    override val navigator: Navigator by lazy {
        ActivityNavigator(this)
    }

    /**
     * Built on first access in onCreate, after featureMediator has been assigned. The lambda reads
     * featureMediator only when a URL in the list is tapped.
     */
    private val controller: InternetStoreDetailsController by lazy(LazyThreadSafetyMode.NONE) {
        InternetStoreDetailsController(this) {
            featureMediator.featureEventHappened(5, Feature.CASHBACK_FEATURE, this, it)
        }
    }

    /**
     * Each createIntent sets only one of the two keys. The getter for the absent key yields null,
     * and the presenter chooses between showing and loading by which value is null.
     */
    override fun createPresenter(): InternetStoreDetailsPresenter {
        return DaggerInternetStoreDetailsComponent
            .builder()
            .view(this)
            .cashbackStore(intent.getSerializableExtra(CASHBACK_STORE_KEY) as InternetStore?)
            .cashbackStoreName(intent.getStringExtra(CASHBACK_STORE_NAME_KEY))
            .useCasesComponent(useCasesComponent)
            .router(appComponent.router)
            .build()
            .presenter
    }

    /**
     * The binding, toolbar, mediator and controller are all set up before super.onCreate, which
     * runs last. showLoading and showDetails use the binding and the controller, so they must not
     * be reached before this point.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)
        binding = ActivityCashbackDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        featureMediator = (application as IBaseApp).appComponent.mediator
        binding.recyclerView.setController(controller)
        binding.toShopButton.setOnClickListener { presenter.toShopClicked() }
        super.onCreate(savedInstanceState)
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showDetails(internetStore: InternetStore) {
        controller.showDetails(internetStore)
    }

    /**
     * Shows either the progress bar or the to-shop button, never both, so the button is hidden
     * while the store is loading.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.toShopButton.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.toShopButton.visibility = View.VISIBLE
        }
    }

    /**
     * Sets RESULT_OK for the caller that started this screen. The presenter calls this when the
     * store screen comes back with OK.
     */
    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    override fun finishView() {
        finish()
    }
}
