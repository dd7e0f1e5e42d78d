/*
 * Three constants with no fields; callers tell the sources apart by identity alone.
 */
package com.welvitix.ui.suggests.viewmodel

/**
 * Which list a picked suggestion came from.
 */
enum class SuggestViewType {
    POPULAR,
    HISTORY,
    SUGGEST
}
