/*
 * Failure for 401 responses; wraps only the cause, with a null message.
 */
package ru.evlarex.data.net.common.exceptions

class UnauthorizedFailure(cause: Throwable? = null) : CommonFailure(null, cause)
