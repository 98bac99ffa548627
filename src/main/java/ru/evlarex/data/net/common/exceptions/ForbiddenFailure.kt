/*
 * Failure for 403 responses; keeps only the cause, and the message stays null.
 */
package ru.evlarex.data.net.common.exceptions

class ForbiddenFailure(cause: Throwable? = null) : CommonFailure(null, cause)
