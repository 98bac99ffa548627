/*
 * ApiException fixed to status 423, built by the handlers for 423 responses.
 */
package ru.evlarex.data.net.common.exceptions

import ru.evlarex.data.net.common.model.ApiErrors

class LockException(
    message: String? =null,
    cause: Throwable?= null,
    errors: ApiErrors? = null
) : ApiException(message, cause, 423, errors)
