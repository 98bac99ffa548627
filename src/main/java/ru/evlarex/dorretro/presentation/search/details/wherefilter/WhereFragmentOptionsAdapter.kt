/*
 * Supplies the filter pager with one fragment per WhereFilterType position and drops a page when
 * the map must be hidden. Positions map to fragments by enum ordinal, so the pager order follows
 * the enum order.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapFragment
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts.CityDistrictFragment
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations.MetroStationFragment

class WhereFragmentOptionsAdapter(
    activity: WhereFilterActivity,
    private val shouldHideMap: Boolean,
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            WhereFilterType.STATION.ordinal -> MetroStationFragment()
            WhereFilterType.DISTRICT.ordinal -> CityDistrictFragment()
            WhereFilterType.MAP.ordinal -> {
                // With shouldHideMap set, getItemCount is one smaller. If MAP's ordinal is the
                // trimmed position it is never requested; otherwise this require throws
                // IllegalArgumentException.
                require(!shouldHideMap) {
                    "WhereFragmentOptionsAdapter can't create SearchMapFragment with shouldHideMap=true"
                }
                SearchMapFragment()
            }
            else -> throw IllegalArgumentException("position may be only WhereFilterType.STATION.ordinal or WhereFilterType.DISTRICT.ordinal")
        }
    }

    override fun getItemCount(): Int {
        val totalCount = WhereFilterType.entries.size
        // For example, with three enum entries a hidden map leaves two pages.
        return if (shouldHideMap) totalCount - 1
        else totalCount
    }
}
