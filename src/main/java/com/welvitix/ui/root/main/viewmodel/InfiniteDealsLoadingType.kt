/*
 * Declares three module-internal constants for the loading states of infinite deals.
 */
package com.welvitix.ui.root.main.viewmodel

internal enum class InfiniteDealsLoadingType {
    LOADING,
    LOADING_END,
    FINISH,
}
