/*
 * Draws a row of dots in which a highlight colour passes from one dot to the next in an endless
 * loop. All dots share one infinite transition, and each dot gets its own colour keyframes shifted
 * by its index times durationStep.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun AnimatedTypingIndicator(
    modifier: Modifier = Modifier,
    dotCount: Int = 3,
    dotSize: Dp = 8.dp,
    spacing: Dp = 4.dp,
    durationStep: Int = 300,
) {
    val infiniteTransition = rememberInfiniteTransition()
    val highlightColor = NpTheme.colors.activeIndicator
    val baseColor = NpTheme.colors.inactiveIndicator
    val dotColors = (0 until dotCount).map { index ->
        val delay = index * durationStep
        infiniteTransition.animateColor(
            initialValue = NpTheme.colors.inactiveIndicator,
            targetValue = NpTheme.colors.inactiveIndicator,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // One loop lasts four steps; with the defaults that is 1200 ms.
                    durationMillis = durationStep * 4
                    baseColor at delay
                    highlightColor at delay + durationStep
                    // Worked with the defaults: dot 0 turns highlighted at 300 and back to base at
                    // 600, dot 1 at 600 and 900, and dot 2 at 900, with its return to base at 1200
                    // wrapped by mod to 0.
                    baseColor at (delay + (durationStep * 2)).mod(durationMillis)
                },
            ),
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        dotColors.forEachIndexed { index, color ->
            if (index > 0) {
                // A spacer goes only between dots, at least spacing wide.
                Spacer(modifier = Modifier.widthIn(min = spacing))
            }
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .drawBehind {
                        // The colour is read inside drawBehind, so each animation frame only
                        // redraws the dot rather than recomposing the row.
                        drawCircle(color.value)
                    },
            )
        }
    }
}
