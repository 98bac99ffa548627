/*
 * Draws a 44dp square corner badge: a filled vector shape with a diagonal band, and a short text
 * label tilted 45 degrees across that band. The vector is built by the first composition that
 * finds saleIcon empty, and it is stored there. Later calls, in any composition, reuse the same
 * ImageVector instead of rebuilding its paths. The label's default style converts dp to sp through
 * the current density, so the badge keeps its size when the system font scale changes.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.fontFamily

// Lazily built plate background, shared between compositions
@JvmField
var saleIcon: ImageVector? = null

/**
 * The label is limited to one line in a 44dp-wide box, so with the default clip overflow longer
 * text is cut off rather than wrapped. The default style sizes the font at 9dp and letter spacing
 * at 1dp through LocalDensity, which divides out the font scale.
 */
@Composable
fun CornerPlate(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(
        fontSize = with(LocalDensity.current) { 9.dp.toSp() },
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        letterSpacing = with(LocalDensity.current) { 1.dp.toSp() },
    ),
) {
    // The box is fixed at 44dp, matching the vector's default width and height, so the image fills
    // it exactly and the rotated label is placed within the same square.
    Box(
        modifier = modifier.size(44.dp),
    ) {
        // Reads the shared cache once into a local, so the null check and the later use see the
        // same value.
        var sale = saleIcon
        if (sale == null) {
            // Viewport units map one to one onto dp here (44 units over 44dp), so the path
            // coordinates below are effectively dp offsets inside the badge.
            sale = ImageVector.Builder(
                name = "Sale",
                defaultWidth = 44.dp,
                defaultHeight = 44.dp,
                viewportWidth = 44f,
                viewportHeight = 44f,
            ).apply {
                group {
                    // Small tab at the top-left corner, spanning x 0.647 to 2.647 and y 0 to 2,
                    // with its top-left corner rounded by the curve.
                    path(
                        fill = SolidColor(Color(0xFFB54E4E)),
                        fillAlpha = 1f,
                        pathFillType = PathFillType.NonZero,
                        strokeLineMiter = 4f,
                    ) {
                        moveTo(0.647f, 2f)
                        verticalLineTo(0.5f)
                        curveTo(0.647f, 0.224f, 0.871f, 0f, 1.147f, 0f)
                        horizontalLineTo(2.647f)
                        verticalLineTo(2f)
                        horizontalLineTo(0.647f)
                        close()
                    }
                    // Matching tab at the bottom-right corner, spanning x 42 to 44 and y 41.301 to
                    // 43.301, with its bottom-right corner rounded.
                    path(
                        fill = SolidColor(Color(0xFFB54E4E)),
                        fillAlpha = 1f,
                        pathFillType = PathFillType.NonZero,
                        strokeLineMiter = 4f,
                    ) {
                        moveTo(42f, 43.301f)
                        verticalLineTo(41.301f)
                        horizontalLineTo(44f)
                        verticalLineTo(42.801f)
                        curveTo(44f, 43.077f, 43.776f, 43.301f, 43.5f, 43.301f)
                        horizontalLineTo(42f)
                        close()
                    }
                    // Main band running from the top edge (x 1.157 to 23.586) to the right edge (y
                    // 20.414 to 42.794). It is bounded by the corner-to-corner diagonal and a
                    // parallel edge, and small curves round each end; the label is rotated 45
                    // degrees to run along it.
                    path(
                        fill = SolidColor(Color(0xFFFF7777)),
                        fillAlpha = 1f,
                        pathFillType = PathFillType.NonZero,
                        strokeLineMiter = 4f,
                    ) {
                        moveTo(43.707f, 19.707f)
                        lineTo(24.293f, 0.293f)
                        curveTo(24.105f, 0.105f, 23.851f, 0f, 23.586f, 0f)
                        horizontalLineTo(1.157f)
                        curveTo(0.711f, 0f, 0.488f, 0.539f, 0.804f, 0.854f)
                        lineTo(43.147f, 43.148f)
                        curveTo(43.462f, 43.462f, 44f, 43.239f, 44f, 42.794f)
                        verticalLineTo(20.414f)
                        curveTo(44f, 20.149f, 43.895f, 19.895f, 43.707f, 19.707f)
                        close()
                    }
                }
            }.build()
            // Stored only after build completes, so every later CornerPlate skips the builder
            // entirely.
            saleIcon = sale
        }
        // contentDescription is null, so accessibility services skip the shape; the Text below
        // still exposes the label.
        Image(
            imageVector = sale,
            contentDescription = null,
        )
        // Modifiers apply in order: the label gets the badge's 44dp width, is rotated 45 degrees,
        // and is then offset by 11dp on x and 3dp on y to sit on the band. Centred alignment keeps
        // short labels in the middle of that tilted strip.
        Text(
            text = text,
            modifier = Modifier
                .width(44.dp)
                .rotate(45f)
                .offset(x = 11.dp, y = 3.dp),
            color = Color.White,
            style = style,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
