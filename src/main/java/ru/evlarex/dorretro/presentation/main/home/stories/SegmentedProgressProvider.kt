/*
 * Wraps a SegmentedProgressState in a function object that returns one value from it, chosen by
 * kind, and reads the state again on each call.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import kotlin.time.DurationUnit
import ru.evlarex.dorretro.presentation.main.home.stories.model.SegmentedProgressState

class SegmentedProgressProvider(
    state: SegmentedProgressState,
    kind: Int,
) : () -> Any {
    private val kind = kind
    private val state = state

    override fun invoke(): Any = when (kind) {
        0 -> (state.isPlaying)
        1 -> (state.progressAnimatable.value)
        2 -> state.segmentDuration.toInt(DurationUnit.MILLISECONDS)
        // One segment's share of the bar: 4 segments give 0.25, and zero segments give Infinity.
        3 -> (1f / state.segmentCount)
        // The frame reached by the animation: progress times the segment count, truncated.
        else -> (state.progressAnimatable.value * state.segmentCount).toInt()
    }
}
