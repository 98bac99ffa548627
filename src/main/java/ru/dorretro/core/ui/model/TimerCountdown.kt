/*
 * Holds a countdown's remaining time as one Duration, compared by value.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Оставшееся время обратного отсчета.
 */
@Immutable
data class TimerCountdown(val timeLeft: Duration) {

    /**
     * Sums the parts without range checks, so (1, 90, 0) gives 2 h 30 min.
     */
    constructor(hours: Int, minutes: Int, seconds: Int) :
        this(hours.hours + minutes.minutes + seconds.seconds)
}
