/*
 * Logs a "show" analytics event for each doctor count it receives, marking whether the copied
 * filter state has any active filters.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.domain.analytics.models.events.DoctorsNpAnalytics

internal class TelemedDoctorsViewModelObserveDoctorsTotalClosure(
    private val viewModel: TelemedDoctorsViewModel
) : suspend (Int) -> Unit {

    override suspend fun invoke(filteredTotal: Int) {
        val isFiltered = viewModel.filtersStateCopy.hasActiveFilters
        // For example, 12 doctors with a speciality filter set gives is_filtered true and
        // doctors_num 12.
        val payload = mapOf(
            "eventaction" to "show",
            "is_filtered" to isFiltered,
            "doctors_num" to filteredTotal
        )
        viewModel.analyticsLogger.logEvent(DoctorsNpAnalytics(payload))
    }
}
