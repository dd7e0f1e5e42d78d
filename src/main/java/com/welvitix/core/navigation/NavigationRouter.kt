/*
 * Extends Cicerone's Router with navigation methods and a small result store. Each navigation
 * method wraps its arguments in one command and passes it to Cicerone through executeCommands.
 * That command is Cicerone's own Back or one of the app's Add, ToTab, BackToRoot or CloseApp.
 * Screens exchange data through setResult and getAndRemoveResult, which share resultList.
 */
package com.welvitix.core.navigation

import com.welvitix.core.navigation.command.Add
import com.welvitix.core.navigation.command.BackToRoot
import com.welvitix.core.navigation.command.CloseApp
import com.welvitix.core.navigation.command.ToTab
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

class NavigationRouter : Router() {

    /**
     * Keyed by result code. A second setResult with the same code overwrites the earlier data.
     */
    private val resultList: HashMap<Int, Any> = HashMap()

    companion object {
        // Same values as Android's Activity.RESULT_OK and RESULT_CANCELLED. This class does not
        // read them itself.
        const val RESULT_OK = -1
        const val RESULT_CANCELLED = 0
    }

    fun add(
        screen: Screen,
        hidePreviousScreen: Boolean = false
    ) {
        executeCommands(Add(screen, hidePreviousScreen))
    }

    fun selectTab(
        tabScreen: com.welvitix.common.model.root.Screen,
        rootScreen: Screen? = null,
        isInitial: Boolean = false
    ) {
        executeCommands(ToTab(tabScreen, rootScreen, isInitial))
    }

    /**
     * The restartTab argument becomes the command's refreshRootScreen field.
     */
    fun backToRoot(restartTab: Boolean) {
        executeCommands(BackToRoot(restartTab))
    }

    fun back() {
        executeCommands(Back())
    }

    fun closeApp() {
        executeCommands(CloseApp())
    }

    fun setResult(code: Int, data: Any) {
        resultList[code] = data
    }

    /**
     * Returns null when no data is stored under code. Each stored value can be read only once: a
     * second call with the same code also returns null.
     */
    fun getAndRemoveResult(code: Int): Any? {
        return resultList.remove(code)
    }
}
