/*
 * Applies navigation commands to one activity: fragment screens go into a single container on the
 * FragmentManager back stack, activity screens start from intents, and library screens run
 * directly. Before each batch, pending transactions run and back stack names are copied into
 * localStackCopy; each fragment operation updates that copy as it commits, so later commands in
 * the batch see the expected stack. A Back that the stack cannot serve finishes the activity, and
 * so does a BackTo to an unknown target unless the listener claims it.
 */
package com.welvitix.core.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.welvitix.core.navigation.command.Add
import com.welvitix.core.navigation.command.BackToRoot
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

import java.util.LinkedList

/**
 * backToUnexistingScreenListener returns true when it has handled a BackTo target missing from the
 * stack; false makes the navigator finish the activity.
 */
open class ActivityFragmentNavigator(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val backToUnexistingScreenListener: (screen: Screen) -> Boolean
) : Navigator {

    /**
     * Есть очевидные минусы такого решения:
     * - надо синхронизировать при каждой смене стека фрагментов
     * - не вижу возможности использовать несколько навигаторов в рамках одной активити
     **/
    private val localStackCopy = LinkedList<String>()

    /**
     * Null when the container is empty; fragmentAdd reads it before its transaction to decide what
     * to hide.
     */
    val currentFragment: Fragment?
        get() = fragmentManager.findFragmentById(containerId)

    override fun applyCommands(commands: Array<out Command>) {
        // Commits from earlier batches are only scheduled, so they are run here to make the back
        // stack count below current.
        fragmentManager.executePendingTransactions()

        copyStackToLocal()
        // Commands run in array order; since commits are asynchronous, later commands branch on
        // localStackCopy rather than on the FragmentManager.
        commands.forEach { command -> applyCommand(command) }
    }

    private fun copyStackToLocal() {
        localStackCopy.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            // Unnamed entries become empty strings so indices still line up with the real stack.
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name.orEmpty())
        }
    }

    // Обсудить и вынести в абстрактный класс
    private fun checkAndStartActivity(screen: ActivityScreen, intent: Intent, options: Bundle?) {
        // Check if we can start activity
        if (intent.resolveActivity(activity.packageManager) != null) {
            screen.requestCode?.also {
                activity.startActivityForResult(intent, it, options)
            } ?: run {
                activity.startActivity(intent, options)
            }
        } else {
            unexistingActivity(screen, intent)
        }
    }

    /**
     * Called when no activity can handle the intent of [screen].
     */
    open fun unexistingActivity(screen: ActivityScreen, intent: Intent) {
        //Do nothing by default
    }

    /**
     * Returns no options by default; unlike ActivityNavigator, screen.options is not used here
     * unless a subclass overrides this.
     */
    open fun createStartActivityOptions(command: Command, intent: Intent): Bundle? {
        return null
    }

    /**
     * Perform transition described by the navigation command
     *
     * @param command Navigation command to apply
     */
    private fun applyCommand(command: Command) {
        NavigationLogger.log(command)
        when (command) {
            is Forward -> forward(command)
            is Back -> back()
            is Replace -> replace(command)
            is BackTo -> backTo(command)
            is BackToRoot -> backToRoot()
            is Add -> add(command)
        }
    }

    /**
     * Override this method to setup fragment transaction [FragmentTransaction]
     *
     * @param command Navigation command to apply
     * @param currentFragment Current fragment in container (can be null)
     * @param nextFragment Next screen fragment
     */
    open fun FragmentTransaction.setup(
        command: Command?,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ): FragmentTransaction = this

    private fun forward(command: Forward) {
        val screen = command.screen
        // Library screens run at once and leave both the fragment stack and the local copy
        // unchanged.
        when (screen) {
            is ActivityScreen -> activityForward(command, screen)
            is FragmentScreen -> fragmentForward(command, screen)
            is LibraryScreen -> screen.start(activity)
        }
    }

    private fun activityForward(command: Forward, screen: ActivityScreen) {
        val activityIntent = screen.getIntent(activity)
        checkAndStartActivity(screen, activityIntent, createStartActivityOptions(command, activityIntent))
    }

    private fun fragmentForward(command: Forward, screen: FragmentScreen) {
        val fragment = createFragment(screen)

        // The screen key names the back stack entry, so BackTo can later find it.
        fragmentManager.beginTransaction()
            .setup(command, currentFragment, fragment)
            .replace(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commit()

        // Recorded immediately because commit only schedules the transaction.
        localStackCopy.add(screen.screenKey)
    }

    private fun back() {
        // With no entries, Back leaves the activity instead of removing the container's root
        // fragment.
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        } else {
            activityBack()
        }
    }

    /**
     * Finishes the activity on 'back' signal for empty container screen
     */
    private fun activityBack() {
        activity.finish()
    }

    private fun replace(command: Replace) {
        val screen = command.screen
        when (screen) {
            is ActivityScreen -> activityReplace(command, screen)
            is FragmentScreen -> fragmentReplace(command, screen)
            is LibraryScreen -> screen.start(activity)
        }
    }

    private fun activityReplace(command: Replace, screen: ActivityScreen) {
        val intent = screen.getIntent(activity)
        checkAndStartActivity(screen, intent, createStartActivityOptions(command, intent))
        // Finishes after the start attempt, including when no activity matched the intent.
        activity.finish()
    }

    private fun fragmentReplace(command: Replace, screen: FragmentScreen) {
        val fragment = createFragment(screen)
        // The top entry is swapped at the same depth: a stack of [A, B] becomes [A, C].
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()

            fragmentManager.beginTransaction()
                .setup(command, currentFragment, fragment)
                .replace(containerId, fragment)
                .addToBackStack(screen.screenKey)
                .commit()

            localStackCopy.add(screen.screenKey)
        } else {
            // On an empty stack the root fragment is replaced without an entry, so a later Back
            // finishes the activity.
            fragmentManager.beginTransaction()
                .setup(command, currentFragment, fragment)
                .replace(containerId, fragment)
                .commit()
        }
    }

    private fun backTo(command: BackTo) {
        if (command.screen == null) {
            backToRoot()
        } else {
            val key = command.screen?.screenKey
            // FragmentScreen keys carry an instance index, so only an entry made by the same
            // screen object matches.
            val index = localStackCopy.indexOf(key)

            if (index != -1) {
                val size = localStackCopy.size

                // Drops the entries above the target and keeps the target itself: with size 4 and
                // index 1, i takes the values 1 and 2, which leaves 2 entries.
                for (i in 1 until size - index) {
                    localStackCopy.removeLast()
                }

                // Flag 0 keeps the named entry, which matches the trim above.
                fragmentManager.popBackStack(key, 0)
            } else {
                command.screen?.let { screen ->
                    if (!backToUnexistingScreenListener.invoke(screen)) {
                        activityBack()
                    }
                }
            }
        }
    }

    private fun backToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
        fragmentManager.popBackStack(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        localStackCopy.clear()
    }


    private fun add(command: Add) {
        val screen = command.screen
        when (screen) {
            is ActivityScreen -> activityAdd(command, screen)
            is FragmentScreen -> fragmentAdd(command, screen)
            is LibraryScreen -> screen.start(activity)
        }
    }

    private fun activityAdd(command: Add, screen: ActivityScreen) {
        val intent = screen.getIntent(activity)
        checkAndStartActivity(screen, intent, createStartActivityOptions(command, intent))
    }

    private fun fragmentAdd(command: Add, screen: FragmentScreen) {
        val fragment = createFragment(screen)
        val currentFragment = this.currentFragment

        fragmentManager.beginTransaction()
            .setup(command, currentFragment, fragment)
            .apply {
                // The previous fragment stays in the container under the new one; popping this
                // entry reverses the hide.
                if (command.hidePreviousScreen && currentFragment != null) hide(currentFragment)
            }
            .add(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commit()

        localStackCopy.add(screen.screenKey)
    }

    private fun createFragment(screen: FragmentScreen): Fragment {
        // Creates the fragment by class name through the manager's FragmentFactory, then sets the
        // screen's arguments on it.
        return fragmentManager.fragmentFactory.instantiate(
            activity.classLoader,
            screen.fragmentClassName
        ).apply {
            arguments = screen.arguments
        }
    }
}
