/*
 * Draws a progress bar split into equal rounded segments. SegmentedProgressIndicator converts the
 * height and gap to pixels, paints every segment in the track color, then paints the filled part
 * on top in the progress color. It reports the same progress to accessibility as a 0 to 1 range.
 * drawSegments lays out the segments and cuts the last filled one at the progress width.
 */
package ru.evlarex.dorretro.presentation.common.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val DefaultHeight: Dp = 3.dp
val DefaultSegmentGap: Dp = 12.dp

@Composable
fun SegmentedProgressIndicator(
    progressProvider: () -> Float,
    segmentCount: Int,
    modifier: Modifier,
    color: Color,
    trackColor: Color,
    height: Dp = DefaultHeight,
    segmentGap: Dp = DefaultSegmentGap,
) {
    val density = LocalDensity.current
    val segmentGapPx = with(density) { segmentGap.toPx() }
    val heightPx = with(density) { height.toPx() }
    Canvas(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // progressProvider is called here and again in the draw block, so the announced
                // value and the painted value come from separate reads.
                progressBarRangeInfo = ProgressBarRangeInfo(progressProvider(), 0f..1f)
            }
            .height(height),
    ) {
        // The track is drawn first at full progress so the filled segments paint over it.
        drawSegments(1f, heightPx, segmentGapPx, segmentCount, trackColor)
        drawSegments(progressProvider(), heightPx, segmentGapPx, segmentCount, color)
    }
}

fun DrawScope.drawSegments(
    progress: Float,
    heightPx: Float,
    gapPx: Float,
    segmentCount: Int,
    color: Color,
) {
    // For example, width 300 px, 3 segments and a 12 px gap give (300 - 24) / 3 = 92 px per
    // segment. At progress 0.5, one gap is counted, and 12 + 92 * 3 * 0.5 gives a progressWidth of
    // 150.
    val segmentWidth = (size.width - (segmentCount - 1) * gapPx) / segmentCount
    // the gaps of fully passed segments count towards the filled width
    val progressWidth = (segmentCount * progress).toInt() * gapPx + segmentWidth * segmentCount * progress
    for (index in 0 until segmentCount) {
        val start = (segmentWidth + gapPx) * index
        // In that example, segment 0 fills 0 to 92. Segment 1 starts at 104 and is cut at 150, so
        // it is 46 px wide. Segment 2 starts at 208 and is skipped.
        if (start < progressWidth) {
            val end = (start + segmentWidth).coerceAtMost(progressWidth)
            drawRoundRect(
                color = color,
                topLeft = Offset(start, 0f),
                size = Size(end - start, heightPx),
                cornerRadius = CornerRadius(heightPx, heightPx),
            )
        }
    }
}
