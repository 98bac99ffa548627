/*
 * Serves the locally stored points as a flow and refreshes the local store through the update use
 * case whenever no points are available. A missing value or a failed local read both make
 * getPointsFlow call updateInternal instead of emitting. getPoints forces the same refresh, and
 * the shared mutex keeps refreshes from running at the same time.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evlarex.domain.points.GetLocalPointsUseCase
import ru.evlarex.domain.points.LocalPointsProvider
import ru.evlarex.domain.points.UpdateLocalPointsUseCase
import ru.evlarex.domain.points.model.Points
import timber.log.Timber

class LocalPointsProviderImpl(
    private val getLocalPointsUseCase: GetLocalPointsUseCase,
    private val updateLocalPointsUseCase: UpdateLocalPointsUseCase
) : LocalPointsProvider {

    private val mutex = Mutex()

    override fun getPointsFlow(): Flow<Points> {
        return getLocalPointsUseCase(Unit)
                .onEach {
                    Timber.d("getPointsFlow $it")
                }
                .transform { pointsResult ->
                    val points = pointsResult.getOrNull()
                    // Nothing stored locally yet: load the points instead of emitting
                    if (points == null) {
                        // This runs inside transform, so a failed update is thrown out of this
                        // flow and ends it, and nothing is emitted for this result.
                        updateInternal()
                    } else {
                        emit(points)
                    }
                }
    }

    override suspend fun getPoints() {
        updateInternal()
    }

    /**
     * Collects the update flow to completion while holding the lock, so a second caller waits
     * instead of starting a parallel update; the first failure result is rethrown.
     */
    private suspend fun updateInternal() = mutex.withLock {
        updateLocalPointsUseCase(Unit)
                .collect { pointsResult ->
                    pointsResult.exceptionOrNull()?.let { throw it }
                }
    }
}
