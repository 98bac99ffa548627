package ru.dorretro.core.ui.utils

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback whose page selection always throws.
 */
class ViewPager2UtilsGetOnPageChangeCallbackClosure2 : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Placeholder body of the inline callback template
        throw NullPointerException()
    }
}
