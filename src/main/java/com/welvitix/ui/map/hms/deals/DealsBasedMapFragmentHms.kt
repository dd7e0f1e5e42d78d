/*
 * Shows a given list of deals on a Huawei map under a deals toolbar. `newInstance` stores the list
 * in the fragment arguments. `createPresenter` reads it back and builds the Dagger component with
 * this fragment as the view. When the map is ready, the fragment adds marker re-clustering on
 * camera idle and sets the map padding. Title requests from the presenter go to the toolbar.
 */
package com.welvitix.ui.map.hms.deals

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.Resources
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.hms.base.BaseMapFragmentHms
import com.welvitix.ui.map.hms.base.BaseMapViewHms
import com.huawei.hms.maps.HuaweiMap

class DealsBasedMapFragmentHms : BaseMapFragmentHms<BaseMapViewHms, DealsBasedMapPresenterHms>(), BaseMapViewHms {

    companion object {
        fun newInstance(dealOffers: List<DealOffer>): DealsBasedMapFragmentHms = DealsBasedMapFragmentHms().apply {
            // The list is put in the bundle under `deal_offers`, the same key `createPresenter`
            // reads.
            arguments = bundleOf("deal_offers" to dealOffers)
        }
    }

    override fun createPresenter(): DealsBasedMapPresenterHms {
        return DaggerDealsBasedMapComponentHms.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .view(this)
            .router(appComponent.router)
            .dealOffers(
                arguments?.get("deal_offers") as List<DealOffer>? ?: throw BadParamsException(
                    "deal_offers is missing or null!"
                )
            )
            .build()
            .presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSearchProgress()
        initActionBar(binding.toolbarDealsContainer.toolbar)
        // The deals toolbar container is made visible explicitly whenever the view is created.
        binding.toolbarDealsContainer.root.visibility = View.VISIBLE
    }

    override fun onMapReady(map: HuaweiMap) {
        // The fragment installs its own idle listener here and leaves `setupCameraIdleListeners`
        // empty. Markers are re-clustered each time the camera stops, and nothing happens if
        // `clusterManager` is null.
        map.setOnCameraIdleListener {
            clusterManager?.cluster()
        }
        super.onMapReady(map)
        // The top padding reserves the gradient height and the bottom padding reserves
        // `map_bottom_padding`, so map controls and camera fits stay clear of those areas.
        map.setPadding(
            0,
            Resources.dimen(requireContext(), R.dimen.map_gradient_height),
            0,
            Resources.dimen(requireContext(), R.dimen.map_bottom_padding)
        )
    }

    override fun showTitle(@StringRes stringResource: Int) {
        binding.toolbarDealsContainer.toolbar.setTitle(stringResource)
    }

    override fun showTitle(title: String) {
        binding.toolbarDealsContainer.toolbar.setTitle(title)
    }

    override fun setupCameraIdleListeners() {
        // no-op
    }
}
