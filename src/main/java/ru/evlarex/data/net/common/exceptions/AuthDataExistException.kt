/*
 * ApiException fixed to status 409, which the handlers produce for conflict responses.
 */
package ru.evlarex.data.net.common.exceptions

import ru.evlarex.data.net.common.model.ApiErrors

class AuthDataExistException(
    message: String? =null,
    cause: Throwable?= null,
    errors: ApiErrors? = null
) : ApiException(message, cause, 409, errors)
