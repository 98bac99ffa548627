package ru.dorretro.core.compose.modifier

import androidx.compose.runtime.Immutable

/**
 * How a clickable reacts to taps that follow each other quickly.
 */
@Immutable
sealed interface ClickStrategy {

    /**
     * Every tap is delivered.
     */
    data object Multiple : ClickStrategy

    /**
     * A tap is delivered only when at least [intervalMillis] have passed since the last delivered
     * one, so a double tap does not run the action twice.
     */
    data class Single(val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) : ClickStrategy

    companion object {
        const val DEFAULT_INTERVAL_MILLIS: Long = 500L
    }
}
