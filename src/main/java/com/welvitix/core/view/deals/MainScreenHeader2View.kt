/*
 * A section header with a title and an optional all button. Its binding is inflated into this view
 * right after the superclass constructor, whichever constructor is used.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.databinding.BlockMainHeader2Binding

class MainScreenHeader2View : ConstraintLayout {
    var binding: BlockMainHeader2Binding? = BlockMainHeader2Binding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun text(text: String) {
        binding?.blockMainHeaderHeader?.text = text
    }

    fun showAllButton(isShow: Boolean) {
        binding?.allButton?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun allButtonListener(listener: (() -> Unit)?) {
        // The listener goes on the whole header, not only the button. Because showAllButton sets
        // the same button's visibility, whichever of the two is called last wins.
        if (listener == null) {
            binding?.allButton?.visibility = View.GONE
            setOnClickListener(null)
        } else {
            binding?.allButton?.visibility = View.VISIBLE
            setOnClickListener { listener.invoke() }
        }
    }
}
