/*
 * Adapts the metro-station DAO to the domain data source. Saved stations are wrapped into
 * entities, and observed entities are unwrapped back into domain stations. Clearing and single
 * deletes pass straight to the DAO.
 */
package ru.evlarex.data.db.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity
import ru.evlarex.data.db.search.model.toDomain
import ru.evlarex.data.db.search.model.toEntity
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.RecentlyUsedMetroStationsDataSource

class RecentlyUsedMetroStationsDataSourceImpl(
    private val dao: RecentlyUsedMetroStationsDao
) : RecentlyUsedMetroStationsDataSource {

    override suspend fun saveMetroStations(stations: List<MetroStation>) {
        dao.saveUsed(ArrayList(stations.map { metroStation ->
            RecentlyUsedMetroStationEntity(0, metroStation.toEntity())
        }))
    }

    override fun getMetroStations(): Flow<List<MetroStation>> {
        // Flow.map converts each list the DAO emits, and the inner map converts each entity, so an
        // empty table emits an empty list.
        return dao.observeAll().map { items -> items.map { it.metroStation.toDomain() } }
    }

    override suspend fun clearMetroStations() {
        dao.clearAll()
    }

    override suspend fun removeMetroStation(id: Int) {
        dao.deleteById(id)
    }

}
