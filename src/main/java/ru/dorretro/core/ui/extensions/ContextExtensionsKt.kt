/*
 * Context helpers for permission checks, theme attribute lookup, colour retrieval and finding the
 * hosting Activity.
 */
package ru.dorretro.core.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns true only if every permission is granted; with no permissions, all on an empty list
 * returns true.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean {
    return permissions
        .map { ContextCompat.checkSelfPermission(this, it) }
        .all { it == PackageManager.PERMISSION_GRANTED }
}

fun Context.resolveAttributeData(@AttrRes attrRes: Int): Int {
    val value: TypedValue = TypedValue()
    // resolveRefs set to true follows references to the final value; the Boolean result is
    // ignored, so an unresolved attribute yields the fresh TypedValue's data.
    theme.resolveAttribute(attrRes, value, true)
    return value.data
}

/**
 * Colour of the theme attribute [attr]; a colour state list or resource reference gives its
 * default colour.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return getColor(colorRes)
}

fun Context.getActivity(): Activity {
    var ctx: Context = this

    // Walks the ContextWrapper chain through baseContext until it reaches an Activity. A context
    // that is not a wrapper ends the loop, and the function throws IllegalStateException.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }

    throw IllegalStateException("Should be called in the context of an Activity")
}
