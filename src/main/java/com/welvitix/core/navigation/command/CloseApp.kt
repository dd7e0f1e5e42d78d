/*
 * Cicerone command without arguments, sent by NavigationRouter.closeApp through executeCommands.
 */
package com.welvitix.core.navigation.command

import com.github.terrakok.cicerone.Command

class CloseApp : Command
