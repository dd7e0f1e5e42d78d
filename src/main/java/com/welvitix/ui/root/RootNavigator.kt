/*
 * Turns navigation commands into fragment transactions for a tab host, keeping one list of
 * fragment tags per tab in stacks and the selected tab in currentTab. applyCommands flushes
 * earlier transactions, empties pending, then dispatches each command to a handler that opens and
 * commits its own transaction. Fragments added during a batch are recorded in pending, so later
 * commands in the same batch can find them by tag before the FragmentManager knows them. Activity
 * and library screens never touch the stacks. The host must call onSaveInstanceState and
 * onRestoreInstanceState, because tags are the only link from stack entries to their fragments.
 */
package com.welvitix.ui.root

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.core.navigation.FragmentScreen
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.core.navigation.NavigationLogger
import com.welvitix.core.navigation.command.Add
import com.welvitix.core.navigation.command.BackToRoot
import com.welvitix.core.navigation.command.CloseApp
import com.welvitix.core.navigation.command.ToTab
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace

import java.util.UUID

/**
 * Navigator of the bottom tabs: every tab keeps its own stack of fragments in one container. The
 * tab roots come from [screenMapper]; fragments of hidden tabs and of lower stack entries stay
 * added but hidden. The FragmentManager back stack is not used, back is handled here.
 */
