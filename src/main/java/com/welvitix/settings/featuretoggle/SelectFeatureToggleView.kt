/*
 * View contract through which the presenter delivers features with their enabled flags.
 */
package com.welvitix.settings.featuretoggle

import com.welvitix.common.model.feature.Feature
import com.welvitix.core.base.BaseView

interface SelectFeatureToggleView : BaseView {

    fun showFeatures(allFeaturesWithValues: Map<Feature, Boolean>)
}
