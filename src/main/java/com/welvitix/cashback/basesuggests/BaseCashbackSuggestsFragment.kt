/*
 * Hosts a search field above a suggestion list. Typed text goes to the presenter's searchQuery,
 * and submits go to searchQuerySubmit. The presenter sends back loading state, suggestions and
 * query text through the SuggestsView calls. Tapping a suggestion writes it into the field and
 * submits it through the same listener.
 */
package com.welvitix.cashback.basesuggests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welvitix.cashback.base.BaseTabFragment
import com.welvitix.cashback.databinding.FragmentSuggestsBinding

abstract class BaseCashbackSuggestsFragment : BaseTabFragment<SuggestsView, SuggestsPresenter>(), SuggestsView {

    private lateinit var binding: FragmentSuggestsBinding

    /**
     * Lazy, so it is first built in onViewCreated after binding is set. Its click callback passes
     * true to setQuery, which fires onQueryTextSubmit.
     */
    private val suggestsController: SuggestsController by lazy {
        SuggestsController { suggest ->
            binding.searchView.setQuery(suggest, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuggestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or empty submits are skipped, but true is still returned, so the listener
                // reports the submit as handled.
                if (!query.isNullOrEmpty()) {
                    presenter.searchQuerySubmit(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.searchQuery(newText)
                return true
            }
        })
        binding.recyclerView.setController(suggestsController)
    }

    override fun onResume() {
        super.onResume()
        binding.searchView.requestFocus()
    }

    override fun showLoading(show: Boolean) {
        suggestsController.setLoading(show)
    }

    override fun showSuggests(suggests: List<String>) {
        suggestsController.setSuggests(suggests)
    }

    override fun showTextQuery(query: String) {
        // Passing false fills the field without submitting, so restoring text does not start a
        // search.
        binding.searchView.setQuery(query, false)
    }

}
