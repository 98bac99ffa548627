/*
 * Connects pager events to swipe refresh, analytics and the tooltip. It ignores the first page
 * selection, so only later selections are logged as switches and trigger tooltips.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.viewpager2.widget.ViewPager2
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics

internal class AppointmentsTabPageChangeCallback(private val fragment: AppointmentsTabFragment) :
    ViewPager2.OnPageChangeCallback() {
    // Skips the first selection so it isn't tracked as a tab switch
    private var firstCallback = true

    override fun onPageScrollStateChanged(state: Int) {
        // Refresh is enabled only while the pager is idle, so a pull can't start during a
        // horizontal drag or settle.
        fragment.binding!!.swipeRefresh.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }

    override fun onPageSelected(position: Int) {
        if (firstCallback) {
            firstCallback = false
            return
        }
        // The position indexes the enum entries, so pager page order must equal AppointmentsTab
        // declaration order.
        val tab = AppointmentsTab.entries[position]
        fragment.viewModel.analyticsLogger.logEvent(BookingCardAnalytics(
            mapOf(
                "eventlabel" to if (tab.isAppointments) "bookings" else "requests",
                "eventaction" to "switch"
            )
        ))
        fragment.showTooltip(tab)
    }
}
