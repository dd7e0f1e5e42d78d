/*
 * A navigation target that opens SettingsActivity and passes the given request code to
 * ActivityScreen.
 */
package com.welvitix.settings

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class SettingsScreen(requestCode: Int) : ActivityScreen(requestCode) {
	override fun getIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
}
