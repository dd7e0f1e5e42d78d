/*
 * Records onboarding items as boolean flags in private shared preferences, keyed by each item's
 * systemName.
 */
package com.welvitix.data.storage.onboarding

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.model.onboarding.OnBoarding

import javax.inject.Inject

class OnboardingStorageImpl @Inject constructor(
    context: Context
) : OnBoardingStorage {
    private val sharedPref: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun get(onBoarding: OnBoarding): Boolean {
        // Returns false for any item never saved.
        return sharedPref.getBoolean(onBoarding.systemName, false)
    }

    override fun save(onBoarding: OnBoarding) {
        // Only true is ever written, and commit writes synchronously.
        sharedPref.edit().putBoolean(onBoarding.systemName, true).commit()
    }
}
