/*
 * A main-screen section header with a title and an all button that are set from outside. The
 * binding is inflated when the view is built. Because it is a public var, each setter first checks
 * for null and inflates the layout again if needed, so the setters never silently do nothing.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvitix.core.databinding.BlockMainHeaderBinding

class MainScreenHeaderView : ConstraintLayout {

    var binding: BlockMainHeaderBinding? =
        BlockMainHeaderBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs only when binding is null, which happens only if outside code has cleared it. The
     * layout is then inflated into this view again, and later calls reuse that binding.
     */
    private fun initBindingIfNeeded() {
        if (binding == null) {
            binding = BlockMainHeaderBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun text(text: String) {
        initBindingIfNeeded()
        binding?.blockMainHeaderHeader?.text = text
    }

    fun showAllButton(isShow: Boolean) {
        initBindingIfNeeded()
        if (isShow) binding?.allButton?.visibility = View.VISIBLE
        else binding?.allButton?.visibility = View.GONE
    }

    /**
     * With null, the button is hidden and the header's click handler is cleared. Otherwise the
     * button is shown and the handler is attached to the whole header, so a tap anywhere on it
     * calls the listener.
     */
    fun allButtonListener(listener: (() -> Unit)?) {
        initBindingIfNeeded()

        if (listener == null) {
            binding?.allButton?.visibility = View.GONE
            this.setOnClickListener(null)
        } else {
            binding?.allButton?.visibility = View.VISIBLE
            this.setOnClickListener { listener() }
        }
    }
}