class RootNavigator(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val fragmentContainerId: Int,
    private val onNavigate: (Screen) -> Unit,
    private val onBackToUnexistingScreen: (Screen) -> Boolean,
    private val screenMapper: (Screen) -> FragmentScreen
) : Navigator {

    /**
     * Maps each tab to its stack of fragment tags, bottom entry first. A tab gets an entry lazily
     * through stack(), and only tabs with an entry here are saved.
     */
    private val stacks = LinkedHashMap<Screen, MutableList<String>>()

    /**
     * Fragments committed in the current batch, which the FragmentManager does not know yet.
     */
    private val pending = HashMap<String, Fragment>()

    /**
     * The tab the commands act on. It starts as Screen.MAIN and changes only in toTab or on
     * restore.
     */
    var currentTab: Screen = Screen.MAIN
        private set

    /**
     * The top fragment of the current tab; before the stacks are restored it is the shown
     * fragment of the container.
     */
    val currentFragment: Fragment?
        get() = stacks[currentTab]?.lastOrNull()?.let { findFragment(it) }
            ?: fragmentManager.fragments.lastOrNull { it.id == fragmentContainerId && !it.isHidden }

    /**
     * Commands run in order, each committing its own transaction. A batch of [ToTab, Forward]
     * therefore first switches tabs and then pushes onto the new tab's stack. Flushing first lets
     * findFragment rely on the FragmentManager for every tag not added in this batch, which is why
     * pending can be emptied here.
     */
    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        pending.clear()
        commands.forEach { command ->
            NavigationLogger.log(command)
            // Commands of any other type are logged and then ignored.
            when (command) {
                is ToTab -> toTab(command)
                is Forward -> forward(command)
                is Add -> add(command)
                is Replace -> replace(command)
                is Back -> back()
                is BackTo -> backTo(command)
                is BackToRoot -> backToRoot(command.refreshRootScreen)
                is CloseApp -> activity.finish()
            }
        }
    }

    /**
     * Keeps only the top entry of the current tab. Every other tab is emptied and its fragments
     * removed, so a later toTab finds an empty stack and builds its root anew.
     * commitAllowingStateLoss lets this run after state has been saved without throwing.
     */
    fun cleanStackExcludeCurrentFragment() {
        fragmentManager.executePendingTransactions()
        pending.clear()
        val transaction = fragmentManager.beginTransaction()
        stacks.forEach { (tab, stack) ->
            val keep = if (tab == currentTab) stack.lastOrNull() else null
            stack.filter { it != keep }.forEach { tag -> findFragment(tag)?.let { transaction.remove(it) } }
            stack.retainAll { it == keep }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Stores the tab by enum name and each stack as a string list under STATE_STACK plus the tab
     * name, for example "root_navigator_stack_MAIN".
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_CURRENT_TAB, currentTab.name)
        stacks.forEach { (tab, stack) ->
            outState.putStringArrayList(STATE_STACK + tab.name, ArrayList(stack))
        }
    }

    /**
     * Restores only the tag lists; the fragments come back through the FragmentManager and are
     * found again by tag. Screen.valueOf throws if a saved name matches no constant. Tabs without
     * a saved list stay absent and get an empty stack on first use.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getString(STATE_CURRENT_TAB)?.let { currentTab = Screen.valueOf(it) }
        stacks.clear()
        Screen.values().forEach { tab ->
            savedInstanceState.getStringArrayList(STATE_STACK + tab.name)?.let { stacks[tab] = it.toMutableList() }
        }
    }

    /**
     * Returns the live list stored in stacks, creating an empty one on first access, so callers'
     * edits change the tab's stack.
     */
    private fun stack(tab: Screen = currentTab) = stacks.getOrPut(tab) { mutableListOf() }

    /**
     * pending is checked first because a fragment added earlier in this batch is not yet known to
     * findFragmentByTag. Returns null for a tag whose fragment is gone.
     */
    private fun findFragment(tag: String): Fragment? = pending[tag] ?: fragmentManager.findFragmentByTag(tag)

    /**
     * The old tab's top fragment is hidden, not removed, so coming back shows it unchanged. The
     * stack is rebuilt when the command brings a fragment root, is the initial selection, or finds
     * the stack empty; otherwise the stored top is shown. An activity or library root is launched
     * after the commit, over the tab's kept or rebuilt root.
     */
    private fun toTab(command: ToTab) {
        val tab = command.tabScreen
        val stack = stack(tab)
        val transaction = fragmentManager.beginTransaction()
        // currentFragment still resolves against the old tab here, because currentTab changes only
        // below.
        currentFragment?.let { transaction.hide(it) }
        val rootScreen = command.rootScreen
        // A ToTab with an ActivityScreen root to a tab holding two fragments keeps both and shows
        // the second. The same command with a FragmentScreen root removes both and adds the new
        // root.
        if (rootScreen is FragmentScreen || command.isInitial || stack.isEmpty()) {
            stack.forEach { tag -> findFragment(tag)?.let { transaction.remove(it) } }
            stack.clear()
            // Without a fragment root, screenMapper supplies the tab's default root fragment.
            addFragment(transaction, stack, rootScreen as? FragmentScreen ?: screenMapper(tab))
        } else {
            findFragment(stack.last())?.let { transaction.show(it) }
        }
        currentTab = tab
        transaction.commit()
        onNavigate(tab)
        when (rootScreen) {
            is ActivityScreen -> startActivity(rootScreen)
            is LibraryScreen -> rootScreen.start(activity)
        }
    }

    /**
     * Fragment screens are pushed onto the current tab and hide the previous top. Activity and
     * library screens start without touching the stack.
     */
    private fun forward(command: Forward) {
        when (val screen = command.screen) {
            is FragmentScreen -> push(screen, true)
            is ActivityScreen -> startActivity(screen)
            is LibraryScreen -> screen.start(activity)
        }
    }

    /**
     * Like forward, but the command decides whether the previous top is hidden. When it is not
     * hidden, both fragments stay shown in the container.
     */
    private fun add(command: Add) {
        when (val screen = command.screen) {
            is FragmentScreen -> push(screen, command.hidePreviousScreen)
            is ActivityScreen -> startActivity(screen)
            is LibraryScreen -> screen.start(activity)
        }
    }

    /**
     * On an empty stack nothing is removed and the screen is simply added. An activity replacement
     * starts the new activity and finishes this one.
     */
    private fun replace(command: Replace) {
        when (val screen = command.screen) {
            is FragmentScreen -> {
                val stack = stack()
                val transaction = fragmentManager.beginTransaction()
                stack.removeLastOrNull()?.let { tag -> findFragment(tag)?.let { transaction.remove(it) } }
                addFragment(transaction, stack, screen)
                transaction.commit()
            }
            is ActivityScreen -> {
                startActivity(screen)
                activity.finish()
            }
            is LibraryScreen -> screen.start(activity)
        }
    }

    /**
     * A stack of three tags drops to two, and the second fragment is shown. At the root, the
     * activity finishes unless onBackToUnexistingScreen returns true for the tab.
     */
    private fun back() {
        val stack = stack()
        if (stack.size > 1) {
            pop(stack, stack.size - 1)
        } else if (!onBackToUnexistingScreen(currentTab)) {
            activity.finish()
        }
    }

    /**
     * Stops at the last entry whose key matches, removing everything above it. With [A#u1, B#u2,
     * C#u3] and key A, index is 0 and pop keeps one entry. A null screen returns to the root
     * without refresh.
     */
    private fun backTo(command: BackTo) {
        val screen = command.screen
        if (screen == null) {
            backToRoot(false)
            return
        }
        val stack = stack()
        // keyOf cuts at the last "#", so keys that themselves contain "#" still match.
        val index = stack.indexOfLast { keyOf(it) == screen.screenKey }
        if (index != -1) {
            pop(stack, index + 1)
        } else if (!onBackToUnexistingScreen(currentTab)) {
            activity.finish()
        }
    }

    /**
     * Leaves only the tab root; with [refresh] the root fragment is created anew.
     */
    private fun backToRoot(refresh: Boolean) {
        val stack = stack()
        if (refresh) {
            val transaction = fragmentManager.beginTransaction()
            stack.forEach { tag -> findFragment(tag)?.let { transaction.remove(it) } }
            stack.clear()
            addFragment(transaction, stack, screenMapper(currentTab))
            transaction.commit()
        } else if (stack.size > 1) {
            // With size 1, only the bottom entry survives. A stack of one or zero entries is left
            // untouched.
            pop(stack, 1)
        }
    }

    /**
     * Removes the entries from [size] up and shows the one below them.
     */
    private fun pop(stack: MutableList<String>, size: Int) {
        // Entries are removed from the top down in one transaction, and an entry is dropped even
        // if its fragment cannot be found. With size at or above the current size, nothing is
        // removed, but the top is still shown.
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > size) {
            findFragment(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
        }
        stack.lastOrNull()?.let { tag -> findFragment(tag)?.let { transaction.show(it) } }
        transaction.commit()
    }

    /**
     * The new tag is appended to the current stack, so it is currentFragment for the next command
     * in the same batch.
     */
    private fun push(screen: FragmentScreen, hidePrevious: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        if (hidePrevious) {
            currentFragment?.let { transaction.hide(it) }
        }
        addFragment(transaction, stack(), screen)
        transaction.commit()
    }

    /**
     * The fragment is built through the FragmentManager's FragmentFactory with the screen's
     * arguments. The random UUID suffix tells apart two copies of one screen in a stack, while
     * keyOf still recovers the key. The caller commits the transaction.
     */
    private fun addFragment(transaction: FragmentTransaction, stack: MutableList<String>, screen: FragmentScreen) {
        val fragment = fragmentManager.fragmentFactory
            .instantiate(activity.classLoader, screen.fragmentClassName)
            .apply { arguments = screen.arguments }
        val tag = screen.screenKey + TAG_SEPARATOR + UUID.randomUUID()
        transaction.add(fragmentContainerId, fragment, tag)
        pending[tag] = fragment
        stack.add(tag)
    }

    /**
     * Nothing happens, and no error is raised, when no activity resolves the intent. A non-null
     * requestCode starts the activity for a result.
     */
    private fun startActivity(screen: ActivityScreen) {
        val intent = screen.getIntent(activity)
        if (intent.resolveActivity(activity.packageManager) != null) {
            screen.requestCode?.also {
                activity.startActivityForResult(intent, it, screen.options)
            } ?: activity.startActivity(intent, screen.options)
        }
    }

    /**
     * Reverses the tag format from addFragment, so "key#uuid" gives "key".
     */
    private fun keyOf(tag: String) = tag.substringBeforeLast(TAG_SEPARATOR)

    companion object {
        private const val TAG_SEPARATOR = "#"
        private const val STATE_CURRENT_TAB = "root_navigator_current_tab"
        private const val STATE_STACK = "root_navigator_stack_"
    }
}
