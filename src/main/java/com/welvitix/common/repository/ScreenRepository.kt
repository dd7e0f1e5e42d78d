/*
 * Stores the current root screen and reads it back as a Maybe, so the result may be empty.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.root.Screen

import io.reactivex.Completable
import io.reactivex.Maybe

interface ScreenRepository {

    fun setCurrentRootScreen(screen: Screen): Completable

    fun getCurrentRootScreen(): Maybe<Screen>

}
