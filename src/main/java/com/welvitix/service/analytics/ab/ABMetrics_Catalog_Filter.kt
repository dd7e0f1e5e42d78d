/*
 * Counts filter opens, and on apply sends each listed type's key; an empty list sends nothing.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.onFiltersOpened() = trackConversion("S_filtersOpened")
fun ABMetrics.onFiltersApply(list: ArrayList<ABMetrics.FiltersTypes>) =
    list.forEach { type -> trackConversion(type.type) }
