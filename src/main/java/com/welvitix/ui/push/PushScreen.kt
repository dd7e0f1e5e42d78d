/*
 * Navigation target that opens PushActivity for a given popup; the private constructor allows only
 * subclasses nested here.
 */
package com.welvitix.ui.push

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.push.PushPopup
import com.welvitix.core.navigation.ActivityScreen

abstract class PushScreen private constructor() : ActivityScreen() {

    class WithPopup(private val popup: PushPopup) : PushScreen() {

        override fun getIntent(context: Context): Intent {
            return PushActivity.createIntent(context, popup)
        }
    }
}
