/*
 * Declares Rx-based saving and reading of the current root Screen.
 */
package com.welvitix.data.storage.screen

import com.welvitix.common.model.root.Screen

import io.reactivex.Completable
import io.reactivex.Maybe

interface ScreenStorage {
    fun setCurrentRootScreen(screen: Screen): Completable
    fun getCurrentRootScreen(): Maybe<Screen>
}
