/*
 * Presenter for the feature-toggle screen. When the view is created, it loads every feature with
 * its current value from the use cases and hands them to the view. It writes each switch change
 * back for the matching feature.
 */
package com.welvitix.settings.featuretoggle

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.core.base.BasePresenter
import javax.inject.Inject

class SelectFeatureTogglePresenter @Inject constructor(
    view: SelectFeatureToggleView,
    logger: Logger,
    val featureToggleUseCases: FeatureToggleUseCases
) : BasePresenter<SelectFeatureToggleView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        view.showFeatures(featureToggleUseCases.getAllFeaturesWithValues())
    }

    fun onFeatureValueChanged(featureName: String, value: Boolean) {
        // Looks up the Feature by system name in a freshly fetched map. first throws
        // NoSuchElementException if no feature matches.
        val feature = featureToggleUseCases.getAllFeaturesWithValues().keys.first {
            it.systemName == featureName
        }
        featureToggleUseCases.setFeatureEnabled(feature, value)
    }

}
