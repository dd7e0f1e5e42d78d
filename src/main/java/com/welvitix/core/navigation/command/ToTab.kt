/*
 * Cicerone command built by NavigationRouter.selectTab. tabScreen is the app's own Screen model,
 * while rootScreen is a Cicerone Screen.
 */
package com.welvitix.core.navigation.command

import com.welvitix.common.model.root.Screen
import com.github.terrakok.cicerone.Command

class ToTab(
    val tabScreen: Screen,
    val rootScreen: com.github.terrakok.cicerone.Screen? = null,
    val isInitial: Boolean = false
) : Command
