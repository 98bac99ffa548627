/*
 * Serves as the doctor screen's swipe-refresh listener, fragment result listener and tab
 * configuration strategy at once. Both a refresh and a positive bottom-sheet result reload the
 * doctor data. Tab titles come from activity.detailsAdapter, so tabs configured before it is set
 * get empty text.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DoctorActivityCallbacks(
    private val activity: DoctorActivity,
) : SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onRefresh() {
        activity.doctorViewModel.loadData()
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        // requestKey is ignored. A missing flag reads as false, and then nothing reloads.
        if (result.getBoolean("RefreshBottomSheet_KEY_RESULT")) {
            activity.doctorViewModel.loadData()
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // No adapter or no title resource gives an empty title.
        tab.text =
            activity.detailsAdapter
                ?.getTitleResIdAt(position)
                ?.let(activity::getString)
                .orEmpty()
    }
}
