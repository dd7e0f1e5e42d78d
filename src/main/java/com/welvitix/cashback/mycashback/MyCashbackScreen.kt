/*
 * Navigation screen that opens MyCashbackActivity with the given RootRequestCodes, built through
 * newIntent so the extra key matches.
 */
package com.welvitix.cashback.mycashback

import android.content.Context
import android.content.Intent
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.ActivityScreen

class MyCashbackScreen(private val rootRequestCodes: RootRequestCodes) : ActivityScreen() {
    override fun getIntent(context: Context): Intent = MyCashbackActivity.newIntent(context, rootRequestCodes)
}
