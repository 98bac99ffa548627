/*
 * Pairs a stream of Points with a suspending getPoints call that returns nothing.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.points.model.Points

interface LocalPointsProvider {
    fun getPointsFlow(): Flow<Points>
    suspend fun getPoints()
}
