/*
 * Provides defaults and building blocks for a one-time-code input: number keyboard settings, a
 * blinking cursor, and a 56dp cell for one character. CharacterContainer asks the given
 * OtpCharacterContainerColors for a border color and a content color based on enabled and
 * OtpInputContentState. It animates the border color and width, then draws them through the
 * private characterContainerBorder modifier. The cell shows the typed character, or a cursor when
 * it is empty and enabled in Input state, or a filled dot icon in Success or Failure.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.dot6_24
import ru.dorretro.core.compose.theme.NpTheme

@Stable
internal object OtpInputFieldDefaults {
    /**
     * Uses a numeric keyboard with autocorrect off, since the field takes digits only.
     */
    val DefaultKeyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Number)

    val DefaultKeyboardActions = KeyboardActions()

    /**
     * The keyframes hold alpha at 1 from 0 to 499 ms, jump to 0 at 500 ms, and hold 0 until the
     * 1000 ms end. Restart then returns to 1, giving a hard on/off blink once per second rather
     * than a fade.
     */
    val CursorBlinkSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = keyframes {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        },
        repeatMode = RepeatMode.Restart
    )

    val CursorWidth: Dp = 2.dp
    val CursorHeight: Dp = 18.dp

    @Composable
    fun Cursor(
        width: Dp = CursorWidth,
        height: Dp = CursorHeight,
        color: Color = NpTheme.colors.primary,
    ) {
        val transition = rememberInfiniteTransition("Cursor Transition")
        // The keyframes set alpha at every point in time, so the 1f start and 0f target only fill
        // in the unspecified 1000 ms end point, which is 0 as well.
        val alpha by transition.animateFloat(1f, 0f, CursorBlinkSpec, label = "Cursor")

        // drawRect with no size fills the whole canvas, so the cursor is exactly width by height.
        Canvas(Modifier.size(width, height)) {
            drawRect(color, alpha = alpha)
        }
    }

    @Composable
    fun CharacterContainer(
        text: String,
        state: OtpInputContentState,
        enabled: Boolean,
        colors: OtpCharacterContainerColors = DefaultOtpCharacterContainerColors(
            NpTheme.colors.stroke,
            NpTheme.colors.primary,
            NpTheme.colors.stroke,
            NpTheme.colors.error,
            NpTheme.colors.success,
            NpTheme.colors.success,
            NpTheme.colors.textPrimary,
            NpTheme.colors.error,
        ),
    ) {
        // borderState returns a State; reading its value here gives the target that
        // animateColorAsState eases toward whenever enabled or state changes.
        val borderColorState = colors.borderState(enabled, state)
        val borderColor by animateColorAsState(borderColorState.value, label = "container")
        // The border is 1.5dp only while enabled and in Input state; in every other case it is
        // 1dp, and the change is animated.
        val borderWidth by animateDpAsState(if (enabled && state == OtpInputContentState.Input) 1.5.dp else 1.dp, label = "container border width")
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(56.dp)
                .characterContainerBorder(
                    cornerRadius = 16.dp,
                    backgroundColor = NpTheme.colors.surface,
                    borderWidth = { borderWidth },
                    borderColor = { borderColor },
                )
        ) {
            // Despite its name, this color is used only for the character text and the icon tint;
            // the cell's fill comes from NpTheme.colors.surface.
            val backgroundColor by colors.backgroundState(enabled, state)

            when (state) {
                OtpInputContentState.Input -> {
                    // Whitespace-only text counts as empty, so such a cell shows the cursor (if
                    // enabled) instead of a character.
                    if (text.isNotBlank()) {
                        Text(
                            text = text,
                            color = backgroundColor,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = NpTheme.typography.number6,
                        )
                    } else if (enabled) {
                        Cursor()
                    }
                }

                // Success and Failure draw the same icon; only the tint from colors tells them
                // apart.
                OtpInputContentState.Success, OtpInputContentState.Failure -> {
                    Icon(
                        NpIcons24.Filled.dot6_24,
                        tint = backgroundColor,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

// Rounded background with a border; width and color are read only when drawing
private fun Modifier.characterContainerBorder(
    cornerRadius: Dp,
    backgroundColor: Color,
    borderWidth: () -> Dp,
    borderColor: () -> Color,
): Modifier = drawBehind {
    // A Stroke is centred on its path, so the rectangle is inset by half the stroke and shrunk by
    // the full stroke to keep the border inside the bounds. For example, a 56dp cell with a 1.5dp
    // stroke gets a path from 0.75dp to 55.25dp, and the outer edge then lands on 0 and 56dp.
    val strokeWidth = borderWidth().toPx()
    val radius = CornerRadius(cornerRadius.toPx())
    // The fill is drawn first and covers the full size with the same radius, so the border paints
    // over its edge.
    drawRoundRect(color = backgroundColor, cornerRadius = radius)
    drawRoundRect(
        color = borderColor(),
        topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
        size = Size(size.width - strokeWidth, size.height - strokeWidth),
        cornerRadius = radius,
        style = Stroke(width = strokeWidth),
    )
}
