package ru.dorretro.core.ui.extensions

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout

/**
 * Calls [listener] with the vertical offset of this app bar each time it changes.
 */
fun AppBarLayout.addAppBarListener(listener: (verticalOffset: Int) -> Unit) {
    addOnOffsetChangedListener { _, verticalOffset -> listener(verticalOffset) }
}

/**
 * Calls [listener] with the position of each page this pager selects.
 */
fun ViewPager2.addPageListener(listener: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}
