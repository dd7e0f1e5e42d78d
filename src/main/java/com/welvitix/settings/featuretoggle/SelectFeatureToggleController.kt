/*
 * Shows feature switches with Epoxy, one switch model per feature, ordered by system name. Each
 * switch change goes straight to the supplied listener with the feature's system name and the new
 * state.
 */
package com.welvitix.settings.featuretoggle

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.feature.Feature
import com.welvitix.settings.view.SwitchViewModel_
import java.util.SortedMap

class SelectFeatureToggleController(
    private val listener: (featureId: String, isEnabled: Boolean) -> Unit
) : EpoxyController() {

    private lateinit var featuresWithValues: SortedMap<Feature, Boolean>

    override fun buildModels() {
        featuresWithValues.forEach { (feature, isOn) ->
            SwitchViewModel_()
                .id(feature.systemName)
                .featureId(feature.systemName)
                .featureName(feature.systemName)
                .featureDescription(feature.description)
                .switchOn(isOn)
                .listener(listener)
                .addTo(this)
        }
    }

    fun showFeatures(allFeaturesWithValues: Map<Feature, Boolean>) {
        val sortedFeaturesWithValues =
            allFeaturesWithValues.toSortedMap(compareBy { it.systemName })
        // The first call assigns the sorted map and later calls refill that same map in place.
        // buildModels must not run before the first showFeatures, or reading the lateinit map
        // throws.
        if (!::featuresWithValues.isInitialized) {
            featuresWithValues = sortedFeaturesWithValues
        } else {
            featuresWithValues.clear()
            featuresWithValues.putAll(sortedFeaturesWithValues)
        }
        requestModelBuild()
    }
}
