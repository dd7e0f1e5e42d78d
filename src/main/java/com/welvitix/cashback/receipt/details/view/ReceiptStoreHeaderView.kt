/*
 * A full-width view whose two @ModelProp setters become properties of an Epoxy model: one sets the
 * store name, the other toggles the progress bar and activated label.
 */
package com.welvitix.cashback.receipt.details.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.cashback.databinding.BlockReceiptStoreHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReceiptStoreHeaderView(context: Context) : FrameLayout(context) {

    /**
     * Inflated into this layout at construction, so the setters can run at once.
     */
    var binding: BlockReceiptStoreHeaderBinding =
        BlockReceiptStoreHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun name(name: String) {
        binding.nameTextView.text = name
    }

    /**
     * The progress bar stands in for the label while activation runs.
     */
    @ModelProp
    fun state(state: State) {
        // NOT_ACTIVATED hides both the progress bar and the label.
        binding.progressBar.isVisible = state == State.LOADING
        binding.activatedLabel.isVisible = state == State.ACTIVATED
    }
}
