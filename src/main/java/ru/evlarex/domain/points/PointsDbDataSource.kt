package ru.evlarex.domain.points

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.points.model.Points

interface PointsDbDataSource {
    /**
     * Null means no points are stored locally yet.
     */
    suspend fun getPoints(): Result<Points?>

    suspend fun updatePoints(points: Points): Result<Unit>

    /**
     * Emits null until points are first stored.
     */
    fun getPointsFlow(): Flow<Points?>
}
