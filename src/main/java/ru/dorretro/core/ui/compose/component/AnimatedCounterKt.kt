/*
 * Animates a changing integer: the new count rises in from below on a spring while the old one
 * moves up and fades out over 300 ms, both at once. The caller draws the number in the supplied
 * lambda, with the counter text style provided as LocalTextStyle.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("UNCHECKED_CAST")
@Composable
fun AnimatedCounter(
    count: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    // Offsets use the full content height: entering starts at +height (below) and exiting ends at
    // -height (above), the same direction whether the count rises or falls.
    AnimatedContent(
        count,
        modifier = modifier,
        transitionSpec = {
            val easing = FastOutLinearInEasing

            val enter = slideInVertically(
                spring(
                    stiffness = Spring.StiffnessMediumLow,
                    dampingRatio = Spring.DampingRatioNoBouncy,
                ),
            ) { it } + fadeIn(
                spring(
                    stiffness = Spring.StiffnessMedium,
                ),
            )
            val exit = slideOutVertically(
                tween(
                    durationMillis = 300,
                    easing = easing,
                ),
            ) { -it } + fadeOut(
                tween(
                    durationMillis = 300,
                    easing = easing,
                ),
            )

            enter togetherWith exit
        },
        label = "Animated Counter",
    ) { targetCount ->
        CompositionLocalProvider(
            LocalTextStyle provides NpTheme.typography.counter,
        ) {
            // Text that takes its default style from LocalTextStyle picks up the counter
            // typography; an explicit style passed by the caller replaces it.
            content(targetCount)
        }
    }
}
