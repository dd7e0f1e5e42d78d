/*
 * Mutates first so shared drawable state keeps its original tint.
 */
package com.welvitix.core.tools

import android.graphics.drawable.Drawable

fun Drawable.tinted(color: Int) = mutate().also { it.setTint(color) }
