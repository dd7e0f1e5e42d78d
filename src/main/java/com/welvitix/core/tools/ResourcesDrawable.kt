/*
 * Fetches drawables for a Context, View or Fragment, with or without a tint, and JvmName lets Java
 * call them as static methods of ResourcesDrawable.
 */
@file:JvmName("ResourcesDrawable")

package com.welvitix.core.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.drawable(@DrawableRes resource: Int): Drawable? = ContextCompat.getDrawable(this, resource)
fun View.drawable(@DrawableRes resource: Int): Drawable? = ContextCompat.getDrawable(context, resource)
fun Fragment.drawable(@DrawableRes resource: Int): Drawable? =
    ContextCompat.getDrawable(requireContext(), resource)
/**
 * mutate() gives this drawable its own state before setTint, so the tint does not reach other
 * drawables loaded from the same resource; when no drawable is returned, the ?. chain skips the
 * tint and returns null.
 */
fun View.drawable(@DrawableRes resource: Int, @ColorInt tintColor: Int): Drawable? = ContextCompat
    .getDrawable(context, resource)
    ?.mutate()?.apply {
        setTint(tintColor)
    }

fun Fragment.drawable(@DrawableRes resource: Int, @ColorInt tintColor: Int): Drawable? = ContextCompat
    .getDrawable(requireContext(), resource)
    ?.mutate()?.apply {
        setTint(tintColor)
    }

fun Context.drawable(@DrawableRes resource: Int, @ColorInt tintColor: Int): Drawable? = ContextCompat
    .getDrawable(this, resource)
    ?.mutate()?.apply {
        setTint(tintColor)
    }
