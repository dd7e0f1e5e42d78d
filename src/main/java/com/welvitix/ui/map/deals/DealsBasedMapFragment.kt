/*
 * Fragment that shows a fixed list of deal offers on a Google map. newInstance stores the list in
 * the arguments bundle, and createPresenter reads it back and passes it, with this view and the
 * app router, to the Dagger component that builds the presenter. The view shows the deals toolbar,
 * hides search progress and receives its title through the showTitle overloads.
 */
package com.welvitix.ui.map.deals

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welvitix.R
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.Resources
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.base.BaseMapFragment
import com.welvitix.ui.map.base.BaseMapView
import com.google.android.gms.maps.GoogleMap

class DealsBasedMapFragment : BaseMapFragment<BaseMapView, DealsBasedMapPresenter>(), BaseMapView {

    companion object {
        fun newInstance(
            dealOffers: List<DealOffer>
        ) = DealsBasedMapFragment().apply {
            // The list is stored under "deal_offers", the same key that createPresenter reads.
            arguments = bundleOf(Pair("deal_offers", dealOffers))
        }
    }

    override fun createPresenter(): DealsBasedMapPresenter {
        return DaggerDealsBasedMapComponent.builder()
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .view(this)
            .router(appComponent.router)
            .dealOffers(
                arguments?.get("deal_offers") as List<DealOffer>?
                    ?: throw BadParamsException("deal_offers is missing or null!")
            )
            .build()
            .presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSearchProgress()
        initActionBar(binding.toolbarDealsContainer.toolbar)
        binding.toolbarDealsContainer.root.visibility = View.VISIBLE
    }

    override fun onMapReady(map: GoogleMap) {
        // Camera idle events go only to the cluster manager, if there is one, which reclusters the
        // markers for the new zoom.
        map.setOnCameraIdleListener {
            clusterManager?.onCameraIdle()
        }
        super.onMapReady(map)
        // Top padding uses the gradient height and bottom padding uses the map bottom padding
        // dimension, applied after the base setup has run.
        map.setPadding(
            0, Resources.dimen(requireContext(), R.dimen.map_gradient_height),
            0, Resources.dimen(requireContext(), R.dimen.map_bottom_padding)
        )
    }

    /**
     * Left empty because onMapReady installs the idle listener itself.
     */
    override fun setupCameraIdleListeners() {
    }

    override fun showTitle(stringResource: Int) {
        binding.toolbarDealsContainer.toolbar.setTitle(stringResource)
    }

    override fun showTitle(title: String) {
        binding.toolbarDealsContainer.toolbar.title = title
    }
}
