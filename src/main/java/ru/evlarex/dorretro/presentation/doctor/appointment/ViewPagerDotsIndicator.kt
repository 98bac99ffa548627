package ru.evlarex.dorretro.presentation.doctor.appointment

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.dorretro.core.compose.NpDotsIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Shows the design system's page dots for [viewPager] in this view: the page count follows the
 * pager's adapter, the current page and its scroll offset follow the pager's page callback, so the
 * dots move with swipes. Attaching again replaces the callbacks of the previous attach.
 */
fun ComposeView.attachToViewPager2(viewPager: ViewPager2) {
    val pageCount = mutableIntStateOf(viewPager.adapter?.itemCount ?: 0)
    val currentPage = mutableIntStateOf(viewPager.currentItem)
    val pageOffset = mutableFloatStateOf(0f)

    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPage.intValue = position
            pageOffset.floatValue = positionOffset
        }
    }
    val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            pageCount.intValue = viewPager.adapter?.itemCount ?: 0
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    // The callbacks of an earlier attach are kept in the view's tag and removed first.
    (getTag(R.id.dots_indicator) as? Pair<*, *>)?.let { (oldCallback, oldObserver) ->
        viewPager.unregisterOnPageChangeCallback(oldCallback as ViewPager2.OnPageChangeCallback)
        viewPager.adapter?.unregisterAdapterDataObserver(oldObserver as RecyclerView.AdapterDataObserver)
    }
    viewPager.registerOnPageChangeCallback(pageCallback)
    viewPager.adapter?.registerAdapterDataObserver(dataObserver)
    setTag(R.id.dots_indicator, pageCallback to dataObserver)

    setContent {
        NpTheme(false) {
            NpDotsIndicator(
                pageCount = pageCount.intValue,
                currentPage = { currentPage.intValue },
                currentPageOffsetFraction = { pageOffset.floatValue },
            )
        }
    }
}
