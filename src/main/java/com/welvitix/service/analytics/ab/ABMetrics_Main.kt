/*
 * Defines the A/B-metric event calls for the main screen as extension functions on ABMetrics. Each
 * one passes a single fixed event name to trackConversion and takes no arguments, so a call site
 * only picks which event happened. Most events come in per-category groups (show, click all, click
 * all offers) that share the same eight categories in the same order.
 */
package com.welvitix.service.analytics.ab

/**
 * The event name names a bottom banner, not a selection. Any name change alters the key that gets
 * recorded, so older and newer counts stop matching.
 */
fun ABMetrics.mainTapSelection() = trackConversion("E_bottomBannerTap")
fun ABMetrics.mainTapAllButtonInPopularServices() = trackConversion("E_showAllPopToday")
fun ABMetrics.mainTapAllButtonInPopularHotels() = trackConversion("E_showAllPopHotels")
fun ABMetrics.mainTapAllButtonInOurHits() = trackConversion("E_showAllHits")
fun ABMetrics.mainShowEntertainment() = trackConversion("E_mainShowEntertainments")
fun ABMetrics.mainShowBeauty() = trackConversion("E_mainShowBeauty")
fun ABMetrics.mainShowRestaurant() = trackConversion("E_mainShowRestaurants")
fun ABMetrics.mainShowHealth() = trackConversion("E_mainShowHealth")
fun ABMetrics.mainShowEducation() = trackConversion("E_mainShowEducation")
fun ABMetrics.mainShowAuto() = trackConversion("E_mainShowAuto")
fun ABMetrics.mainShowFitness() = trackConversion("E_mainShowFitness")
/**
 * The Goods functions here and below send event names that end in "Products". The names differ
 * between the function and the event.
 */
fun ABMetrics.mainShowGoods() = trackConversion("E_mainShowProducts")
/**
 * The "click all" group uses the same eight categories in the same order as the "show" group
 * above. A new category should get one entry in each of the three groups.
 */
fun ABMetrics.mainClickAllEntertainment() = trackConversion("E_mainClickAllEntertainments")
fun ABMetrics.mainClickAllBeauty() = trackConversion("E_mainClickAllBeauty")
fun ABMetrics.mainClickAllRestaurant() = trackConversion("E_mainClickAllRestaurants")
fun ABMetrics.mainClickAllHealth() = trackConversion("E_mainClickAllHealth")
fun ABMetrics.mainClickAllEducation() = trackConversion("E_mainClickAllEducation")
fun ABMetrics.mainClickAllAuto() = trackConversion("E_mainClickAllAuto")
fun ABMetrics.mainClickAllFitness() = trackConversion("E_mainClickAllFitness")
fun ABMetrics.mainClickAllGoods() = trackConversion("E_mainClickAllProducts")
/**
 * The "click all offers" variants have names that differ from the "click all" group above only by
 * the word Offers.
 */
fun ABMetrics.mainClickAllOffersEntertainment() = trackConversion("E_mainClickAllOffersEntertainments")
fun ABMetrics.mainClickAllOffersBeauty() = trackConversion("E_mainClickAllOffersBeauty")
fun ABMetrics.mainClickAllOffersRestaurant() = trackConversion("E_mainClickAllOffersRestaurants")
fun ABMetrics.mainClickAllOffersHealth() = trackConversion("E_mainClickAllOffersHealth")
fun ABMetrics.mainClickAllOffersEducation() = trackConversion("E_mainClickAllOffersEducation")
fun ABMetrics.mainClickAllOffersAuto() = trackConversion("E_mainClickAllOffersAuto")
fun ABMetrics.mainClickAllOffersFitness() = trackConversion("E_mainClickAllOffersFitness")
fun ABMetrics.mainClickAllOffersGoods() = trackConversion("E_mainClickAllOffersProducts")
/**
 * The scroll events cover just the hits, restaurants and travel sections, not every category.
 */
fun ABMetrics.mainScrolledToHits() = trackConversion("E_scrolledToHits")
fun ABMetrics.mainScrolledToRestaurants() = trackConversion("E_scrolledToRestaurants")
fun ABMetrics.mainScrolledToTravelWithWelvitix() = trackConversion("E_scrolledToTravelWithWelvitix")
/**
 * Opening the map from the main banner and from the main screen are recorded under two separate
 * event names, so callers must pick the one that matches the entry point.
 */
fun ABMetrics.mainShowMapFromBanner() = trackConversion("E_showMapFromBannerOnMain")
fun ABMetrics.mainShowMap() = trackConversion("E_showMapFromMain")
