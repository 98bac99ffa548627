/*
 * Supplies a 16 dp upward chevron as a Compose ImageVector. The getter builds it on the first read
 * of the extension property and keeps it in a file-private variable, so every later read returns
 * that same object.
 */
package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

/**
 * Stays null until the first read of ChevronUp16, then holds the built vector for good.
 */
private var chevronUp16: ImageVector? = null

public val NpIcons16.Outlined.ChevronUp16: ImageVector
    get() {
        if (chevronUp16 != null) {
            return chevronUp16!!
        }
        chevronUp16 = Builder(name = "16/Outlined/Chevron-Up", defaultWidth = 16.0.dp, defaultHeight
                = 16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // The path is stroke-only: fill is null, so only the 1.5-unit line with a round cap
            // and join is painted.
            path(fill = null, stroke = SolidColor(Color(0xFF121A48)), strokeLineWidth =
                    1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // Viewport y grows downward, so the line (4,10) to the apex (8,6) to (12,10)
                // points up and is centred on x = 8.
                moveTo(4.0f, 10.0f)
                lineTo(8.0f, 6.0f)
                lineTo(12.0f, 10.0f)
            }
        }
        .build()
        return chevronUp16!!
    }
