/*
 * Cicerone command built by NavigationRouter.add, carrying the screen and its hidePreviousScreen
 * flag.
 */
package com.welvitix.core.navigation.command

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

data class Add(
    val screen: Screen,
    val hidePreviousScreen: Boolean = false
) : Command
