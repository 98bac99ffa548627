package ru.evlarex.dorretro.presentation.main.bonuses

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PageOffsetTransformer(
    private val peekWidth: Int,
    private val pageSpacing: Int,
) : ViewPager2.PageTransformer {
    // Pulls neighbouring pages in so that they peek in from the sides.
    override fun transformPage(
        page: View,
        position: Float,
    ) {
        // Every page slides toward the centre in proportion to its offset. With peekWidth 40 and
        // pageSpacing 16, the next page (position 1) moves -96 px, leaving each neighbour's edge
        // visible.
        page.translationX = -((peekWidth * 2 + pageSpacing) * position)
    }
}
