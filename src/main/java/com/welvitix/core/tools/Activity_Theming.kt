/*
 * Switches an activity's status bar between light and dark styles by toggling the light-status-bar
 * flag on the decor view and setting a matching color resource.
 */
package com.welvitix.core.tools

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.welvitix.core.R

@Suppress("DEPRECATION")
fun Activity.applyDefaultStatusBar() {
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarLight)
}

@Suppress("DEPRECATION")
fun Activity.applyDarkStatusBar() {
    // Clearing only this bit leaves the other system UI flags as they were.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarDark)
}
