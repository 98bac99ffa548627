package ru.evlarex.data.location

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.Coords

interface LocationInteractor {
    /**
     * The last known location first, then location updates; null when none can be had.
     */
    fun getCurrentLocation(): Flow<Coords?>
}
