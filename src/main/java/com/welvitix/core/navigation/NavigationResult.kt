/*
 * Pairs a result code with optional data of any type.
 */
package com.welvitix.core.navigation

data class NavigationResult(
    val code: Int,
    val data: Any?
)
