/*
 * Epoxy row view for a standard settings entry: main text, optional subtext, an optional arrow,
 * and a click anywhere on the row. A click passes the row's SettingsItem to the callback. The
 * props set by the generated model fill the two fields that onClick reads.
 */
package com.welvitix.settings.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.welvitix.settings.SettingsItem
import com.welvitix.settings.databinding.RowSettingsDefaultBinding

@SuppressLint("CustomViewStyleable")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DefaultItemView(
    context: Context
) : FrameLayout(context), View.OnClickListener {

    var binding = RowSettingsDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    private var itemType: SettingsItem? = null
    private var callback: ((SettingsItem?) -> Unit)? = null

    init {
        // The click target is the whole row, not a child view.
        setOnClickListener(this)
    }

    /**
     * As a callback prop it is nulled when the view is recycled, after which clicks do nothing.
     */
    @CallbackProp
    fun callback(callbacks: ((SettingsItem?) -> Unit)?) {
        callback = callbacks
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun itemType(itemType: SettingsItem?) {
        this.itemType = itemType
    }

    @TextProp
    fun mainText(mainTextValue: String?) {
        binding.settingsDefaultMainText.text = mainTextValue
    }

    @TextProp
    fun subText(subTextValue: String?) {
        // Null or empty subtext hides the line; the old text is left in place but not shown.
        if (TextUtils.isEmpty(subTextValue)) {
            binding.settingsDefaultSubText.visibility = View.GONE
        } else {
            binding.settingsDefaultSubText.visibility = View.VISIBLE
            binding.settingsDefaultSubText.text = subTextValue
        }
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun showArrow(show: Boolean) {
        binding.arrowIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        // Either value may be null: a null callback ignores the click, and a null itemType is
        // passed through as is.
        callback?.invoke(itemType)
    }
}
