/*
 * A frame layout that pairs a button with a progress bar and uses the bar's visibility as its
 * loading state. Every constructor inflates the layout and sends button clicks through
 * onButtonClick, which calls the stored listener only while not loading. setLoading(true) parks
 * the button label in the button's tag and blanks the text, and setLoading(false) puts the label
 * back and clears the tag.
 */
package com.welvitix.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvitix.core.databinding.ButtonWithProgressBinding

class ButtonWithProgress : FrameLayout {

    lateinit var binding: ButtonWithProgressBinding
    private var listener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = ButtonWithProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.button.setOnClickListener { onButtonClick() }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ButtonWithProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.button.setOnClickListener { onButtonClick() }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleRes
    ) {
        binding = ButtonWithProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.button.setOnClickListener { onButtonClick() }
    }

    internal fun onButtonClick() {
        if (!getLoading()) {
            listener?.invoke()
        }
    }

    fun getListener(): (() -> Unit)? {
        return listener
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun getText(): CharSequence? {
        return binding.button.text
    }

    fun setText(value: CharSequence?) {
        binding.button.text = value
    }

    /**
     * Loading is read from the view rather than from a field, so anything that changes the
     * progress bar's visibility directly also decides whether clicks reach the listener.
     */
    fun getLoading(): Boolean {
        return binding.progressBar.visibility == View.VISIBLE
    }

    fun setLoading(value: Boolean) {
        if (value) {
            binding.progressBar.visibility = View.VISIBLE
            // Only the first of repeated setLoading(true) calls stores the label, since later
            // calls would capture the already blanked empty text.
            if (binding.button.tag == null) {
                binding.button.tag = binding.button.text
            }
            binding.button.text = ""
        } else {
            // INVISIBLE rather than GONE keeps the bar's layout space, so the frame's size does
            // not change between states.
            binding.progressBar.visibility = View.INVISIBLE
            // Restores the label parked by an earlier setLoading(true); without one the text is kept.
            (binding.button.tag as? CharSequence)?.let { binding.button.text = it }
            binding.button.tag = null
        }
    }
}
