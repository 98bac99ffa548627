/*
 * Supplies the ViewPager2 pages, one per AppointmentsTab, and maps each position to a tab by
 * ordinal.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class AppointmentsTabAdapter(
    fragment: AppointmentsTabFragment,
    private val startDestination: AppointmentsStartDestination,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
  override fun getItemCount(): Int {
    // The page count follows the enum size, so a new tab also needs its own branch in
    // createFragment, or that position fails.
    return AppointmentsTab.entries.size
  }

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      // Only the appointments page receives the start destination, under "start_destination"; for
      // example, position 0 gives AppointmentsFragment and position 1 gives
      // AppointmentOrdersFragment.
      AppointmentsTab.APPOINTMENTS.ordinal ->
          AppointmentsFragment().apply {
            arguments = bundleOf("start_destination" to startDestination)
          }
      AppointmentsTab.ORDERS.ordinal -> AppointmentOrdersFragment()
      else -> error("Unexpected position: $position")
    }
  }
}
