/*
 * Navigation target that opens AuthorizationActivity, passing the optional bundle into its intent
 * and the optional request code to ActivityScreen.
 */
package com.welvitix.ui.authorization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.ui.authorization.activity.AuthorizationActivity

class AuthorizationScreen(requestCode: Int? = null, private val bundle: Bundle? = null) : ActivityScreen(requestCode) {
    override fun getIntent(context: Context): Intent =
        AuthorizationActivity.createIntent(context, bundle)
}
