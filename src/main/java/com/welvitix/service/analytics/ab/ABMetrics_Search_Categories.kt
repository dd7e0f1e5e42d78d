/*
 * Records a tap on a search category as one fixed conversion event.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.searchCategoryTap() = trackConversion("E_searchCategoryTap")
