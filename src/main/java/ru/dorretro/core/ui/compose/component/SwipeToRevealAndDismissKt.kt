package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement.Start
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.EndToReveal
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.RevealToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.RevealToStart
import ru.dorretro.core.ui.compose.component.RevealAndDismissDirection.StartToReveal
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.Default
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.DismissedToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.DismissedToStart
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.RevealedToEnd
import ru.dorretro.core.ui.compose.component.RevealAndDismissValue.RevealedToStart
import ru.dorretro.core.ui.compose.modifier.ResistanceConfigCopy
import ru.dorretro.core.ui.compose.modifier.swipeable
import kotlin.math.roundToInt

/**
 * A swipe to reveal and dismiss component.
 *
 * @param state The state of the [swipeable].
 * @param modifier Optional [Modifier] for this layout.
 * @param directions The set of directions in which the component can be swiped.
 * @param enabled Whether the component should respond to the swipe related gestures or not.
 * @param onDismiss Optional callback handed to the [swipeable].
 * @param resistanceConfig The resistance configuration for the swipeable component.
 * @param background Content that is underneath the dismiss content.
 * @param dismissContent The content that can be dismissed.
 *
 * @see swipeable
 */
@Composable
fun SwipeToRevealAndDismiss(
    state: RevealAndDismissState,
    modifier: Modifier = Modifier,
    directions: Set<RevealAndDismissDirection>,
    enabled: Boolean = true,
    onDismiss: (value: RevealAndDismissValue) -> Unit = {},
    resistanceConfig: (Float) -> ResistanceConfigCopy = { ResistanceConfigCopy(it) },
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        // Anchors are in pixels; with maxWidth 600 the reveal anchors are at 100 and -100 and the
        // dismiss anchors at 600 and -600.
        val width: Float = constraints.maxWidth.toFloat()
        // The resting anchor at zero is always present, even when directions is empty.
        val anchors = mutableMapOf(
            0f to Default
        )
        if (directions.contains(StartToReveal)) {
            // A positive offset moves content toward the end, so revealing from the start uses one
            // sixth of the width.
            anchors[width / 6] = RevealedToEnd
        }

        if (directions.contains(RevealToEnd)) {
            // A full-width positive offset pushes the content completely out toward the end.
            anchors[width] = DismissedToEnd
        }

        if (directions.contains(EndToReveal)) {
            // Negative offsets mirror the start-side anchors for swipes toward the start.
            anchors[-width / 6] = RevealedToStart
        }

        if (directions.contains(RevealToStart)) {
            anchors[-width] = DismissedToStart
        }

        val revealAndDismissValues: Set<RevealAndDismissValue> =
            setOf(Default, RevealedToEnd, RevealedToStart)

        // Swiping stays enabled only in resting or revealed states; once dismissed, further
        // gestures are ignored until the state changes.
        val dismissEnabled = if (enabled) {
            revealAndDismissValues.contains(state.currentValue)
        } else {
            false
        }
        // Resistance is built from the same width, so overscroll scales with the layout size.
        val resistance = resistanceConfig(width)
        Box(
            modifier = Modifier.swipeable(
                state = state,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                enabled = dismissEnabled,
                onDismiss = { _, value -> onDismiss(value) },
                resistanceConfig = resistance
            )
        ) {
            // Background fills the box and stays fixed behind the sliding row.
            Row(
                modifier = Modifier
                    .matchParentSize(),
                horizontalArrangement = Start,
                verticalAlignment = CenterVertically,
                content = background,
            )
            // Declared after the background so it draws on top of it.
            Row(
                modifier = Modifier.offset {
                    // Offset is read inside the lambda so position changes relayout without
                    // recomposing; the float is rounded to whole pixels.
                    IntOffset(
                        state.offset.value.roundToInt(),
                        0
                    )
                },
                verticalAlignment = CenterVertically,
                content = dismissContent
            )
        }
    }
}
