/*
 * Epoxy row view for the login button; it reports clicks as SettingsItem.LOGIN.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.settings.SettingsItem
import com.welvitix.settings.databinding.RowAuthBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AuthView(context: Context) : FrameLayout(context) {

    var binding = RowAuthBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Excluded from model hashing, so a new lambda alone does not rebind the row; each call
     * replaces the button's click listener.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun callback(callback: (SettingsItem) -> Unit) {
        binding.authButton.setOnClickListener {
            callback.invoke(SettingsItem.LOGIN)
        }
    }
}
