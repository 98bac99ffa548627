/*
 * Sealed IOException root; its subclasses must share this package and module.
 */
package ru.evlarex.data.net.common.exceptions

import java.io.IOException

sealed class AppFailure(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
