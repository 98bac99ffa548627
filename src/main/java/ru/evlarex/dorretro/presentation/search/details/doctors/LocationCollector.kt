/*
 * Turns each location result into view model updates. A success stores the coordinates, then
 * either reloads doctors and logs a submit event or, if they are null, sends LocationError and
 * logs an error event. A failure is logged with Timber and reported the same way.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.analytics.models.events.CoordinatesLoadedAnalytics
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
import timber.log.Timber

class LocationCollector(
    private val viewModel: DoctorsSearchResultViewModel,
) : FlowCollector<Result<Coords?>> {

    override suspend fun emit(value: Result<Coords?>) {
        if (value.isSuccess) {
            val coords = value.getOrNull()
            // Stored even when null, which clears any earlier coordinates.
            viewModel.selectedCoords = coords

            if (coords != null) {
                viewModel.reloadDoctors()
                viewModel.analyticsLogFunction(CoordinatesLoadedAnalytics.createSubmitEvent())
            } else {
                viewModel.sendUiEvent(DoctorsSearchResultUiEvent.LocationError)
                viewModel.analyticsLogFunction(CoordinatesLoadedAnalytics.createErrorEvent())
            }
        }

        // A Result holds either a value or an exception, so only one of the two branches runs.
        value.exceptionOrNull()?.let {
            Timber.d(it)
            viewModel.sendUiEvent(DoctorsSearchResultUiEvent.LocationError)
            viewModel.analyticsLogFunction(CoordinatesLoadedAnalytics.createErrorEvent())
        }
    }
}
