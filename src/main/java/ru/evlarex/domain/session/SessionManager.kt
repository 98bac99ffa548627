package ru.evlarex.domain.session

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.session.model.UpdateSessionPayload

/**
 * Keeps the session and clears everything tied to it on sign-out.
 */
interface SessionManager {

    suspend fun saveSession(session: Session)

    suspend fun updateSession(payload: UpdateSessionPayload)

    /**
     * The stored session, or the guest session when there is none.
     */
    suspend fun getCurrentSession(): Session

    suspend fun clearSession()

    fun getSessionFlow(): Flow<Session?>

    fun getAccessToken(): String
}
