/*
 * Declares saving and querying whether an onboarding item was recorded.
 */
package com.welvitix.data.storage.onboarding

import com.welvitix.common.model.onboarding.OnBoarding

interface OnBoardingStorage {
    fun save(onBoarding: OnBoarding)
    fun get(onBoarding: OnBoarding): Boolean
}
