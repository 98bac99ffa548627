/*
 * Handles each location result from the user-location flow. Non-null coordinates trigger a page
 * reload and a success analytics event. Null coordinates or a failure send a LocationError UI
 * event and log an error event.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.analytics.models.events.CoordinatesLoadedAnalytics
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

import timber.log.Timber

internal class LocationResultCollector(
  private val model: ClinicsSearchResultViewModel,
) : FlowCollector<Result<Coords?>> {

  override suspend fun emit(value: Result<Coords?>) {
    value.onSuccess { newCoords ->
      model.location = newCoords
      if (newCoords != null) {
        model.reloadPages()
        val analytics = CoordinatesLoadedAnalytics.createSubmitEvent()
        model.logEvent(analytics)
      } else {
        model.sendUiEvent(ClinicsSearchResultUiEvent.LocationError)
        val analytics = CoordinatesLoadedAnalytics.createErrorEvent()
        model.logEvent(analytics)
      }
    }.onFailure {
      // The failure is also logged at debug level before the error is reported.
      Timber.d(it)
      model.sendUiEvent(ClinicsSearchResultUiEvent.LocationError)
      val analytics = CoordinatesLoadedAnalytics.createErrorEvent()
      model.logEvent(analytics)
    }
  }
}
