/*
 * Gives each tab that TabLayoutMediator builds a CounterTabView labelled from string resources.
 * The APPOINTMENTS position gets the appointment label, and every other position gets the orders
 * label.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.common.view.CounterTabView

internal class AppointmentsTabConfigurator(
    private val fragment: AppointmentsTabFragment
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // requireContext throws IllegalStateException unless the fragment is attached, so this
        // must run while it is.
        tab.customView = CounterTabView(fragment.requireContext())
            .also {
                val text = if (position == AppointmentsTab.APPOINTMENTS.ordinal) {
                    fragment.getString(R.string.appointments_appointment_tab)
                } else {
                    fragment.getString(R.string.appointments_orders_tab)
                }
                it.text = text
            }
    }
}
