package ru.evlarex.domain.telemed

/**
 * Pairs a result with the kind of use case that produced it; type may be null.
 */
private data class UseCaseResult<T>(
    val data: Result<T>,
    val type: UseCaseType?,
)
