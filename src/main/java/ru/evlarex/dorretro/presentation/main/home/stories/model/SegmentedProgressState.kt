package ru.evlarex.dorretro.presentation.main.home.stories.model

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Stable
class SegmentedProgressState(
    internal val segmentCount: Int,
) {
    /**
     * Whole-story length, split evenly across segments by timeScale.
     */
    val segmentDuration: Duration = 14.seconds
    val progressAnimatable = Animatable(0f)

    val isPlaying: Boolean by derivedStateOf { progressAnimatable.isRunning }

    /**
     * Milliseconds per segment, e.g. 7 segments give 14000 / 7 = 2000 ms. segmentCount must be
     * positive or the division throws.
     */
    val timeScale: Int by lazy {
        (segmentDuration.inWholeMilliseconds / segmentCount).toInt()
    }

    /**
     * The frame reached by the animation: progress times the segment count, truncated, read from the
     * animation value on every call.
     */
    val frameCount: Int
        get() = (progressAnimatable.value * segmentCount).toInt()

    /**
     * The segment being played; the segment count once the whole story has played, which moves the
     * state past its last frame.
     */
    val currentSegmentIndex: Int by derivedStateOf { frameCount }

    suspend fun reverse() {
        // Restart from zero before animating so the story plays forward again.
        progressAnimatable.snapTo(0f)
        animateToEnd()
    }

    suspend fun animateToEnd() {
        // Duration covers only the segments that are still left to play
        progressAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = (segmentCount - currentSegmentIndex) * timeScale,
                easing = LinearEasing,
            ),
        )
    }
}
