/*
 * ApiException fixed to status 424; both handlers map 424 responses to it.
 */
package ru.evlarex.data.net.common.exceptions

import ru.evlarex.data.net.common.model.ApiErrors

class FailedDependencyException(
    message: String? =null,
    cause: Throwable?= null,
    errors: ApiErrors? = null
) : ApiException(message, cause, 424, errors)
