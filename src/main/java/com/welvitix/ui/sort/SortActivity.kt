/*
 * Hosts the sort-option screen: it builds its presenter through the Dagger component, lists
 * options in a RecyclerView driven by DealsSortController, and carries out the presenter's
 * requests. A tapped option goes to presenter.onSortSelected. For distance sorting the presenter
 * asks this activity to request fine location and, if needed, to turn GPS on, and each outcome is
 * reported back to the presenter. The screen closes with RESULT_OK through navigateBack.
 */
package com.welvitix.ui.sort

import android.Manifest
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.GpsUtils
import com.welvitix.databinding.ActivityDealsSortBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.root.deals.sort.DealsSortController
import com.github.terrakok.cicerone.Navigator
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class SortActivity : BasePresenterActivity<SortPresenter>(), SortView {

    private lateinit var binding: ActivityDealsSortBinding
    private lateinit var controller: DealsSortController
    /**
     * Created on first read of navigator, so the ActivityNavigator is built only when it is
     * needed.
     */
    private val navigatorLazy: Navigator by lazy {
        ActivityNavigator(this)
    }

    override val navigator: Navigator get() = navigatorLazy

    /**
     * The component factory takes a UseCasesComponent, so the inherited useCasesComponent is cast
     * to that type.
     */
    override fun createPresenter(): SortPresenter {
        return DaggerSortComponent.factory()
            .create(this, useCasesComponent as UseCasesComponent)
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDealsSortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title so the toolbar shows only the up arrow enabled above.
        supportActionBar?.title = ""

        val categorySlug = intent.extras?.getString(SortScreen.CATEGORY_SLUG_KEY)
        // Each tapped option goes straight to the presenter through a method reference.
        controller = DealsSortController(applicationContext, presenter::onSortSelected)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setController(controller)
        }

        // Called after the controller is created and attached, because showSorts uses the lateinit
        // controller.
        presenter.controllerInitialized(categorySlug)
    }

    override fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?) {
        controller.showSortOptions(sortsList, currentSortTypeId)
    }

    override fun navigateBack() {
        setResult(RESULT_OK)
        finish()
    }

    override fun checkLocationPermission() {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    presenter.onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) { presenter.onPermissionDenied() }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken,
                ) {
                    // Continues the request instead of showing a rationale, so the flow still ends
                    // in granted or denied.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    override fun enableLocation() {
        // The success callback tells the presenter location is on. The same request code is
        // matched in SortPresenter.onActivityResult.
        GpsUtils(this).turnGPSOn({
            presenter.onLocationEnabled()
        }, 142)
    }
}
