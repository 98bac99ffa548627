package ru.evlarex.data.net.auth.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.auth.model.LoginResponse
import ru.evlarex.domain.session.model.LoginType
import ru.evlarex.domain.session.model.Session

/**
 * accessToken, tokenType and isNew are required. If any is null, this throws BackendFailure with
 * CORRUPTED_DATA. A missing expiresIn becomes 0, and a missing isCityDetected becomes true. The
 * uuid argument is stored as the refresh token.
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
            needUpdateLocale = true,
            expiresIn = expiresIn ?: 0,
            isNew = isNew ?: throw BackendFailure("Property ${Boolean::class.simpleName} is null"),
            refreshToken = uuid,
            isCityDetected = isCityDetected ?: true,
            needRegistrationCycle = needRegistrationCycle
        )
    )
}
