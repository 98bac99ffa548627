/*
 * Receives each clinic result from the map request flow and writes it into the shared
 * SearchMapViewModel state. On success it sets cityFetchEvent to false and calls onItemsLoaded. In
 * a coordsOnly run it only fits the map to the clinics' non-zero coordinates; in any other run it
 * publishes MarkerPoint items instead. On failure it clears screenCoords, sets cityFetchEvent to
 * true and logs the error. Outside coordsOnly runs it always resets errorEvent to false, which
 * loadMapItems set to true before the request.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.geometry.Point

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.MarkerPoint

import timber.log.Timber

class ClinicsItemsCollector(
  private val viewModel: SearchMapViewModel,
  private val coordsOnly: Boolean
) : FlowCollector<Result<List<ClinicOnMap>>> {

  override suspend fun emit(value: Result<List<ClinicOnMap>>) {
    // Any result, success or failure, means no load is running, so a later screen-area change has
    // nothing to cancel.
    viewModel.loadJob = null
    val response = value.getOrNull().orEmpty()
    viewModel.cityFetchEvent.let {
      if (value.isSuccess) {
        it.value = Event(false)
        // coordsOnly is the applyFilters flag from loadMapItems; this branch also turns on
        // coords-only mode, which the next request sends as onlyCoords.
        if (coordsOnly) {
          viewModel.isCoordsOnlyMode = true
          viewModel.fitBounds(
            response
              .mapNotNull { item ->
                item.coords.takeIf(Coords::isNonZero)
              })
          viewModel.hasFilters = false
        } else {
          if (viewModel.isCoordsOnlyMode) {
            viewModel.isCoordsOnlyMode = false
          }
          viewModel.cityCoordsLiveData.value = Event(
            response
              .mapNotNull { clinicOnMap ->
                if (!clinicOnMap.coords.isNonZero()) return@mapNotNull null
                MarkerPoint(
                  locationPoint = Point(
                    clinicOnMap.coords.lat,
                    clinicOnMap.coords.lon
                  ),
                  item = clinicOnMap,
                  rating = clinicOnMap.rating ?: 0.0f,
                  reviewsCount = clinicOnMap.responsesCount ?: 0,
                  distance = SearchMapUtils.getServiceDistanceText(
                    context = viewModel.appContext,
                    serviceOnMap = clinicOnMap.serviceOnMap
                  )
                )
              }
          )
        }
        viewModel.onItemsLoaded()
      }
      val ex = value.exceptionOrNull()
      if (ex != null) {
        viewModel.screenCoords = null
        it.value = Event(true)
        Timber.d(ex)
      }
    }
    if (!coordsOnly) {
      viewModel.errorEvent.value = Event(false)
    }
  }
}
