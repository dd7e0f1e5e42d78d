/*
 * Gives the splash presenter access to the hosting activity's Context.
 */
package com.welvitix.ui.splash

import android.content.Context
import com.welvitix.core.base.BaseView

interface SplashView : BaseView {
    val activityContext: Context
}
