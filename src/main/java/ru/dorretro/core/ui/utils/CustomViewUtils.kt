/*
 * Resolves the theme's selectableItemBackground drawable for the view's context. It then sets that
 * drawable as either the view's foreground or its background, depending on the flag.
 */
package ru.dorretro.core.ui.utils

import android.util.TypedValue
import android.view.View

object CustomViewUtils {

    @Suppress("DEPRECATION")
    fun applySelectableBackground(view: View, withForeground: Boolean) {
        val outValue = TypedValue()
        val context = view.context
        // Passing true follows attribute references, so resourceId points to the drawable itself.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true,
        )
        val rippleDrawable = context.getDrawable(outValue.resourceId)

        if (withForeground) {
            view.foreground = rippleDrawable
        } else {
            view.background = rippleDrawable
        }
    }
}
