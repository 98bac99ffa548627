/*
 * Implements a no-argument integer function; each call throws NullPointerException instead of
 * returning.
 */
package ru.dorretro.core.ui.utils

class ScrollUtilsTrackPagerScrollEffectClosure1x1 : () -> Int {
    override fun invoke(): Int {
        throw NullPointerException()
    }
}
