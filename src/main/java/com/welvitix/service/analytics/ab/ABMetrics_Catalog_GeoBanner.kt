/*
 * Reports geo banner shows and taps; shows are split by banner category into separate keys.
 */
package com.welvitix.service.analytics.ab

import com.welvitix.common.model.geobanner.GeoBanner

fun ABMetrics.geoBannerShown(geoBanner: GeoBanner){
    // Only these five category ids send an event; any other id sends nothing.
    when(geoBanner.categoryId){
        "132"->trackConversion("E_geoBannerBeautyShown")
        "134"->trackConversion("E_geoBannerEntertainmentShown")
        "135"->trackConversion("E_geoBannerFitnessShown")
        "137"->trackConversion("E_geoBannerAutoShown")
        "156"->trackConversion("E_geoBannerRestaurantShown")
    }
}

fun ABMetrics.geoBannerClicked() = trackConversion("E_tapGeoBanner")
