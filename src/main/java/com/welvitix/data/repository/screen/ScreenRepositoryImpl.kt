/*
 * Exposes the current root Screen to callers of ScreenRepository by passing each get and set
 * straight through to ScreenStorage, with no caching or changes in between.
 */
package com.welvitix.data.repository.screen

import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ScreenRepository
import com.welvitix.data.storage.screen.ScreenStorage

import javax.inject.Inject

class ScreenRepositoryImpl @Inject constructor(
        private val screenStorage: ScreenStorage
) : ScreenRepository {

    override fun getCurrentRootScreen() = screenStorage.getCurrentRootScreen()

    override fun setCurrentRootScreen(screen: Screen) = screenStorage.setCurrentRootScreen(screen)
}
