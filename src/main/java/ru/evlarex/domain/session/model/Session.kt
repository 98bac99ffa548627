/*
 * Holds the backend session and builds its two shapes: the fixed guest and a signed-in user. The
 * guest is not logged in, has the GUEST type and an ANONYMOUS login, and reports no push token
 * sent and no detected city. createUser always sets isLogged and the USER type and takes every
 * other field from the caller.
 */
package ru.evlarex.domain.session.model

/**
 * The session the app talks to the backend in. A guest session has no access token.
 */
data class Session(
    val isLogged: Boolean,
    val type: SessionType,
    val loginType: LoginType,
    val accessToken: String,
    val tokenType: String,
    val isPushTokenSent: Boolean,
    val expiresIn: Int,
    val isNew: Boolean,
    val uuid: String,
    val isCityDetected: Boolean,
    val shouldRequestPlacement: Boolean,
) {

    companion object {

        val guest = Session(
            isLogged = false,
            type = SessionType.GUEST,
            loginType = LoginType.ANONYMOUS,
            accessToken = "",
            tokenType = "",
            isPushTokenSent = false,
            expiresIn = 0,
            isNew = false,
            uuid = "",
            isCityDetected = false,
            shouldRequestPlacement = false,
        )

        /**
         * Callers cannot set isLogged or the type, so a session built here never pairs USER with a
         * logged-out state.
         */
        fun createUser(
            loginType: LoginType,
            accessToken: String,
            tokenType: String,
            isPushTokenSent: Boolean,
            expiresIn: Int,
            isNew: Boolean,
            uuid: String,
            isCityDetected: Boolean,
            shouldRequestPlacement: Boolean,
        ): Session = Session(
            isLogged = true,
            type = SessionType.USER,
            loginType = loginType,
            accessToken = accessToken,
            tokenType = tokenType,
            isPushTokenSent = isPushTokenSent,
            expiresIn = expiresIn,
            isNew = isNew,
            uuid = uuid,
            isCityDetected = isCityDetected,
            shouldRequestPlacement = shouldRequestPlacement,
        )
    }
}
