/*
 * Makes a flow pass its first value on at once and debounce every later value, either over
 * DEFAULT_DEFER_MS or over a given Duration.
 */
package ru.dorretro.core.ui.extensions

import kotlin.time.Duration

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

private const val DEFAULT_DEFER_MS = 300L

@FlowPreview
fun <T> Flow<T>.debounceExceptFirst(): Flow<T> =
    flow {
        // The upstream is collected twice in turn: first it is stopped after one value, then it is
        // started again with that value dropped, so only the values after it wait out the debounce
        // window.
        take(1).collect { emit(it) }
        drop(1).debounce(DEFAULT_DEFER_MS).collect { emit(it) }
    }

@FlowPreview
fun <T> Flow<T>.debounceExceptFirst(delay: Duration): Flow<T> =
    flow {
        take(1).collect { emit(it) }
        drop(1).debounce(delay).collect { emit(it) }
    }

/**
 * Same as [debounceExceptFirst] with [delay]: the first value at once, the rest debounced.
 */
@FlowPreview
fun <T> Flow<T>.debounceExceptFirstDelayed(delay: Duration): Flow<T> = debounceExceptFirst(delay)
