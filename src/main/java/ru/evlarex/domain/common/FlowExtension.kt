package ru.evlarex.domain.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineFlows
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

/**
 * Combines six flows into one; kotlinx.coroutines offers typed combine for at most five.
 * Emits once every source has emitted, then on each new value of any of them.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = combineFlows(flow, flow2, flow3, flow4, flow5, flow6) { args ->
    transform(args[0] as T1, args[1] as T2, args[2] as T3, args[3] as T4, args[4] as T5, args[5] as T6)
}
