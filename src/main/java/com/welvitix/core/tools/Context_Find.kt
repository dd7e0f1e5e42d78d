/*
 * Finds views by id from a View, Fragment or Activity; find fails with an exception when nothing
 * is found, while findOptional's safe cast returns null for a missing view or a wrong type.
 */
package com.welvitix.core.tools

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun <T : View> View.find(@IdRes id: Int): T = findViewById<T>(id)!!
inline fun <reified T : View> View.findOptional(@IdRes id: Int): T? = findViewById<View>(id) as? T
/**
 * This also fails when the fragment has no view yet.
 */
inline fun <reified T : View> Fragment.find(@IdRes id: Int): T = view?.findViewById<View>(id) as T
inline fun <reified T : View> Fragment.findOptional(@IdRes id: Int): T? = view?.findViewById<View>(id) as? T
fun <T : View> Activity.find(@IdRes id: Int): T = findViewById<T>(id)!!
inline fun <reified T : View> Activity.findOptional(@IdRes id: Int): T? = findViewById<View>(id) as? T
