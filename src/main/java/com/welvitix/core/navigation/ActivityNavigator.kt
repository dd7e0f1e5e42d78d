/*
 * Applies navigation commands for an activity without a fragment container: activity screens start
 * from intents, library screens run directly, and Back finishes the activity. Start options come
 * from the screen unless a subclass overrides createStartActivityOptions. An intent that resolves
 * to no activity goes to unexistingActivity and is not started. Commands run in array order, and
 * no state is kept between them.
 */
package com.welvitix.core.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welvitix.core.navigation.command.Add
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace

open class ActivityNavigator(
    private val activity: Activity
) : Navigator {

    override fun applyCommands(commands: Array<out Command>) {
        commands.forEach { command -> applyCommand(command) }
    }

    /**
     * Called when the intent resolves to no activity, in place of starting it; the default does
     * nothing.
     */
    open fun unexistingActivity(screen: ActivityScreen, intent: Intent) {
        //Do nothing by default
    }

    open fun createStartActivityOptions(
        command: Command,
        screen: ActivityScreen,
        intent: Intent
    ): Bundle? {
        // By default, the options the screen was built with are used, and these may be null.
        return screen.options
    }

    // Обсудить и вынести в абстрактный класс
    private fun checkAndStartActivity(screen: ActivityScreen, intent: Intent, options: Bundle?) {
        // Check if we can start activity
        if (intent.resolveActivity(activity.packageManager) != null) {
            // A non-null requestCode starts the activity for a result, so the result comes back to
            // this activity.
            screen.requestCode?.also {
                activity.startActivityForResult(intent, it, options)
            } ?: run {
                activity.startActivity(intent, options)
            }
        } else {
            unexistingActivity(screen, intent)
        }
    }

    private fun applyCommand(command: Command) {
        NavigationLogger.log(command)
        // BackTo, BackToRoot and other command types match no branch and are ignored.
        when (command) {
            is Forward -> forward(command)
            is Back -> back()
            is Replace -> replace(command)
            is Add -> add(command)
        }
    }

    private fun forward(command: Forward) {
        val screen = command.screen
        // FragmentScreen targets match no branch and are ignored, since this navigator has no
        // container.
        when (screen) {
            is ActivityScreen -> {
                val activityIntent = screen.getIntent(activity)
                checkAndStartActivity(
                    screen,
                    activityIntent,
                    createStartActivityOptions(command, screen, activityIntent)
                )
            }
            is LibraryScreen -> screen.start(activity)
        }
    }

    private fun back() {
        activity.finish()
    }

    private fun replace(command: Replace) {
        val screen = command.screen
        when (screen) {
            is ActivityScreen -> {
                val activityIntent = screen.getIntent(activity)
                checkAndStartActivity(
                    screen,
                    activityIntent,
                    createStartActivityOptions(command, screen, activityIntent)
                )
                // Finishes after the start attempt, including when no activity matched the intent.
                activity.finish()
            }
            is LibraryScreen -> screen.start(activity)
        }
    }

    private fun add(command: Add) {
        val screen = command.screen
        when (screen) {
            is ActivityScreen -> {
                val activityIntent = screen.getIntent(activity)
                checkAndStartActivity(
                    screen,
                    activityIntent,
                    createStartActivityOptions(command, screen, activityIntent)
                )
            }
            is LibraryScreen -> screen.start(activity)
        }
    }
}
