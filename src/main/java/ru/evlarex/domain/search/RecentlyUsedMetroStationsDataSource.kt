package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow

/**
 * Storage for recently used metro stations. Items are removed by Int id.
 */
interface RecentlyUsedMetroStationsDataSource {
  fun getMetroStations(): Flow<List<MetroStation>>
  suspend fun saveMetroStations(items: List<MetroStationItem>)
  suspend fun removeMetroStation(id: Int)
  suspend fun clearMetroStations()
}
