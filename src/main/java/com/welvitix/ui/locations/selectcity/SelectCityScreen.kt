/*
 * Builds the launch intent for SelectCityActivity and stores both constructor flags in it as
 * boolean extras under the companion keys.
 */
package com.welvitix.ui.locations.selectcity

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen

class SelectCityScreen(requestCode: Int,
					   private val canLeaveWithoutSelectCity: Boolean = true,
					   private val findNearestCity: Boolean = false)
	: ActivityScreen(requestCode) {

	companion object {
		const val CAN_LEAVE_WITHOUT_SELECT_CITY_KEY = "can_leave_without_select_city"
		const val FIND_NEAREST_CITY_KEY = "find_nearest_city"
	}

	override fun getIntent(context: Context): Intent {
		val intent = Intent(context, SelectCityActivity::class.java)
		// Both extras are always written, so the activity receives the defaults true and false
		// when the caller leaves them out.
		intent.putExtra(CAN_LEAVE_WITHOUT_SELECT_CITY_KEY, canLeaveWithoutSelectCity)
		intent.putExtra(FIND_NEAREST_CITY_KEY, findNearestCity)
		return intent
	}
}
