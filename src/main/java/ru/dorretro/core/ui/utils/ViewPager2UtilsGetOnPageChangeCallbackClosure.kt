/*
 * An (Int) -> Unit function whose invoke ignores the position and does nothing.
 */
package ru.dorretro.core.ui.utils

class ViewPager2UtilsGetOnPageChangeCallbackClosure : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
}
