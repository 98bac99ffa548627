/*
 * Pairs a use-case result's data with a type that may be null.
 */
package ru.evlarex.domain.telemed

internal data class UseCaseResult<out T>(
    val data: T,
    val type: UseCaseType?,
)
