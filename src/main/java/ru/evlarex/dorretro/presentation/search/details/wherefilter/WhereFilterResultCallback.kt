/*
 * Receives activity results and, by kind, either installs new filters and restarts loading, or
 * records the permission outcome and branches on it.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.search.model.AllFilters

/**
 * Kind 0 applies the filters returned by the filter screen,
 * any other kind handles the result of the location permission request.
 */
class WhereFilterResultCallback(
    private val activity: WhereFilterActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val filters = result as AllFilters?
                if (filters != null) {
                    val model = activity.model
                    model.filtersFlow.value = filters
                    // The running load is cancelled and cleared before the reload, so the old job
                    // is not left running alongside the new one.
                    model.loadJob?.cancel(null)
                    model.loadJob = null
                    WhereFilterViewModel.reload(model, 1)
                    activity.updateFilterState(false)
                }
            }
            else -> {
                val m = result as Map<*, *>
                // Counts as granted only if every requested permission is true, and an empty map
                // also counts as granted. For example, {A=true, B=false} gives false.
                val isGranted = m.entries.all { it.value as Boolean }
                activity.model.analyticsLogger.setUserProperty(UserPropertyKey.GEOLOCATION_PERMISSION to isGranted)
                if (isGranted) {
                    activity.onLocationPermissionGranted()
                } else {
                    WhereFilterViewModel.reload(activity.model, 3)
                }
            }
        }
    }
}
