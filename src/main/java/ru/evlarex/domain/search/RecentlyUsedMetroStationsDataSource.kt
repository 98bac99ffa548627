/*
 * Defines storage for recently used metro stations, observed as a flow and changed by suspend
 * calls.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.MetroStation

interface RecentlyUsedMetroStationsDataSource {
  fun getMetroStations(): Flow<List<MetroStation>>
  suspend fun saveMetroStations(items: List<MetroStation>)
  suspend fun removeMetroStation(id: Int)
  suspend fun clearMetroStations()
}
