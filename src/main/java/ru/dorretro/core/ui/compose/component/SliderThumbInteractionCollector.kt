/*
 * Keeps a snapshot list of the thumb's active presses and drags. Each start interaction is
 * appended, and its matching release, stop or cancel removes that same start object, so the list
 * empties once the thumb is let go.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

internal class SliderThumbInteractionCollector(
    private val interactions: SnapshotStateList<Interaction>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Other kinds, such as focus or hover, change nothing; an end whose start is not in the
        // list finds nothing to remove.
        when (value) {
            is PressInteraction.Press -> interactions += value
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Start -> interactions += value
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}
