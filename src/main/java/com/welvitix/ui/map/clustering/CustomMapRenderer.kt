/*
 * Turns each CustomMarker into Google map marker options as the clustering library draws single
 * sites. The icon comes from the Customization for the deal's menu category, and the stacking
 * order and opacity come from the DecoratedDealSite's active and selected flags.
 */
package com.welvitix.ui.map.clustering

import android.content.Context
import com.welvitix.core.customization.Customization
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Draws a site with its deal category's icon; the active site is drawn above the others and a
 * site already looked at is dimmed.
 */
class CustomMapRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CustomMarker>,
    private val customization: Customization
) : DefaultClusterRenderer<CustomMarker>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: CustomMarker, markerOptions: MarkerOptions) {
        val dealSite = item.dealSite
        // The icon is optional: with no menu category, or no drawable for its id, the icon is left
        // unset on the options.
        dealSite.dealOffer.menuCategory?.let { customization.getCategoryVectorDrawable(context, it.id) }?.let {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
        }
        markerOptions
            .title(item.title)
            .zIndex(if (dealSite.isActive) 1f else 0f)
            .alpha(if (dealSite.isSelected) SELECTED_ALPHA else 1f)
    }

    companion object {
        /**
         * Alpha of a selected site; 0.6 leaves it visible but lighter than the other sites at 1.
         */
        private const val SELECTED_ALPHA = 0.6f
    }
}
