/*
 * Hosts the deals sort picker: it builds its presenter through the Dagger component from intent
 * extras, shows the sort list through a DealsSortController whose row taps go straight to the
 * presenter, and carries out the presenter's location requests. For the distance sort the
 * presenter drives a fixed sequence: checkLocationPermission, then enableLocation if location
 * services are off. The GPS listener and the 142 activity result both lead into onLocationEnabled.
 * The screen reports a choice only through RESULT_OK, with no data attached.
 */
package com.welvitix.ui.root.deals.sort

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.GpsUtils
import com.welvitix.databinding.ActivityDealsSortBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class DealsSortActivity : BasePresenterActivity<DealsSortPresenter>(), DealsSortView {

    /**
     * Lazy, so the navigator is created on first access and is bound to this activity instance.
     */
    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    private lateinit var controller: DealsSortController
    private lateinit var binding: ActivityDealsSortBinding

    override fun createPresenter(): DealsSortPresenter {
        // DaggerDealsSortComponent is the class Dagger generates from DealsSortComponent. The cast
        // of the "screen" extra throws if the extra is absent, while a missing "category_slug"
        // simply binds null.
        return DaggerDealsSortComponent
            .builder()
            .view(this)
            .router(appComponent.router)
            .screen(intent.getSerializableExtra("screen") as Screen)
            .categorySlug(intent.getStringExtra("category_slug"))
            .useCaseComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDealsSortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title stays blank because the list's own header row carries the heading text.
        supportActionBar?.title = ""

        // The click callback is a bound reference to presenter::onSortSelected, so a row tap
        // reaches the presenter without passing through the activity.
        controller = DealsSortController(
            context = applicationContext,
            sortSelectListener = presenter::onSortSelected
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setController(this@DealsSortActivity.controller)
        }

        // This call comes after the controller is assigned because the presenter answers through
        // showSorts, which uses the lateinit controller.
        presenter.controllerInitialized(categorySlug = intent.getStringExtra("category_slug"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 142 is the request code passed to GpsUtils in enableLocation()
        if (requestCode == 142 && resultCode == Activity.RESULT_OK) {
            // Only a matching code together with RESULT_OK continues; any other result leaves the
            // screen open with the distance sort unsaved.
            presenter.onLocationEnabled()
        }
    }

    override fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?) {
        controller.showSortOptions(sortsList, currentSortTypeId)
    }

    override fun setResultOk() {
        // The caller receives only the result code; the chosen sort is carried by the saved filter
        // state, not by an Intent.
        setResult(Activity.RESULT_OK)
    }

    override fun checkLocationPermission() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                presenter.onPermissionGranted()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                presenter.onPermissionDenied()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest,
                token: PermissionToken
            ) {
                // Continuing without a custom rationale lets Dexter go on with the system request,
                // so the answer still arrives through the granted or denied callback.
                token.continuePermissionRequest()
            }
        }

        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(permissionListener)
            .check()
    }

    override fun enableLocation() {
        // Both the listener path and the 142 result path end in presenter.onLocationEnabled, which
        // saves the sort the presenter remembered from the tap.
        GpsUtils(this).turnGPSOn(
            gpsStatusListener = { presenter.onLocationEnabled() },
            requestCode = 142
        )
    }
}
