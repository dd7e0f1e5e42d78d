/*
 * Lets a nullable Activity hide the soft keyboard; KeyboardUtil ignores a null activity.
 */
package com.welvitix.core.tools

import android.app.Activity

fun Activity?.hideKeyboard() = KeyboardUtil.hideKeyboard(this)
