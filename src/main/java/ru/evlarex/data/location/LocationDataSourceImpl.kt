/*
 * Hands the domain the interactor's location flow unchanged: last known coordinates first, then
 * updates, or null when none can be had.
 */
package ru.evlarex.data.location

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.location.LocationDataSource

class LocationDataSourceImpl(
    private val locationInteractor: LocationInteractor,
) : LocationDataSource {
    override fun getLocation(): Flow<Coords?> {
        return locationInteractor.getCurrentLocation()
    }
}
