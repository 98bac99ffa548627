package ru.evlarex.data.net.auth.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.auth.model.LoginResponse
import ru.evlarex.domain.session.model.LoginType
import ru.evlarex.domain.session.model.Session

/**
 * accessToken, tokenType and isNew are required. If any is null, this throws BackendFailure with
 * CORRUPTED_DATA. A missing expiresIn becomes 0, and a missing isCityDetected becomes true. The
 * push token went with the login request, so the session counts it as sent.
 */
fun AuthResponseDto.toLoginResponse(
    loginType: LoginType,
    uuid: String,
    needRegistrationCycle: Boolean
): LoginResponse {
    return LoginResponse(
        userId = userId,
        session = Session.createUser(
            loginType = loginType,
            accessToken = accessToken ?: throw BackendFailure("Property ${String::class.simpleName} is null"),
            tokenType = tokenType ?: throw BackendFailure("Property ${String::class.simpleName} is null"),
            isPushTokenSent = true,
            expiresIn = expiresIn ?: 0,
            isNew = isNew ?: throw BackendFailure("Property ${Boolean::class.simpleName} is null"),
            uuid = uuid,
            isCityDetected = isCityDetected ?: true,
            shouldRequestPlacement = needRegistrationCycle
        ),
        mobileIdType = null
    )
}
