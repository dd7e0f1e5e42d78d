/*
 * Synchronously reads and saves one Boolean per OnBoarding value.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.onboarding.OnBoarding

interface OnBoardingRepository {

    fun get(onBoarding: OnBoarding): Boolean
    fun save(onBoarding: OnBoarding)
}
