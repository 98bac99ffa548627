/*
 * Draws a rounded card with a title above a full-width button whose leading slot shows a
 * countdown: the remaining seconds overlaid with a rotated progress bar. TimerBottomSheetState
 * holds the visibility, progress and seconds that the countdown reads. Each value is read through
 * derived state or a lambda, so a tick only recomposes the small indicator area and not the whole
 * sheet. rememberTimerBottomSheetState creates that state and keeps it across recreation through
 * the state's saver.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpLinearProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun TimerBottomSheet(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: TimerBottomSheetState,
    contentPadding: PaddingValues = TimerBottomSheetDefaults.contentPadding,
    shape: RoundedCornerShape = TimerBottomSheetDefaults.shape,
    stroke: BorderStroke? = BorderStroke(1.dp, NpTheme.colors.border),
) {
    // Order matters: clip, background and border use the full outer bounds, and padding comes last
    // so it only insets the content.
    Column(
        modifier = modifier
            .clip(shape)
            .background(
                color = NpTheme.colors.surface,
                shape = shape,
            )
            .then(
                if (stroke != null) {
                    // The border uses the stroke's brush rather than a plain colour, so gradient
                    // strokes are drawn as given.
                    Modifier.border(
                        width = stroke.width,
                        shape = shape,
                        brush = stroke.brush
                    )
                } else Modifier
            )
            // Empty handler so pointer input on the sheet is not passed through
            .pointerInput(Unit) {}
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title,
        )

        Spacer(Modifier.height(16.dp))

        // The countdown takes a fixed 24dp slot before the label.
        MediumNpButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            content = {
                TimerCountdown(
                    state = state,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(text = buttonText)
            },
        )
    }
}

@Composable
fun TimerCountdown(
    state: TimerBottomSheetState,
    modifier: Modifier
) {

    // Reading isVisible inside derivedStateOf means this scope only recomposes when visibility
    // actually flips, not on every progress or seconds change.
    val visible by remember {
        derivedStateOf {
            state.isVisible()
        }
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // When hidden, the Box is empty but still sized by the caller's modifier, so the button
        // label keeps its position.
        if (visible) {
            // Only this read of secondsLeft recomposes when a new second value arrives.
            val seconds by remember {
                derivedStateOf {
                    state.secondsLeft.longValue
                }
            }
            Text(
                text = seconds.toString(),
                style = NpTheme.typography.caption
            )

            // Passes a lambda rather than the float, so progress is not read in this composable
            // and each progress change does not recompose it.
            val progress = remember(state) {
                { state.progress.floatValue }
            }

            // The 180-degree rotation makes the bar run in reverse, and matchParentSize stretches
            // it over the whole box. Being the later child, it draws on top of the number.
            NpLinearProgressIndicator(
                modifier = Modifier
                    .graphicsLayer(rotationZ = 180f)
                    .matchParentSize(),
                color = NpTheme.colors.accent,
                progress = progress,
                trackColor = Color.Transparent,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
            )
        }
    }
}

/**
 * The arguments only seed the first creation. Later calls with different values are ignored, and
 * after recreation the saved values are restored instead.
 */
@Composable
fun rememberTimerBottomSheetState(
    visible: Boolean = false,
    progress: Float = 0f,
    secondsLeft: Long = 0L,
): TimerBottomSheetState = rememberSaveable(saver = TimerBottomSheetState.saver) {
    TimerBottomSheetState(
        progress = progress,
        secondsLeft = secondsLeft,
        visible = visible,
    )
}
