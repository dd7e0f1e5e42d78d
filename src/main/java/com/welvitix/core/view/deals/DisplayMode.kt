/*
 * Two layout modes for showing deals: a list or a grid.
 */
package com.welvitix.core.view.deals

enum class DisplayMode {
    LIST,
    GRID,
}
