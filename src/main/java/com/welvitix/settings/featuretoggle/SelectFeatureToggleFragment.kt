/*
 * Hosts the feature-toggle list. It creates its presenter through the generated Dagger component,
 * inflates a simple list layout and attaches an Epoxy controller whose switch callbacks go to the
 * presenter. The presenter sends feature data back through showFeatures, which the fragment passes
 * on to the controller.
 */
package com.welvitix.settings.featuretoggle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvitix.common.model.feature.Feature
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.settings.databinding.FragmentSimpleListBinding

class SelectFeatureToggleFragment :
    BasePresenterFragment<SelectFeatureTogglePresenter>(), SelectFeatureToggleView {

    private lateinit var binding: FragmentSimpleListBinding
    private lateinit var controller: SelectFeatureToggleController

    override fun createPresenter(): SelectFeatureTogglePresenter =
        DaggerSelectFeatureToggleComponent
            .builder()
            .view(this)
            .useCaseComponent(useCasesComponent)
            .build()
            .presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimpleListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is created and attached before super.onViewCreated, so it is already set
        // if showFeatures is called from within that call.
        controller =
            SelectFeatureToggleController(
                listener = presenter::onFeatureValueChanged
            )
        binding.recyclerView.setController(controller)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showFeatures(allFeaturesWithValues: Map<Feature, Boolean>) {
        // If this ran before onViewCreated, it would read the uninitialized lateinit controller
        // and throw.
        controller.showFeatures(allFeaturesWithValues)
    }
}
