/*
 * Names both the preferences file and the key for the current root screen.
 */
package com.welvitix.data.storage.screen

const val SCREEN = "current_root_screen"
