/*
 * Contract for writing window insets onto a view as margins, padding or height.
 */
package ru.dorretro.core.ui.insets

import android.view.View
import androidx.core.graphics.Insets

interface InsetsApplier<T : View> {
    fun applyMargins(insets: Insets)

    fun applyPadding(insets: Insets)

    fun applyHeight(insets: Insets)

    val view: View
}
