/*
 * Sets the points screen tab titles by pager position: 0 gets the points title and 1 the
 * certificates title, while any other position keeps no title.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.dorretro.R

class PointsTabConfigurator(private val fragment: PointsFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = fragment.getString(R.string.tab_title_points)
            1 -> tab.text = fragment.getString(R.string.tab_title_certificates)
        }
    }
}
