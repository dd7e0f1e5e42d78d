/*
 * Builds the intent for the system details page of the running app, where the user can change its
 * permissions.
 */
package com.welvitix.core.navigation.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welvitix.core.navigation.ActivityScreen

/**
 * The system settings page of this app (e.g. to grant a denied permission); the result comes back
 * under requestCode.
 */
class DetailsSettingsScreen(requestCode: Int) : ActivityScreen(requestCode) {

    /**
     * The data uri has the scheme "package" and the app's package name as its scheme-specific
     * part, with no fragment.
     */
    override fun getIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
