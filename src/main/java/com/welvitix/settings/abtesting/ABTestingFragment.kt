/*
 * Screen showing the A/B test list. It builds its presenter through the Dagger component, inflates
 * a simple list layout and attaches an ABTestingController whose row changes go to the presenter's
 * onTestStateChanged. The presenter sends entries back through showTests, which rebuilds the
 * controller's rows.
 */
package com.welvitix.settings.abtesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.tools.update
import com.welvitix.settings.abtesting.viewmodel.ABTestViewModel
import com.welvitix.settings.databinding.FragmentSimpleListBinding

class ABTestingFragment : BasePresenterFragment<ABTestingPresenter>(), ABTestingView {

    override fun createPresenter(): ABTestingPresenter = DaggerABTestingComponent.builder()
        .useCaseComponent(useCasesComponent)
        .view(this)
        .build().createPresenter()

    private lateinit var binding: FragmentSimpleListBinding
    private lateinit var controller: ABTestingController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // showTests reads controller, so it is set here before any showTests call, ahead of
        // super.onViewCreated.
        controller = ABTestingController(presenter::onTestStateChanged)
        binding.recyclerView.setController(controller)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showTests(tests: List<ABTestViewModel>) {
        controller.update { showTests(tests) }
    }
}
