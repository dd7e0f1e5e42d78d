/*
 * Navigation target that opens the city subscription activity and passes its request code on to
 * ActivityScreen.
 */
package com.welvitix.ui.locations.subscription

import android.content.Context
import android.content.Intent
import com.welvitix.core.navigation.ActivityScreen

class LocationsSubscriptionScreen(requestCode: Int): ActivityScreen(requestCode) {
    override fun getIntent(context: Context): Intent {
        return LocationsSubscriptionActivity.createIntent(context)
    }
}
