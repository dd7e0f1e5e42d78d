/*
 * A main-screen section header that inflates its layout into itself as soon as it is built.
 * Callers then set the title, show or hide the all button, and attach or remove a click action.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.databinding.BlockMainHeader5Binding

class MainScreenHeader5View : ConstraintLayout {

    var binding: BlockMainHeader5Binding? =
        BlockMainHeader5Binding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun text(text: String) {
        binding?.blockMainHeaderHeader?.text = text
    }

    fun showAllButton(isShow: Boolean) {
        if (isShow) binding?.allButton?.visibility = View.VISIBLE
        else binding?.allButton?.visibility = View.GONE
    }

    /**
     * A null listener hides the all button and clears the click handler. Any other listener shows
     * the button. The handler is set on the whole header, not on the button, so a tap anywhere on
     * the header runs it.
     */
    fun allButtonListener(listener: (() -> Unit)?) {
        if (listener == null) {
            binding?.allButton?.visibility = View.GONE
            this.setOnClickListener(null)
        } else {
            binding?.allButton?.visibility = View.VISIBLE
            this.setOnClickListener { listener() }
        }
    }
}
