package ru.dorretro.core.ui.compose.component.pullrefresh

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * Clips the indicator at its top edge and offsets it by the pull position of [state].
 *
 * @param scale whether the indicator is scaled while it is pulled.
 */
fun Modifier.pullRefreshIndicatorTransform(
    state: PullRefreshState,
    scale: Boolean
): Modifier = then(
    Modifier
        .drawWithContent {
            // Only the top edge clips, so the part of the indicator moved above its own top is
            // hidden.
            clipRect(
                left = -Float.MAX_VALUE,
                top = 0f,
                right = Float.MAX_VALUE,
                bottom = Float.MAX_VALUE
            ) {
                this@drawWithContent.drawContent()
            }
        }
        .graphicsLayer {
            // At zero pull the indicator sits one full height above its place, fully clipped.
            translationY = state.position - size.height
            if (scale) {
                val progress = (state.position / PullRefreshDefaults.refreshThreshold.dp.toPx()).coerceIn(0f, 1f)
                scaleX = progress
                scaleY = progress
            }
        }
)
