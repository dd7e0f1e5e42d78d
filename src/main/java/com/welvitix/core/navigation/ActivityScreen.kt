/*
 * Screen opened as an activity; requestCode selects start-for-result, and options are the default
 * start options.
 */
package com.welvitix.core.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.github.terrakok.cicerone.Screen

abstract class ActivityScreen(
    val requestCode: Int? = null,
    val options: Bundle? = null
): Screen {
    abstract fun getIntent(context: Context): Intent
}
