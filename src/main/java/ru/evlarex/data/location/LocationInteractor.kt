package ru.evlarex.data.location

import kotlinx.coroutines.flow.Flow

interface LocationInteractor {
    /**
     * Emitted values are never null.
     */
    fun getLocationUpdates(): Flow<Location>
}
