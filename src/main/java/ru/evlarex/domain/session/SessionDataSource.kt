package ru.evlarex.domain.session

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.session.model.UpdateSessionPayload

interface SessionDataSource {

    suspend fun saveSession(session: Session)

    suspend fun updateSession(payload: UpdateSessionPayload)

    /**
     * Emits the stored session, or the guest session while none is stored.
     */
    fun getSession(): Flow<Session?>

    suspend fun deleteSession()
}
