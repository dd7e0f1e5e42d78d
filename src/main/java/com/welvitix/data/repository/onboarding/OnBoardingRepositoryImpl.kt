/*
 * Passes onboarding reads and saves straight to the injected OnBoardingStorage with no caching or
 * mapping, so the storage decides every result.
 */
package com.welvitix.data.repository.onboarding

import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.repository.OnBoardingRepository
import com.welvitix.data.storage.onboarding.OnBoardingStorage

import javax.inject.Inject

internal class OnBoardingRepositoryImpl @Inject constructor(
        private val storage: OnBoardingStorage
) : OnBoardingRepository {

    override fun get(onBoarding: OnBoarding) = storage.get(onBoarding)

    override fun save(onBoarding: OnBoarding) = storage.save(onBoarding)
}
