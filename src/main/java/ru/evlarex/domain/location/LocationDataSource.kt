package ru.evlarex.domain.location

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Coords

interface LocationDataSource {
    /**
     * Flow of coordinates, null while there is no fix; may emit more than once over time.
     */
    fun getLocation(): Flow<Coords?>
}
