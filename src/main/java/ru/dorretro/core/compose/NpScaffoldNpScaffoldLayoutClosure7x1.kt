/*
 * Measures the slot groups of a multi-content scaffold layout and returns a full-size layout whose
 * placement is done by SlideMessageLayoutLambda. Each group is measured with loose constraints and
 * reduced to its largest width or height. The slide message and FAB widths are measured first
 * because the bounds and footer groups are measured in the width left after them. Measuring also
 * has side effects: it writes start, end, top and bottom paddings into the shared
 * MutablePaddingValues and the layout size into sizeState. These are then read by whatever
 * observes those states.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.max
import ru.dorretro.core.compose.utils.MutablePaddingValues

internal class NpScaffoldNpScaffoldLayoutClosure7x1(
    val fabAlignment: Int,
    val minIntrinsicWidth: SlideMessagePosition,
    val minIntrinsicHeight: MutablePaddingValues,
    val hasBottomBar: Boolean,
    val isSlideMessageOverlaid: Boolean,
    val sizeState: MutableState<IntSize>,
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // Groups are read by fixed index, so the caller must pass at least nine lists. Index 5 is
        // the footer, 6 the bounds block, 7 the slide message content and 8 the padding group.
        val topBarMeasurables = measurables[0]
        val contentMeasurables = measurables[1]
        val slideMessageMeasurables = measurables[2]
        val fabMeasurables = measurables[3]
        val bottomBarMeasurables = measurables[4]
        val slideMessageBoundsMeasurables = measurables[6]
        val slideMessageContentMeasurables = measurables[7]
        val footerContentMeasurables = measurables[5]
        val padding = measurables[8]

        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // Zeroing the minimums lets children be smaller than the scaffold, while they stay capped
        // by its maximum size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val topBarPlaceables = topBarMeasurables.map {
            it.measure(looseConstraints)
        }
        // An empty group yields 0 rather than failing, and so does every other maxOfOrNull below.
        val topBarHeight = topBarPlaceables.maxOfOrNull(Placeable::height) ?: 0
        val contentPlaceables = contentMeasurables.map {
            it.measure(looseConstraints)
        }
        val contentHeight = contentPlaceables.maxOfOrNull(Placeable::height) ?: 0
        val slideMessagePlaceables = slideMessageMeasurables.map {
            it.measure(looseConstraints)
        }
        val slideMessageWidth = slideMessagePlaceables.maxOfOrNull(Placeable::width) ?: 0
        val fabPlaceables = fabMeasurables.map {
            it.measure(looseConstraints)
        }
        val fabWidth = fabPlaceables.maxOfOrNull(Placeable::width) ?: 0
        val bottomBarPlaceables = bottomBarMeasurables.map { measurable ->
            measurable.measure(looseConstraints)
        }
        val bottomBarHeight = bottomBarPlaceables.maxOfOrNull(Placeable::height) ?: 0
        val slideMessageBoundsPlaceables = slideMessageBoundsMeasurables.map { measurable ->
            measurable.measure(looseConstraints.offset(-slideMessageWidth - fabWidth, -contentHeight))
        }
        // Width and height are maximised independently, so they may come from different
        // placeables.
        val slideMessageBoundsSize = slideMessageBoundsPlaceables.fold(IntSize(0, 0)) { size, placeable ->
            IntSize(
                max(size.width, placeable.width),
                max(size.height, placeable.height)
            )
        }
        val (anchorX, anchorY) = slideMessageBoundsSize
        // Horizontal position of the bounds block, depending on the alignment and layout direction
        val fabOffset = if (anchorY == 0 || anchorX == 0) {
            0
        } else when (fabAlignment) {
            0 -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    NpScaffoldDefaults.padding.roundToPx()
                } else {
                    width - (NpScaffoldDefaults.padding.roundToPx() + anchorX)
                }
            }
            2, 3 -> {
                if (layoutDirection != LayoutDirection.Ltr) {
                    NpScaffoldDefaults.padding.roundToPx()
                } else {
                    width - (NpScaffoldDefaults.padding.roundToPx() + anchorX)
                }
            }
            else -> {
                (width - anchorX) / 2
            }
        }
        val slideMessageContentPlaceables = slideMessageContentMeasurables.map { measurable ->
            measurable.measure(looseConstraints)
        }
        val slideMessageContentHeight = slideMessageContentPlaceables.maxOfOrNull(Placeable::height) ?: 0
        val footerContentPlaceables = footerContentMeasurables.map { measurable ->
            measurable.measure(looseConstraints.offset(-slideMessageWidth - fabWidth))
        }
        val footerContentSize = footerContentPlaceables.fold(IntSize(0, 0)) { size, placeable ->
            IntSize(
                max(size.width, placeable.width),
                max(size.height, placeable.height)
            )
        }
        // A top-positioned slide message adds no height; a bottom one stacks the footer on top
        // of its content.
        val slideMessageSize = when (minIntrinsicWidth) {
            SlideMessagePosition.Top -> {
                0
            }
            SlideMessagePosition.Bottom -> {
                footerContentSize.height + slideMessageContentHeight
            }
        }
        // Vertical clearance for the bounds block: the default padding plus its height.
        val fabTopOffset = NpScaffoldDefaults.padding.roundToPx() + anchorY

        // A height despite its name: the tallest of the content, the slide content and the slide
        // message stack, plus fabTopOffset. For example, max(200, 50, 0) + 32 + 40 = 272.
        val startWidth = max(contentHeight, max(slideMessageContentHeight, slideMessageSize)) + fabTopOffset
        // Pixel sizes are converted to Dp and written into shared state on every measure pass.
        minIntrinsicHeight.startPadding.value = slideMessageWidth.toDp()
        minIntrinsicHeight.endPadding.value = fabWidth.toDp()

        // The top padding is the larger of the top bar and the bottom bar, counting the bottom bar
        // only when hasBottomBar is true.
        minIntrinsicHeight.topPadding.value = maxOf(
            topBarHeight.toDp(),
            if (hasBottomBar) bottomBarHeight.toDp() else 0.dp
        )

        // When overlaid, the bottom padding also reserves startWidth plus one more default
        // padding.
        minIntrinsicHeight.bottomPadding.value = maxOf(
            contentHeight.toDp(),
            if (isSlideMessageOverlaid) {
                startWidth.toDp() + NpScaffoldDefaults.padding
            } else {
                slideMessageContentHeight.toDp()
            }
        )

        val size = IntSize(width, height)

        sizeState.value = size

        // The padding group is measured only after the shared paddings and size have been written.
        val placeables = padding.map {
            it.measure(looseConstraints)
        }

        // The layout always claims the full maximum constraints.
        return layout(
            width,
            height,
            placementBlock = SlideMessageLayoutLambda(
                placeables,
                bottomBarPlaceables,
                footerContentPlaceables,
                slideMessageContentPlaceables,
                slideMessageBoundsPlaceables,
                width,
                footerContentSize,
                minIntrinsicWidth,
                height,
                slideMessageSize,
                slideMessageContentHeight,
                fabOffset,
                startWidth
            )
        )
    }
}
