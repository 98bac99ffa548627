/*
 * Splits a Duration for clock-style display. For example, 3725 seconds gives a minutesPart of 2
 * and a secondsPart of 5, because whole hours are dropped by the modulo 60.
 */
package ru.dorretro.core.ui.extensions

import kotlin.time.Duration
import kotlin.time.DurationUnit

val Duration.secondsPart: Long
    get() = this.toLong(DurationUnit.SECONDS) % 60

val Duration.minutesPart: Long
    get() = this.toLong(DurationUnit.MINUTES) % 60
