/*
 * Countdown length and tick interval in milliseconds, giving 100 ticks per run.
 */
package ru.evlarex.domain.common

internal const val TIMER_FULL_TIME = 5000L
internal const val TIMER_TICK_TIME = 50L
