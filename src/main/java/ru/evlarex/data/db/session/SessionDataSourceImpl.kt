/*
 * Converts domain Session objects to rows of the session table and back, and clears the user table
 * when the session is deleted. Saving always inserts a new row. Reading follows the newest row.
 * Updates target that newest row by copying its id into the payload. An empty table reads as the
 * guest session.
 */
package ru.evlarex.data.db.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.user.UserDao
import ru.evlarex.domain.session.SessionDataSource
import ru.evlarex.domain.session.model.LoginType
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.session.model.SessionType
import ru.evlarex.domain.session.model.UpdateSessionPayload
import timber.log.Timber

class SessionDataSourceImpl(
    private val dao: SessionDao,
    private val userDao: UserDao,
) : SessionDataSource {

    override suspend fun saveSession(session: Session) {
        // The id keeps its default of 0, so Room generates a new one and this row becomes the one
        // getSession emits.
        dao.insertSession(
            SessionEntity(
                isLogged = session.isLogged,
                type = when (session.type) {
                    SessionType.USER -> SessionTypeEntity.USER
                    SessionType.GUEST -> SessionTypeEntity.GUEST
                },
                loginType = when (session.loginType) {
                    LoginType.EMAIL -> LoginTypeEntity.EMAIL
                    LoginType.PHONE -> LoginTypeEntity.PHONE
                    LoginType.ANONYMOUS -> LoginTypeEntity.ANONYMOUS
                },
                accessToken = session.accessToken,
                tokenType = session.tokenType,
                isPushTokenSent = session.isPushTokenSent,
                expiresIn = session.expiresIn,
                isNew = session.isNew,
                uuid = session.uuid,
                isCityDetected = session.isCityDetected,
                shouldRequestPlacement = session.shouldRequestPlacement,
            ),
        )
    }

    override suspend fun deleteSession() {
        dao.clearSessions()
        // Sessions are cleared first, then the current user, if there is one, is deleted by its
        // sessionId.
        userDao.getCurrentUser()?.let { userDao.deleteUser(it.sessionId) }
    }

    /**
     * The change applies to the stored session row (the newest, as getSession reads). An
     * IllegalStateException from the update is logged at debug level and swallowed, so callers
     * never see it.
     */
    override suspend fun updateSession(payload: UpdateSessionPayload) {
        try {
            // With no stored row, the elvis return exits before the update, so the payload is
            // dropped. Otherwise the payload's own id is replaced by the latest row's id.
            dao.updateSession(payload.copy(id = dao.getLatestSession()?.id ?: return))
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    /**
     * The type and isLogged columns are not read here: any stored row maps through
     * Session.createUser, and only an empty table gives Session.guest.
     */
    override fun getSession(): Flow<Session> = dao.observeSessions().map { sessionEntity ->
        sessionEntity?.let {
            Session.createUser(
                loginType = it.loginType.toLoginType(),
                accessToken = it.accessToken,
                tokenType = it.tokenType,
                isPushTokenSent = it.isPushTokenSent,
                expiresIn = it.expiresIn,
                isNew = it.isNew,
                uuid = it.uuid,
                isCityDetected = it.isCityDetected,
                shouldRequestPlacement = it.shouldRequestPlacement,
            )
        } ?: Session.guest
    }
}
