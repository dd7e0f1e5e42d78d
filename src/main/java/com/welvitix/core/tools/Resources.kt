/*
 * Extension functions on Context, View and Fragment that turn dp and sp into pixels and back, and
 * that fetch dimensions, colors, strings, plurals and string arrays from resources. The View
 * versions forward to their context, and the Fragment versions forward to requireContext(), which
 * throws while the fragment is not attached. The file also resolves a theme attribute to a
 * resource id and inflates a ViewStub only when needed. The Resources object exposes three of
 * these as static methods.
 */
package com.welvitix.core.tools

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewStub

import androidx.annotation.AnyRes
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The product is cut down by toInt() rather than rounded, so 3 dp at density 1.75 gives 5.25 and
 * becomes 5 px.
 */
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
/**
 * scaledDensity includes the user's font scale, so 14 sp at a scaledDensity of 3.3 gives 46.2 and
 * becomes 46 px.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()
/**
 * Returns an unrounded Float, so 5 px at density 1.75 gives about 2.857; px2dip(dip(3)) does not
 * give back 3 exactly.
 */
fun Context.px2dip(px: Int): Float = px / resources.displayMetrics.density
fun Context.px2sp(px: Int): Float = px / resources.displayMetrics.scaledDensity
/**
 * The value comes from the platform's pixel-size conversion, not from dip(), so its rounding can
 * differ from dip() for the same dp value.
 */
fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dip(value: Float): Int = context.dip(value)
fun View.dip(value: Int): Int = context.dip(value)
fun View.sp(value: Int): Int = context.sp(value)
fun View.sp(value: Float): Int = context.sp(value)
fun View.px2dip(px: Int): Float = context.px2dip(px)
fun View.px2sp(px: Int): Float = context.px2sp(px)
fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)

/**
 * Calling this before the fragment is attached, or after it is detached, throws
 * IllegalStateException from requireContext().
 */
fun Fragment.dip(value: Float): Int = requireContext().dip(value)
fun Fragment.dip(value: Int): Int = requireContext().dip(value)
fun Fragment.sp(value: Int): Int = requireContext().sp(value)
fun Fragment.sp(value: Float): Int = requireContext().sp(value)
fun Fragment.px2dip(px: Int): Float = requireContext().px2dip(px)
fun Fragment.px2sp(px: Int): Float = requireContext().px2sp(px)
fun Fragment.dimen(@DimenRes resource: Int): Int = requireContext().dimen(resource)

fun Context.color(@ColorRes resource: Int): Int = ContextCompat.getColor(this, resource)
fun View.color(@ColorRes resource: Int): Int = ContextCompat.getColor(context, resource)
fun Fragment.color(@ColorRes resource: Int): Int = ContextCompat.getColor(requireContext(), resource)
/**
 * The result shows this one color in every state.
 */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * The result is nullable, so callers must handle a null list.
 */
fun Context.colorStateList(@ColorRes resource: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, resource)
fun View.colorStateList(@ColorRes resource: Int): ColorStateList? =
    ContextCompat.getColorStateList(context, resource)
fun Fragment.colorStateList(@ColorRes resource: Int): ColorStateList? =
    ContextCompat.getColorStateList(requireContext(), resource)

fun Context.stringArray(@ArrayRes resource: Int): Array<String> = resources.getStringArray(resource)
fun View.stringArray(@ArrayRes resource: Int): Array<String> = context.resources.getStringArray(resource)
fun Fragment.stringArray(@ArrayRes resource: Int): Array<String> =
    requireContext().resources.getStringArray(resource)

fun Context.string(@StringRes resource: Int): String = getString(resource)
/**
 * The spread operator passes each argument as its own format argument rather than passing the
 * array as one value.
 */
fun Context.string(@StringRes resource: Int, vararg args: Any): String = getString(resource, *args)
fun View.string(@StringRes resource: Int): String = context.getString(resource)
fun View.string(@StringRes resource: Int, vararg args: Any): String = context.getString(resource, *args)
fun Fragment.string(@StringRes resource: Int): String = requireContext().getString(resource)
fun Fragment.string(@StringRes resource: Int, vararg args: Any): String =
    requireContext().getString(resource, *args)

/**
 * The quantity only picks the plural form, and the text is not formatted, so a placeholder in it
 * stays literal.
 */
fun Context.quantityString(@PluralsRes resource: Int, quantity: Int): String =
    resources.getQuantityString(resource, quantity)
/**
 * The quantity picks the form and args fill the placeholders, so a count shown in the text must
 * also be passed in args.
 */
fun Context.quantityString(@PluralsRes resource: Int, quantity: Int, vararg args: Any): String =
    resources.getQuantityString(resource, quantity, *args)
fun View.quantityString(@PluralsRes resource: Int, quantity: Int): String =
    context.resources.getQuantityString(resource, quantity)
fun View.quantityString(@PluralsRes resource: Int, quantity: Int, vararg args: Any): String =
    context.resources.getQuantityString(resource, quantity, *args)
fun Fragment.quantityString(@PluralsRes resource: Int, quantity: Int): String =
    requireContext().resources.getQuantityString(resource, quantity)
fun Fragment.quantityString(@PluralsRes resource: Int, quantity: Int, vararg args: Any): String =
    requireContext().resources.getQuantityString(resource, quantity, *args)

@AnyRes
fun Context.getResIdFromAttribute(@AttrRes attr: Int): Int {
    // An attribute id of 0 returns 0 without asking the theme.
    if (attr == 0) {
        return 0
    }
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final value; the boolean result
    // is ignored, and resourceId is 0 when the attribute holds an inline value rather than a
    // resource.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

/**
 * bindValue runs twice on the inflating call, once for onlyAfterInflate and once for the return
 * value, so it must look up the inflated view rather than create one.
 */
fun <T> ViewStub.inflateAndOrReturn(
    triggerForInflate: () -> Boolean = { true },
    onlyAfterInflate: (T) -> Unit = {},
    bindValue: () -> T
): T {
    // Inflating removes the stub from its parent, so a null parent means it was already inflated;
    // triggerForInflate is then never called because of the && short-circuit.
    if (parent != null && triggerForInflate()) {
        inflate()
        onlyAfterInflate(bindValue())
    }
    return bindValue()
}

/**
 * Lets Kotlin and Java callers write Resources.dip(context, 8) and Resources.dimen(context, id).
 */
object Resources {
    @JvmStatic
    fun dip(context: Context, value: Int): Int = context.dip(value)

    @JvmStatic
    fun dimen(context: Context, @DimenRes resource: Int): Int = context.dimen(resource)

    @JvmStatic
    fun getResIdFromAttribute(context: Context, @AttrRes attr: Int): Int = context.getResIdFromAttribute(attr)
}
