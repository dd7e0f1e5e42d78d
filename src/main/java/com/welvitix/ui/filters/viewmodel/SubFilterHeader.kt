/*
 * Renders a section header with a title and a clear-all control. The title comes from a string
 * resource id, and the clear-all control calls the bound callback, which may be null.
 */
package com.welvitix.ui.filters.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.databinding.BlockSubFilterHeaderBinding

@ModelView(
    defaultLayout = 0,
    saveViewState = true
)
class SubFilterHeader @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    var binding: BlockSubFilterHeaderBinding =
        BlockSubFilterHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )


    private var callback: (() -> Unit)? = null

    @CallbackProp
    fun callback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    init {
        binding.filterClearAll.setOnClickListener {
            callback?.invoke()
        }
    }

    @ModelProp
    fun text(textResource: Int) {
        binding.filterSubTitle.text = context.getString(textResource)
    }

    @ModelProp
    fun isClearAllEnabled(isEnabled: Boolean) {
        // Turning this off hides the control outright rather than disabling it, so no click can
        // reach callback.
        binding.filterClearAll.isVisible = isEnabled
    }
}
