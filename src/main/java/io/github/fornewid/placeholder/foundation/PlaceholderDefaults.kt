/*
 * Holds two shared infinite animation specs, each built lazily on first access and then reused. b
 * runs 600 ms with fast-out-slow-in easing and reverses direction each cycle. c waits 300 ms, runs
 * 1200 ms linearly, then restarts.
 */
package io.github.fornewid.placeholder.foundation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object PlaceholderDefaults {
    val b: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable<Float>(
            animation = tween(durationMillis = 600, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    }

    val c: InfiniteRepeatableSpec<Float> by lazy {
        infiniteRepeatable<Float>(
            animation = tween(
                durationMillis = 1200,
                delayMillis = 300,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    }
}
