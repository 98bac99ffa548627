/*
 * Logs an "open" analytics event, labelled doctor or clinic, when page 0 or 1 of the favourites
 * pager is selected. It uses the logger held by the hosting fragment's view model, and any other
 * position logs nothing.
 */
package ru.evlarex.dorretro.presentation.favorites

import androidx.viewpager2.widget.ViewPager2
import ru.evlarex.domain.analytics.models.events.FavoritesListAnalytics

/**
 * Логгает клики на табы
 */
class FavoritesPageChangeCallback(
    private val fragment: FavoritesFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> fragment.viewModel.analyticsLogger.logEvent(
                FavoritesListAnalytics(mapOf("eventaction" to "open", "eventlabel" to "doctor"))
            )
            1 -> fragment.viewModel.analyticsLogger.logEvent(
                FavoritesListAnalytics(mapOf("eventaction" to "open", "eventlabel" to "clinic"))
            )
        }
    }
}
