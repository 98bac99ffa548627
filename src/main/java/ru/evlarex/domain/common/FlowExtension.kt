package ru.evlarex.domain.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take

/**
 * Failed results become null, so the output has one element per input element.
 */
fun <T> Flow<Result<T>>.mapResultOrNull() = map {
    it.getOrNull()
}

/**
 * Drops failures and also successful null values, so the output may have fewer elements than the
 * input.
 */
fun <T> Flow<Result<T>>.mapResultOrSkip() = mapNotNull {
    it.getOrNull()
}

/**
 * A failure rethrows its exception, which ends collection of the flow.
 */
fun <T> Flow<Result<T>>.mapResultOrThrow() = map {
    it.getOrThrow()
}

/**
 * Only the first emission is mapped; later emissions are never collected.
 */
fun <T> Flow<Result<T>>.takeMappedFlow() = take(1).mapResultOrThrow()
