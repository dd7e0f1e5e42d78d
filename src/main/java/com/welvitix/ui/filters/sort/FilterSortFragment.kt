/*
 * Hosts the sort options screen: it builds its presenter through the Dagger component, shows the
 * options in an Epoxy list and forwards row taps to the presenter. Views are bound in
 * onViewCreated. onActivityCreated then creates the controller, wires the list and toolbar, and
 * calls presenter.controllerInitialized, which answers through showSorts. Choosing a distance sort
 * makes the presenter call checkLocationPermission, whose result comes back through
 * onPermissionGranted or onPermissionDenied. navigateBack and the toolbar's navigation button both
 * pop the back stack.
 */
package com.welvitix.ui.filters.sort

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welvitix.R
import com.welvitix.common.model.filters.FilterSort
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.di.component.UseCasesComponent
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class FilterSortFragment : BasePresenterFragment<FilterSortPresenter>(), FilterSortView {

    private lateinit var controller: FilterSortController
    private lateinit var epoxyRecyclerView: EpoxyRecyclerView
    private lateinit var toolbar: Toolbar

    companion object {
        fun newInstance(): FilterSortFragment {
            return FilterSortFragment()
        }
    }

    /**
     * useCasesComponent comes from the base class and is cast to UseCasesComponent; any other type
     * makes the cast throw.
     */
    override fun createPresenter(): FilterSortPresenter {
        return DaggerFilterSortComponent.builder()
            .view(this)
            .useCaseComponent(useCasesComponent as UseCasesComponent)
            .build()
            .getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_filter_sort, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView = view.findViewById(R.id.epoxy_recycler_view)
        toolbar = view.findViewById(R.id.toolbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The presenter's onSortSelected becomes the row tap callback; the application context is
        // used only to read the header string.
        controller = FilterSortController(
            requireActivity().applicationContext,
            presenter::onSortSelected
        )

        epoxyRecyclerView.layoutManager = LinearLayoutManager(activity)
        epoxyRecyclerView.setController(controller)

        initActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // Called last so that showSorts, which uses controller, finds it initialized.
        presenter.controllerInitialized()

    }

    override fun showSorts(sortsList: List<FilterSort>, currentSortTypeId: String?) {
        controller.showSortOptions(sortsList, currentSortTypeId)
    }

    override fun navigateBack() {
        requireFragmentManager().popBackStack()
    }

    /**
     * Dexter requests fine location; when a rationale would be shown, the request simply
     * continues, so the rationale step is skipped.
     */
    override fun checkLocationPermission() {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    presenter.onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    presenter.onPermissionDenied()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }
}
