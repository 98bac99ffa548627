/*
 * ApiException fixed to status 404, carrying the server's message and error details.
 */
package ru.evlarex.data.net.common.exceptions

import ru.evlarex.data.net.common.model.ApiErrors

class NotFoundException(
    message: String? =null,
    cause: Throwable?= null,
    errors: ApiErrors? = null
) : ApiException(message, cause, 404, errors)
