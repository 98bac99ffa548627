package ru.evlarex.domain.points

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.points.model.Points

interface PointsDbDataSource {
    /**
     * Deletes the stored points, so getPointsFlow then emits null.
     */
    suspend fun clearPoints()

    suspend fun updatePoints(points: Points)

    /**
     * Emits null until points are first stored.
     */
    fun getPointsFlow(): Flow<Points?>
}
