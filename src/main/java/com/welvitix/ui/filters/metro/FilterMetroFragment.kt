/*
 * Hosts the metro filter screen, a searchable multi-select list that
 * FilterMetroListWithSearchController renders in an Epoxy RecyclerView. User actions are forwarded
 * to the presenter: ticks, search text, the clear button and scrolling to the list end. The
 * presenter updates the screen through the FilterMetroView methods, and each of them delegates to
 * the controller. The controller and scroll listener are only created in onActivityCreated, so
 * presenter calls to the view must not come before that.
 */
package com.welvitix.ui.filters.metro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.common.model.filters.Metro
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.view.multiselectwithsearch.MultiSelectListWithSearchController
import com.welvitix.databinding.FragmentFilterMetroBinding
import com.welvitix.di.component.UseCasesComponent

class FilterMetroFragment : BasePresenterFragment<FilterMetroPresenter>(), FilterMetroView {

    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    private lateinit var binding: FragmentFilterMetroBinding
    private lateinit var controller: FilterMetroListWithSearchController

    companion object {
        fun newInstance(): FilterMetroFragment {
            return FilterMetroFragment()
        }
    }

    override fun createPresenter(): FilterMetroPresenter {
        // Builds a new component for each presenter, binding this fragment as FilterMetroView; the
        // cast throws if the inherited useCasesComponent is not a UseCasesComponent.
        return DaggerFilterMetroComponent.builder().view(this).useCaseComponent(useCasesComponent as UseCasesComponent)
            .build().presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the passed one, and without
        // attaching to the container.
        binding = FragmentFilterMetroBinding.inflate(layoutInflater)
        // The debounced listener keeps rapid repeated taps from firing several clears and saves.
        binding.clearButton.setOnClickListenerWithDebounce {
            presenter.clearClicked()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        controller = FilterMetroListWithSearchController(
            requireActivity().applicationContext, listWithSearchControllerCallback
        )

        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(activity)

        loadMoreScrollListener = LoadMoreScrollListener(
            LoadMoreScrollListener.LoadMoreListener {
                // While the controller shows an error, reaching the list end requests nothing; the
                // retry action attached to the error reloads instead.
                if (!controller.errorShown()) {
                    presenter.loadNextPage()
                }
            }
        )

        binding.epoxyRecyclerView.addOnScrollListener(loadMoreScrollListener)
        binding.epoxyRecyclerView.setController(controller)

        initActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // This must run last: the first page load reaches showLoading and showMetros, which use
        // the lateinit controller and loadMoreScrollListener and would throw if they were not set
        // yet.
        presenter.controllerInitialized()
    }

    override fun showMetros(data: List<Metro>) {
        controller.setData(data)
    }

    override fun updateSelectedData(selectedData: ArrayList<Metro>) {
        controller.updateSelectedData(selectedData)
    }

    override fun showLoading(isShow: Boolean) {
        controller.showLoading(isShow)

        // Only the end of loading is reported to the scroll listener, so it knows the current
        // request has finished.
        if (!isShow) {
            loadMoreScrollListener.loadingStopped()
        }
    }

    override fun hideNetworkError() {
        // Passing null to showError is how the error state is cleared.
        controller.showError(null)
    }

    override fun showNetworkError(runnable: Runnable) {
        controller.showError(runnable)
    }

    override fun updateData(data: List<Metro>) {
        controller.updateData(data)
    }

    /**
     * Built with the fragment and handed to the controller in onActivityCreated; each event goes
     * to the presenter unchanged.
     */
    private val listWithSearchControllerCallback = object : MultiSelectListWithSearchController.Callback<Metro> {

        override fun onCheck(isCheck: Boolean, entity: Metro) {
            presenter.onMetroChecked(isCheck, entity)
        }

        override fun onSearchTextChanged(query: String) {
            presenter.onSearchTextChanged(query)
        }

        override fun onSearchTextSubmit(query: String) {
            presenter.onSearchTextSubmit(query)
        }

    }
}
