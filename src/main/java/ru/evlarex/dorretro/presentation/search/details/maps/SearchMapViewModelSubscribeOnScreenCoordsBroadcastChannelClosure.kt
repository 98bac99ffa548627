/*
 * Handles each new visible map area by cancelling any running load and launching a new one in
 * viewModelScope. The new load calls loadItems with the area and false, and its job is stored in
 * loadJob.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.evlarex.dorretro.presentation.search.details.maps.model.MapScreenCoords

class SearchMapViewModelSubscribeOnScreenCoordsBroadcastChannelClosure(
  private val viewModel: SearchMapViewModel
) : suspend (MapScreenCoords) -> Unit {

  override suspend fun invoke(mapScreenCoords: MapScreenCoords) {
    // A new screen area replaces any load still in progress
    viewModel.loadJob?.cancel()
    // The job is stored so the next area can cancel it; the item collectors set loadJob to null
    // once a result arrives.
    viewModel.loadJob = viewModel.viewModelScope.launch {
      viewModel.loadItems(mapScreenCoords, false)
    }
  }
}
