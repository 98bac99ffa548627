/*
 * Handles the place filter's tab bar by moving the view pager to the chosen tab and switching the
 * screen between map and list modes. Positions are compared with WhereFilterType ordinals, so the
 * tab order must match that enum. Choosing the map collapses the app bar and hides search and
 * reset, while leaving the map restores them.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import android.view.View
import com.google.android.material.tabs.TabLayout
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics.FilterType
import ru.dorretro.core.ui.utils.KeyboardUtils

class WhereFilterActivityTabsSelectListenerClosure2x1(
    private val activity: WhereFilterActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val binding = activity.binding
        // This is read before setCurrentItem below, so it describes the page being left: with the
        // pager on 2 (MAP) and tab 0 tapped, isOpenMap is true.
        val isOpenMap = binding.viewPager.currentItem == WhereFilterType.MAP.ordinal
        val isMapSelected = tab.position == WhereFilterType.MAP.ordinal
        val appBarLayout = binding.appBarLayout
        if (isMapSelected) {
            KeyboardUtils.hideKeyboard(activity, null)
            val model = activity.viewModel
            model.analyticsLogger.logEvent(
                SelectionFilterAnalytics.ofOpen(
                    FilterType.MAP,
                    model.selectionFilterParams
                )
            )
            appBarLayout.setExpanded(false)
            activity.setSearchVisible(false)
        } else {
            if (isOpenMap) {
                appBarLayout.setExpanded(true)
                // The search field hidden on the map tab comes back with the list tabs.
                activity.setSearchVisible(true)
            }
        }
        // Applying is allowed only on the list tabs.
        activity.viewModel.isCanApply.value = !isMapSelected
        val viewPager = binding.viewPager
        viewPager.setCurrentItem(tab.position)
        val btnReset = binding.resetButton
        btnReset.visibility = if (isMapSelected) View.GONE else View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val binding = activity.binding
        binding.viewPager.setCurrentItem(tab.position)
    }
}
