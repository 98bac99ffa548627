/*
 * Collects every interaction from the source into a SliderThumbInteractionCollector bound to the
 * given list, suspending until the flow ends or the calling coroutine is cancelled.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun collectSliderThumbInteractions(
    interactionSource: MutableInteractionSource,
    interactions: SnapshotStateList<Interaction>,
) {
    interactionSource.interactions.collect(SliderThumbInteractionCollector(interactions))
}
