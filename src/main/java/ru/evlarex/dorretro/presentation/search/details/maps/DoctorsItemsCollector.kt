/*
 * Receives each doctor result from the map request flow and applies it to SearchMapViewModel. It
 * follows the same steps as the clinic collector, except that a doctor's position is taken from
 * the coordinates of its workplace clinic. A missing workplace or clinic counts as Coords.ZERO and
 * is dropped. On failure it only sets cityFetchEvent to true and logs; screenCoords is kept.
 * Outside coordsOnly runs it always resets errorEvent to false once the result is handled.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.geometry.Point

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.MarkerPoint

import timber.log.Timber

class DoctorsItemsCollector(
  private val viewModel: SearchMapViewModel,
  private val coordsOnly: Boolean
) : FlowCollector<Result<List<DoctorOnMap>>> {

  override suspend fun emit(value: Result<List<DoctorOnMap>>) {
    // Cleared on every emission so the screen-coords closure does not cancel a load that has
    // already delivered.
    viewModel.loadJob = null
    val response = value.getOrNull().orEmpty()
    viewModel.cityFetchEvent.let {
      if (value.isSuccess) {
        it.value = Event(false)
        // In a coordsOnly run no markers are built; the map is fitted to the found positions and
        // hasFilters is reset.
        if (coordsOnly) {
          viewModel.isCoordsOnlyMode = true
          viewModel.fitBounds(
            response
              .mapNotNull { item ->
                (item.workplace?.clinic?.coords ?: Coords.ZERO).takeIf(Coords::isNonZero)
              })
          viewModel.hasFilters = false
        } else {
          if (viewModel.isCoordsOnlyMode) {
            viewModel.isCoordsOnlyMode = false
          }
          viewModel.cityCoordsLiveData.value = Event(
            response
              .mapNotNull { doctorOnMap ->
                // Doctors without a known clinic location are not shown on the map
                val coords = (doctorOnMap.workplace?.clinic?.coords ?: Coords.ZERO)
                  .takeIf(Coords::isNonZero)
                  ?: return@mapNotNull null
                MarkerPoint(
                  locationPoint = Point(coords.lat, coords.lon),
                  item = doctorOnMap,
                  rating = doctorOnMap.doctor?.rating ?: 0.0f,
                  reviewsCount = doctorOnMap.doctor?.responsesCount ?: 0,
                  distance = SearchMapUtils.getDoctorDistanceText(
                    context = viewModel.appContext,
                    doctorOnMap = doctorOnMap
                  )
                )
              }
          )
        }
        viewModel.onItemsLoaded()
      }
      // On failure response is empty and the success branch is skipped, so only the flag and the
      // log change.
      val ex = value.exceptionOrNull()
      if (ex != null) {
        it.value = Event(true)
        Timber.d(ex)
      }
    }
    if (!coordsOnly) {
      viewModel.errorEvent.value = Event(false)
    }
  }
}
