/*
 * Shows a category header with an optional item count and forwards taps on the whole block to a
 * registered callback. Each setter writes to the binding and also stores its value in a field, so
 * updateView can later redraw from that state. The binding is nullable and publicly writable, and
 * every setter inflates it again if it has been cleared. The click handler set in init reads the
 * category field at tap time, so category must be called before the first tap.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.databinding.BlockPopularServiceBinding
import com.welvitix.core.viewmodel.CategoryViewModel

class PopularServiceBlockView(context: Context) : ConstraintLayout(context) {
    private lateinit var category: CategoryViewModel
    private var categoryClickListener: ((CategoryViewModel) -> Unit)? = null
    private var count: Int = 0
    var binding: BlockPopularServiceBinding? = null

    init {
        binding = BlockPopularServiceBinding.inflate(LayoutInflater.from(context), this)
        setOnClickListener { categoryClickListener?.invoke(category) }
    }

    private fun initBindingIfNeeded() {
        if (binding == null) {
            binding = BlockPopularServiceBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun category(category: CategoryViewModel) {
        initBindingIfNeeded()
        this.category = category
        binding?.headerText?.text = category.name
        // Re-layout once the new header text has been applied
        binding?.headerText?.post { binding?.headerText?.requestLayout() }
    }

    fun clickListener(listener: ((CategoryViewModel) -> Unit)?) {
        initBindingIfNeeded()
        categoryClickListener = listener
    }

    /**
     * Zero hides the counter entirely; any other value, for example 3, is shown as the text "3".
     */
    fun count(count: Int) {
        initBindingIfNeeded()
        this.count = count
        binding?.let { binding ->
            if (count == 0) {
                binding.countText.visibility = View.GONE
            } else {
                binding.countText.text = count.toString()
                binding.countText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Redraws the stored category and count without inflating anything, and does nothing while
     * binding is null. The category field must already be set.
     */
    fun updateView() {
        binding?.let { binding ->
            binding.headerText.text = category.name
            binding.headerText.requestLayout()
            binding.headerText.invalidate()

            if (count == 0) {
                binding.countText.visibility = View.GONE
            } else {
                binding.countText.text = count.toString()
                binding.countText.visibility = View.VISIBLE
            }
        }
    }
}
