/*
 * Epoxy row view for the logout button; it reports clicks as SettingsItem.LOGOUT.
 */
package com.welvitix.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.settings.SettingsItem
import com.welvitix.settings.databinding.RowLogoutBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LogoutView(context: Context) : FrameLayout(context) {

    var binding = RowLogoutBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(ModelProp.Option.DoNotHash)
    fun callback(callback: (SettingsItem) -> Unit) {
        // The binding field is named authButton, as in AuthView; each callback prop call replaces
        // the earlier click listener.
        binding.authButton.setOnClickListener {
            callback.invoke(SettingsItem.LOGOUT)
        }
    }
}
