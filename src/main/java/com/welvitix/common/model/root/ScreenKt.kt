/*
 * Derives a suffixed key from a Screen's name, so DEALS gives DEALS_map.
 */
@file:JvmName("ScreenKt")

package com.welvitix.common.model.root

val Screen.nameWithMapSuffix: String
    get() = "${this.name}_map"
