/*
 * Works out the insets a view should get from the requested inset types, optionally adds the
 * keyboard, subtracts other types, clamps each side at zero, and then applies the result as
 * padding or margins according to the strategy. Height is never set from here.
 */
package ru.dorretro.core.ui.insets

import android.os.Build
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun InsetsApplierImpl<*>.applyInsets(
    strategy: InsetsApplierStrategy,
    windowInsets: WindowInsetsCompat,
    types: Int, // Можно в несколько типов передавать например Type.systemBars() | Type.displayCutout() в зависимости от того, какие отступы хотим получить
    otherTypes: Int = 0, // Типы отступов, которые нужно вычесть из полученных
    includeIme: Boolean = true,
) {
    // The IME type is OR-ed into the mask only when the keyboard is visible and includeIme is
    // true; on API 30 and above, visibility is read from the received insets.
    val systemBarsAndCutout = windowInsets.getInsets(
        types or
            if (Build.VERSION.SDK_INT >= 30) {
                if (windowInsets.isVisible(WindowInsetsCompat.Type.ime()) && includeIme) {
                    WindowInsetsCompat.Type.ime()
                } else {
                    0
                }
            } else {
                // До API 30 видимость клавиатуры берётся из корневых отступов view
                val isVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
                if (isVisible && includeIme) {
                    WindowInsetsCompat.Type.ime()
                } else {
                    0
                }
            },
    )
    // For example, a requested bottom of 300 minus a subtracted bottom of 48 gives 252, while a
    // requested bottom of 20 minus 60 gives -40, which the coercion below clamps to 0.
    val subtractInsets = windowInsets.getInsets(otherTypes)
    val subtractedInsets = Insets.of(
        systemBarsAndCutout.left - subtractInsets.left,
        systemBarsAndCutout.top - subtractInsets.top,
        systemBarsAndCutout.right - subtractInsets.right,
        systemBarsAndCutout.bottom - subtractInsets.bottom,
    )
    val cutoutBarsPositive = Insets.of(
        subtractedInsets.left.coerceAtLeast(0),
        subtractedInsets.top.coerceAtLeast(0),
        subtractedInsets.right.coerceAtLeast(0),
        subtractedInsets.bottom.coerceAtLeast(0),
    )
    when (strategy) {
        InsetsApplierStrategy.Padding -> applyPadding(cutoutBarsPositive)
        InsetsApplierStrategy.Margin -> applyMargins(cutoutBarsPositive)
    }
}
