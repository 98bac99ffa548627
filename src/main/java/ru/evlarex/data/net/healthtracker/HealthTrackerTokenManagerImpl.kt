/*
 * Resolves a health-tracker token for the locally stored user. It prefers the token already saved
 * for that user, and only on a miss fetches one remotely and saves it under the user's id. The
 * lookup and the remote fetch run under one mutex, so concurrent callers do the check-then-fetch
 * one at a time. The flow variant follows the stored user and switches to that user's saved-token
 * stream.
 */
package ru.evlarex.data.net.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDataSource
import ru.evlarex.domain.healthtracker.HealthTrackerAuthDbDataSource
import ru.evlarex.domain.healthtracker.model.HealthTrackerToken
import ru.evlarex.domain.user.UserDbDataSource
import timber.log.Timber

class HealthTrackerTokenManagerImpl(
    private val remoteHtDataSource: HealthTrackerAuthDataSource,
    private val localHtDataSource: HealthTrackerAuthDbDataSource,
    private val localUserDataSource: UserDbDataSource
) : HealthTrackerTokenManager {

    // Serializes the cached token lookup and the remote refresh
    private val mutex = Mutex()

    /**
     * Returns null without touching either token source when no local user exists.
     */
    override suspend fun getToken(): HealthTrackerToken? {
        val userId = localUserDataSource.getUser()?.id ?: return null
        return mutex.withLock {
            localHtDataSource.getToken(userId)
                ?: getUpdatedToken(userId)
        }
    }

    /**
     * flatMapLatest drops the previous user's token stream on each user emission, so a null user
     * yields null. After an error, catch emits a single null and the flow completes.
     */
    override fun getTokenFlow(): Flow<HealthTrackerToken?> =
        localUserDataSource.getUserFlow()
            .flatMapLatest { user ->
                user?.let { localHtDataSource.getTokenFlow(user.id) } ?: flowOf(null)
            }
            .catch {
                Timber.e(it, "getTokenFlow received exception")
                emit(null)
            }

    /**
     * Saves the fetched value under userId before returning it; a null remote result is returned
     * without saving anything.
     */
    private suspend fun getUpdatedToken(userId: Int): HealthTrackerToken? {
        return remoteHtDataSource.getToken()?.also { token ->
            localHtDataSource.saveToken(userId, token.value)
        }
    }
}
