/*
 * Epoxy view holding the refund reason field; the text after each edit goes to a callback set
 * through Epoxy's CallbackProp.
 */
package com.welvitix.ui.refund.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.welvitix.databinding.RefundEditBinding

/**
 * The free-text reason of a refund; every edit is handed to the listener.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RefundDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: RefundEditBinding = RefundEditBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: ((String) -> Unit)? = null

    init {
        // The watcher is attached once and reads the current listener on each change, so replacing
        // or clearing the listener needs no new watcher; with no listener, edits are dropped.
        binding.refundDescriptionEdit.doAfterTextChanged { listener?.invoke(it.toString()) }
    }

    /**
     * As a CallbackProp, Epoxy sets it back to null when the view is unbound, so a recycled view
     * stops reporting to the old model.
     */
    @CallbackProp
    fun listener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }
}
