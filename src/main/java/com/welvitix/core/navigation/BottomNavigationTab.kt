package com.welvitix.core.navigation

/**
 * Интерфейс для реализации навигации BottomNavigationView в модулях
 */
interface BottomNavigationTab {
    /**
     * Returns a boolean, letting the caller know whether the tab handled it.
     */
    fun scrollToTop(): Boolean
    fun toRootCategory()
}
