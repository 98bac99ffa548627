/*
 * Sealed AppFailure branch whose subclasses must pass message and cause explicitly.
 */
package ru.evlarex.data.net.common.exceptions

sealed class CommonFailure(message: String?, cause: Throwable?) : AppFailure(message, cause)
