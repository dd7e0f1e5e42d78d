/*
 * Reads and writes the current root screen through ScreenRepository, returning the repository's
 * Maybe and Completable unchanged.
 */
package com.welvitix.common.usecase.screen

import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ScreenRepository

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class ScreenUseCases @Inject constructor(private val screenRepository: ScreenRepository) {
    fun getCurrentRootScreen(): Maybe<Screen> = screenRepository.getCurrentRootScreen()
    fun setCurrentRootScreen(screen: Screen): Completable = screenRepository.setCurrentRootScreen(screen)
}
