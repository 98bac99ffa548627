/*
 * Base IOException for HTTP errors, carrying an optional status code and parsed error details.
 */
package ru.evlarex.data.net.common.exceptions

import java.io.IOException

import ru.evlarex.data.net.common.model.ApiErrors

open class ApiException(
    message: String? = null,
    cause: Throwable? = null,
    val statusCode: Int? = null,
    val errors: ApiErrors? = null
) : IOException(message, cause)
