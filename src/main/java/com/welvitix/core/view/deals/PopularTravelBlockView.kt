/*
 * Displays a header and a count string and passes a stored category to a callback when the block
 * is tapped. The header comes either from a string resource id or from a literal string. The
 * category is only stored, never shown.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.databinding.BlockPopularTravelBinding
import com.welvitix.core.viewmodel.CategoryViewModel

class PopularTravelBlockView(context: Context) : ConstraintLayout(context) {
    lateinit var binding: BlockPopularTravelBinding
    private lateinit var category: CategoryViewModel
    private var categoryClickListener: ((CategoryViewModel) -> Unit)? = null

    init {
        binding = BlockPopularTravelBinding.inflate(LayoutInflater.from(context), this)

        // The listener and category are read at tap time, so both may be set after construction,
        // but category must be set before a tap.
        setOnClickListener {
            categoryClickListener?.invoke(category)
        }
    }

    fun header(headerRes:Int) {
        binding.headerText.text = context.getString(headerRes)
    }

    fun header(header: String) {
        binding.headerText.text = header
    }

    fun category(category: CategoryViewModel) {
        this.category = category
    }

    fun count(count: String) {
        binding.countText.text = count
    }

    fun onCategoryClickListener(listener: ((CategoryViewModel) -> Unit)?) {
        categoryClickListener = listener
    }

}
