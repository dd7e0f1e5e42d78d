/*
 * Navigation target that opens FilterActivity. It passes the screen, map mode and category slug as
 * intent extras under "screen", "from_map" and "category_slug", with an optional request code.
 */
package com.welvitix.ui.filters

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.ActivityScreen

class FilterScreen(
	private val screen: Screen,
	private val fromMap: Boolean,
	private val categorySlug: String?,
	requestCode: Int? = null
) : ActivityScreen(requestCode) {

	override fun getIntent(context: Context): Intent {
		return Intent(context, FilterActivity::class.java).apply {
			putExtra("from_map", fromMap)
			putExtra("category_slug", categorySlug)
			putExtra("screen", screen)
		}
	}
}
