/*
 * Shows a search field above a list of deal suggestions and passes typing, submits and clicks to
 * DealsSuggestsPresenter, which is built from the fragment arguments. The presenter answers
 * through showQuery, showSuggests and setSearchListeners. showSuggests needs the controller, so
 * onViewCreated creates it before the superclass call.
 */
package com.welvitix.ui.suggests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welvitix.R
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.suggest.DealSuggestsModel
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.disableSaveState
import com.welvitix.core.tools.findAutoCompleteText
import com.welvitix.core.tools.setTextSize
import com.welvitix.databinding.FragmentDealsSuggestsBinding

class DealsSuggestsFragment : BasePresenterFragment<DealsSuggestsPresenter>(), DealsSuggestsView {

    private lateinit var binding: FragmentDealsSuggestsBinding
    private lateinit var suggestsController: DealsSuggestsController

    /**
     * Reads the keys written by DealsSuggestsScreen. query may be absent or null, but a missing
     * screen or in_search throws BadParamsException instead of building a presenter with defaults.
     */
    override fun createPresenter(): DealsSuggestsPresenter = DaggerDealsSuggestsComponent.builder()
        .useCasesComponent(useCasesComponent)
        .query(arguments?.get("query") as String?)
        .screen(arguments?.get("screen") as Screen? ?: throw BadParamsException("screen is missing or null!"))
        .inSearch(arguments?.get("in_search") as Boolean? ?: throw BadParamsException("in_search is missing or null!"))
        .router(appComponent.router)
        .customization(appComponent.customization)
        .view(this)
        .build()
        .getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDealsSuggestsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            searchView.apply {
                setTextSize(Resources.dimen(context, R.dimen.search_view_text_size))
                disableSaveState()
                (arguments?.get("hint") as String?)?.let {
                    searchView.queryHint = it
                }
            }
            (activity as BaseActivity).apply {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = ""
            }

            // The fragment can outlive its view, so the controller is built once and reused when
            // the view is re-created. Its item and category clicks call straight into the
            // presenter.
            if (!::suggestsController.isInitialized) {
                suggestsController =
                    DealsSuggestsController(presenter::suggestItemClick, presenter::suggestCategoryClicked)
            }

            recyclerView.setController(suggestsController)

            KeyboardUtil(requireActivity().window.decorView, binding.recyclerView)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Posting runs the keyboard call on a later turn of the UI message queue, after the resume
        // pass, so the text field is in place first.
        binding.searchView.findAutoCompleteText()?.let { view ->
            view.post {
                KeyboardUtil.showKeyboard(activity, view)
            }
        }
    }

    override fun setSearchListeners() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or empty submit is ignored. Returning true in every case marks the event
                // handled, so SearchView takes no default action.
                if (!query.isNullOrEmpty()) {
                    presenter.searchQuerySubmit(query)
                }
                return true
            }


            override fun onQueryTextChange(newText: String): Boolean {
                // Every change, including clearing the field, starts a new request; the presenter
                // cancels the previous one.
                presenter.handleQuery(newText)
                return true
            }
        })
    }

    override fun showSuggests(data: DealSuggestsModel, query: String) {
        suggestsController.setData(data, query)
    }

    override fun showQuery(query: String) {
        // false sets the text without submitting it.
        binding.searchView.setQuery(query, false)
    }
}
