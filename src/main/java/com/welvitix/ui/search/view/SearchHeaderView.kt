/*
 * Renders the header above search results: a found-count line or a category title with its own
 * count, plus a sort button with a badge. The caller fills the text through showData, toggles the
 * badge and the button separately, and registers the sort callback with sortClickListener. That
 * callback may be set before or after showSortButton, because the click handler reads
 * sortButtonListener only when a click arrives.
 */
package com.welvitix.ui.search.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.R
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.BlockSearchHeaderBinding

class SearchHeaderView(context: Context) : ConstraintLayout(context) {
    /**
     * Inflated and attached to this layout in init, so it is ready once the constructor returns.
     */
    lateinit var binding: BlockSearchHeaderBinding
    private var sortButtonListener: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)

        binding = BlockSearchHeaderBinding.inflate(layoutInflater, this, true)
    }

    /**
     * With no category, shows the found string, a space and the plural text for searchResultsCount
     * (for example a count of 5 picks the plural form for 5), and hides the title. With a
     * category, shows its title and its own dealOffersCount instead of searchResultsCount.
     */
    fun showData(viewModel: SearchHeaderViewModel) {
        binding.apply {
            if (viewModel.searchCategory == null) {
                val searchCountString = context.getString(R.string.found) +
                    " " +
                    context.resources.getQuantityString(
                        R.plurals.deals_count_placeholder_plurals,
                        viewModel.searchResultsCount, viewModel.searchResultsCount
                    )
                categoryNameText.visibility = View.GONE
                searchResultsCountText.text = searchCountString
            } else {
                categoryNameText.visibility = View.VISIBLE
                categoryNameText.text = viewModel.searchCategory.categoryTitle
                searchResultsCountText.text = viewModel.searchCategory.dealOffersCount.toString()
            }
        }
    }

    fun showSortBadge(isShow: Boolean) {
        if (isShow) {
            binding.sortingButtonBadge.visibility = View.VISIBLE
        } else {
            binding.sortingButtonBadge.visibility = View.GONE
        }
    }

    /**
     * Only stores the callback; it runs when a visible sort button is clicked.
     */
    fun sortClickListener(listener: (() -> Unit)?) {
        sortButtonListener = listener
    }

    /**
     * Showing attaches a debounced click handler; hiding also removes it, so a gone button keeps
     * no listener.
     */
    fun showSortButton(isShow: Boolean) {
        val button: ImageButton = binding.sortingButton
        if (isShow) {
            button.visibility = View.VISIBLE
            button.setOnClickListenerWithDebounce {
                sortButtonListener?.invoke()
            }
        } else {
            button.visibility = View.GONE
            button.setOnClickListener(null)
        }
    }
}
