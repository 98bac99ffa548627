/*
 * Handles activity results for SearchDetailsActivity, with the variant deciding how the untyped
 * result is read. Variant 0 reads a permission-to-granted map, 1 reads an AllFilters from the main
 * filter screen, and any other value reads a WhereFilterContract.FilterResult from the place
 * filter screen. New filters are stored in the view model's savedStateHandle under
 * "KEY_FILTERS_STATE_FLOW". In the place-filter branch, the analytics event is built before that
 * write, so it compares against the filters that were in force before the result.
 */
package ru.evlarex.dorretro.presentation.search.details

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.GeoPopupAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.search.model.AllFilters
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.evlarex.dorretro.R

class SearchDetailsResultCallback(
    val activity: SearchDetailsActivity,
    val variant: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(place: Any?) {
        val activity = activity
        when (variant) {
            0 -> {
                place as Map<*, *>
                // Every value must be true, and an empty map makes all() return true, so it counts
                // as granted.
                val permissionsGranted = place.values.all { isGranted -> isGranted as Boolean }
                // The user property is set on every result, granted or not.
                activity.viewModel.analyticsLogger.setUserProperty(
                    UserPropertyKey.GEOLOCATION_PERMISSION to permissionsGranted
                )

                if (permissionsGranted) {
                    activity.checkGPSAvailable()
                } else {
                    activity.viewModel.analyticsLogger
                        .logEvent(
                            GeoPopupAnalytics(
                                mapOf(
                                    "eventaction" to "show",
                                    "flow" to "general"
                                )
                            )
                        )

                    // When permissions are refused, the explaining dialog is shown, and its submit
                    // handling is given to GeoPopupSubmitAction.
                    activity.appDialogManager.showDefaultResultDialog(
                        activity,
                        R.string.permission_location_dialog,
                        GeoPopupSubmitAction(activity.viewModel)
                    )
                }
                return
            }

            1 -> {
                place as AllFilters?
                if (place != null) {
                    activity.viewModel.savedStateHandle["KEY_FILTERS_STATE_FLOW"] = place
                }
                return
            }

            else -> {
                place as WhereFilterContract.FilterResult?
                val allFilters = place?.allFilters
                val model = activity.viewModel
                // A null result or null allFilters skips both the analytics event and the save
                // below.
                val newWhereFilter = allFilters?.toWhereFilter()
                val oldFilters = model.filtersStateFlow.value
                if (newWhereFilter != null) {
                    val oldWhereFilter = (oldFilters as AllFilters).toWhereFilter()
                    // The submit event is logged only when the place part changed, so edits that
                    // touch only other filter fields log nothing but are still saved below.
                    if (newWhereFilter != oldWhereFilter) {
                        val filterType =
                            SelectionFilterAnalytics.FilterType.PLACE
                        val currentFilterParams = model.buildAnalyticsFilterParams()
                        model.analyticsLogger
                            .logEvent(
                                SelectionFilterAnalytics(
                                    mapOf(
                                        "eventaction" to "submit",
                                        "filter_type" to filterType.value,
                                        "selection_sorted_type" to AnalyticsSelectionSortedType
                                            .fromSortOptions(currentFilterParams.sortOptions)
                                            .value,
                                        "selection_id" to currentFilterParams.selectionId
                                            .positiveOrNull(),
                                        "selection_geo_filter" to (
                                            (newWhereFilter.cityDistricts.orEmpty()
                                                .union(
                                                    newWhereFilter.metroStations
                                                        .orEmpty()
                                                )
                                                .ifEmpty { null }).toString()
                                            )
                                        )
                                )
                            )
                    }
                }

                // Writing only when the filters differ from the current state avoids storing an
                // identical value again.
                if (allFilters != null && allFilters != model.filtersStateFlow.value) {
                    // withAppointment is switched on whenever the returned filters contain
                    // location filters.
                    model.savedStateHandle["KEY_FILTERS_STATE_FLOW"] = allFilters
                        .copy(withAppointment = allFilters.hasLocationFilters())
                }
                return
            }
        }
    }
}
