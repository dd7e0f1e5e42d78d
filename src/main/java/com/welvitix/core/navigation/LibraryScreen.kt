package com.welvitix.core.navigation

import android.app.Activity

import com.github.terrakok.cicerone.Screen

/**
 * just for replace intents with navigation actions
 */
abstract class LibraryScreen : Screen {
    /**
     * Called by the navigators for Forward, Replace and Add.
     */
    abstract fun start(activity: Activity)
}
