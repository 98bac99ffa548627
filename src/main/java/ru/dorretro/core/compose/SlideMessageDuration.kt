/*
 * Display lengths for a slide message: Short is 4 seconds, Long is 10 seconds, Indefinite never
 * ends, and Custom carries any given Duration.
 */
package ru.dorretro.core.compose

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public sealed class SlideMessageDuration(open val duration: Duration) {
    public data object Short : SlideMessageDuration(4.seconds)

    public data object Long : SlideMessageDuration(10.seconds)

    public data object Indefinite : SlideMessageDuration(Duration.INFINITE)

    public data class Custom(override val duration: Duration) : SlideMessageDuration(duration)

}
