/*
 * Conversions for expanding the description, restrictions and features blocks and for returning
 * from price choice, none with an amount.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.expandedDescriptionBlock() = trackConversion("E_descriptionExpanded")

fun ABMetrics.expandedRestrictionsBlock() = trackConversion("E_restrictionsExpanded")

fun ABMetrics.expandedFeaturesBlock() = trackConversion("E_featuresExpanded")

fun ABMetrics.returnToDetailsFromChoosePrice() = trackConversion("E_returnToDetailsFromChoosePrice")
