/*
 * Wraps an AppCompat SearchView and forwards submits and text edits to callbacks set as Epoxy
 * callback props, while query and hint come in as model props. The listener is installed once in
 * init and reads the callback fields at event time, so both callbacks must be assigned before the
 * first text event.
 */
package com.welvitix.core.view.multiselectwithsearch

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.core.databinding.BlockSearchBinding

class SearchView(context: Context) : FrameLayout(context) {

    var binding: BlockSearchBinding
    lateinit var onQuerySubmitCallback: (query: String) -> Unit
    lateinit var onQueryTextChangedCallback: (String) -> Unit

    init {
        binding = BlockSearchBinding.inflate(LayoutInflater.from(context), this, true)

        binding.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onQuerySubmitCallback(query)
                // Returning true marks the event as handled here.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                onQueryTextChangedCallback(newText)
                return true
            }
        }
        )
    }

    @ModelProp
    fun query(query: String) {
        // Skips identical text so a rebind does not fire onQueryTextChange again or reset the
        // cursor while the user types; false means the query is not submitted.
        if (binding.searchView.query.toString() != query)
            binding.searchView.setQuery(query, false)
    }

    @ModelProp
    fun hintQuery(hint: String) {
        binding.searchView.queryHint = hint

    }

    @CallbackProp
    fun submitQueryCallback(callback: (String) -> Unit) {
        this.onQuerySubmitCallback = callback
    }

    @CallbackProp
    fun queryTextChangedCallback(callback: (String) -> Unit) {
        this.onQueryTextChangedCallback = callback
    }
}
