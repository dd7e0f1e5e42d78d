package com.welvitix.core.navigation

import com.github.terrakok.cicerone.Command

/**
 * Every navigation command passes through here before it is applied.
 */
object NavigationLogger {
    // Navigation commands are currently not logged
    fun log(command: Command) {
    }
}
