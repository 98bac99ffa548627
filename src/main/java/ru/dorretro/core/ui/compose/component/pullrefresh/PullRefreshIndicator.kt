/*
 * Draws the circular pull-to-refresh indicator. It is a Surface moved by
 * pullRefreshIndicatorTransform from state.position, and it crossfades between an arrow while
 * pulling and a spinner while refreshing. The arrow's size and rotation grow with position divided
 * by the refresh threshold, clamped to 0..1. Its alpha animates from dim to full once
 * state.progress reaches 1. drawArrow rebuilds a remembered triangle Path on every draw and
 * rotates it about the canvas centre.
 */
package ru.dorretro.core.ui.compose.component.pullrefresh

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.min
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

internal const val indicatorSize = 40f
private val indicatorShape = RoundedCornerShape(percent = 50)
/**
 * The arrow and the spinner share a square of (7.5 + 2.5) * 2 = 20dp, which fits the ring radius
 * plus its stroke on both sides.
 */
private const val progressRadius = 7.5f
private const val progressStrokeWidth = 2.5f
private const val arrowWidth = 10f
private const val arrowHeight = 5f
private const val shadowElevation = 6f

/**
 * A Material spinner indicator that should be used for a pull refresh layout. This component is
 * easily integrable with [PullRefreshState].
 *
 * @param refreshing whether a refresh is occurring.
 * @param state the state associated with this indicator.
 * @param modifier the modifier to be applied to this indicator.
 * @param backgroundColor background color to use for this indicator surface.
 * @param contentColor color to use for the indicator arrow and progress indicator.
 * @param enabled flag passed to [pullRefreshIndicatorTransform] together with [state].
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = NpTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = false
) {
    // derivedStateOf recomposes only when the boolean flips, not on every change of position.
    // Keying remember on refreshing and state rebuilds it when either changes. The shadow shows
    // once position exceeds 0.5 or a refresh is running.
    val showElevation by remember(refreshing, state) {
        derivedStateOf { state.position > 0.5f || refreshing }
    }
    val elevation = if (showElevation) shadowElevation else 0f
    // enabled is passed as the transform's scale flag. When it is true, the indicator also scales
    // from 0 to 1 with pull progress.
    val indicatorModifier = modifier
        .size(indicatorSize.dp)
        .pullRefreshIndicatorTransform(state, enabled)
    Surface(
        modifier = indicatorModifier,
        shape = indicatorShape,
        color = backgroundColor,
        shadowElevation = elevation.dp
    ) {
        // The lambda's refreshing shadows the outer one, so each child fading in or out over 100ms
        // keeps the value it was created for.
        Crossfade(
            targetState = refreshing,
            label = "PullRefresh Crossfade",
            animationSpec = tween(durationMillis = 100)
        ) { refreshing ->
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                val progressModifier = Modifier.size(((progressRadius + progressStrokeWidth) * 2).dp)
                if (refreshing) {
                    NpCircularProgressIndicator(
                        color = contentColor,
                        strokeWidth = progressStrokeWidth.dp,
                        modifier = progressModifier
                    )
                } else {
                    PullRefreshArrow(state, contentColor, progressModifier)
                }
            }
        }
    }
}

@Composable
private fun PullRefreshArrow(state: PullRefreshState, arrowColor: Color, modifier: Modifier) {
    // The Path is remembered and reused across frames, and drawArrow resets it before each use.
    // Even-odd fill applies to the closed triangle.
    val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }
    // The target is 1 at or past the threshold and 0.3 below it. animateFloatAsState then moves
    // alpha to that target over 300ms, linearly.
    val targetAlpha by remember(state) {
        derivedStateOf {
            // Full alpha once the pull has reached the threshold, dimmed before that
            if (state.progress >= 1f) 1f else 0.3f
        }
    }
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = animationSpec
    )
    val drawArrowModifier = modifier
        .semantics(mergeDescendants = false) {}
    Canvas(drawArrowModifier) {
        // position is in pixels, while the 80dp threshold is converted to pixels here. At density
        // 2 the threshold is 160px, so a position of 80px gives 0.5: the arrow is half size and
        // rotated 90 degrees.
        val progress = (state.position / PullRefreshDefaults.refreshThreshold.dp.toPx()).coerceIn(0f, 1f)
        val values = ArrowValues(
            startAngle = 0f,
            endAngle = progress * 300f,
            rotation = progress * 180f,
            arrowScale = progress
        )
        // bounds is a square of radius 7.5dp centred on the canvas centre, which is also the pivot
        // used by rotate in drawArrow.
        val bounds = Rect(center = center, radius = progressRadius.dp.toPx())
        drawArrow(path, bounds, arrowColor, alpha, values)
    }
}

/**
 * Draws the arrow head at the right edge of [bounds], rotated around the center by [ArrowValues.rotation].
 */
internal fun DrawScope.drawArrow(
    arrow: Path,
    bounds: Rect,
    color: Color,
    alpha: Float,
    values: ArrowValues
) {
    // Without reset, the reused Path would keep the previous frame's segments and draw stacked
    // triangles.
    arrow.reset()
    // The triangle runs (0,0), (w*s, 0), (w*s/2, h*s), pointing downward. At scale 1 and density 1
    // that is (0,0), (10,0), (5,5).
    arrow.moveTo(0f, 0f)
    arrow.lineTo(x = arrowWidth.dp.toPx() * values.arrowScale, y = 0f)
    arrow.lineTo(
        x = arrowWidth.dp.toPx() * values.arrowScale / 2,
        y = arrowHeight.dp.toPx() * values.arrowScale
    )
    // This radius is 7.5dp in px here, since bounds is square.
    val radius = min(bounds.width, bounds.height) / 2f
    val inset = arrowWidth.dp.toPx() * values.arrowScale / 2f
    // This centres the triangle on the circle's right-edge point, shifting it left by half its
    // width and down by half the stroke width.
    arrow.translate(
        Offset(
            x = bounds.center.x + radius - inset,
            y = bounds.center.y + progressStrokeWidth.dp.toPx() / 2f
        )
    )
    arrow.close()
    // rotate pivots on the DrawScope centre by default, which equals bounds.center, so the arrow
    // swings around the ring.
    rotate(degrees = values.rotation) {
        drawPath(path = arrow, color = color, alpha = alpha)
    }
}

private val animationSpec: TweenSpec<Float> = tween(durationMillis = 300, easing = LinearEasing)
