/*
 * Draws a filled circle of the given color centred in a box, behind any content of that box.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun MetroDot(
    color: Color,
    modifier: Modifier = Modifier,
    dotSize: Dp = 6.dp,
) {
    // The caller's modifier is applied before the fixed 24dp size, so a size set earlier by the
    // caller limits the box.
    Box(
        modifier = modifier
            .size(24.dp)
            .drawBehind {
                // The radius is dotSize, so the default 6dp gives a 12dp-wide circle.
                drawCircle(
                    color = color,
                    center = Offset(size.width / 2f, size.height / 2f),
                    radius = dotSize.toPx(),
                )
            },
    )
}
