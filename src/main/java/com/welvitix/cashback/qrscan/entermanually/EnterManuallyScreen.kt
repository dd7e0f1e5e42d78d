/*
 * Navigation screen that opens EnterManuallyActivity through a plain explicit intent with no
 * extras.
 */
package com.welvitix.cashback.qrscan.entermanually

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class EnterManuallyScreen : ActivityScreen() {
	override fun getIntent(context: Context): Intent {
		return Intent(context, EnterManuallyActivity::class.java)
	}
}
