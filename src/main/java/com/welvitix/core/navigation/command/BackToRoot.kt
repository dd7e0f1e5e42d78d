/*
 * Cicerone command built by NavigationRouter.backToRoot. Its restartTab argument arrives here as
 * refreshRootScreen.
 */
package com.welvitix.core.navigation.command

import com.github.terrakok.cicerone.Command

class BackToRoot(val refreshRootScreen: Boolean) : Command
