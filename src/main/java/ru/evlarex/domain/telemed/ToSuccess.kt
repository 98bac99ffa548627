package ru.evlarex.domain.telemed

/**
 * Wraps a loaded value as a successful [Result].
 */
internal fun <T> T.toSuccess(): Result<T> = Result.success(this)
