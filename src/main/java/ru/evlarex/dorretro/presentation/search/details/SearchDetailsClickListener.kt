/*
 * Handles two click targets on SearchDetailsActivity, chosen by variant. Variant 0 goes through
 * the back-press dispatcher, so any registered back callbacks run before the default back
 * behaviour. Every other value opens the sort bottom sheet, seeded with the current sort option
 * and the analytics filter params.
 */
package ru.evlarex.dorretro.presentation.search.details

import android.view.View
import androidx.core.os.bundleOf
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterBottomSheet

class SearchDetailsClickListener(
    val activity: SearchDetailsActivity,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (variant) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            else -> {
                // The cast needs filtersStateFlow to hold a non-null AllFilters.
                val currentSort = (activity.viewModel.filtersStateFlow.value as AllFilters).sortFilter
                val params = activity.viewModel.buildAnalyticsFilterParams()

                SortFilterBottomSheet().apply {
                    // Values passed as fragment arguments are kept by the fragment framework when
                    // the sheet is recreated.
                    arguments = bundleOf(
                        "KEY_CURRENT_SORT_OPTION" to currentSort,
                        "KEY_ANALYTICS_SELECTION_FILTER_PARAMS" to params
                    )
                }.let { sortDialog ->
                    val fm = activity.supportFragmentManager
                    // Show the sheet only if it is not already on screen
                    if (fm.findFragmentByTag("SortFilterBottomSheet") == null) {
                        // If a second tap arrives while the sheet is showing, the sheet built for
                        // it is simply dropped.
                        sortDialog.show(fm, "SortFilterBottomSheet")
                    }
                }
                return
            }
        }
    }
}
