/*
 * Reacts to tab selection on the points screen by logging a click analytics event through the
 * fragment's view model. Position 0 is labelled catalog. Position 1 is labelled my_certificates
 * and also fires resultLiveData, which the fragment exposes as refreshEvents. Other positions,
 * unselecting and reselecting do nothing.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import com.google.android.material.tabs.TabLayout
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics

class PointsTabSelectedListener(private val fragment: PointsFragment) :
        TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                fragment.viewModel.analyticsLogger.logEvent(
                        UserProfileCertificateAnalytics(mapOf("eventaction" to "click", "eventlabel" to "catalog"))
                )
            }
            1 -> {
                fragment.viewModel.analyticsLogger.logEvent(
                        UserProfileCertificateAnalytics(mapOf("eventaction" to "click", "eventlabel" to "my_certificates"))
                )
                fragment.viewModel.resultLiveData.value = Event(Unit)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
