package ru.evlarex.dorretro.presentation.main.appointments

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * Click listeners of the appointments tab screen; kind 1 is the button shown when the screen is
 * opened from the profile (its own activity): it leaves the screen.
 */
internal class AppointmentsTabClickListener(
    private val kind: Int,
    private val fragment: AppointmentsTabFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> Unit
        }
    }
}

/** Reports a tab chosen by the user, so its tooltip is shown when it has one. */
internal class AppointmentsTabTabSelector(
    private val fragment: AppointmentsTabFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.showTooltip(AppointmentsTab.entries[tab.position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/** The horizontal offset of the tooltip pointer: the middle of the appointments tab. */
internal fun AppointmentsTabAppointmentsTooltipDuration(fragment: AppointmentsTabFragment): Int =
    tabCenterX(fragment, AppointmentsTab.APPOINTMENTS)

/** The horizontal offset of the tooltip pointer: the middle of the orders tab. */
internal fun AppointmentsTabOrdersTooltipDuration(fragment: AppointmentsTabFragment): Int =
    tabCenterX(fragment, AppointmentsTab.ORDERS)

private fun tabCenterX(fragment: AppointmentsTabFragment, tab: AppointmentsTab): Int {
    val view = fragment.binding?.tabLayout?.getTabAt(tab.ordinal)?.view ?: return 0
    return view.left + view.width / 2
}
