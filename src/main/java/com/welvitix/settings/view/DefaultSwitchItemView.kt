/*
 * Epoxy row view with a label, an optional description and a switch; toggles the user makes are
 * forwarded to switchListener.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.settings.databinding.RowSettingsCheckboxDefaultBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DefaultSwitchItemView(context: Context) : FrameLayout(context) {

    var binding = RowSettingsCheckboxDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    private var switchListener: ((Boolean) -> Unit)? = null

    @TextProp
    fun text(text: String) {
        binding.dcvText.text = text
    }

    @TextProp
    fun description(text: String) {
        binding.dcvDescription.text = text
        // An empty description collapses its line instead of leaving a blank gap.
        binding.dcvDescription.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    @ModelProp
    fun value(value: Boolean) {
        // Detaching first keeps the programmatic isChecked change from reaching switchListener, so
        // rebinding a row with true does not report a toggle.
        binding.dcvSwitch.setOnCheckedChangeListener(null)
        binding.dcvSwitch.isChecked = value
        // The lambda reads switchListener at toggle time, so a listener set after this prop still
        // receives the events.
        binding.dcvSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchListener?.invoke(isChecked)
        }
    }

    @ModelProp
    fun enabled(enabled: Boolean) {
        binding.dcvSwitch.isEnabled = enabled
    }

    @CallbackProp
    fun setSwitchListener(listener: ((Boolean) -> Unit)?) {
        switchListener = listener
    }

    companion object {
        const val DEFAULT_ENABLED = true
        const val DEFAULT_DESCRIPTION = ""
    }
}
